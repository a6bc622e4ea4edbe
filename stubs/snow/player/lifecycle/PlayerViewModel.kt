// Stand-in for the snow player library (snow.player, not served): a view model that shows and drives
// the app's one player.
package snow.player.lifecycle

import android.content.Context
import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.Player
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

class PlayerViewModel : ViewModel() {

    private lateinit var player: Player

    fun init(context: Context) {
        player = Player.get(context)
    }

    fun isInitialized(): Boolean = ::player.isInitialized

    fun getPlayMode(): LiveData<PlayMode> = player.playMode
    fun getPlaybackState(): LiveData<PlaybackState> = player.playbackState
    fun isError(): LiveData<Boolean> = player.error
    fun getPlayingMusicItem(): LiveData<MusicItem?> = player.playingMusicItem
    fun getPlaylist(): LiveData<Playlist> = player.playlist
    fun getTitle(): LiveData<String> = player.playingMusicItem.map { it?.title ?: "" }
    fun getArtist(): LiveData<String> = player.playingMusicItem.map { it?.artist ?: "" }

    /** Seconds played of the current item. */
    fun getPlayProgress(): LiveData<Int> = player.playProgress

    /** Seconds of the current item. */
    fun getDuration(): LiveData<Int> = player.duration
    fun getTextPlayProgress(): LiveData<String> = player.playProgress.map(::clock)
    fun getTextDuration(): LiveData<String> = player.duration.map(::clock)
    fun getSleepTimerStarted(): LiveData<Boolean> = player.sleepTimerStarted

    fun setPlaylist(playlist: Playlist, position: Int, playOnPrepared: Boolean) =
        player.setPlaylist(playlist, position, playOnPrepared)

    fun setPlaylist(playlist: Playlist, playOnPrepared: Boolean) = setPlaylist(playlist, 0, playOnPrepared)

    fun setPlayMode(mode: PlayMode) {
        player.playMode.value = mode
    }

    fun resume() = player.play()
    fun pause() = player.pause()
    fun playPause() = player.playPause()
    fun skipToNext() = player.skipToNext()
    fun skipToPrevious() = player.skipToPrevious()
    fun skipTo(position: Int) = player.skipTo(position)

    /** The seek bar counts seconds: letting go of it seeks there. */
    fun onStartTrackingTouch(seekBar: SeekBar?) {
        player.tracking = true
    }
    fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let { player.seekTo(it.progress) }
    }

    /** Playback stops when the time runs out. */
    fun startSleepTimer(millis: Long) = player.startSleepTimer(millis)
    fun cancelSleepTimer() = player.cancelSleepTimer()

    private fun clock(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)
}
