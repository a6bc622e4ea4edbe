/*
 * Home screen of a ringtone app: a grid of hot tags, three rank shortcuts, search and ring
 * entries, a feed ad, and a paged ringtone list. The list adapter shows
 * IndexFragmentViewModel.ringList, which initDataObserver pushes into it on LOADING and FRESH.
 * Scrolling to the bottom asks the view model for the next page, and tapping a row plays it
 * through the shared PlayerViewModel. initVar binds that player and starts a startup task chain,
 * whose steps TaskChainManager hands back to onTaskComplete; most steps call finishTask so the
 * chain can go on. EventBus events turn the feed ad off or back on through
 * ProjectConfig.removeAdFeed.
 */
package com.obsadex.ringelves.ui.wyl.ac.fg

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.databinding.FgwIndexBinding
import com.obsadex.ringelves.databinding.ItemHotTagBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.ui.dialog.MemberBenefitsDialog
import com.obsadex.ringelves.ui.home.AdFeedHelper
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.ui.search.SearchActivity
import com.obsadex.ringelves.ui.wyl.ac.RankActivity
import com.obsadex.ringelves.ui.wyl.ac.RingTapActivity
import com.obsadex.ringelves.ui.wyl.ac.TeenActivity
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.ui.wyl.ac.adapter.RingtonePlayerAdapter
import com.obsadex.ringelves.ui.wyl.ac.view.BottomSheet
import com.obsadex.ringelves.ui.wyl.ac.vm.IndexFragmentViewModel
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.util.RingDownloader
import com.obsadex.ringelves.util.RingSetter
import com.obsadex.ringelves.util.WXWrapper
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.cssq.startover_lib.StartoverManager
import com.cssq.startover_lib.taskchain.TaskChainManager
import com.cssq.startover_lib.taskchain.TaskType
import com.cssq.tools.Tools
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.obsadex.ringelves.ui.home.AdFeedCallback
import com.obsadex.ringelves.util.DeviceStyleUtil
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.util.ImageLoader
import com.obsadex.ringelves.repository.bean.RingItemType
import com.cssq.startover_lib.taskchain.TaskCallback
import com.obsadex.ringelves.util.TeenModeManager
import com.obsadex.ringelves.util.UserManager
import com.obsadex.ringelves.util.ViewModelBinder
import java.util.Date

/**
 * Implements AdFeedCallback only to style the ad reward and result dialogs, forwarding every
 * styling value to adFeedHelper, and TaskCallback so the task chain set up in startTaskChain
 * reports each step to onTaskComplete.
 */
class IndexFragment : AdBaseLazyFragment<IndexFragmentViewModel, FgwIndexBinding>(), AdFeedCallback,
    TaskCallback {

    override fun getLayoutId() = R.layout.fgw_index

    override fun initView() {
        // topView acts as the status bar spacer, and statusBarDarkFont(false) keeps light status
        // icons over the transparent bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .statusBarView(mDataBinding.topView)
            .init()
        // The feed ad is requested here and again in lazyLoadData and on AddAdStartFeed, so it can
        // be loaded more than once in one view's life.
        adStartFeed(mDataBinding.adContainer)
        val tags = hotTagIcons(requireContext())
        mDataBinding.comRecycler.let { rv ->
            // 设置网格布局管理器
            val layoutManager = GridLayoutManager(requireContext(), 3)
            rv.layoutManager = layoutManager
            // Each hot tag is bound by loading its image and name; a tap runs the Icon's own
            // function, so what a tag opens is set by hotTagIcons, not here.
            rv.adapter = MiniAdapter(tags, R.layout.item_hot_tag) { binding: ItemHotTagBinding, icon: Icon, pos: Int ->
                ImageLoader.load(binding.imageView, icon.src)
                binding.tagName.text = icon.name
                binding.root.setOnClickListener {
                    icon.function()
                }
            }
        }
        mDataBinding.hotRankImage.setOnClickListener {
            // Each rank image opens RankActivity with its own type string: hotRankImage "1",
            // newRankImage "2", soaRankImage "3".
            RankActivity.launcher.startActivity(requireContext(), "1")
        }
        mDataBinding.newRankImage.setOnClickListener {
            RankActivity.launcher.startActivity(requireContext(), "2")
        }
        mDataBinding.soaRankImage.setOnClickListener {
            RankActivity.launcher.startActivity(requireContext(), "3")
        }
        mDataBinding.searchLayout.setOnClickListener {
            SearchActivity.launcher.startActivity(requireContext())
        }
        mDataBinding.ringLayout.setOnClickListener {
            RingTapActivity.launcher.startActivity(requireContext())
        }


        mDataBinding.playlistRecycler.apply {
            layoutManager =
                LinearLayoutManager(requireContext()).also { it.orientation = RecyclerView.VERTICAL }
            // The more menu takes a fresh DialogHelper.iconList() and attaches actions by matching
            // each icon's Chinese name; an icon whose name matches no branch keeps whatever
            // function it already had. Download builds a MusicItem from the row and passes it to
            // RingDownloader.
            contentAdapter = RingtonePlayerAdapter(
                activity as AdBaseActivity<*, *>,
                moreListener = { item, position ->
                    val icons = DialogHelper.iconList()
                    icons.forEach { icon ->

                        when (icon.name) {
                            "下载" -> icon.function = {
                                val musicItem = MusicItem.Builder()
                                    .setId(item.id)
                                    .setTitle(item.musicName)
                                    .setArtist(item.singer)
                                    .setDescription(item.desc)
                                    .setDuration(item.duration.toIntOrNull() ?: 0)
                                    .markReady()
                                    .setPlayCount(item.playCount.toIntOrNull() ?: 0)
                                    .setUri(item.url)
                                    .setIconUri(item.iconUrl)
                                    .build()
                                RingDownloader.download(
                                    requireActivity() as AdBaseActivity<*, *>,
                                    musicItem
                                )
                            }
                            "设彩铃" -> {
                                // Sets a color ring for this item's id through
                                // CustomerServiceHelper.
                                icon.function = {
                                    CustomerServiceHelper.setColorRing(requireActivity(), item.id)
                                }
                            }

                            "设铃声" -> {
                                // A rewarded video plays first, and SetRingDialog is shown only
                                // from its onReward callback, so no reward means no dialog.
                                icon.function = {
                                    val setRingDialog =  SetRingDialog(object : SetRingDialog.RingSetListener {
                                        // The chosen ring type is passed unchanged to RingSetter,
                                        // together with the row's name, id and url.
                                        override fun onRingTypeSelected(type: Int) {
                                            RingSetter.setRing(
                                                type,
                                                item.musicName,
                                                item.id,
                                                item.url, requireActivity() as AdBaseActivity<*, *>
                                            )
                                        }

                                        // Closing the dialog resumes the shared player.
                                        override fun dismiss() {
                                            playerViewModel.resume()
                                        }
                                    })
                                    startRewardVideoAD(onReward = {
                                        setRingDialog.showDialog(
                                            childFragmentManager,
                                            SetRingDialog::class.java.simpleName
                                        )
                                    })

                                }
                            }

                            "收藏" -> icon.function = {
                                mViewModel.collect(item.id)
                            }

                            "分享" -> {
                                // Shares the row through a new WXWrapper built for this context.
                                icon.function = {
                                    WXWrapper(requireContext()).share(item, requireContext())
                                }
                            }

                        }
                    }
                    DialogHelper.showIcons(
                        requireContext(),
                        icons,
                    )
                },
                setCrbt = {
                    CustomerServiceHelper.setColorRing(requireActivity(), it.id)

                },
            )
            // The position indexes mViewModel.ringList directly, so the adapter must hold that
            // same list; initDataObserver keeps them equal by calling setList(ringList).
            contentAdapter.setOnItemClickListener { _, _, position ->
                val ringToneItem = mViewModel.ringList[position]
                // Only TYPE_COMMON_ITEM rows with a non-null ringtoneBean play; any other row
                // type, or a missing bean, makes the tap do nothing.
                if (ringToneItem.type == RingItemType.TYPE_COMMON_ITEM) {
                    val playlistBuilder = Playlist.Builder()
                    val bean = ringToneItem.ringtoneBean
                    if (bean != null) {
                        // Duration and play count are strings; toIntOrNull turns any non-numeric
                        // value into 0, for example "12.5" becomes 0.
                        playlistBuilder.add(
                            MusicItem.Builder()
                                .setId(bean.id)
                                .setTitle(bean.musicName)
                                .setArtist(bean.singer)
                                .setDescription(bean.desc)
                                .setDuration(bean.duration.toIntOrNull() ?: 0)
                                .markReady()
                                .setPlayCount(bean.playCount.toIntOrNull() ?: 0)
                                .setUri(bean.url)
                                .setIconUri(bean.iconUrl)
                                .build()
                        )
                        // The playlist is replaced by this one track before PlayMusicActivity
                        // opens, and the track id goes to that activity as the "ID" extra.
                        playerViewModel.setPlaylist(playlistBuilder.build(), true)
                        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
                        intent.putExtra("ID", bean.id)
                        startActivity(intent)
                    }
                }
            }
            adapter = contentAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) false
                    // means the bottom is reached. Each such scroll event calls loadNextPage, so
                    // several calls can come before one page finishes.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) mViewModel.loadNextPage()
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Only sets the global flag; this handler does not remove the ad already shown in
        // adContainer.
        ProjectConfig.removeAdFeed=true
    }

    override fun initDataObserver() {

        // LOADING and FRESH both reset the adapter to ringList; every other state leaves the list
        // as it is.
        mViewModel.loadState.observe(this) {
            when (it) {
                EventState.LOADING -> contentAdapter.setList(mViewModel.ringList)
                EventState.FRESH -> contentAdapter.setList(mViewModel.ringList)
                else -> {}
            }
        }
    }




    /**
     * Assigned in initView; initDataObserver and the row click handler use it, so it must be set
     * before they run.
     */
    lateinit var contentAdapter: RingtonePlayerAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toHomeFragmentEvent(event: ToHomeFragmentEvent) {
    }

    /**
     * Holds every styling value and bind action for the ad dialogs; each AdFeedCallback override
     * below returns or forwards to it.
     */
    private val adFeedHelper: AdFeedHelper = AdFeedHelper()
    override fun onDialogShow() {

    }

    override fun onDialogDismiss() {
    }

    override fun rewardBackgroundRes(): Int? {
        return adFeedHelper.rewardBackgroundRes()
    }

    override fun rewardIconRes(): Int? {
        return adFeedHelper.rewardIconRes()
    }

    override fun closeIconRes(): Int? {
        return adFeedHelper.closeIconRes()
    }

    override fun titleColor(): Int? {
        return adFeedHelper.titleColor()
    }

    override fun contentColor(): Int? {
        return adFeedHelper.contentColor()
    }

    override fun buttonBackgroundRes(): Int? {
        return adFeedHelper.buttonBackgroundRes()
    }

    override fun buttonTextColor(): Int? {
        return adFeedHelper.buttonTextColor()
    }

    override fun highlightColor(): Int? {
        return adFeedHelper.highlightColor()
    }

    override fun loadingIconRes(): Int? {
        return adFeedHelper.loadingIconRes()
    }

    override fun resultLayoutId(): Int {
        return adFeedHelper.resultLayoutId()
    }

    override fun isFullScreen(): Boolean? {
        return adFeedHelper.isFullScreen()
    }

    override fun rewardLayoutId(): Int {
        return adFeedHelper.rewardLayoutId()
    }

    override fun onDialogViewCreated(viewLayout: View, dialogFragment: DialogFragment) {

    }

    /**
     * Forwards the reward date and amount d unchanged to adFeedHelper.
     */
    override fun bindRewardView(itemView: View, rewardDate: Date, d: Double) {
        adFeedHelper.bindRewardView(itemView, rewardDate, d)
    }

    override fun bindResultView(itemView: View, num: Int, isSuccess: Boolean, isDismiss: Boolean) {
        adFeedHelper.bindResultView(itemView, num, isSuccess, isDismiss)
    }

    override fun getAppName(): String {
        return adFeedHelper.getAppName()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the flag before requesting the feed ad, so adStartFeed runs with ads switched
        // back on.
        ProjectConfig.removeAdFeed=false
        adStartFeed(mDataBinding.adContainer)
        }
    /**
     * Called by TaskChainManager for each step in the list built by startTaskChain. A step that
     * never calls finishTask keeps the chain from moving past it.
     */
    override fun onTaskComplete(taskType: TaskType) {
        when (taskType) {
            TaskType.PRIVACY -> {
                // Runs only after the user accepts. Saving has_show_agreement makes later
                // startTaskChain calls leave PRIVACY out, and Tools.initPrivacy runs after that
                // acceptance.
                CustomerServiceHelper.showPrivacyAgreement(requireActivity() as AdBaseActivity<*, *>, true) {
                    MMKVUtil.save("has_show_agreement", true)
                    TaskChainManager.finishTask(requireActivity(), taskType)
                    Tools.initPrivacy(requireActivity().application)
                }
            }

            TaskType.CUSTOM_2 -> {
                // Member-benefit devices get a dialog backed by a rewarded video; all other
                // devices get the BottomSheet, whose next callback ends the step.
                if (DeviceStyleUtil.isMemberBenefitStyle()) {
                    // A benefit already received skips the dialog and ends the step at once.
                    if (MMKVUtil.get("is_receive_member_benefit", false)) {
                        TaskChainManager.finishTask(requireActivity(), taskType)
                    } else {
                        val benefitsDialog = MemberBenefitsDialog(
                            requireActivity()
                        )
                        benefitsDialog.setOnConfirm {
                            // Confirming plays a rewarded video. Only onReward saves true, ends
                            // the step and closes the dialog; onClose only writes false and does
                            // not end the step, so the chain keeps waiting.
                            if (it) {
                                (context as AdBaseActivity<*, *>).startRewardVideoAD(
                                    onReward = {
                                        // 接收广告奖励,存入状态
                                        MMKVUtil.save("is_receive_member_benefit", true)
                                        TaskChainManager.finishTask(requireActivity(), taskType)
                                        benefitsDialog.dismiss()
                                        ToastUtil.showShort("会员权益领取成功")

                                    },
                                    onClose = {
                                        MMKVUtil.save("is_receive_member_benefit", false)
                                    })
                            } else {
                                // Declining saves false and still ends the step, so the chain goes
                                // on without the benefit.
                                MMKVUtil.save("is_receive_member_benefit", false)
                                TaskChainManager.finishTask(requireActivity(), taskType)
                                benefitsDialog.dismiss()
                            }
                        }
                        benefitsDialog.show(requireActivity().supportFragmentManager, "memberBenefits")
                    }
                } else {

                    BottomSheet(
                        next = {
                            TaskChainManager.finishTask(requireActivity(), taskType)
                        },
                    ).show(childFragmentManager, "VipDialog")

                }
            }


            TaskType.CUSTOM_3 -> {
                // The interstitial step ends only when the ad's onDismiss runs.
                adStartInterstitial(onDismiss = {
                    TaskChainManager.finishTask(requireActivity(), taskType)
                })
            }

            TaskType.CUSTOM_1 -> {
                // The teen prompt shows only when teen mode is off and the "teen_mode" config is
                // on. This branch never calls finishTask; CUSTOM_1 is always the last step added.
                if (!TeenModeManager.isEnabled() && UserManager.isConfigEnabled("teen_mode")) {
                    DialogHelper.showTeenPrompt(requireContext()) {
                        TeenActivity.launcher.startActivity(requireContext())
                    }
                }
            }


            else -> {}
        }
    }


    override fun regEvent(): Boolean {
        return true
    }

    override fun lazyLoadData() {
        // Refreshes the ring list and asks again for the feed ad each time lazy loading runs.
        mViewModel.refresh()
        adStartFeed(mDataBinding.adContainer)

    }
    private fun startTaskChain() {
        // IS_NEW_USER is stored as an int, and only the value 0 counts as a new user; a missing
        // key reads as 0 too.
        val isNewUser: Boolean = MMKVUtil.get("IS_NEW_USER", 0) == 0
        val isVip = UserManager.isVip()
        val hasShowAgreement: Boolean =
            MMKVUtil.get("has_show_agreement", false)
        val taskTypes = mutableListOf<TaskType>()

        // The four conditions cover every mix of "new non-VIP or not" and "agreement shown or
        // not", so exactly one block runs. Example: a new non-VIP user who has not seen the
        // agreement gets CUSTOM_2, PRIVACY, CUSTOM_3, CUSTOM_1; a VIP who has seen it gets
        // CUSTOM_3, CUSTOM_1.
        if ((isVip || !isNewUser) && hasShowAgreement) {
            // VIP 或老用户，已显示隐私协议
            taskTypes.add(TaskType.CUSTOM_3)
        }

        if (isNewUser && !isVip && !hasShowAgreement) {
            // 新用户，不是 VIP，未显示隐私协议
            taskTypes.add(TaskType.CUSTOM_2)
            taskTypes.add(TaskType.PRIVACY)
            taskTypes.add(TaskType.CUSTOM_3)
        }

        if (isNewUser && !isVip && hasShowAgreement) {
            // 新用户，不是 VIP，已显示隐私协议
            taskTypes.add(TaskType.CUSTOM_2)
            taskTypes.add(TaskType.CUSTOM_3)
        }

        if ((isVip || !isNewUser) && !hasShowAgreement) {
            // VIP 或老用户，未显示隐私协议
            taskTypes.add(TaskType.PRIVACY)
            taskTypes.add(TaskType.CUSTOM_3)
        }

// 添加 TEEN 模式任务
        taskTypes.add(TaskType.CUSTOM_1)



        // setup must come before start so the chain has its task list and this callback before it
        // runs.
        TaskChainManager.setup(requireActivity(), taskTypes, this)
        TaskChainManager.start(requireActivity())
        // Clears is_accept_interstitial each time the chain is started.
        MMKVUtil.save("is_accept_interstitial", false)
    }


    override fun initVar() {
        super.initVar()
        // The player view model is bound before the task chain starts, ahead of any row tap that
        // calls setPlaylist.
        ViewModelBinder.bind(requireContext(), playerViewModel)
        startTaskChain()

    }


    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this).
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(
            PlayerViewModel::class.java
        )
    }

    override fun loadData() {
        super.loadData()
        // Tells StartoverManager the home screen has loaded, after the base loadData has run.
        StartoverManager.notifyHomeLoaded()
    }


    companion object {
        /**
         * Plain factory with no arguments; the fragment takes no bundle.
         */
        fun newInstance(): IndexFragment {
            return IndexFragment()
        }
    }
}
