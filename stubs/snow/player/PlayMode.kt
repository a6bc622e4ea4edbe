// Stand-in for the snow player library (snow.player, not served): how the playlist goes on.
package snow.player

enum class PlayMode { PLAYLIST_LOOP, LOOP, SHUFFLE }
