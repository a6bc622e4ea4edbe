/*
 * Holds one app-wide MediaPlayer for short sounds, reached through getInstance, and builds
 * playlists for the shared PlayerViewModel. Sounds never overlap, because playSound always
 * releases the previous player first.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.media.MediaPlayer
import com.cssq.base.util.ToastUtil
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist

/** Plays a sound file, such as the charge sound, one at a time, and puts local rings on the shared player. */
class RingtonePlayerHelper private constructor() {

    private var mediaPlayer: MediaPlayer? = null

    fun playSound(path: String, onComplete: () -> Unit) {
        stopSound()
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                // onComplete runs when playback ends, but the player is released only by the next
                // playSound or stopSound.
                setOnCompletionListener { onComplete() }
                // prepare is synchronous, so a slow or missing file blocks the caller. Any
                // exception releases the player and shows a toast.
                prepare()
                start()
            }
        } catch (e: Exception) {
            stopSound()
            ToastUtil.showShort("尚未设置该铃声")
        }
    }

    fun stopSound() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun playItem(item: MusicItem, playerViewModel: PlayerViewModel, context: Context) =
        playList(listOf(item), playerViewModel, context)

    /**
     * Items keep the list's order; playItem is simply a one-element playlist.
     */
    fun playList(items: List<MusicItem>, playerViewModel: PlayerViewModel, context: Context) =
        playerViewModel.setPlaylist(Playlist.Builder().apply { items.forEach { add(it) } }.build(), 0, true)

    companion object {
        private val helper by lazy { RingtonePlayerHelper() }

        fun getInstance(): RingtonePlayerHelper = helper
    }
}
