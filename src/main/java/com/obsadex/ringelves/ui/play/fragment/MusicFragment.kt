/*
 * Shows the playing ring on the player's pager page and offers collect, download, coloured-ring
 * and share actions on it. The activity's PlayerViewModel reports the playing item, and each
 * change is copied into the activity's PlayMusicViewModel, which the action buttons then read.
 * Both view models are activity-scoped, so the screen's dialogs see the same ring. Every action
 * does nothing until an item has been reported, because the current item stays null until then.
 */
package com.obsadex.ringelves.ui.play.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.cssq.base.util.ToastUtil
import com.hnjw.ringtone.R
import com.obsadex.ringelves.databinding.FragmentMusicBinding
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.viewmodel.PlayMusicViewModel
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.util.RingDownloader
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.WXWrapper
import kotlinx.coroutines.launch
import snow.player.lifecycle.PlayerViewModel

/** The player screen's page: the ring playing, with its cover and words, and what can be done with it. */
class MusicFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentMusicBinding>() {

    /**
     * Activity-scoped, so this page and the screen's dialogs share one player.
     */
    private val playerViewModel by lazy { ViewModelProvider(requireActivity())[PlayerViewModel::class.java] }
    private val playMusicViewModel by lazy { ViewModelProvider(requireActivity())[PlayMusicViewModel::class.java] }

    override fun getLayoutId() = R.layout.fragment_music

    override fun initVar() {
        super.initVar()
        ViewModelBinder.bind(requireContext(), playerViewModel)
    }

    override fun initView() {
        mDataBinding.ivFavorite.setOnClickListener {
            val ring = playMusicViewModel.getCurrentMusicItem() ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch {
                // Collects the ring by its musicId. The request runs in the view's lifecycle
                // scope, so destroying the view cancels it.
                checkResult(request { apiService.collect(hashMapOf("id" to ring.musicId, "type" to 1, "isCollect" to 1)) }
                    .onSuccess { ToastUtil.showShort("收藏成功") })
            }
        }
        mDataBinding.ivDownload.setOnClickListener {
            // The host activity must be an AdBaseActivity, or this cast throws.
            playMusicViewModel.getCurrentMusicItem()?.let { RingDownloader.download(requireActivity() as AdBaseActivity<*, *>, it) }
        }
        mDataBinding.ivCrbt.setOnClickListener {
            playMusicViewModel.getCurrentMusicItem()?.let { CustomerServiceHelper.setColorRing(requireActivity(), it.musicId) }
        }
        mDataBinding.ivShare.setOnClickListener {
            playMusicViewModel.getCurrentMusicItem()?.let {
                // Converts the item into the RingtoneBean that WXWrapper shares; duration and play
                // count are turned into strings.
                val bean = RingtoneBean(it.musicId, it.uri, it.iconUri, it.title, it.artist, it.duration.toString(),
                    it.playCount.toString(), it.album, false, it)
                WXWrapper(requireContext()).share(bean, requireContext())
            }
        }
    }

    override fun initDataObserver() {
        playerViewModel.getPlayingMusicItem().observe(viewLifecycleOwner) { item ->
            item?.let {
                // The id and the item are copied together before the texts are set, so later
                // button taps act on this ring.
                playMusicViewModel.setMusicId(it.musicId)
                playMusicViewModel.setPlayingMusic(it)
            }
            // A null item clears the texts rather than leaving the last ring's texts in place.
            mDataBinding.tvTitle.text = item?.title ?: ""
            mDataBinding.tvArtist.text = item?.artist ?: ""
            // The album field is what fills the lyrics view.
            mDataBinding.tvLyrics.text = item?.album ?: ""
            // With a null iconUri, the local-music placeholder stays in place.
            Glide.with(this).load(item?.iconUri).placeholder(R.drawable.image_local_music).into(mDataBinding.ivCover)
        }
    }

    companion object {
        fun newInstance() = MusicFragment()
    }
}
