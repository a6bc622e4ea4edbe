/*
 * Drives a music-player screen: a ViewPager2 holding MusicFragment pages sits above transport
 * controls (seek bar, previous, play/pause, next, play mode, menu) and two tab labels.
 * PlayerViewModel is the single source of player state: its LiveData values for title, artist,
 * progress, duration, play mode, playback state and error are pushed into the views, and every
 * control click is sent back to it as a command. Each time a page is selected, the callback
 * restyles the tabs, icons, status bar and bottom panels according to the active ThemeStyle, and
 * it stores the page index in currentPage so the observers can choose dark or white icons. The
 * paid set-ringtone path raises rewardPending, pauses playback, runs a reward video, and then
 * polls every 200 ms until the activity is resumed before it shows the dialog. playerViewModel is
 * lateinit and is assigned in initVar, so initVar must run before initDataObserver, initView or
 * any page callback touches it.
 */
package com.obsadex.ringelves.ui.play.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityPlayMusicBinding
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.dialog.BottomSetRingDialog
import com.obsadex.ringelves.ui.play.dialog.BottomSetTimerDialog
import com.obsadex.ringelves.ui.play.dialog.RingBillDialog
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.ui.play.dialog.SetTimerDialog
import com.obsadex.ringelves.ui.play.fragment.MusicFragment
import com.obsadex.ringelves.ui.play.viewmodel.PlayMusicViewModel
import com.obsadex.ringelves.util.WXWrapper
import com.cssq.base.util.LogUtil
import com.cssq.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.lifecycle.PlayerViewModel
import com.obsadex.ringelves.util.ThemeStyle
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.clearDrawables
import com.obsadex.ringelves.util.colorOf
import com.obsadex.ringelves.util.dp
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.invisible
import com.obsadex.ringelves.util.setDrawableEnd
import com.obsadex.ringelves.util.setDrawableStart
import com.obsadex.ringelves.util.visible

/**
 * The lint suppression covers the whole class. It lets text be assigned straight from player data,
 * such as title and artist, without going through string resources.
 */
@SuppressLint("SetTextI18n")
class PlayMusicActivity :
    BusinessBaseActivity<PlayMusicViewModel, ActivityPlayMusicBinding>() {
    /**
     * Created in initVar and scoped to this activity through ViewModelProvider. Reading it before
     * initVar runs throws UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Index of the last page reported by pageChangeCallback, starting at 0. onLoopModeChanged and
     * onPlayStateChanged read it, and only the value 1 selects the white icon variants for certain
     * styles.
     */
    private var currentPage = 0

    /**
     * The only writer of currentPage. The page-change callback calls it before restyling, so any
     * observer that fires during the restyle already sees the new page index.
     */
    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    /**
     * Holds all per-page theming. Each page has one if/else-if chain over ThemeStyle, and only the
     * first matching style branch runs. Layout params and backgrounds changed in one branch are
     * never restored from XML, so they stay in place until another branch overwrites them. A
     * maintainer changing one page's branch should check the other page's branch for the same
     * style.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentPage(position)
            // Page 0 takes this branch, and every other position falls into the else branch below.
            // With position 1, for example, the else branch hides the setting/share button and
            // highlights the second tab.
            if (position == 0) {
                // Style 2 uses a separate share view found by id, and every other style uses
                // btSetting. The safe call means a layout without tvShare is simply skipped.
                if (ThemeStyle.isStyle2()) {
                    findViewById<View>(R.id.tvShare)?.visible()
                } else {
                    mDataBinding.btSetting.visible()
                }
                // Style 3 marks the selected tab with a larger bold label plus the iv_ring
                // indicator, and drops the video indicator with GONE. Page 1 mirrors this with the
                // sizes swapped.
                if (ThemeStyle.isStyle3()) {
                    mDataBinding.tvRing.apply {
                        textSize = 22f
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.VISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.GONE
                } else if (ThemeStyle.isStyle4()) {
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#FFFFFF".colorOf())
                        setDrawableStart(mDataBinding.tvRing, R.drawable.divider_icon)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#99FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu)
                    // Icons are re-synced here because onLoopModeChanged runs only when the mode
                    // changes, not when the page changes. A null or unlisted mode leaves the
                    // current icon as it is.
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random)
                        }

                        else -> {}
                    }
                    // Any state other than PLAYING, null included, shows the play icon. This
                    // matches the paused branch of onPlayStateChanged.
                    when (playerViewModel.getPlaybackState().value) {
                        PlaybackState.PLAYING -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_pause)
                        }

                        else -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_play)
                        }
                    }
                } else if (ThemeStyle.isStyle5()) {
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#000000"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.VISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#131E20"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.INVISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.tools.R.drawable.icon_back)
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#000000"))
                    mDataBinding.tvSubtitle.setTextColor(Color.parseColor("#000000"))
                    // clPlayBottom2 is found as a ShapeConstraintLayout so its shapeBuilder can
                    // redraw the background.
                    val clPlayBottom =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom2)
                    // The result is that clPlayBottom2 is pinned to the parent bottom with a 50 dp
                    // bottom margin and full width. On page 1, style 5 instead moves it above
                    // clPlayBottom1.
                    val newLayoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            setMargins(dp(0), 0, dp(0), dp(50))
                        }
                    clPlayBottom.layoutParams = newLayoutParams
                    // Padding is zeroed to undo the 8 dp vertical padding that the page 1 branch
                    // of style 5 applies.
                    clPlayBottom.setPadding(0, dp(0), 0, dp(0))
                    // The safe calls skip the restyle when shapeBuilder is null. Otherwise the
                    // radius and a fully transparent fill are written into the view's background,
                    // which drops the rounded pill drawn on page 1.
                    clPlayBottom.shapeBuilder
                        ?.cornerRadius(dp(0).toFloat())
                        ?.setSolidColor("#00000000".colorOf())
                        ?.intoBackground(clPlayBottom)
                    val clPlayBottom1 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom1)
                    // clPlayBottom1 is stacked directly above clPlayBottom2, with a 60 dp gap,
                    // through bottomToTop on clPlayBottom2's id.
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToTop = (clPlayBottom.id)
                            setMargins(0, 0, 0, dp(60))
                        }
                    clPlayBottom1.layoutParams = layoutParams
                } else if (ThemeStyle.isStyle6()) {
                    findViewById<ImageView>(R.id.ivPlayMusicClock)?.invisible()
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#02BF77".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu)
                    mDataBinding.tvTitle.setTextColor("#A7A7A7".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#A7A7A7".colorOf())
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random)
                        }

                        else -> {}
                    }
                    // Unlike style 5, style 6 edits the panels' existing layout params in place.
                    // The bottom panel's params are cast to LinearLayout.LayoutParams, so its
                    // parent must be a LinearLayout, or the cast throws ClassCastException.
                    val player =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom)
                    val clPlayBottom1 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom1)
                    val clPlayBottom2 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom2)
                    val playerParams = player.layoutParams as LinearLayout.LayoutParams
                    val layoutParams =
                        clPlayBottom1.layoutParams as ConstraintLayout.LayoutParams
                    val layoutParams2 =
                        clPlayBottom2.layoutParams as ConstraintLayout.LayoutParams
                    // All margins are reset to 0, and the top corners are rounded by 44 dp on a
                    // white fill, which turns the bottom panel into a sheet flush with the screen
                    // edges.
                    playerParams.setMargins(0, 0, 0, 0)
                    player.shapeBuilder
                        ?.setTopLeftRadius(dp(44).toFloat())
                        ?.setTopRightRadius(dp(44).toFloat())
                        ?.setBottomLeftRadius(dp(0).toFloat())
                        ?.setBottomRightRadius(dp(0).toFloat())
                        ?.setSolidColor("#FFFFFF".colorOf())
                        ?.setStrokeColor("#00000000".colorOf())
                        ?.setStrokeSize(dp(0))
                        ?.intoBackground(player)
                    // The params object is assigned back so that the view requests a new layout
                    // with the changed margins.
                    player.layoutParams = playerParams

                    // clPlayBottom2 sits 30 dp above the parent bottom. clPlayBottom1 spans from
                    // the parent top down to clPlayBottom2, with a 40 dp top and 20 dp bottom
                    // margin, replacing the 15 dp and 2 dp set on page 1.
                    layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams2.setMargins(0, 0, 0, dp(30))
                    clPlayBottom2.layoutParams = layoutParams2

                    layoutParams.bottomToTop = clPlayBottom2.id
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID // 顶部对齐父容器
                    layoutParams.setMargins(dp(0), dp(40), dp(0), dp(20))
                    clPlayBottom1.layoutParams = layoutParams
                } else if (ThemeStyle.isStyle8()) {
                    mDataBinding.tvRing.apply {
                        setTextColor("#FFFFFF".colorOf())
                        setDrawableStart(mDataBinding.tvRing, R.drawable.divider_icon)
                    }
                    mDataBinding.tvVideo.apply {
                        setTextColor("#99FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                    mDataBinding.tvTitle.setTextColor("#66FFFFFF".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#66FFFFFF".colorOf())
                    when (playerViewModel.getPlaybackState()
                        .value) {
                        PlaybackState.PLAYING -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_pause)
                        }

                        else -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_play)
                        }
                    }
                    val clPlayBottom1 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom1)
                    val clPlayBottom2 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom2)
                    // Fresh params without side margins. clPlayBottom2 is pinned 135 dp above the
                    // parent bottom, and clPlayBottom1 hangs 20 dp above it. Page 1 reverses this
                    // stacking order.
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    val layoutParams2 =
                        ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams2.setMargins(dp(0), dp(0), dp(0), dp(135))
                    clPlayBottom2.layoutParams = layoutParams2
                    layoutParams.bottomToTop = clPlayBottom2.id
                    layoutParams.setMargins(
                        dp(0), dp(0), dp(0), dp(20)
                    )
                    clPlayBottom1.layoutParams = layoutParams
                } else if (ThemeStyle.isStyle7()) {
                    findViewById<View>(R.id.ll_play_bg).setBackgroundColor(
                        resources.getColor(android.R.color.transparent)
                    )
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#02BF77".colorOf())
                        setDrawableStart(mDataBinding.tvRing, R.drawable.divider_icon)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu)
                    mDataBinding.tvTitle.setTextColor("#A7A7A7".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#A7A7A7".colorOf())
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random)
                        }

                        else -> {}
                    }
                } else if (ThemeStyle.isStyle9()) {
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#ffffff"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.VISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#ffffff"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.INVISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    ImmersionBar.with(this@PlayMusicActivity)
                        .autoDarkModeEnable(true)
                        .statusBarDarkFont(false)
                        .init()
                } else if (ThemeStyle.isStyle10()) {
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#ffffff"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.VISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#ffffff"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.INVISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    mDataBinding.tvSubtitle.setTextColor(Color.parseColor("#ffffff"))
                    ImmersionBar.with(this@PlayMusicActivity)
                        .autoDarkModeEnable(true)
                        .statusBarDarkFont(false)
                        .init()
                } else if (ThemeStyle.isStyle11()) {
                    findViewById<ImageView>(R.id.ivPlayMusicClock)?.invisible()
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#FFFFFF".colorOf())
                        setDrawableStart(mDataBinding.tvRing, R.drawable.divider_icon)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                } else if (ThemeStyle.isStyle12()) {// 风格12
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#2752FA"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.VISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#ffffff"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.INVISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    mDataBinding.tvSubtitle.setTextColor(Color.parseColor("#ffffff"))
                    ImmersionBar.with(this@PlayMusicActivity)
                        .autoDarkModeEnable(true)
                        .statusBarDarkFont(false)
                        .init()
                    val clPlayBottom =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom2)
                    val newLayoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            setMargins(dp(0), 0, dp(0), dp(50))
                        }
                    // Without this page 0 rewrite, the 14 dp side margins and pill shape set by
                    // the style 12 page 1 branch would remain after returning to page 0.
                    clPlayBottom.layoutParams = newLayoutParams
                    clPlayBottom.setPadding(0, dp(0), 0, dp(0))
                    clPlayBottom.shapeBuilder
                        ?.cornerRadius(dp(0).toFloat())
                        ?.setSolidColor(0x00000000)
                        ?.intoBackground(clPlayBottom)

                    val clPlayBottom1 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom1)
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToTop = (clPlayBottom.id)
                            setMargins(0, 0, 0, dp(60))
                        }
                    clPlayBottom1.layoutParams = layoutParams
                } else if (ThemeStyle.isStyle13()) {// 风格13
                    mDataBinding.tvRing.apply {
                        textSize = 22f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#ffffff".colorOf())
                        setDrawableStart(mDataBinding.tvRing, R.drawable.divider_icon)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#ffffff".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                    val playaBtmBg = mDataBinding.root.findViewById<View>(
                        R.id.iv_playa_btm_bg
                    )

                    playaBtmBg.visible()
                } else if (ThemeStyle.isStyle2()) {
                    findViewById<ImageView>(R.id.ivPlayMusicClock)?.invisible()
                    mDataBinding.ivBack.setImageResource(com.cssq.tools.R.drawable.icon_back)
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#333333".colorOf())
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#7D787F".colorOf())
                    }
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu)
                    mDataBinding.tvTitle.setTextColor("#666666".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#666666".colorOf())
                    // Style 2 syncs both the play/pause and play-mode icons to their dark variants
                    // on page 0. onPlayStateChanged and onLoopModeChanged both list style 2 among
                    // the styles that use white icons on page 1.
                    when (playerViewModel.getPlaybackState()
                        .value) {
                        PlaybackState.PLAYING -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_pause)
                        }

                        else -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_play)
                        }
                    }
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random)
                        }

                        else -> {}
                    }
                    // On page 0, style 2 gives the bottom panel square corners and a transparent
                    // fill. Page 1 replaces this with a rounded translucent dark background.
                    val clPlayBottom =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom)
                    clPlayBottom.shapeBuilder
                        ?.cornerRadius(0f)
                        ?.setSolidColor("#00000000".colorOf())
                        ?.intoBackground(clPlayBottom)

                } else if (ThemeStyle.isStyle14()) {
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#ffffff"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.VISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#ffffff"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.INVISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                } else {
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#000000".colorOf())
                        setDrawableStart(mDataBinding.tvRing, R.drawable.divider_icon)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#131E20".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_black)
                    // The default theme differs between pages only in the boolean passed to statusBarDarkFont:
                    // true on page 0 and false on page 1.
                    ImmersionBar.with(this@PlayMusicActivity).transparentStatusBar().statusBarDarkFont(true).init()
                }
            } else {
                if (ThemeStyle.isStyle2()) {
                    findViewById<View>(R.id.tvShare)?.gone()
                } else {
                    mDataBinding.btSetting.gone()
                }
                // Style 3 on page 1: the video tab gets the 22 sp bold emphasis and its indicator,
                // and the ring tab drops back to 16 sp normal weight.
                if (ThemeStyle.isStyle3()) {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.GONE
                    mDataBinding.tvVideo.apply {
                        textSize = 22f
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.VISIBLE
                } else if (ThemeStyle.isStyle4()) {
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#FFFFFF".colorOf())
                        setDrawableStart(mDataBinding.tvVideo, R.drawable.divider_icon)
                    }
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#99FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous_white)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next_white)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu_white)
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle_white)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle_white)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random_white)
                        }

                        else -> {}
                    }
                    when (playerViewModel.getPlaybackState().value) {
                        PlaybackState.PLAYING -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_pause_white)
                        }

                        else -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_play_white)
                        }
                    }
                } else if (ThemeStyle.isStyle5()) {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.INVISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.VISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    mDataBinding.tvSubtitle.setTextColor(Color.parseColor("#FFFFFF"))
                    val clPlayBottom = findViewById<ConstraintLayout>(R.id.clPlayBottom1)
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            setMargins(0, 0, 0, dp(8))
                        }
                    clPlayBottom.layoutParams = layoutParams
                    // The player panel becomes a pill inset 14 dp on each side, with 8 dp vertical
                    // padding and 38 dp corners on a translucent dark fill. Returning to page 0
                    // undoes this.
                    val player =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom2)
                    val topParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToTop = clPlayBottom.id
                            setMargins(dp(14), 0, dp(14), dp(28))
                        }
                    player.layoutParams = topParams
                    player.setPadding(0, dp(8), 0, dp(8))
                    player.shapeBuilder
                        ?.cornerRadius(dp(38).toFloat())
                        ?.setSolidColor("#80000000".colorOf())
                        ?.intoBackground(player)
                } else if (ThemeStyle.isStyle6()) {
                    findViewById<ImageView>(R.id.ivPlayMusicClock)?.visible()
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#02BF77".colorOf())
                        clearDrawables(mDataBinding.tvVideo)
                    }
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous_white)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next_white)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu_white)
                    mDataBinding.tvTitle.setTextColor("#FFFFFF".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#FFFFFF".colorOf())
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle_white)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle_white)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random_white)
                        }

                        else -> {}
                    }
                    // The same in-place cast as on page 0 applies, so the bottom panel's parent
                    // must be a LinearLayout here too.
                    val player =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom)
                    val clPlayBottom1 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom1)
                    val clPlayBottom2 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom2)
                    val playerParams = player.layoutParams as LinearLayout.LayoutParams
                    val layoutParams =
                        clPlayBottom1.layoutParams as ConstraintLayout.LayoutParams
                    val layoutParams2 =
                        clPlayBottom2.layoutParams as ConstraintLayout.LayoutParams
                    // The panel gets a 10 dp inset on the left, right and bottom, with all four
                    // corners rounded by 15 dp, a translucent white fill and a 1 dp stroke. It
                    // becomes a floating card instead of the sheet used on page 0.
                    playerParams.setMargins(dp(10), 0, dp(10), dp(10))
                    player.shapeBuilder
                        ?.setTopLeftRadius(dp(15).toFloat())
                        ?.setTopRightRadius(dp(15).toFloat())
                        ?.setBottomLeftRadius(dp(15).toFloat())
                        ?.setBottomRightRadius(dp(15).toFloat())
                        ?.setSolidColor("#80FFFFFF".colorOf())
                        ?.setStrokeColor("#CCFFFFFF".colorOf())
                        ?.setStrokeSize(dp(1))
                        ?.intoBackground(player)
                    player.layoutParams = playerParams
                    // clPlayBottom2 moves to 10 dp above the parent bottom. clPlayBottom1 keeps
                    // its top-to-parent constraint, with a 15 dp top and 2 dp bottom margin.
                    layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams2.setMargins(0, 0, 0, dp(10))
                    clPlayBottom2.layoutParams = layoutParams2
                    layoutParams.bottomToTop = clPlayBottom2.id
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID // 顶部对齐父容器
                    layoutParams.setMargins(dp(0), dp(15), dp(0), dp(2))
                    clPlayBottom1.layoutParams = layoutParams
                } else if (ThemeStyle.isStyle8()) {
                    mDataBinding.tvRing.apply {
                        setTextColor("#99FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.tvVideo.apply {
                        setTextColor("#FFFFFF".colorOf())
                        setDrawableStart(mDataBinding.tvVideo, R.drawable.divider_icon)
                    }
                    mDataBinding.tvTitle.setTextColor("#FFFFFF".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#FFFFFF".colorOf())
                    when (playerViewModel.getPlaybackState()
                        .value) {
                        PlaybackState.PLAYING -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_pause_white)
                        }

                        else -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_play_white)
                        }
                    }
                    val clPlayBottom1 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom1)
                    val clPlayBottom2 =
                        findViewById<ConstraintLayout>(R.id.clPlayBottom2)
                    val layoutParams =
                        ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    val layoutParams2 =
                        ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.setMargins(dp(0), dp(0), dp(0), dp(60))
                    clPlayBottom1.layoutParams = layoutParams
                    layoutParams2.bottomToTop = clPlayBottom1.id
                    layoutParams2.setMargins(
                        dp(0), dp(0), dp(0), dp(20)
                    )
                    clPlayBottom2.layoutParams = layoutParams2
                } else if (ThemeStyle.isStyle7()) {
                    findViewById<View>(R.id.ll_play_bg).setBackgroundColor(
                        Color.parseColor("#99000000")
                    )
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#02BF77".colorOf())
                        setDrawableStart(mDataBinding.tvVideo, R.drawable.divider_icon)
                    }
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous_white)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next_white)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu_white)
                    mDataBinding.tvTitle.setTextColor("#A7A7A7".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#A7A7A7".colorOf())
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random)
                        }

                        else -> {}
                    }
                } else if (ThemeStyle.isStyle9()) {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.INVISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.VISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                } else if (ThemeStyle.isStyle10()) {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.INVISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.VISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    mDataBinding.tvSubtitle.setTextColor(Color.parseColor("#FFFFFF"))
                } else if (ThemeStyle.isStyle12()) {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.INVISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#2752FA"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.VISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    mDataBinding.tvSubtitle.setTextColor(Color.parseColor("#FFFFFF"))
                    val player =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom2)
                    val topParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            setMargins(dp(14), 0, dp(14), dp(50))
                        }
                    player.layoutParams = topParams
                    player.setPadding(0, dp(4), 0, dp(4))
                    player.shapeBuilder
                        ?.cornerRadius(dp(34).toFloat())
                        ?.setSolidColor(Color.parseColor("#80000000"))
                        ?.intoBackground(player)
                } else if (ThemeStyle.isStyle11()) {
                    findViewById<ImageView>(R.id.ivPlayMusicClock)?.visible()
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#FFFFFF".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#FFFFFF".colorOf())
                        setDrawableStart(mDataBinding.tvVideo, R.drawable.divider_icon)
                    }

                } else if (ThemeStyle.isStyle13()) {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#ffffff".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 22f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#ffffff".colorOf())
                        setDrawableStart(mDataBinding.tvVideo, R.drawable.divider_icon)
                    }

                    val playaBtmBg = mDataBinding.root.findViewById<View>(
                        R.id.iv_playa_btm_bg
                    )

                    playaBtmBg.gone()

                } else if (ThemeStyle.isStyle2()) {
                    findViewById<ImageView>(R.id.ivPlayMusicClock)?.visible()
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    mDataBinding.tvRing.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#FFFFFF".colorOf())
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#FFFFFF".colorOf())
                    }
                    mDataBinding.ivPrevious.setImageResource(R.drawable.icon_previous_white)
                    mDataBinding.ivNext.setImageResource(R.drawable.icon_next_white)
                    mDataBinding.ivMenu.setImageResource(R.drawable.icon_menu_white)
                    mDataBinding.tvTitle.setTextColor("#FFFFFF".colorOf())
                    mDataBinding.tvSubtitle.setTextColor("#FFFFFF".colorOf())
                    when (playerViewModel.getPlaybackState()
                        .value) {
                        PlaybackState.PLAYING -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_pause_white)
                        }

                        else -> {
                            mDataBinding.ivPlayPause.setImageResource(R.drawable.icon_play_white)
                        }
                    }
                    when (playerViewModel.getPlayMode().value) {
                        PlayMode.PLAYLIST_LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_circle_white)
                        }

                        PlayMode.LOOP -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_single_cycle_white)
                        }

                        PlayMode.SHUFFLE -> {
                            mDataBinding.ivPlayMode.setImageResource(R.drawable.icon_list_random_white)
                        }

                        else -> {}
                    }
                    val clPlayBottom =
                        findViewById<com.allen.library.shape.ShapeConstraintLayout>(R.id.clPlayBottom)
                    clPlayBottom.shapeBuilder
                        ?.cornerRadius(24f)
                        ?.setSolidColor("#66000000".colorOf())
                        ?.intoBackground(clPlayBottom)

                } else if (ThemeStyle.isStyle14()) {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                    findViewById<ImageView>(R.id.iv_ring)?.visibility = View.INVISIBLE
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setTypeface(null, Typeface.BOLD)
                    }
                    findViewById<ImageView>(R.id.iv_video)?.visibility = View.VISIBLE
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                } else {
                    mDataBinding.tvRing.apply {
                        textSize = 16f
                        setTypeface(null, Typeface.NORMAL)
                        setTextColor("#ffffff".colorOf())
                        clearDrawables(mDataBinding.tvRing)
                    }
                    mDataBinding.tvVideo.apply {
                        textSize = 18f
                        setTypeface(null, Typeface.BOLD)
                        setTextColor("#ffffff".colorOf())
                        setDrawableStart(mDataBinding.tvVideo, R.drawable.divider_icon)
                    }
                    mDataBinding.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
                    ImmersionBar.with(this@PlayMusicActivity).transparentStatusBar().statusBarDarkFont(false).init()
                }
            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so values arrive only while it is at
     * least started, and the observers are removed on destroy. A mode or state that changed while
     * stopped is delivered again on the next start.
     */
    override fun initDataObserver() {
        // Observe player state
        playerViewModel.isError().observe(this) { onErrorChanged(it) }
        playerViewModel.getPlayMode().observe(this) { onLoopModeChanged(it) }
        playerViewModel.getPlaybackState().observe(this) { onPlayStateChanged(it) }
        playerViewModel.getTitle().observe(this) { onTitleChanged(it) }
        // Progress and duration feed the seek bar directly. Their handlers use !!, so both streams
        // must never emit null.
        playerViewModel.getPlayProgress().observe(this) { onPositionChanged(it) }
        playerViewModel.getDuration().observe(this) { onMaxPositionChanged(it) }
        playerViewModel.getArtist().observe(this) { onSubtitleChanged(it) }
    }

    /**
     * The music id comes from the "ID" intent extra. A missing extra or a null intent passes an
     * empty string to setMusicId.
     */
    override fun initVar() {
        super.initVar()
        mViewModel.setMusicId(intent?.getStringExtra("ID") ?: "")
        // Create the PlayerViewModel and hand it to ViewModelBinder
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        ViewModelBinder.bind(requireContext(), playerViewModel)
    }

    /**
     * Wires every control once. Styling that depends on the page is left to pageChangeCallback,
     * and only style-specific drawables and click targets are set here.
     */
    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener(::onBackClick)

            // Style 1 clears btSetting's drawables and shows iv_ad. Every other style gets an
            // ad-video end drawable, which styles 10, 12 and 2 then replace with the white variant
            // because the second setDrawableEnd call wins.
            if (ThemeStyle.isStyle1()) {
                clearDrawables(btSetting)
                findViewById<View>(R.id.iv_ad)?.visible()
            } else {
                setDrawableEnd(
                    btSetting,
                    R.drawable.icon_common_ad_video_play
                )

                if (ThemeStyle.isStyle10() || ThemeStyle.isStyle12() || ThemeStyle.isStyle2()) {
                    setDrawableEnd(
                        btSetting,
                        R.drawable.icon_common_ad_video_play_white
                    )
                }
            }

            // Style 1 is checked a second time. Its button gets a different end drawable, which
            // replaces the cleared state set above, and its click goes to the WeChat share rather
            // than the reward flow.
            if (ThemeStyle.isStyle1()) {
                setDrawableEnd(
                    btSetting,
                    R.drawable.ic_search_freerings
                )
                // 分享铃声到微信
                btSetting.setOnClickListener(::onWechatShareClick)
            } else {
                // 免费设铃声
                btSetting.setOnClickListener(::onSettingClick)
            }

            // Only style 2 wires the separate tvShare view. It uses the same share path as the
            // style 1 button.
            if (ThemeStyle.isStyle2()) {
                findViewById<View>(R.id.tvShare)?.setOnClickListener(::onShareClick)
            }

            // 初始化viewpager
            val newMusicFragmentList =
                listOf(MusicFragment.newInstance())
            // Clearing the adapter first makes the pager drop any fragments attached to a previous
            // adapter before the new one is assigned.
            mDataBinding.viewPager.adapter = null
            // The adapter receives a list holding a single MusicFragment, together with the
            // activity's fragment manager and lifecycle.
            viewPager.adapter = MusicPagerAdapter(
                newMusicFragmentList, supportFragmentManager, lifecycle
            )
            // Registered after the adapter is set, and unregistered in onDestroy. Without the
            // unregister, the pager would keep a reference to this callback and the activity.
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            ivMenu.setOnClickListener(::onRingBillClick)
            // Progress changes are ignored here, because onPositionChanged keeps the bar moving.
            // Only the start and end of a user drag are forwarded, and PlayerViewModel handles the
            // seek from those.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, position: Int, fromUser: Boolean
                ) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    playerViewModel.onStartTrackingTouch(seekBar)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    playerViewModel.onStopTrackingTouch(seekBar)
                }
            })
            ivPlayMode.setOnClickListener(::onLoopModeClick)
            ivPrevious.setOnClickListener(::onPreviousClick)
            ivPlayPause.setOnClickListener(::onPlayPauseClick)
            ivNext.setOnClickListener(::onNextClick)
            // The tab listeners pass the binding explicitly, so the handlers can change the
            // current page without reaching into mDataBinding.
            tvRing.setOnClickListener { onRingTabClick(this, it) }

            // The video tab and its companion view are hidden with GONE. As long as they stay
            // hidden, the video tab cannot be tapped.
            tvVideo.visibility = View.GONE
            findViewById<View>(R.id.viewPlayMusicVideo)?.visibility = View.GONE

            tvVideo.setOnClickListener { onVideoTabClick(this, it) }
            // Only styles 6, 11 and 2 wire the clock. Style 11 opens the bottom-sheet timer
            // dialog, and styles 6 and 2 open SetTimerDialog. Both are shown under the
            // SetTimerDialog class-name tag.
            if (ThemeStyle.isStyle6() || ThemeStyle.isStyle11() || ThemeStyle.isStyle2()) {
                // clickDelay wraps the handler, so the dialog is opened through that helper rather
                // than through a plain click listener.
                findViewById<ImageView>(R.id.ivPlayMusicClock)?.clickDelay {
                    if (ThemeStyle.isStyle11()) {
                        BottomSetTimerDialog().show(
                            supportFragmentManager, SetTimerDialog::class.java.simpleName
                        )
                    } else {
                        SetTimerDialog().show(
                            supportFragmentManager, SetTimerDialog::class.java.simpleName
                        )
                    }

                }
            }
        }
    }

    /**
     * Tracks whether the activity is between onResume and onPause. showSetRingDialog does nothing
     * while it is false, so a dialog is never committed while the activity is paused.
     */
    private var resumed = true

    /**
     * Adds nothing to the base loading step. The overridden method simply delegates to super.
     */
    override fun loadData() {
        super.loadData()
    }

    /**
     * The page callback is unregistered before super.onDestroy, while the binding is still usable.
     */
    override fun onDestroy() {
        mDataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing resumed on pause lets a pending set-ring request wait in the retry loop instead
        // of showing a dialog while paused, for example while a reward video is on screen.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Styles 12 and 14 re-apply light status-bar content on every resume. Returning from
        // another screen can leave the bar in another state, and the page callback would not run
        // again on its own.
        if (ThemeStyle.isStyle12() || ThemeStyle.isStyle14()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }

    }

    /**
     * Styles 8 and 13 report a light status bar. Every other style defers to the base class.
     */
    override fun statusBarIsDark(): Boolean {
        return if (ThemeStyle.isStyle8() || ThemeStyle.isStyle13()) {
            false
        } else {
            super.statusBarIsDark()
        }
    }

    /**
     * The base class receives vStatusBar as the view it treats as the status-bar area.
     */
    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_play_music
    }

    /**
     * Raised by onSettingClick and cleared only by showSetRingDialog. While it is true, each retry
     * tick tries again to show the dialog.
     */
    private var rewardPending = false

    // Re-checks every 200 ms until the pending set-ring dialog could be shown
    private fun scheduleSetRingRetry() {
        LogUtil.d("PlayMusic", "-------loop-----------")
        // Posting through btSetting's handler runs the retry on the main thread after 200 ms. For
        // example, if the reward finishes while the activity is paused, the loop ticks every 200
        // ms until onResume sets resumed, and then the next tick shows the dialog.
        mDataBinding.btSetting.postDelayed({ retrySetRingDialog() }, 200)
    }

    /**
     * Attempts the dialog and then schedules another tick. Once showSetRingDialog clears
     * rewardPending, the tick already posted finds the flag false and the loop stops without
     * posting again.
     */
    private fun retrySetRingDialog() {
        if (rewardPending) {
            showSetRingDialog()
            scheduleSetRingRetry()
        }
    }

    /**
     * Does nothing until the activity is resumed, and rewardPending stays set so the retry loop
     * keeps going. When resumed is true, the flag is cleared even if there is no current item and
     * no dialog is shown.
     */
    private fun showSetRingDialog() {
        if (resumed) {
            val selectRing = mViewModel.getCurrentMusicItem()
            selectRing?.let {
                val callback = RingCallback(it, this)
                // Styles 6, 7 and 11 use the bottom-sheet variant, and the others use
                // SetRingDialog. Both are tagged with SetRingDialog's class name, and both receive
                // a RingCallback built from the current item and this activity.
                if (ThemeStyle.isStyle6() || ThemeStyle.isStyle7() || ThemeStyle.isStyle11()) {
                    BottomSetRingDialog(callback).show(
                        supportFragmentManager, SetRingDialog::class.java.simpleName
                    )
                } else {
                    SetRingDialog(callback).show(supportFragmentManager, SetRingDialog::class.java.simpleName)
                }
            }
            rewardPending = false
        }
    }

    /**
     * Only a true value triggers a skip. A null value from the LiveData is treated the same as
     * false.
     */
    private fun onErrorChanged(isError: Boolean?) {
        if (isError == true) {
            playerViewModel.skipToNext()
        }
    }

    /**
     * Chooses the play-mode icon from the mode and the page. White icons are used only for styles
     * 4, 6 and 2 while currentPage is 1. For example, SHUFFLE with style 6 on page 1 shows
     * icon_list_random_white. A null mode is ignored.
     */
    private fun onLoopModeChanged(mode: PlayMode?) {
        mode?.let {
            mDataBinding.apply {
                when (it) {
                    PlayMode.PLAYLIST_LOOP -> {
                        if ((ThemeStyle.isStyle4() || ThemeStyle.isStyle6() || ThemeStyle.isStyle2()) && currentPage == 1) {
                            ivPlayMode.setImageResource(R.drawable.icon_list_circle_white)
                        } else {
                            ivPlayMode.setImageResource(R.drawable.icon_list_circle)
                        }
                    }

                    PlayMode.LOOP -> {
                        if ((ThemeStyle.isStyle4() || ThemeStyle.isStyle6() || ThemeStyle.isStyle2()) && currentPage == 1) {
                            ivPlayMode.setImageResource(R.drawable.icon_single_cycle_white)
                        } else {
                            ivPlayMode.setImageResource(R.drawable.icon_single_cycle)
                        }
                    }

                    PlayMode.SHUFFLE -> {
                        if ((ThemeStyle.isStyle4() || ThemeStyle.isStyle6() || ThemeStyle.isStyle2()) && currentPage == 1) {
                            ivPlayMode.setImageResource(R.drawable.icon_list_random_white)
                        } else {
                            ivPlayMode.setImageResource(R.drawable.icon_list_random)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Same page-aware choice for play/pause, except that the white variants apply to styles 4, 8
     * and 2. PLAYING shows the pause icon, the four listed idle or failed states show the play
     * icon, and any other state or null leaves the icon unchanged.
     */
    private fun onPlayStateChanged(state: PlaybackState?) {
        state?.let {
            mDataBinding.apply {
                when (it) {
                    PlaybackState.PLAYING -> {
                        if ((ThemeStyle.isStyle4() || ThemeStyle.isStyle8() || ThemeStyle.isStyle2()) && currentPage == 1) {
                            ivPlayPause.setImageResource(R.drawable.icon_pause_white)
                        } else {
                            ivPlayPause.setImageResource(R.drawable.icon_pause)
                        }
                    }

                    PlaybackState.PAUSED, PlaybackState.STOPPED, PlaybackState.ERROR, PlaybackState.NONE -> {
                        if ((ThemeStyle.isStyle4() || ThemeStyle.isStyle8() || ThemeStyle.isStyle2()) && currentPage == 1) {
                            ivPlayPause.setImageResource(R.drawable.icon_play_white)
                        } else {
                            ivPlayPause.setImageResource(R.drawable.icon_play)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A null title, passed to TextView, leaves the label empty.
     */
    private fun onTitleChanged(title: String?) {
        mDataBinding.tvTitle.text = title
    }

    /**
     * Progress goes straight into the seek bar. The !! throws NullPointerException if the LiveData
     * ever emits null.
     */
    private fun onPositionChanged(position: Int?) {
        mDataBinding.seekBar.progress = position!!
    }

    /**
     * The duration becomes the seek bar's maximum, so progress and duration must be in the same
     * unit. A null value throws here as well.
     */
    private fun onMaxPositionChanged(max: Int?) {
        mDataBinding.seekBar.max = max!!
    }

    private fun onSubtitleChanged(subtitle: String?) {
        mDataBinding.tvSubtitle.text = subtitle
    }

    // 返回
    private fun onBackClick(view: View) {
        // Delegates to the system back handling, which finishes the activity unless something else
        // intercepts the back press.
        onBackPressed()
    }

    /**
     * Shares the current item only when one exists, and does nothing otherwise. The item's
     * duration and play count are converted to strings for RingtoneBean, and the item itself is
     * passed as the last argument.
     */
    private fun onWechatShareClick(view: View) {
        val selectRing = mViewModel.getCurrentMusicItem()
        selectRing?.let {
            val ringtoneBean = RingtoneBean(
                it.musicId,
                it.uri,
                it.iconUri,
                it.title,
                it.artist,
                it.duration.toString(),
                it.playCount.toString(),
                it.album,
                false,
                it
            )
            WXWrapper(requireContext()).share(ringtoneBean, requireContext())
        }
    }

    /**
     * The flag is raised before the ad starts, and playback is paused so the ad is not mixed with
     * the ringtone. Only the success callback starts the retry loop. The dialog then appears on
     * the first 200 ms tick after the activity is resumed again.
     */
    private fun onSettingClick(view: View) {
        rewardPending = true
        playerViewModel.pause()
        startRewardVideoAD(adSuccess = {
            scheduleSetRingRetry()
        })
    }

    /**
     * Follows the same path as onWechatShareClick: it builds an identical RingtoneBean from the
     * current item and is a no-op when there is none.
     */
    private fun onShareClick(view: View) {
        val selectRing = mViewModel.getCurrentMusicItem()
        selectRing?.let {
            val ringtoneBean = RingtoneBean(
                it.musicId,
                it.uri,
                it.iconUri,
                it.title,
                it.artist,
                it.duration.toString(),
                it.playCount.toString(),
                it.album,
                false,
                it
            )
            WXWrapper(requireContext()).share(ringtoneBean, requireContext())
        }
    }

    /**
     * A fresh RingBillDialog is created on every tap and tagged with its class name in the
     * activity's fragment manager.
     */
    private fun onRingBillClick(view: View) {
        RingBillDialog().apply {
            this.show(
                supportFragmentManager, RingBillDialog::class.java.simpleName
            )
        }
    }

    /**
     * Cycles the mode PLAYLIST_LOOP to LOOP, LOOP to SHUFFLE, and SHUFFLE back to PLAYLIST_LOOP. A
     * null mode counts as PLAYLIST_LOOP, so the first tap sets LOOP. The icon itself changes
     * through the onLoopModeChanged observer, and the toast names the newly chosen mode.
     */
    private fun onLoopModeClick(view: View) {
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

    /**
     * Selecting page 0 makes ViewPager2 fire onPageSelected, and that callback applies all the
     * page 0 styling.
     */
    private fun onRingTabClick(binding: ActivityPlayMusicBinding, view: View) {
        binding.viewPager.currentItem = 0
    }

    /**
     * Asks the pager for page 1. The resulting styling happens in pageChangeCallback.
     */
    private fun onVideoTabClick(binding: ActivityPlayMusicBinding, view: View) {
        binding.viewPager.currentItem = 1
    }

    private fun onPreviousClick(view: View) {
        playerViewModel.skipToPrevious()
    }

    /**
     * The player toggles first, and then the screen's own view model is told about the toggle. The
     * icon update arrives separately through the playback-state observer.
     */
    private fun onPlayPauseClick(view: View) {
        playerViewModel.playPause()
        mViewModel.onPlayPause()
    }

    private fun onNextClick(view: View) {
        playerViewModel.skipToNext()
    }

    companion object
}
