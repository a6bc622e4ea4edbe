/*
 * Shows a paged, pull-to-refresh ringtone list for one category, reading title, typeId and id from
 * the launch intent and handing them to the view model through setArgs. Refresh and load-more
 * gestures call mViewModel.refresh or loadMore. When loadState becomes LOADING or FRESH, the
 * matching spinner stops and the adapter is refilled from mViewModel.ringtones. Tapping a common
 * row loads it as a one-track playlist into the activity-scoped PlayerViewModel and opens the
 * player screen, while a row's menu opens an icon dialog of per-ringtone actions. EventBus events
 * flip the removed-feed flag in ProjectConfig.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityTapViewBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.ui.wyl.ac.adapter.RingtonePlayerAdapter
import com.obsadex.ringelves.ui.wyl.ac.vm.TapSearchViewModel
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.util.RingDownloader
import com.obsadex.ringelves.util.RingSetter
import com.obsadex.ringelves.util.WXWrapper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.RingType
import com.obsadex.ringelves.repository.TypeMapper
import com.obsadex.ringelves.repository.bean.RingItemType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obsadex.ringelves.util.ViewModelBinder

/**
 * Ringtone list for one tap entry, opened through its launcher. The activity is its own refresh
 * and load-more listener, and each callback passes the call on to mViewModel.
 */
class TapListActivity :
    BusinessBaseActivity<TapSearchViewModel, ActivityTapViewBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Assigned in initView; the loadState observer calls setList on it, so it must exist before
     * any state is delivered.
     */
    lateinit var contentAdapter: RingtonePlayerAdapter

    private var refreshLayout: RefreshLayout? = null

    /**
     * Scoped to this activity, so initView's bind, the ringtone dialog's resume and
     * playRingtoneItem all use the same instance.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * Attaches an action to each icon entry by matching its name, then shows the list; an entry
     * whose name matches no branch keeps the function it already had.
     */
    private fun showIconMenu(bean: RingtoneBean) {
        DialogHelper.iconList().onEach {
            when (it.name) {
                "下载" -> {
                    // Non-numeric duration or play count becomes 0 through toIntOrNull, e.g. "" or
                    // "12s" gives 0.
                    it.function = {
                        val item = MusicItem.Builder()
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
                        RingDownloader.download(requireActivity() as AdBaseActivity<*, *>, item)
                    }
                }

                "分享" -> {
                    it.function = {
                        WXWrapper(requireContext()).share(bean, requireContext())
                    }
                }

                "收藏" -> {
                    // Only the ringtone id is sent; the view model handles the collect request.
                    it.function = {
                        mViewModel.collect(bean.id)
                    }
                }

                "设彩铃" -> {
                    it.function = {
                        CustomerServiceHelper.setColorRing(requireActivity(), bean.id)
                    }
                }

                "设铃声" -> {
                    // The dialog is built right away but shown only from the rewarded video's
                    // onDismiss callback.
                    it.function = {
                        val dialog = SetRingDialog(object : SetRingDialog.RingSetListener {
                            // The selected type is passed with the bean's name, id and url to
                            // RingSetter, which needs the host as an AdBaseActivity.
                            override fun onRingTypeSelected(type: Int) {
                                val activity = requireActivity() as AdBaseActivity<*, *>
                                RingSetter.setRing(type, bean.musicName, bean.id, bean.url, activity)
                            }

                            // Closing the dialog resumes the shared player.
                            override fun dismiss() {
                                playerViewModel.resume()
                            }
                        })
                        startRewardVideoAD(onDismiss = {
                            dialog.show(supportFragmentManager, SetRingDialog::class.java.simpleName)
                        })
                    }
                }
            }
        }.let {
            DialogHelper.showIcons(requireContext(), it)
        }
    }

    /**
     * The row is looked up by position in mViewModel.ringtones, which matches the adapter because
     * the adapter is always filled from that same list. Only TYPE_COMMON_ITEM rows with a non-null
     * ringtoneBean start playback; any other tap does nothing.
     */
    private fun playRingtoneItem(
        id: String?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = mViewModel.ringtones[position]
        if (item.type == RingItemType.TYPE_COMMON_ITEM) {
            val playList = Playlist.Builder()
            val ringtoneBean = item.ringtoneBean
            if (ringtoneBean != null) {
                val musicItem = MusicItem.Builder()
                    .setId(ringtoneBean.id)
                    .setTitle(ringtoneBean.musicName)
                    .setArtist(ringtoneBean.singer)
                    .setDescription(ringtoneBean.desc)
                    .setDuration(ringtoneBean.duration.toIntOrNull() ?: 0)
                    .markReady()
                    .setPlayCount(ringtoneBean.playCount.toIntOrNull() ?: 0)
                    .setUri(ringtoneBean.url)
                    .setIconUri(ringtoneBean.iconUrl)
                    .build()
                playList.add(musicItem)
                // The player's playlist is replaced by a list that holds only this track.
                playerViewModel.setPlaylist(playList.build(), true)
                val intent = Intent(requireContext(), PlayMusicActivity::class.java)
                // The extra carries the list's launch id under key "ID", or "" when that id is
                // null.
                intent.putExtra("ID", id ?: "")
                startActivity(intent)
            }

        }
    }

    override fun initDataObserver() {
        // A null state is skipped. LOADING ends load-more and FRESH ends refresh, and both reload
        // the whole list. Any other state leaves both spinners running.
        mViewModel.loadState.observe(this) { state ->
            fun onStateChanged(state: EventState) = when (state) {
                EventState.LOADING -> {
                    mDataBinding.smartRefreshLayout.finishLoadMore()
                    contentAdapter.setList(mViewModel.ringtones)
                }

                EventState.FRESH -> {
                    mDataBinding.smartRefreshLayout.finishRefresh()
                    contentAdapter.setList(mViewModel.ringtones)
                }

                else -> {}
            }

            if (state != null) {
                onStateChanged(state)
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        ViewModelBinder.bind(requireContext(), playerViewModel)

        // The launcher always puts title, typeId and id, so the title!! below holds only for
        // launches made through it.
        val id = intent.getStringExtra("id")
        val title = intent.getStringExtra("title")
        // A missing typeId reads as 0 before TypeMapper maps it.
        val typeId = intent.getIntExtra("typeId", 0)
        val type = TypeMapper.fromId(typeId)

        // A missing id extra reaches setArgs as the text "null", because id.toString() is called
        // on a nullable String.
        mViewModel.setArgs(title!!, id.toString(), type)

        mDataBinding.includeBackBar.ivBack.run {
            setImageResource(com.cssq.base.R.drawable.icon_back_black)
            setOnClickListener {
                finish()
            }
        }

        mDataBinding.includeBackBar.tvTitle.run {
            text = title
            setTextColor(Color.BLACK)
        }

        // The activity is its own listener, so pulls go to onRefresh and onLoadMore below.
        mDataBinding.smartRefreshLayout.setOnRefreshListener(this@TapListActivity)
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(this@TapListActivity)

        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            // The first callback opens the icon menu for the row's bean, and the second sets a
            // color ring directly from the row's id.
            contentAdapter = RingtonePlayerAdapter(
                this@TapListActivity,
                { bean, _ ->
                    showIconMenu(bean)
                },
                {
                    CustomerServiceHelper.setColorRing(requireActivity(), it.id)
                }
            )

            // The activity's id extra is captured here and forwarded to the player screen.
            contentAdapter.setOnItemClickListener { adapter, view, position ->
                playRingtoneItem(id, adapter, view, position)
            }
            adapter = contentAdapter
        }

        adStartInterstitial()
    }

    override fun loadData() {
        super.loadData()
        // Starts the header's refresh through the listener set in initView; loadMore is then also
        // requested directly.
        mDataBinding.smartRefreshLayout.autoRefresh()
        mViewModel.loadMore()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        // The view model loads the next page, and the result comes back through the loadState
        // observer.
        mViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh()
    }

    /**
     * 是否注册 EventBus
     */
    override fun regEvent() = true

    /**
     * Both handlers share one name; EventBus chooses between them by event type, so
     * RemoveAdStartFeed sets the flag and AddAdStartFeed clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
    }

    override fun getLayoutId() = R.layout.activity_tap_view

    companion object launcher {
        /**
         * Every launch through here writes all three extras, and id defaults to "".
         */
        fun startActivity(context: Context, title: String, type: RingType, id: String = "") {
            val intent = Intent(context, TapListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("typeId", type.typeId)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
