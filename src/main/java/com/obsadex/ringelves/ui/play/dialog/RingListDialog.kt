/*
 * Shows the player's current playlist as text rows and marks the item equal to the playing one
 * with a leading arrow. The playlist and the playing item are both read once when the view is
 * made, so the rows do not follow later changes while the dialog is open. A tap skips the player
 * to that row's position and closes the dialog.
 */
package com.obsadex.ringelves.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.databinding.DialogRingListBinding
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.OutlineTextAdapter
import com.obsadex.ringelves.util.ViewModelBinder
import snow.player.lifecycle.PlayerViewModel

/** The playlist now playing: a tap plays that ring. */
class RingListDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRingListBinding.inflate(inflater)
        val player = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        // Binds the activity's PlayerViewModel before its values are read below.
        ViewModelBinder.bind(requireContext(), player)
        val playing = player.getPlayingMusicItem().value
        binding.closeButton.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = OutlineTextAdapter().apply {
            // The !! requires a playlist to be loaded already. Row index equals playlist position,
            // which skipTo relies on.
            setList(player.getPlaylist().value!!.items.mapIndexed { position, item ->
                Icon((if (item == playing) "▶ " else "") + "${item.title} - ${item.artist}", function = {
                    player.skipTo(position)
                    dismiss()
                })
            })
            setOnItemClickListener { _, _, position -> data[position].function() }
        }
        return binding.root
    }
}
