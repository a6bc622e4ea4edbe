// Stand-in for the snow player library (snow.player, not served).
package snow.player

enum class PlaybackState { NONE, PLAYING, PAUSED, STOPPED, ERROR }
