/*
 * Settings screen that toggles the player's play mode, opens the sleep-timer dialog, flips the ad
 * switch and shows the teen-mode state. It also links to the about, feedback and teen pages and
 * shows a feed ad in adContainer. AdFeedHost is delegated to a new AdFeedHelper, which is where
 * adStartFeed comes from. initVar binds the player view model and registers with EventRegistry,
 * and initView sets up the title bar and then calls initEvent to attach the click listeners. The
 * two switches follow the player's LiveData instead of the clicks, and the two EventBus handlers
 * set or clear ProjectConfig's remove-ad-feed flag.
 */
package com.obsadex.ringelves.ui.wyl.ac.fg

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.obsadex.ringelves.databinding.ActivitySetBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.teenage.AdFeedCallback
import com.obsadex.ringelves.ui.home.AdFeedHelper
import com.obsadex.ringelves.ui.mine.activity.AboutActivity
import com.obsadex.ringelves.ui.mine.activity.FeedbackActivity
import com.obsadex.ringelves.ui.play.dialog.BottomSetTimerDialog
import com.obsadex.ringelves.ui.play.dialog.SetTimerDialog
import com.obsadex.ringelves.ui.wyl.ac.TeenActivity
import com.obsadex.ringelves.ui.wyl.ac.vm.IndexFragmentViewModel
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.ToastUtil
import com.cssq.startover_lib.taskchain.TaskType
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import com.obsadex.ringelves.ui.home.AdFeedHost
import com.obsadex.ringelves.util.DeviceStyleUtil
import com.obsadex.ringelves.util.EventRegisterable
import com.obsadex.ringelves.util.EventRegistry
import com.obsadex.ringelves.util.TeenModeManager
import com.obsadex.ringelves.util.UserManager
import com.obsadex.ringelves.util.ViewModelBinder

class SettingFragment : AdBaseLazyFragment<IndexFragmentViewModel, ActivitySetBinding>(),
    AdFeedCallback, AdFeedHost by AdFeedHelper(), EventRegisterable {

    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private fun initEvent() {
        // Registering here is what lets onModeChanged refresh the status text while the fragment
        // is shown.
        TeenModeManager.addListener(this)
        mDataBinding.run {
            aboutLayout.setOnClickListener {
                //关于我们
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
            // The switch is updated and UserManager.setAdSwitchEnabled is called with the new
            // value, so a checked switch becomes unchecked and stores false.
            adSwitchLayout.setOnClickListener {
                if (adSwitch.isChecked) {
                    adSwitch.isChecked = false
                    UserManager.setAdSwitchEnabled(false)
                } else {
                    UserManager.setAdSwitchEnabled(true)
                    adSwitch.isChecked = true
                }
            }
            clearCacheLayout.setOnClickListener {
                // 演示代码，其实什么都没清
                LoadingUtils.showLoadingDialog(requireContext(), "正在清除缓存")
                // The loading dialog stays up for 2000 ms before it closes and the success toast
                // appears.
                var animationTime: Long = 2000
                clearCacheLayout.postDelayed({
                    LoadingUtils.closeDialog()
                    ToastUtil.showShort("清除成功")
                }, animationTime)
            }
            //意见反馈
            feedbackLayout.setOnClickListener {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            }
            //播放模式
            playModeLayout.setOnClickListener {
                // The value may be null before the player emits anything, and null takes the else
                // branch. So PLAYLIST_LOOP becomes LOOP, while LOOP, SHUFFLE or null becomes
                // PLAYLIST_LOOP.
                val currentMode = playerViewModel.getPlayMode().value
                if (currentMode == PlayMode.PLAYLIST_LOOP) {
                    playerViewModel.setPlayMode(PlayMode.LOOP)
                } else {
                    // 列表循环
                    playerViewModel.setPlayMode(PlayMode.PLAYLIST_LOOP)
                }
            }
            //定时关闭
            timerLayout.setOnClickListener {
                // Either dialog type is shown under SetTimerDialog's simple name as the tag in the
                // activity's fragment manager.
                val setTimerDialog = if (DeviceStyleUtil.isBottomDialogStyle()) BottomSetTimerDialog() else SetTimerDialog()
                setTimerDialog.show(
                    requireActivity().supportFragmentManager,
                    SetTimerDialog::class.java.simpleName
                )
            }
            //青少年模式
            teenModeLayout.setOnClickListener {
                TeenActivity.startActivity(requireContext())
            }
            //开始页信息流广告
            adStartFeed(mDataBinding.adContainer)
        }
    }


    /**
     * Both handlers share a name, and EventBus tells them apart by parameter type, running each on
     * the main thread. RemoveAdStartFeed sets the flag to true, and AddAdStartFeed sets it to
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(true)
    }

    override fun onResume() {
        super.onResume()
        // The text reflects TeenModeManager's state, so the result of leaving teen mode on another
        // page shows up on return.
        val isOpen = TeenModeManager.isEnabled()
        mDataBinding.adStatusText.text = if (isOpen) "已开启" else "已关闭"
    }

    override fun onModeChanged(enabled: Boolean) {
        super.onModeChanged(enabled)
        // Reads TeenModeManager again instead of using enabled, keeping the text identical to what
        // onResume sets.
        val isOpen = TeenModeManager.isEnabled()
        mDataBinding.adStatusText.text = if (isOpen) "已开启" else "已关闭"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
    }

    /**
     * The feed ad callbacks are accepted but cause no action here.
     */
    override fun onFeedAdClick() {

    }

    override fun onFeedAdClose() {
    }

    override fun onTaskTypeChanged(type: TaskType) {
    }

    override fun initDataObserver() {
        // This switch only mirrors the player's sleep-timer state; tapping timerLayout just opens
        // the dialog.
        playerViewModel.getSleepTimerStarted().observe(this) {
            mDataBinding.switchState.isChecked = it
        }
        // SHUFFLE also shows as checked. Tapping in SHUFFLE sets PLAYLIST_LOOP, so the switch
        // stays checked, and only PLAYLIST_LOOP to LOOP unchecks it.
        playerViewModel.getPlayMode().observe(this) { playMode ->
            mDataBinding.playModeSwitch.isChecked =
                playMode == PlayMode.PLAYLIST_LOOP || playMode == PlayMode.SHUFFLE
        }
    }

    override fun initVar() {
        super.initVar()
        ViewModelBinder.bind(requireContext(), playerViewModel)
        // This registers the fragment with EventRegistry as an EventRegisterable.
        EventRegistry.register(this)
    }

    override fun initView() {
        // The status bar is made transparent with light icons.
        ImmersionBar.with(this).transparentStatusBar() .statusBarDarkFont(false).init()
        ViewModelBinder.bind(requireContext(), playerViewModel)
        mDataBinding.run {
            titleBar.tvTitle.text = "设置"
            titleBar.ivBack.visibility = View.GONE
            titleBar.tvVipAgreement.visibility = View.GONE
        }
        // initEvent runs after the title bar setup, and its last step starts the feed ad in
        // adContainer.
        initEvent()
    }

    override fun setDialogLayout(viewLayout: View, dialogFragment: DialogFragment) {
    }

    override fun lazyLoadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }


    companion object {

        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }
}
