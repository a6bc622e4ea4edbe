/*
 * Lists the device's audio files from LocalRingViewModel and plays a tapped one on its own.
 * Loading starts only after PermissionView reports that the storage permission was granted. The
 * view model fills songs in place and signals through loadingState, and a true value redraws the
 * adapter built over songs. A tap builds a single MusicItem from the song and hands it to
 * RingtonePlayerHelper with this fragment's PlayerViewModel.
 */
package com.obsadex.ringelves.ui.mine.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.databinding.ItemFreeHomeVpLayoutBinding
import com.obsadex.ringelves.repository.bean.Song
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.ui.wyl.ac.view.PermissionView
import com.obsadex.ringelves.ui.wyl.ac.vm.LocalRingViewModel
import com.obsadex.ringelves.util.RingtonePlayerHelper
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.gone
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel

/** The device's audio files, as LocalRingActivity lists them; a row plays its file. */
class LocalRingFragment : Fragment() {

    /**
     * Both view models are scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LocalRingViewModel::class.java] }
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }

    lateinit var miniAdapter: MiniAdapter<Song, ItemFreeHomeVpLayoutBinding>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Rows use the app logo as cover and hide the colour-ring and more buttons.
        miniAdapter = MiniAdapter(viewModel.songs, R.layout.item_free_home_vp_layout) { row, song, _ ->
            row.imageView.setImageResource(R.drawable.icon_app_logo)
            row.tvMusicName.text = song.song
            // duration is divided by 1000 here and for the MusicItem, so 215400 shows as 215s; the
            // file path fills the description line.
            row.tvSinger.text = "${song.singer} | ${song.duration / 1000}s"
            row.tvDesc.text = song.path
            row.ivCrbt.gone()
            row.ivMore.gone()
        }
        // The view is a bare RecyclerView built in code, with no layout file.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = miniAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes before any tap can play through playerViewModel.
        ViewModelBinder.bind(requireContext(), playerViewModel)
        miniAdapter.setItemClickListener { position ->
            val song = viewModel.songs[position]
            // The item's uri is the song's file path; id, description and icon are empty.
            RingtonePlayerHelper.getInstance().playItem(
                MusicItem.Builder().setId("").setTitle(song.song).setArtist(song.singer).setDescription("")
                    .setDuration(song.duration / 1000).markReady().setPlayCount(0).setUri(song.path).setIconUri("").build(),
                playerViewModel, requireContext()
            )
        }
        // Only a true loadingState redraws the list.
        viewModel.loadingState.observe(viewLifecycleOwner) { if (it) miniAdapter.notifyDataSetChanged() }
        PermissionView("存储权限使用说明：", "为你提供本地铃声管理服务", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // A refusal leaves the list empty; only the granted case runs load.
            if (it) viewModel.load(requireContext())
        }.checkAndShow(childFragmentManager, "READ_EXTERNAL_STORAGE", requireContext())
    }
}
