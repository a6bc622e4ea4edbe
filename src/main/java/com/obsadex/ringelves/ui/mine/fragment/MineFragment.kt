/*
 * Builds the profile screen of the app. It shows the login state, avatar and three counters, a
 * two-page pager of ring lists with tab styling that depends on the theme, and tool shortcuts or
 * embedded tool fragments chosen by the active theme. Counter values come from LiveData on
 * MineFragmentViewModel, observed in initDataObserver and refreshed on every onResume.
 * playerViewModel is a lateinit assigned in initView, so initView must run before
 * initDataObserver, which observes it. Under style 11 a panel previews the system default
 * ringtone, notification and alarm sounds, plus a stored charge sound. That panel shares one
 * cached Triple of Ringtone objects so that any later tap can stop the sound started earlier.
 */
package com.obsadex.ringelves.ui.mine.fragment

import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.ringelves.databinding.FragmentMineBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.repository.bean.CenterInfoBean
import com.obsadex.ringelves.repository.bean.RingGetRingInfoDataBean
import com.obsadex.ringelves.ui.classify.SingerWorksActivity
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.mine.activity.AboutActivity
import com.obsadex.ringelves.ui.mine.activity.FeedbackActivity
import com.obsadex.ringelves.ui.mine.activity.LocalityBillActivity
import com.obsadex.ringelves.ui.mine.activity.MyBillActivity
import com.obsadex.ringelves.ui.mine.activity.NewLoanActivity
import com.obsadex.ringelves.ui.mine.activity.PersonActivity
import com.obsadex.ringelves.ui.mine.activity.SetActivity
import com.obsadex.ringelves.ui.mine.activity.VipActivity
import com.obsadex.ringelves.ui.mine.viewmodel.MineFragmentViewModel
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.util.RingtonePlayerHelper
import com.obsadex.ringelves.ui.wyl.ac.RingActivity
import com.obsadex.ringelves.ui.wyl.ac.RingType
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBridgeInterface
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.tools.activity.AreaConversionActivity
import com.cssq.tools.activity.BMILibActivity
import com.cssq.tools.activity.ChemistryFormulaQueryActivity
import com.cssq.tools.activity.ChineseTraditionColorActivity
import com.cssq.tools.activity.CurrencyLibActivity
import com.cssq.tools.activity.DeviceDetailsActivity
import com.cssq.tools.activity.DurationCalculationActivity
import com.cssq.tools.activity.FraudGuideActivity
import com.cssq.tools.activity.GregorianToDataActivity
import com.cssq.tools.activity.IpActivity
import com.cssq.tools.activity.JokeActivity
import com.cssq.tools.activity.MathsFormulaQueryActivity
import com.cssq.tools.activity.MonetaryUnitActivity
import com.cssq.tools.activity.PasswordGenerationActivity
import com.cssq.tools.activity.PhysicsFormulaQueryActivity
import com.cssq.tools.activity.RandomNumberActivity
import com.cssq.tools.activity.TodayGasPriceLibActivity
import com.cssq.tools.activity.TranslateLibActivity
import com.cssq.tools.activity.UnitConvertActivity
import com.cssq.tools.activity.VolumeConversionActivity
import com.cssq.tools.activity.WebUtilLibActivity
import com.cssq.tools.activity.WorldTimeActivity
import com.cssq.tools.fragment.CountdownFragment
import com.cssq.tools.fragment.DataCountFragment
import com.cssq.tools.fragment.EncouragementFragment
import com.cssq.tools.fragment.FestivalFragment
import com.cssq.tools.fragment.TodayHistoryFragment
import com.cssq.tools.fragment.TrafficRestrictionFragment
import com.cssq.tools.model.CheckEnum
import com.cssq.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.obsadex.ringelves.util.dp
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.ThemeStyle as Theme
import com.obsadex.ringelves.util.UserManager
import com.obsadex.ringelves.util.applyTextStyle
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.invisible
import com.obsadex.ringelves.util.normal
import com.cssq.ad.rewardvideo.toColor
import com.obsadex.ringelves.util.visible

/**
 * Holds the pager pages, the tab labels and the cached default sounds. All of them are filled in
 * initView and onResume, and the EventBus handlers at the end of the class read and change them.
 */
class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    /**
     * The last position reported by onPageSelected. It starts at 0, and onRingBillTabClick uses it
     * to act only while the first page is showing.
     */
    private var currentPage = 0

    /**
     * The pager pages in display order: index 0 is MyRingBillFragment and index 1 is
     * LocalRingFragment. ViewPager2Adapter returns these exact instances instead of creating new
     * ones.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var pagerAdapter: ViewPager2Adapter
    /**
     * Created with ViewModelProvider(this), so it is scoped to this fragment. It feeds both the
     * playing-item observer and playRingItem.
     */
    private lateinit var playerViewModel: PlayerViewModel
    /** The default sounds, kept across resumes so that a sound started earlier can still be stopped. */
    private var defaultRingtones: Triple<Ringtone, Ringtone, Ringtone>? = null
    /**
     * Tab labels whose indexes match the pager positions and the fragments list. onPageSelected
     * styles them by index, and each one's click selects the page with the same index.
     */
    private val tabTextViews = ArrayList<TextView>()

    /**
     * Creates the fragment with its default constructor; nothing is passed in.
     */
    companion object Factory {
        fun create() = MineFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Loads the feed ad into adFl only if the fragment is visible when lazy loading runs. After
     * that, the two EventBus handlers below hide or reload it.
     */
    override fun lazyLoadData() {
        if (isFragmentVisible()) {
            adStartFeed(mDataBinding.adFl)
        }
    }

    /**
     * Registers four observers, with this fragment as the lifecycle owner. Three observers copy
     * counts into header labels. The fourth reacts to changes in the playing item by scheduling a
     * recount of recent rings.
     */
    override fun initDataObserver() {
        mViewModel.ringCount().observe(this) { updateRingCount(it) }
        playerViewModel.getPlayingMusicItem().observe(this) { onMusicChanged(it) }
        mViewModel.centerInfo().observe(this) { updateCollectCount(it) }
        mViewModel.downloadCount().observe(this) { updateDownloadCount(it) }
    }

    /**
     * Sums the ring and video favourite counts, both of which arrive as strings. A null or
     * non-numeric string counts as 0. For example, "3" and "abc" show 3, and "2" and "5" show 7.
     */
    private fun updateCollectCount(centerInfo: CenterInfoBean) {
        val ringCollectCounts = centerInfo.ringCollectCounts?.toIntOrNull() ?: 0
        val videoCollectCounts = centerInfo.videoCollectCounts?.toIntOrNull() ?: 0
        mDataBinding.tvFavoriteNum.text = (ringCollectCounts + videoCollectCounts).toString()
    }

    /**
     * A null count goes through Kotlin's toString on a nullable value, so the label shows the text
     * null.
     */
    private fun updateDownloadCount(count: Int?) {
        mDataBinding.tvDownloadNum.text = count.toString()
    }

    override fun regEvent(): Boolean = true

    private fun updateRingCount(count: Int?) {
        mDataBinding.tvRecentNum.text = count.toString()
    }

    /**
     * Ignores the item itself. It waits 500 ms and then asks the view model for a fresh
     * recent-ring count, so the recent counter can reflect the new playback. Each change posts its
     * own delayed refresh; nothing merges several changes into one.
     */
    private fun onMusicChanged(item: MusicItem?) {
        mDataBinding.tvRecentNum.postDelayed({
            reloadData()
        }, 500)
    }

    /**
     * The only work is to re-request the ring count; the result returns through the ringCount
     * observer.
     */
    private fun reloadData() {
        mViewModel.refreshRingCount()
    }

    /**
     * Sets up the whole screen once. It picks the status bar mode, creates the player view model,
     * fills the tab and page lists before attaching the adapter, and registers the page callback
     * and the click handlers. It ends with the theme-specific block.
     */
    override fun initView() {
        // Styles 1 to 6 get dark status bar text and styles 7 to 9 get light text. Every other
        // style gets a transparent bar with dark text, and clTitle is passed as the title bar.
        if (Theme.isStyle1() || Theme.isStyle2() || Theme.isStyle3() ||
            Theme.isStyle4() || Theme.isStyle5() || Theme.isStyle6()
        ) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else if (Theme.isStyle7() || Theme.isStyle8() || Theme.isStyle9() || Theme.isStyle6()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
                .titleBar(mDataBinding.clTitle).init()
        }
        // The player view model must exist before initDataObserver observes its playing item.
        // ViewModelBinder.bind also receives it here, together with the context.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        ViewModelBinder.bind(requireContext(), playerViewModel)
        mDataBinding.clVip.setOnClickListener {
            openVip(it)
        }

        // The order of these adds sets the pairing: tvRingBill goes with MyRingBillFragment at
        // index 0, and tvLocalRing goes with LocalRingFragment at index 1.
        tabTextViews.add(mDataBinding.tvRingBill)
        tabTextViews.add(mDataBinding.tvLocalRing)
        fragments.add(MyRingBillFragment())
        fragments.add(LocalRingFragment())
        mDataBinding.tvCurrentRing.gone()

        // The adapter is attached only after fragments is filled, because getItemCount and
        // createFragment read that list directly.
        pagerAdapter = ViewPager2Adapter()
        mDataBinding.vp2.adapter = pagerAdapter
        mDataBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on every page change. It records the position, picks the selected and
            // unselected colour and text size for the theme, restyles every tab, and then shows or
            // hides the header controls for that page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                // The first matching theme check wins. Under style 3 the selected colour is
                // #39DD9E, but style 3 has no normalColor case, so its unselected tabs fall
                // through to #000000.
                val selectColor = when {
                    Theme.isStyle1() -> "#333333".toColor()
                    Theme.isStyle3() -> "#39DD9E".toColor()
                    Theme.isStyle10() -> "#FFFFFF".toColor()
                    Theme.isStyle7() -> "#2752FA".toColor()
                    Theme.isStyle6() -> "#333333".toColor()
                    Theme.isStyle8() -> "#FFFFFF".toColor()
                    else -> "#000000".toColor()
                }
                val normalColor = when {
                    Theme.isStyle1() -> "#999999".toColor()
                    Theme.isStyle2() -> "#A8A9AA".toColor()
                    Theme.isStyle4() -> "#B4B4B4".toColor()
                    Theme.isStyle10() -> "#01CC33".toColor()
                    Theme.isStyle5() -> "#999999".toColor()
                    Theme.isStyle7() -> "#FFFFFF".toColor()
                    Theme.isStyle6() -> "#666666".toColor()
                    Theme.isStyle8() -> "#B7B7B7".toColor()
                    else -> "#000000".toColor()
                }
                // These values go to TextView.textSize, whose setter takes scaled pixels. For
                // example, style 10 uses 14 selected and 12 unselected, style 3 uses 15 for both,
                // and themes without a case use 16 and 13.
                val selectTextSize: Float
                val normalTextSize: Float
                if (Theme.isStyle10()) {
                    selectTextSize = 14f
                } else if (Theme.isStyle3() || Theme.isStyle5()) {
                    selectTextSize = 15f
                } else {
                    selectTextSize = 16f
                }
                if (Theme.isStyle3()) {
                    normalTextSize = 15f
                } else if (Theme.isStyle4()) {
                    normalTextSize = 16f
                } else if (Theme.isStyle10()) {
                    normalTextSize = 12f
                } else if (Theme.isStyle5()) {
                    normalTextSize = 14f
                } else if (Theme.isStyle6()) {
                    normalTextSize = 16f
                } else {
                    normalTextSize = 13f
                }
                // Each tab receives the full selected or unselected styling, so nothing from the
                // previously selected tab lingers. Style 2 also changes bottom padding (0 when
                // selected, dp(2) otherwise) and toggles the tab icon. Styles 3 and 4 toggle only
                // the icon. Styles 10 and 11 flip isSelected so that selector drawables can react.
                tabTextViews.forEachIndexed { index, textView ->
                    if (position == index) {
                        textView.setTextColor(selectColor)
                        textView.textSize = selectTextSize
                        textView.applyTextStyle()
                        if (Theme.isStyle2()) {
                            textView.setPadding(0, 0, 0, 0)
                            updateTabIcon(index, true)
                        } else if (Theme.isStyle3() || Theme.isStyle4()) {
                            updateTabIcon(index, true)
                        }else if (Theme.isStyle10()) {
                            textView.isSelected = true
                        } else if (Theme.isStyle11()) {
                            textView.isSelected = true
                        }
                    } else {
                        textView.setTextColor(normalColor)
                        textView.textSize = normalTextSize
                        textView.normal()
                        if (Theme.isStyle2()) {
                            textView.setPadding(0, 0, 0, dp(2))
                            updateTabIcon(index, false)
                        } else if (Theme.isStyle3() || Theme.isStyle4()) {
                            updateTabIcon(index, false)
                        }else if (Theme.isStyle10()) {
                            textView.isSelected = false
                        } else if (Theme.isStyle11()) {
                            textView.isSelected = false
                        }
                    }
                }

                // Only position 0 shows tvBillTitle and btAdd, and btMenu is hidden on every page.
                // Under style 12, the two tab background images swap to match the page.
                when (position) {
                    0 -> {
                        // The safe-call lookup skips layouts that have no tvBillTitle.
                        view?.findViewById<View>(R.id.tvBillTitle)?.visibility = View.VISIBLE
                        mDataBinding.btAdd.visibility = View.VISIBLE
                        mDataBinding.btMenu.visibility = View.GONE
                        if (Theme.isStyle12()) {
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg1).visibility = View.VISIBLE
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg2).visibility = View.GONE
                        }
                    }

                    1 -> {
                        view?.findViewById<View>(R.id.tvBillTitle)?.visibility = View.GONE
                        mDataBinding.btAdd.visibility = View.GONE
                        mDataBinding.btMenu.visibility = View.GONE
                        if (Theme.isStyle12()) {
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg1).visibility = View.GONE
                            mDataBinding.root.findViewById<View>(R.id.iv_tab_bg2).visibility = View.VISIBLE
                        }
                    }

                    2 -> {
                        view?.findViewById<View>(R.id.tvBillTitle)?.visibility = View.GONE
                        mDataBinding.btAdd.visibility = View.GONE
                        mDataBinding.btMenu.visibility = View.GONE
                    }
                }
            }
        })
        // A tab click only changes the pager's current item; the restyling happens in
        // onPageSelected.
        tabTextViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                selectTab(index)
            }
        }
        // Refreshes the ring bill list; see onRingBillTabClick.
        mDataBinding.btAdd.setOnClickListener {
            onRingBillTabClick(it)
        }

        mDataBinding.btSetting.setOnClickListener {
            openSettings()
        }
        mDataBinding.btMenu.setOnClickListener {
            onEmptyClick(it)
        }
        mDataBinding.ivAvatar.setOnClickListener {
            onAvatarClick(it)
        }
        mDataBinding.llNickName.setOnClickListener {
            onNicknameClick(it)
        }
        mDataBinding.tvTips.setOnClickListener {
            onProfileClick(it)
        }
        mDataBinding.llRecent.setOnClickListener {
            openRecentlyRing(it)
        }
        mDataBinding.llFavorite.setOnClickListener {
            openFavorite(it)
        }
        mDataBinding.llDownload.setOnClickListener {
            openDownload(it)
        }
        // From here on, each theme wires its own layout. Most themes put a tool fragment from the
        // tools library into flCountdown through the child fragment manager and attach launchers
        // to that theme's shortcut views. Only one branch runs, and earlier checks take
        // precedence.
        if (Theme.isStyle1()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flCountdown, CountdownFragment.newInstance()).commit()
            // These lookups use safe calls, so a shortcut view missing from the current layout is
            // skipped without error.
            view?.findViewById<View>(R.id.ivMineFjzh)?.setOnClickListener {
                openTranslate(it)
            }
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener {
                openUnitTemperature(it)
            }
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener {
                openLength(it)
            }
            view?.findViewById<View>(R.id.rl_about)?.clickDelay {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
        } else if (Theme.isStyle11()) {
            // Style 11 does no fragment embedding here. It loads its recommendation data and sets
            // up the ringtone preview panel instead.
            initEntryClicks()
        } else if (Theme.isStyle12()) {
            // These lookups use root.findViewById without a safe call, so the style 12 layout must
            // contain all five ids.
            mDataBinding.root.findViewById<View>(R.id.tv_mortgage).setOnClickListener {
                openMortgage(it)
            }
            mDataBinding.root.findViewById<View>(R.id.tv_conversion).setOnClickListener {
                openCurrency(it)
            }
            mDataBinding.root.findViewById<View>(R.id.today_gas).setOnClickListener {
                openGasPrice(it)
            }

            mDataBinding.root.findViewById<View>(R.id.but_my_bell).clickDelay {
                MyBillActivity.start(requireActivity())
            }
            mDataBinding.root.findViewById<View>(R.id.but_locality_bell).clickDelay {
                LocalityBillActivity.start(requireActivity())
            }
        } else if (Theme.isStyle2()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flCountdown, DataCountFragment.newInstance(null)).commit()
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener {
                openAreaConversion(it)
            }
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener {
                openVolumeConversion(it)
            }
        } else if (Theme.isStyle13()) {
            view?.findViewById<View>(R.id.flCountdown)?.setOnClickListener {
                openWorldTime(it)
            }
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener {
                openChemistryFormula(it)
            }
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener {
                openMathsFormula(it)
            }
        } else if (Theme.isStyle3()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flCountdown, FestivalFragment.newInstance()).commit()
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener {
                openWebUtilFirst(it)
            }
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener {
                openWebUtilSecond(it)
            }
        } else if (Theme.isStyle10()) {
            // The container id for this fragment comes from the base module's R class. The item
            // layout id is passed to TodayHistoryFragment for it to use.
            childFragmentManager.beginTransaction()
                .replace(
                    com.cssq.base.R.id.ll_history,
                    TodayHistoryFragment.newInstance(null, R.layout.item_history_today_ringelves1_layout)
                ).commit()

            view?.findViewById<View>(R.id.ll_random_number)?.setOnClickListener {
                openRandomNumber(it)
            }
            view?.findViewById<View>(R.id.ll_calendar)?.setOnClickListener {
                openCalendar(it)
            }
        } else if (Theme.isStyle4()) {
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener {
                openJoke(it)
            }
            view?.findViewById<View>(R.id.ivMineJryj)?.setOnClickListener {
                openTodayGasPrice(it)
            }
            view?.findViewById<View>(R.id.ivMineWdzh)?.setOnClickListener {
                openMonetary(it)
            }
        } else if (Theme.isStyle14()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flCountdown, FestivalFragment.newInstance()).commit()
            view?.findViewById<View>(R.id.tv_device_info)?.setOnClickListener {
                openDeviceDetails(it)
            }
            view?.findViewById<View>(R.id.tv_char_produce)?.setOnClickListener {
                openPasswordGeneration(it)
            }
            view?.findViewById<View>(R.id.tv_tradition_color)?.setOnClickListener {
                openChineseTradition(it)
            }
        } else if (Theme.isStyle5()) {
            // The title string is passed unchanged to TrafficRestrictionFragment as its first
            // argument.
            childFragmentManager.beginTransaction().replace(
                R.id.flCountdown, TrafficRestrictionFragment.newInstance("车辆限行",null)
            ).commit()
            view?.findViewById<View>(R.id.ivMineCdzh)?.setOnClickListener {
                openBmi(it)
            }
            view?.findViewById<View>(R.id.ivMineJryj)?.setOnClickListener {
                openIp(it)
            }
        } else if (Theme.isStyle7()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flCountdown, EncouragementFragment.newInstance(null))
                .commit()
            view?.findViewById<View>(R.id.ll_yfzp)?.setOnClickListener {
                openFraudGuide(it)
            }
            view?.findViewById<View>(R.id.ll_wlgs)?.setOnClickListener {
                openPhysicsFormula(it)
            }
        } else if (Theme.isStyle9()) {
            // The click goes through clickDelay here, unlike the plain listeners in other
            // branches.
            view?.findViewById<View>(R.id.tv_my_ring)?.clickDelay {
                startActivity(Intent(requireContext(), MyBillActivity::class.java))
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.flCountdown, DataCountFragment.newInstance(null))
                .commit()
        } else if (Theme.isStyle6()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flCountdown, CountdownFragment.newInstance()).commit()

            mDataBinding.root.findViewById<View>(R.id.rl_about).clickDelay {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
            mDataBinding.root.findViewById<View>(R.id.rl_feedback).clickDelay {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            }
        } else if (Theme.isStyle8()) {
            view?.findViewById<View>(R.id.ll_smsc)?.setOnClickListener {
                openDurationCalculation(it)
            }
            view?.findViewById<View>(R.id.ll_chinese_change)?.setOnClickListener {
                openChineseChange(it)
            }
        }
    }

    /**
     * The nickname, avatar and tips text all lead to the same login-gated destination.
     */
    private fun onNicknameClick(it: View) {
        openPersonOrLogin()
    }

    /**
     * A logged-in user opens PersonActivity; anyone else is sent to LoginActivity.
     */
    private fun openPersonOrLogin() {
        if (UserManager.isLoggedIn()) {
            val intent = Intent(requireContext(), PersonActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), LoginActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onAvatarClick(it: View) {
        openPersonOrLogin()
    }

    // Shows or hides the icon next to the tab at the given index
    private fun updateTabIcon(index: Int, selected: Boolean) {
        // Only indexes 0 and 1 map to icon views. Any other index, or a layout without those ids,
        // leaves iconView null, and the method does nothing.
        var iconView: ImageView? = null
        when (index) {
            0 -> iconView = view?.findViewById(R.id.iv_ring_bill)
            1 -> iconView = view?.findViewById(R.id.iv_local_ring)
        }
        if (iconView != null) {
            if (selected) {
                iconView.visible()
            } else {
                iconView.invisible()
            }
        }
    }

    /**
     * Reads the system default ringtone, alarm and notification sounds. The labels map by id:
     * tv_call_current gets the ringtone, tv_ring_current the notification sound and
     * tv_lock_current the alarm. The Ringtone objects are built once and play whatever the
     * defaults are at the time; each call re-reads the titles and re-registers the four click
     * listeners.
     */
    private fun initRingtoneStatus() {
        // Resolves the current default URI for one sound type and wraps it in a Ringtone.
        fun defaultRingtone(type: Int) = RingtoneManager.getRingtone(
            requireContext(), RingtoneManager.getDefaultUri(type)
        )
        // The Triple is built in the order ringtone, alarm, notification, and it is destructured
        // in that same order. It is created only when defaultRingtones is null and is stored
        // through also. Because of that, the listeners registered on later calls hold the same
        // objects, and a sound started from an earlier listener can still be stopped.
        val (callRingtone, alarmRingtone, notifyRingtone) = defaultRingtones ?: Triple(
            defaultRingtone(RingtoneManager.TYPE_RINGTONE),
            defaultRingtone(RingtoneManager.TYPE_ALARM),
            defaultRingtone(RingtoneManager.TYPE_NOTIFICATION)
        ).also { defaultRingtones = it }
        view?.findViewById<TextView>(R.id.tv_call_current)?.text = callRingtone.getTitle(requireContext())
        view?.findViewById<TextView>(R.id.tv_ring_current)?.text = notifyRingtone.getTitle(requireContext())
        view?.findViewById<TextView>(R.id.tv_lock_current)?.text = alarmRingtone.getTitle(requireContext())
        // If no charge sound name has been stored, MMKVUtil.get returns the default placeholder,
        // and the notification sound's title is shown. Otherwise the stored name is shown.
        view?.findViewById<TextView>(R.id.tv_charge_current)?.text =
            if (MMKVUtil.get("CHARGE_SOURCE_NAME", "未知") == "未知")
                notifyRingtone.getTitle(requireContext())
            else MMKVUtil.get("CHARGE_SOURCE_NAME", "未知")
        // Each toggle's first argument is the sound that it plays. The other two arguments are the
        // sounds it stops, which explains the different argument orders across the four listeners.
        view?.findViewById<View>(R.id.iv_call_status)?.setOnClickListener {
            toggleCallStatus(callRingtone, notifyRingtone, alarmRingtone, it)
        }
        view?.findViewById<View>(R.id.iv_ring_status)?.setOnClickListener {
            toggleRingStatus(notifyRingtone, callRingtone, alarmRingtone, it)
        }
        view?.findViewById<View>(R.id.iv_lock_status)?.setOnClickListener {
            toggleLockStatus(alarmRingtone, notifyRingtone, callRingtone, it)
        }
        view?.findViewById<View>(R.id.iv_charge_status)?.setOnClickListener {
            toggleChargeStatus(notifyRingtone, callRingtone, alarmRingtone, it)
        }
    }

    /**
     * Flips the call status icon. When it turns on, the other three icons are deselected, the
     * ringtone plays, and the notification, alarm and helper sounds stop. For example, tapping
     * call and then ring leaves only the ring icon selected, with callRingtone stopped. When it
     * turns off, only the ringtone is stopped.
     */
    private fun toggleCallStatus(callRingtone: Ringtone, notifyRingtone: Ringtone, alarmRingtone: Ringtone, it: View) {
        it.isSelected = !it.isSelected
        if (it.isSelected) {
            view?.findViewById<View>(R.id.iv_ring_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_lock_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_charge_status)?.isSelected = false
            callRingtone.play()
            notifyRingtone.stop()
            alarmRingtone.stop()
            RingtonePlayerHelper.getInstance().stopSound()
        } else {
            callRingtone.stop()
        }
    }

    /**
     * Mirrors toggleCallStatus, but plays the notification sound. It stops the ringtone, the alarm
     * and the helper sound, and deselects the call, lock and charge icons.
     */
    private fun toggleRingStatus(notifyRingtone: Ringtone, callRingtone: Ringtone, alarmRingtone: Ringtone, it: View) {
        it.isSelected = !it.isSelected
        if (it.isSelected) {
            view?.findViewById<View>(R.id.iv_call_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_lock_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_charge_status)?.isSelected = false
            notifyRingtone.play()
            callRingtone.stop()
            alarmRingtone.stop()
            RingtonePlayerHelper.getInstance().stopSound()
        } else {
            notifyRingtone.stop()
        }
    }

    /**
     * Mirrors toggleCallStatus, but plays the alarm sound. It deselects the call, ring and charge
     * icons.
     */
    private fun toggleLockStatus(alarmRingtone: Ringtone, notifyRingtone: Ringtone, callRingtone: Ringtone, it: View) {
        it.isSelected = !it.isSelected
        if (it.isSelected) {
            view?.findViewById<View>(R.id.iv_call_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_ring_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_charge_status)?.isSelected = false
            alarmRingtone.play()
            notifyRingtone.stop()
            callRingtone.stop()
            RingtonePlayerHelper.getInstance().stopSound()
        } else {
            alarmRingtone.stop()
        }
    }

    /**
     * The stored name is read before the flip, and it decides the source in both directions. If
     * the name is unset, the notification sound is played or stopped. If it is set, all three
     * Ringtones are stopped and the file at CHARGE_SOURCE_PATH is played through
     * RingtonePlayerHelper with an empty completion callback. Deselecting then stops the helper
     * sound.
     */
    private fun toggleChargeStatus(notifyRingtone: Ringtone, callRingtone: Ringtone, alarmRingtone: Ringtone, it: View) {
        val sourceName = MMKVUtil.get("CHARGE_SOURCE_NAME", "未知")
        it.isSelected = !it.isSelected
        if (it.isSelected) {
            view?.findViewById<View>(R.id.iv_call_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_ring_status)?.isSelected = false
            view?.findViewById<View>(R.id.iv_lock_status)?.isSelected = false
            if (sourceName == "未知") {
                notifyRingtone.play()
                callRingtone.stop()
                alarmRingtone.stop()
            } else {
                notifyRingtone.stop()
                callRingtone.stop()
                alarmRingtone.stop()
                RingtonePlayerHelper.getInstance().playSound(
                    MMKVUtil.get("CHARGE_SOURCE_PATH", "")
                ) {

                }
            }
        } else {
            if (sourceName == "未知") {
                notifyRingtone.stop()
            } else {
                RingtonePlayerHelper.getInstance().stopSound()
            }
        }
    }

    /**
     * Used only by style 11. It starts three view model loads whose LiveData values feed the item
     * clicks below. The change buttons post ToHomeFragmentEvent for another subscriber: call and
     * lock send 0, and ring and charge send 11.
     */
    private fun initEntryClicks() {
        mViewModel.loadRecommend()
        mViewModel.loadHotRing()
        mViewModel.loadSingerDetail()
        view?.findViewById<View>(R.id.tv_call_change)?.clickDelay {
            EventBus.getDefault().post(ToHomeFragmentEvent(0))
        }
        view?.findViewById<View>(R.id.tv_ring_change)?.clickDelay {
            EventBus.getDefault().post(ToHomeFragmentEvent(11))
        }
        view?.findViewById<View>(R.id.tv_charge_change)?.clickDelay {
            EventBus.getDefault().post(ToHomeFragmentEvent(11))
        }
        view?.findViewById<View>(R.id.tv_lock_change)?.clickDelay {
            EventBus.getDefault().post(ToHomeFragmentEvent(0))
        }
        // The click reads the LiveData value at the moment of the tap. If loading has not
        // finished, playRingItem receives null fields and builds an item from empty strings and
        // zeros.
        view?.findViewById<View>(R.id.layout_item_1)?.clickDelay {
            playRingItem(mViewModel.ringDetail())
        }
        view?.findViewById<View>(R.id.layout_item_2)?.clickDelay {
            val intent = Intent(requireContext(), SingerWorksActivity::class.java)
            // If singer has no value yet, the safe call yields null, and toString puts the text
            // null in both extras.
            intent.putExtra("id", mViewModel.singer().value?.id.toString())
            intent.putExtra("title", mViewModel.singer().value?.name.toString())
            startActivity(intent)
        }
        view?.findViewById<View>(R.id.layout_item_3)?.clickDelay {
            playRingItem(mViewModel.hotRing())
        }
        // Sets up the preview panel now. onResume also calls initRingtoneStatus under style 11 to
        // refresh the titles.
        initRingtoneStatus()
    }

    /**
     * Converts the current ring bean into a one-item playlist for the player and then opens
     * PlayMusicActivity. Null fields become empty strings. duration and listencount are parsed as
     * integers, and non-numeric text becomes 0; for example, "30" gives 30 and "30s" gives 0.
     */
    private fun playRingItem(item: LiveData<out RingGetRingInfoDataBean?>) {
        val ringItem = item.value
        val musicId = ringItem?.id ?: ""
        val musicTitle = ringItem?.title ?: ""
        val musicArtist = ringItem?.singer ?: ""
        val musicIntro = ringItem?.aword ?: ""
        val musicDuration = ringItem?.duration?.toIntOrNull() ?: 0
        val musicPath = ringItem?.audiourl ?: ""
        val musicAlbumUrl = ringItem?.imgurl ?: ""
        val musicItemBuilder = MusicItem.Builder()
            .setId(musicId).setTitle(musicTitle).setArtist(musicArtist)
            .setDescription(musicIntro).setDuration(musicDuration).markReady()
        val listenCount = ringItem?.listencount?.toIntOrNull() ?: 0
        val playlist = Playlist.Builder()
        playlist.add(
            musicItemBuilder.setPlayCount(listenCount).setUri(musicPath).setIconUri(musicAlbumUrl).build()
        )
        // Replaces the player's playlist with the single item at position 0. The open activity
        // then finds it through the shared player rather than through the intent.
        playerViewModel.setPlaylist(playlist.build(), 0, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // The ID extra is null if the LiveData had no value.
        intent.putExtra("ID", item.value?.id)
        startActivity(intent)
    }

    private fun onEmptyClick(it: View?) {

    }

    private fun onProfileClick(it: View?) {
        openPersonOrLogin()
    }

    /**
     * The three header counters each open RingActivity with a different RingType: LATELY for
     * recent, DOCUMENT for favourites and DOWNLOAD for downloads.
     */
    private fun openRecentlyRing(it: View?) {
        RingActivity.startActivity(requireContext(), RingType.LATELY)
    }

    private fun openFavorite(it: View?) {
        RingActivity.startActivity(requireContext(), RingType.DOCUMENT)
    }

    private fun openDownload(it: View?) {
        RingActivity.startActivity(requireContext(), RingType.DOWNLOAD)
    }

    /**
     * Like the launchers below, this one forwards to a tools-library activity. The layout ids,
     * nulls, numbers and flags are passed through unchanged as that activity's start arguments.
     */
    private fun openTranslate(it: View?) {
        TranslateLibActivity.startActivity(requireContext(), R.layout.activity_translate, 0, true)
    }

    private fun openUnitTemperature(it: View?) {
        UnitConvertActivity.startTemperature(requireContext(), R.layout.activity_unit_temperature_convert, 0, true)
    }

    private fun openLength(it: View?) {
        UnitConvertActivity.startLength(requireContext(), R.layout.activity_unit_length_convert, 0, true)
    }

    private fun openMortgage(it: View?) {
        NewLoanActivity.start(requireActivity())
    }

    private fun openCurrency(it: View?) {
        CurrencyLibActivity.startActivity(requireContext(), R.layout.activity_currency)
    }

    private fun openGasPrice(it: View?) {
        TodayGasPriceLibActivity.startActivity(requireContext(), null, 0, 0, true)
    }

    private fun openLogin(it: View) {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Uses the same login gate as openPersonOrLogin, but the logged-in destination is VipActivity.
     */
    private fun openVip(it: View) {
        if (UserManager.isLoggedIn()) {
            val intent = Intent(requireContext(), VipActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(requireContext(), LoginActivity::class.java)
            startActivity(intent)
        }
    }

    private fun openAreaConversion(it: View?) {
        AreaConversionActivity.startActivity(requireContext(), null, 0)
    }

    private fun openVolumeConversion(it: View?) {
        VolumeConversionActivity.startActivity(requireContext(), null, 0)
    }

    private fun openWorldTime(it: View?) {
        WorldTimeActivity.startActivity(requireContext(), null)
    }

    private fun openChemistryFormula(it: View?) {
        ChemistryFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
    }

    private fun openMathsFormula(it: View?) {
        MathsFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
    }

    /**
     * Both web-utility shortcuts open the same activity and differ only in the first integer
     * argument: 4 here and 1 in openWebUtilSecond.
     */
    private fun openWebUtilFirst(it: View?) {
        WebUtilLibActivity.startActivity(
            requireContext(), 4, null, 0, true
        )
    }

    private fun openWebUtilSecond(it: View?) {
        WebUtilLibActivity.startActivity(
            requireContext(), 1, null, 0, true
        )
    }

    private fun openRandomNumber(it: View?) {
        RandomNumberActivity.startActivity(requireContext(), null)
    }

    private fun openCalendar(it: View?) {
        GregorianToDataActivity.startActivity(requireContext(), null, true)
    }

    private fun openJoke(it: View?) {
        JokeActivity.startActivity(requireContext(), null, 0, true)
    }

    private fun openTodayGasPrice(it: View?) {
        TodayGasPriceLibActivity.startActivity(requireContext(), null, 0, 0, true)
    }

    private fun openMonetary(it: View?) {
        MonetaryUnitActivity.startActivity(requireContext(), null, 0, true)
    }

    private fun openDeviceDetails(it: View?) {
        DeviceDetailsActivity.startActivity(requireContext(), "设备信息", 0)
    }

    private fun openPasswordGeneration(it: View?) {
        PasswordGenerationActivity.startActivity(requireContext(), null)
    }

    private fun openChineseTradition(it: View?) {
        ChineseTraditionColorActivity.startActivity(requireContext(), null)
    }

    private fun openBmi(it: View?) {
        BMILibActivity.startActivity(requireContext(), null, 0, true)
    }

    private fun openIp(it: View?) {
        IpActivity.startActivity(requireContext(), CheckEnum.PHONE, null, true)
    }

    private fun openFraudGuide(it: View?) {
        FraudGuideActivity.startActivity(requireContext(), null, true)
    }

    private fun openPhysicsFormula(it: View?) {
        PhysicsFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
    }

    private fun openDurationCalculation(it: View?) {
        DurationCalculationActivity.startActivity(requireContext(), null)
    }

    /**
     * Changes the pager page. Tab styling and header visibility follow through onPageSelected, not
     * through this method.
     */
    private fun selectTab(index: Int) {
        mDataBinding.vp2.currentItem = index
    }

    /**
     * Calls the three-argument overload of MonetaryUnitActivity.startActivity, unlike
     * openMonetary, which also passes true.
     */
    private fun openChineseChange(it: View?) {
        MonetaryUnitActivity.startActivity(requireContext(), null, 0)
    }

    /**
     * Refreshes only while the first page is showing. The type check guards the cast, although
     * initView always puts MyRingBillFragment at index 0.
     */
    private fun onRingBillTabClick(it: View?) {
        if (currentPage == 0 && fragments[0] is MyRingBillFragment) {
            val fragment = fragments[0] as MyRingBillFragment
            fragment.refresh()
        }
    }

    private fun openSettings() {
        val intent = Intent(requireContext(), SetActivity::class.java)
        startActivity(intent)
    }

    /**
     * Runs on every return to the screen, so login, logout or profile changes made elsewhere
     * appear here. The tips text depends on the login state, and the nickname is shown in both
     * cases. Glide shows the app logo while the avatar loads and if loading fails. The three loads
     * at the end reply through the observers set up in initDataObserver.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isLoggedIn()) {
            mDataBinding.tvTips.text = "已开启云端收藏铃声"
            mDataBinding.ivNickName.text = UserManager.nickName()
        } else {
            mDataBinding.tvTips.text = "登录开启云端收藏铃声"
            mDataBinding.ivNickName.text = UserManager.nickName()
        }
        // Re-reads the default sound titles, because the system defaults or the stored charge name
        // may have changed while the screen was away. The cached Ringtone objects are reused.
        if (Theme.isStyle11()) {
            initRingtoneStatus()
        }
        val avatarUrl = UserManager.avatarUrl()
        Glide.with(mDataBinding.ivAvatar).load(avatarUrl).centerCrop()
            .error(R.drawable.icon_app_logo).placeholder(R.drawable.icon_app_logo)
            .into(mDataBinding.ivAvatar)
        mDataBinding.tvLv.text = "lv1"
        mViewModel.loadUserInfo()
        mViewModel.refreshRingCount()
        mViewModel.loadDownloadCount()
    }

    /**
     * Sets the shared ProjectConfig flag and hides the ad container. It runs on the main thread
     * because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(message: RemoveAdStartFeed) {
        ProjectConfig.removeAdFeed = true
        mDataBinding.adFl.gone()
    }

    /**
     * Has the same name as the handler above; EventBus dispatches to it by its AddAdStartFeed
     * parameter type. It clears the flag, shows the container and requests a new feed ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(message: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.adFl.visible()
        adStartFeed(mDataBinding.adFl)
    }

    /**
     * An inner class, so that it reads the outer fragments list. getItemCount is 2 for as long as
     * initView adds only two pages.
     */
    inner class ViewPager2Adapter : FragmentStateAdapter(this) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
}
