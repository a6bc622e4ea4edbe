/*
 * Drives a music player screen whose controls all act on one PlayerViewModel and whose icons,
 * times and progress bar are redrawn from that model's live data. initVar passes the "ID" extra to
 * the screen's own PlayMusicViewModel. initView then creates the player model, wires each button
 * and the seek bar to it, and loads MusicCopyFragment into the content area. initDataObserver maps
 * play mode, playback state, progress and duration onto the views. When source is 1 and a dark
 * style check passes, the white icon variants are shown; otherwise the regular icons are used.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.view.View
import android.widget.SeekBar
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityPlayMusicCopyBinding
import com.obsadex.ringelves.ui.play.dialog.RingListDialog
import com.obsadex.ringelves.ui.play.viewmodel.PlayMusicViewModel
import com.obsadex.ringelves.ui.wyl.ac.fg.MusicCopyFragment
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.lifecycle.PlayerViewModel
import com.obsadex.ringelves.util.DeviceStyleUtil
import com.obsadex.ringelves.util.ViewModelBinder

@SuppressLint("SetTextI18n")
class PlayMusicCopyActivity : BusinessBaseActivity<PlayMusicViewModel, ActivityPlayMusicCopyBinding>() {
    /**
     * Selects the white icon set when it equals 1, together with a dark style check in each
     * observer; it starts at 0 and can only be changed from inside this class.
     */
    var source = 0
        private set

    /**
     * Set in initView, so initView must run before initDataObserver or any click handler; reading
     * it earlier throws because it is lateinit.
     */
    private lateinit var playerViewModel: PlayerViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_play_music_copy
    }

    /**
     * 是否是暗色主题 ，true表示白色字体，false表示黑色字体
     */
    override fun statusBarIsDark(): Boolean {
        // Returns false whenever either the dark play-icon style or the dark status style is
        // active; the base class decides only when neither applies.
        return if (DeviceStyleUtil.isDarkPlayIconStyle() ||
            DeviceStyleUtil.isDarkStatusStyle()
        ) {
            return false
        } else super.statusBarIsDark()
    }

    override fun initVar() {
        super.initVar()
        // A missing or null extra becomes an empty string, so setMusicId always receives a
        // non-null value.
        val id = intent?.getStringExtra("ID")?:""
        mViewModel.run {
            setMusicId("$id")
        }

    }

    override fun initView() {
        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        // Binds the player model to a context right after creation, before any listener below can
        // call into it.
        ViewModelBinder.bind(requireContext(), playerViewModel)
        mDataBinding?.backImage?.setOnClickListener {
            onBackClick(it)
        }
        // Each call to initView replaces whatever fragment is in ff_content rather than stacking a
        // new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ff_content, MusicCopyFragment.newInstance()).commit()
        mDataBinding?.menuButton?.setOnClickListener {
            onRingListClick(it)
        }
        // Only the start and end of a drag are forwarded; onProgressChanged is left empty, so
        // moving the thumb alone sends nothing to the player.
        mDataBinding?.progressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                playerViewModel.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                playerViewModel.onStopTrackingTouch(seekBar)
            }
        })
        mDataBinding?.modelButton?.setOnClickListener {
            onPlayModeClick(it)
        }
        mDataBinding?.previousButton?.setOnClickListener {
            onPreviousClick(it)
        }
        mDataBinding?.playButton?.setOnClickListener {
            onPlayPauseClick(it)
        }
        mDataBinding?.nextButton?.setOnClickListener {
            onNextClick(it)
        }
        // Looked up by id with a safe call, so a layout without this view still works; when
        // present, it is hidden with isGone, which removes it from layout.
        val viewPlayMusicVideo = findViewById<View>(R.id.viewPlayMusicVideo)
        viewPlayMusicVideo?.isGone = true
        adStartInterstitial()
    }

    override fun initDataObserver() {
        // Any error reported by the player moves playback straight on to the next track.
        playerViewModel.isError().observe(
            this
        ) { isError: Boolean ->
            if (isError) {
                playerViewModel.skipToNext()
            }
        }
        // Keeps the mode button icon in step with the player, so a change from onPlayModeClick or
        // from elsewhere is redrawn here; a null mode leaves the icon unchanged.
        playerViewModel.getPlayMode().observe(
            this
        ) { repeatMode: PlayMode? ->
            if (repeatMode != null) {
                when (repeatMode) {
                    // This check includes isDarkModeIconStyle, while the playback-state observer
                    // uses isDarkPlayIconStyle instead, so the mode icon and the play icon can
                    // pick different variants.
                    PlayMode.PLAYLIST_LOOP -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkModeIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.modelButton?.setImageResource(R.drawable.icon_list_circle_white)
                        } else {
                            mDataBinding?.modelButton?.setImageResource(R.drawable.icon_list_circle)
                        }
                    } else {
                        mDataBinding?.modelButton?.setImageResource(R.drawable.icon_list_circle)
                    }

                    PlayMode.LOOP -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkModeIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.modelButton?.setImageResource(R.drawable.icon_single_cycle_white)
                        } else {
                            mDataBinding?.modelButton?.setImageResource(R.drawable.icon_single_cycle)
                        }
                    } else {
                        mDataBinding?.modelButton?.setImageResource(R.drawable.icon_single_cycle)
                    }

                    PlayMode.SHUFFLE -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkModeIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.modelButton?.setImageResource(R.drawable.icon_list_random_white)
                        } else {
                            mDataBinding?.modelButton?.setImageResource(R.drawable.icon_list_random)
                        }
                    } else {
                        mDataBinding?.modelButton?.setImageResource(R.drawable.icon_list_random)
                    }

                    else -> {}
                }
            }
        }
        // Only PLAYING shows the pause icon; PAUSED, STOPPED, ERROR and NONE all show the play
        // icon, in the white or regular variant.
        playerViewModel.getPlaybackState().observe(
            this
        ) { playbackState: PlaybackState? ->
            if (playbackState != null) {
                when (playbackState) {
                    PlaybackState.PLAYING -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkPlayIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_pause_white)
                        } else {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_pause)
                        }
                    } else {
                        mDataBinding?.playButton?.setImageResource(R.drawable.icon_pause)
                    }

                    PlaybackState.PAUSED -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkPlayIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play_white)
                        } else {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                        }
                    } else {
                        mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                    }

                    PlaybackState.STOPPED -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkPlayIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play_white)
                        } else {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                        }
                    } else {
                        mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                    }

                    PlaybackState.ERROR -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkPlayIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play_white)
                        } else {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                        }
                    } else {
                        mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                    }

                    PlaybackState.NONE -> if (DeviceStyleUtil.isDarkPlayerStyle() || DeviceStyleUtil.isDarkPlayIconStyle() ||
                        DeviceStyleUtil.isDarkSkinStyle()
                    ) {
                        if (source == 1) {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play_white)
                        } else {
                            mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                        }
                    } else {
                        mDataBinding?.playButton?.setImageResource(R.drawable.icon_play)
                    }

                    else -> {}
                }
            }
        }
        // The formatted text and the numeric bar are fed by separate streams, so the label and the
        // bar position update independently.
        playerViewModel.getTextPlayProgress().observe(
            this
        ) { time: String? -> mDataBinding?.currentTime?.text = time }
        playerViewModel.getPlayProgress().observe(
            this
        ) { progress: Int -> mDataBinding?.progressBar?.progress = progress }
        // Duration becomes the bar's max, so the progress values from getPlayProgress must use the
        // same unit for the thumb to sit in the right place.
        playerViewModel.getDuration().observe(
            this
        ) { maxProgress: Int -> mDataBinding?.progressBar?.max = maxProgress }
        playerViewModel.getTextDuration().observe(
            this
        ) { time: String? -> mDataBinding?.endTime?.text = time }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRingListClick(view: View) {
        // A new dialog is created on each tap and tagged with its class name.
        RingListDialog().show(supportFragmentManager, RingListDialog::class.java.simpleName)
    }

    /**
     * Cycles through the modes PLAYLIST_LOOP, LOOP, SHUFFLE and back to PLAYLIST_LOOP, with a
     * toast naming the new mode. The button icon is not set here; the play-mode observer redraws
     * it.
     */
    private fun onPlayModeClick(view: View) {
        // A null mode counts as PLAYLIST_LOOP, so the first tap before any value arrives sets
        // LOOP; any other mode value leaves the mode unchanged.
        when (playerViewModel.getPlayMode().value ?: PlayMode.PLAYLIST_LOOP) {
            PlayMode.PLAYLIST_LOOP -> {
                playerViewModel.setPlayMode(PlayMode.LOOP)
                showToast("单曲循环")
            }

            PlayMode.LOOP -> {
                playerViewModel.setPlayMode(PlayMode.SHUFFLE)
                showToast("列表随机")
            }

            PlayMode.SHUFFLE -> {
                playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                showToast("列表循环")
            }
            else -> {}
        }
    }

    private fun onPreviousClick(view: View) {
        playerViewModel.skipToPrevious()
    }

    private fun onPlayPauseClick(view: View) {
        // One call toggles playback; the button image follows from the playback-state observer,
        // not from this handler.
        playerViewModel.playPause()
    }

    private fun onNextClick(view: View) {
        playerViewModel.skipToNext()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so that, under the light-font or immersive style, the status bar
        // text is set to light again after another screen may have changed it.
        if (DeviceStyleUtil.isLightFontStatusStyle() || DeviceStyleUtil.isImmersiveStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }
    }

    /**
     * 设置状态栏
     */
    override fun statusBarView(): View {
        // Gives the base class the view it uses as the status bar area.
        return mDataBinding.vStatusBar
    }

    companion object
}
