// Stand-in for the snow player library (snow.player, not served): the one player of the app, playing
// through android.media.MediaPlayer. Every PlayerViewModel shows and drives it.
package snow.player

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import kotlin.random.Random

internal class Player private constructor(val context: Context) {

    val playMode = MutableLiveData(PlayMode.PLAYLIST_LOOP)
    val playbackState = MutableLiveData(PlaybackState.NONE)
    val error = MutableLiveData(false)
    val playingMusicItem = MutableLiveData<MusicItem?>(null)
    val playlist = MutableLiveData(Playlist.Builder().build())
    val playProgress = MutableLiveData(0)
    val duration = MutableLiveData(0)
    val sleepTimerStarted = MutableLiveData(false)

    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var position = 0
    private var prepared = false
    private var playOnPrepared = false

    /** While the user drags the seek bar, the progress is theirs. */
    var tracking = false
    private val ticker = object : Runnable {
        override fun run() {
            mediaPlayer?.takeIf { prepared && !tracking }?.let { playProgress.value = it.currentPosition / 1000 }
            if (playbackState.value == PlaybackState.PLAYING) handler.postDelayed(this, 1000)
        }
    }
    private val sleep = Runnable {
        pause()
        sleepTimerStarted.value = false
    }

    fun setPlaylist(list: Playlist, position: Int, play: Boolean) {
        playlist.value = list
        if (list.size == 0) {
            release()
            playingMusicItem.value = null
            playbackState.value = PlaybackState.NONE
            return
        }
        load(position.coerceIn(0, list.size - 1), play)
    }

    private fun load(index: Int, play: Boolean) {
        release()
        position = index
        val item = playlist.value!![index]
        playingMusicItem.value = item
        error.value = false
        playProgress.value = 0
        duration.value = item.duration
        playOnPrepared = play
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener {
                prepared = true
                if (item.autoDuration) this@Player.duration.value = it.duration / 1000
                if (playOnPrepared) startPlaying()
            }
            setOnCompletionListener { onCompletion() }
            setOnErrorListener { _, _, _ ->
                playbackState.value = PlaybackState.ERROR
                error.value = true
                true
            }
            try {
                setDataSource(item.uri)
                prepareAsync()
            } catch (e: Exception) {
                playbackState.value = PlaybackState.ERROR
                error.value = true
            }
        }
    }

    private fun startPlaying() {
        mediaPlayer?.start()
        playbackState.value = PlaybackState.PLAYING
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    fun play() {
        if (prepared) startPlaying() else playOnPrepared = true
    }

    fun pause() {
        playOnPrepared = false
        if (prepared && mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        if (playingMusicItem.value != null) playbackState.value = PlaybackState.PAUSED
    }

    fun playPause() = if (playbackState.value == PlaybackState.PLAYING) pause() else play()

    fun skipTo(index: Int) {
        val size = playlist.value!!.size
        if (size > 0) load(index.coerceIn(0, size - 1), true)
    }

    fun skipToNext() = skipTo(next())

    fun skipToPrevious() {
        val size = playlist.value!!.size
        if (size > 0) skipTo(if (playMode.value == PlayMode.SHUFFLE) next() else (position - 1 + size) % size)
    }

    private fun next(): Int {
        val size = playlist.value!!.size
        return when {
            size == 0 -> 0
            playMode.value == PlayMode.SHUFFLE && size > 1 -> (position + 1 + Random.nextInt(size - 1)) % size
            else -> (position + 1) % size
        }
    }

    private fun onCompletion() {
        if (playMode.value == PlayMode.LOOP) {
            mediaPlayer?.seekTo(0)
            startPlaying()
        } else {
            skipToNext()
        }
    }

    fun seekTo(seconds: Int) {
        tracking = false
        if (prepared) mediaPlayer?.seekTo(seconds * 1000)
        playProgress.value = seconds
    }

    fun startSleepTimer(millis: Long) {
        handler.removeCallbacks(sleep)
        handler.postDelayed(sleep, millis)
        sleepTimerStarted.value = true
    }

    fun cancelSleepTimer() {
        handler.removeCallbacks(sleep)
        sleepTimerStarted.value = false
    }

    private fun release() {
        handler.removeCallbacks(ticker)
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    companion object {
        private var instance: Player? = null

        /** The player of this application; a new application (a new process) gets a new one. */
        fun get(context: Context): Player {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: Player(app).also {
                instance?.release()
                instance = it
            }
        }
    }
}
