/*
 * Keeps the ring the player screen is on, as set by MusicFragment from the player's playing item,
 * and records that ring in the play history when the user plays or pauses.
 */
package com.obsadex.ringelves.ui.play.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.obsadex.ringelves.db.dao.RingHistoryDao
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.repository.DefaultRepository
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem

/** The player screen's ring: the one playing now, which the screen's actions work on. */
class PlayMusicViewModel : BaseViewModel<DefaultRepository>() {

    private var musicId = ""
    private var currentMusicItem: MusicItem? = null

    /** The id the screen was opened with, then that of the ring playing. */
    fun setMusicId(id: String) {
        musicId = id
    }

    fun setPlayingMusic(item: MusicItem) {
        currentMusicItem = item
    }

    fun getCurrentMusicItem(): MusicItem? = currentMusicItem

    /** A ring the user plays or pauses goes into the play history. */
    fun onPlayPause() {
        // Nothing is recorded before a ring has been set.
        val item = currentMusicItem ?: return
        viewModelScope.launch {
            // Copies the item's fields into a RingHistoryEntity, and every play or pause calls
            // insert again.
            RingHistoryDao.insert(RingHistoryEntity(item.musicId, item.title, item.artist, item.album, item.uri,
                item.iconUri, item.duration, item.playCount))
        }
    }
}
