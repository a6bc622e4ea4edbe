/*
 * Shows the title and artist of the item the player is currently playing, with a fixed local cover
 * image, and records each played item in the ring history table. initVar binds the fragment-scoped
 * PlayerViewModel through ViewModelBinder, and the observer set in initDataObserver then receives
 * every change of the playing item. For each non-null item, that observer saves history through
 * RingHistoryDao and copies the item and its id into the activity-scoped PlayMusicViewModel.
 * onResume restyles the status bar to match the device style.
 */
package com.obsadex.ringelves.ui.wyl.ac.fg

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.obsadex.ringelves.databinding.FragmentMusicLocalBinding
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.ui.play.viewmodel.PlayMusicViewModel
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LogUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import com.obsadex.ringelves.db.dao.RingHistoryDao
import com.obsadex.ringelves.util.DeviceStyleUtil
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.loadLocalCover

class MusicCopyFragment: AdBaseLazyFragment<BaseViewModel<*>, FragmentMusicLocalBinding>() {


    /**
     * Scoped to this fragment, so each instance gets its own PlayerViewModel, which initVar binds
     * to the context.
     */
    private val playerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }

    /**
     * Scoped to the hosting activity, so the music id and item set here are visible to anything
     * else that gets PlayMusicViewModel from the same activity.
     */
    private val playMusicViewModel by lazy { ViewModelProvider(requireActivity()).get(PlayMusicViewModel::class.java) }

    private var resumed = true


    override fun lazyLoadData() {
    }

    override fun initView() {
    }


    override fun initDataObserver() {
        // When the item is null, history and the shared view model are left untouched, but the
        // title and artist views are still cleared to empty strings.
        playerViewModel.getPlayingMusicItem().observe(this) { musicItem ->
            //记录播放历史
            musicItem?.let {
                saveHistory(it)
                LogUtil.d("wlt", "当前播放的音乐:${Gson().toJson(it)}")
                playMusicViewModel.setMusicId(musicItem.musicId)
                playMusicViewModel.setPlayingMusic(musicItem)
            }
            // The cover is always the bundled local drawable; the item's iconUri is not used for
            // display.
            mDataBinding.ivCover.loadLocalCover(R.drawable.image_local_music)
            mDataBinding.artistText.text = musicItem?.artist ?: ""
            mDataBinding.titleText.text = musicItem?.title ?: ""
        }
    }
    override fun initVar() {
        super.initVar()
        ViewModelBinder.bind(requireContext(), playerViewModel)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        val statusBar = mDataBinding.statusBar
        // Light styles get dark status bar icons, while dark and bottom-dialog styles get light
        // ones. Any other style keeps ImmersionBar's default font colour, and every branch passes
        // statusBar as the status bar view.
        if (DeviceStyleUtil.isLightStyle() || DeviceStyleUtil.isLightStyleVariant()) {
            ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarView(statusBar)
                .init()
        } else if (DeviceStyleUtil.isDarkStyle() || DeviceStyleUtil.isDarkStyleVariant() || DeviceStyleUtil.isBottomDialogStyle()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarView(statusBar)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarView(statusBar)
                .init()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_music_local
    }

    companion object {

        fun newInstance(): MusicCopyFragment {
            return MusicCopyFragment()
        }
    }


    /**
     * 保存播放历史记录
     */
    private fun saveHistory(mMusic: MusicItem) {
        // Items with an empty musicId are skipped, so they never reach the database.
        if (mMusic.musicId.isEmpty()) return
        // The insert runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before the coroutine finishes.
        lifecycleScope.launch {
            RingHistoryDao.insert(
                RingHistoryEntity(
                    mMusic.musicId,
                    mMusic.title,
                    mMusic.artist,
                    mMusic.album,
                    mMusic.uri,
                    mMusic.iconUri,
                    mMusic.duration,
                    mMusic.playCount
                )
            )
        }
    }

}
