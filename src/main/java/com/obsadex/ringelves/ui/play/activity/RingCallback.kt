/*
 * Connects the player screen's set-ring dialog to RingSetter. A chosen type sets this item's
 * title, id and uri as that kind of ring, and any close of the dialog resumes the activity's
 * player.
 */
package com.obsadex.ringelves.ui.play.activity

import androidx.lifecycle.ViewModelProvider
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.util.RingSetter
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel

/** What the player screen's set-ring dialog does: sets the ring, then plays on. */
class RingCallback(private val item: MusicItem, private val activity: PlayMusicActivity) : SetRingDialog.RingSetListener {

    override fun onRingTypeSelected(type: Int) = RingSetter.setRing(type, item.title, item.musicId, item.uri, activity)

    /**
     * The PlayerViewModel is looked up on every close, and resume runs whether or not a type was
     * chosen.
     */
    override fun dismiss() = ViewModelProvider(activity)[PlayerViewModel::class.java].resume()
}
