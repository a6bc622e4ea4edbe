/*
 * Lists audio files found on the device and plays them through the ringtone player helper.
 * initView wires the list, the play-all card and the refresh layout, then asks for storage access;
 * only a granted result makes the view model load songs. When the view model's loadingState turns
 * true, the observer redraws the list and switches between the list and the empty placeholder.
 * Tapping a row plays that one song, while the play card queues every loaded song in list order.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.databinding.ActivityRingBinding
import com.obsadex.ringelves.databinding.ItemFreeHomeVpLayoutBinding
import com.obsadex.ringelves.repository.bean.Song
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.ui.wyl.ac.view.PermissionView
import com.obsadex.ringelves.ui.wyl.ac.vm.LocalRingViewModel
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.hnjw.ringtone.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import com.obsadex.ringelves.util.RingtonePlayerHelper
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LocalRingActivity : AdBaseActivity<LocalRingViewModel, ActivityRingBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Scoped to this activity by ViewModelProvider in initView and passed to every play call.
     */
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Built in initView over mViewModel.songs; the loadingState observer needs it set before the
     * first true value arrives.
     */
    lateinit var miniAdapter: MiniAdapter<Song, ItemFreeHomeVpLayoutBinding>

    override fun initDataObserver() {
        mViewModel.loadingState.observe(this) {
            // A false value triggers no redraw, so the list only refreshes once loading reports
            // true.
            if (it) {
                println(mViewModel.songs)
                miniAdapter.notifyDataSetChanged()
                updateEmptyState()
            }
        }
    }

    /**
     * Shows exactly one of the list container and the empty view, depending on whether any song is
     * loaded.
     */
    fun updateEmptyState() {
        if (mViewModel.songs.isEmpty()) {
            mDataBinding.llList.isVisible = false
            mDataBinding.emptyList.root.isVisible = true
        } else {
            mDataBinding.llList.visible()
            mDataBinding.emptyList.root.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        // The player view model is bound with the context right after creation, ahead of any click
        // that plays music.
        ViewModelBinder.bind(requireContext(), playerViewModel)
        mDataBinding.titleBar.tvTitle.text = "本地铃声"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.recycleView.run {
            layoutManager = LinearLayoutManager(
                requireContext()
            )
            miniAdapter = MiniAdapter(
                mViewModel.songs, R.layout.item_free_home_vp_layout
            ) { binding: ItemFreeHomeVpLayoutBinding, item: Song, i ->
                Glide.with(binding.imageView).load(R.drawable.icon_app_logo)
                    .centerCrop()
                    .into(binding.imageView)
                binding.tvMusicName.text = item.song
                // Duration is divided by 1000 and shown with an s suffix, e.g. 30000 becomes 30s.
                binding.tvSinger.text = "${item.singer} | ${item.duration / 1000}s"
                binding.tvDesc.text = ""
                binding.tvDesc.text = item.path
                // The more button is hidden for local songs.
                binding.ivMore.visibility = View.GONE
            }
            // position indexes mViewModel.songs, so click positions must follow the same order the
            // adapter shows.
            miniAdapter.setItemClickListener { position: Int ->
                val song = mViewModel.songs[position]
                // Id, description and icon are empty; duration goes in divided by 1000 and the
                // file path becomes the playback uri.
                val musicItem =
                    MusicItem.Builder().setId("").setTitle(song.song).setArtist(song.singer).setDescription("")
                        .setDuration(song.duration / 1000).markReady().setPlayCount(0).setUri(song.path).setIconUri("")
                        .build()
                RingtonePlayerHelper.getInstance().playItem(
                    musicItem,
                    playerViewModel,
                    requireContext()
                )
            }
            adapter = miniAdapter
        }

        mDataBinding.playCard.setOnClickListener {
            // Converts songs in their current order the same way as a single tap; with no songs
            // loaded an empty list is passed on.
            val musicList = mViewModel.songs.map {
                MusicItem.Builder().setId("").setTitle(it.song).setArtist(it.singer).setDescription("")
                    .setDuration(it.duration / 1000).markReady().setPlayCount(0).setUri(it.path).setIconUri("").build()
            }.toMutableList()
            RingtonePlayerHelper.getInstance().playList(
                musicList,
                playerViewModel,
                requireContext()
            )
        }

        // The activity implements OnRefreshListener and OnLoadMoreListener, so it receives the
        // onRefresh and onLoadMore callbacks below.
        mDataBinding.smartRefresh.setOnLoadMoreListener(this)
        mDataBinding.smartRefresh.setOnRefreshListener(this)

        val permissionView = PermissionView(
            title = "存储权限使用说明：",
            content = "为你提供本地铃声管理服务",
            permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            // Only a granted result loads songs; a refusal leaves the list as it was.
            if (it) mViewModel.load(requireContext())
        }

        // Starts the permission check; its result arrives in the callback above.
        permissionView.checkAndShow(
            supportFragmentManager,
            "READ_EXTERNAL_STORAGE",
            requireContext()
        )
    }

    /**
     * Gives the base activity the title bar's status bar view.
     */
    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_ring

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Ends the load-more animation at once; no further songs are fetched.
        mDataBinding.smartRefresh.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends the refresh animation at once without reloading songs.
        mDataBinding.smartRefresh.finishRefresh()
    }

}
