/*
 * Shows a ranked list of ringtones for one category and lets the user play, download, collect,
 * share or set them. The category id and a page style come from the launch intent and choose the
 * background and title colours. Paging is handled by the SmartRefresh listeners, which ask
 * ContentPlayListViewModel for data, and the loadState observer copies the view model's items into
 * RingtonePlayerAdapter. Playback goes through PlayerViewModel: a playlist is built from ringtone
 * beans and PlayMusicActivity is opened. EventBus events flip a global ad-feed flag and redraw the
 * list.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityRankingBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.bean.RingItemType
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.ui.wyl.ac.adapter.RingtonePlayerAdapter
import com.obsadex.ringelves.ui.wyl.ac.vm.ContentPlayListViewModel
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.ImageLoader
import com.obsadex.ringelves.util.RingDownloader
import com.obsadex.ringelves.util.RingSetter
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.util.WXWrapper
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist

class RankActivity() :
    BusinessBaseActivity<ContentPlayListViewModel, ActivityRankingBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Callers should start the screen through this helper so that the "id" and "page" extras read
     * in initView are always present.
     */
    companion object launcher {
        // Opens the ranking list for the given category id and page style
        fun startActivity(context: Context, id: String = "1", page: Int = 0) {
            val intent = Intent(context, RankActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("page", page)
            context.startActivity(intent)
        }
    }

    private var refreshLayout: RefreshLayout? = null
    /**
     * The adapter is assigned in initView; the observer and EventBus handlers use it, so touching
     * it before that throws UninitializedPropertyAccessException.
     */
    lateinit var contentAdapter: RingtonePlayerAdapter
    //播放器ViewModel
    private val playerViewModel: PlayerViewModel by lazy {
        // The ViewModel is scoped to this activity and created on first access.
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ranking
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        // This binding runs in initView before any click handler can reach playerViewModel.
        ViewModelBinder.bind(requireContext(), playerViewModel)
        val id = intent.getStringExtra("id")
        val page = intent.getIntExtra("page",0)
        mDataBinding.backBar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.smartRefresh.setOnLoadMoreListener(this)
        mDataBinding.smartRefresh.setOnRefreshListener(this)
        // The `!!` throws if the activity was started without an "id" extra; the launcher always
        // supplies one.
        mViewModel.setCategoryId(id!!)

        // Page 0 and page 1 pick different background sets for ids "1" to "3". Any other id keeps
        // the layout's default image.
        when (page) {
            0 -> {
                when (id) {
                    "1" -> {
                        mDataBinding.backgroundImage
                            .setImageResource(R.drawable.bg_hot_rank)
                    }

                    "2" -> {
                        mDataBinding.backgroundImage
                            .setImageResource(R.drawable.bg_new_rank)
                    }

                    "3" -> {
                        mDataBinding.backgroundImage
                            .setImageResource(R.drawable.bg_soa_rank)
                    }

                    else -> {
                    }
                }
            }

            1 -> {
                when (id) {
                    "1" -> {
                        mDataBinding.backgroundImage
                            .setImageResource(R.drawable.bg_ring_hot)
                    }

                    "2" -> {
                        mDataBinding.backgroundImage
                            .setImageResource(R.drawable.bg_ring_classic)
                    }

                    "3" -> {
                        mDataBinding.backgroundImage
                            .setImageResource(R.drawable.bg_ring_niche)
                    }
                    else -> {

                    }
                }

                // Page 1 switches the title to black and the back icon to its black version, so
                // they stay readable on these backgrounds.
                mDataBinding.backBar.tvTitle.setTextColor(Color.BLACK)
                ImageLoader.load(mDataBinding.backBar.ivBack, com.cssq.base.R.drawable.icon_back_black)
            }

            else -> {
                // An unknown page closes the screen. finish() does not return early, so the setup
                // below still runs.
                finish()
            }
        }


        // The play card queues every common item that has a bean, in list order. Non-common rows
        // are skipped.
        mDataBinding.playCard.setOnClickListener {
            val builder = Playlist.Builder()
            // Only common items go into the playlist, so ad rows or other row types are never
            // queued.
            val list = mViewModel.getItems().filter {
                it.type == RingItemType.TYPE_COMMON_ITEM
            }

            list.forEach {
                val ringtoneBean = it.ringtoneBean
                ringtoneBean?.let { item ->
                    builder.add(
                        MusicItem.Builder()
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
                    )
                }
            }
            // Playback starts at index 0, the first ringtone in the filtered list, and plays
            // immediately.
            playerViewModel.setPlaylist(builder.build(), 0, true)
            val intent = Intent(requireContext(), PlayMusicActivity::class.java)
            // The category id is passed on as "ID"; if it is null, an empty string is sent.
            intent.putExtra("ID", id?:"")
            startActivity(intent)
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            .apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        // The first callback builds the long-press style icon menu for one ringtone; the second
        // handles the row's colour-ring button.
        contentAdapter = RingtonePlayerAdapter(this,{
                ringtoneBean, _
            ->
            val icons = DialogHelper.iconList()
            icons.forEach {
                // Handlers are matched by label text, so each label must equal an icon name from
                // DialogHelper.iconList exactly. An icon whose name is not listed here gets no function.
                when (it.name) {
                    "下载" -> {
                        // Download builds the same MusicItem mapping the play paths use, so the
                        // downloader gets identical metadata.
                        it.function = {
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
                            RingDownloader.download(this,musicItem)
                        }
                    }
                    "收藏" -> {
                        it.function = {
                            mViewModel.toggleCollect(ringtoneBean.id)
                        }
                    }
                    "设铃声" -> {
                        it.function = {

                            val ringSetDialog =
                                SetRingDialog(object : SetRingDialog.RingSetListener {
                                    // The chosen ring type is passed unchanged to RingSetter
                                    // together with the bean's name, id and url.
                                    override fun onRingTypeSelected(type: Int) {
                                        RingSetter.setRing(
                                            type,
                                            ringtoneBean.musicName,
                                            ringtoneBean.id,
                                            ringtoneBean.url,
                                            this@RankActivity,
                                        )
                                    }

                                    override fun dismiss() {
                                        // Closing the dialog resumes the player.
                                        playerViewModel.resume()
                                    }
                                })
                            startRewardVideoAD(
                                onShow = {
                                    ringSetDialog.show(
                                        supportFragmentManager,
                                        SetRingDialog::class.java.simpleName
                                    )
                                }
                            )
                        }
                    }
                    "设彩铃" -> {
                        it.function = {
                            CustomerServiceHelper.setColorRing(requireActivity(), ringtoneBean.id)
                        }
                    }
                    "分享" -> {
                        it.function = {
                            WXWrapper(requireContext()).share(ringtoneBean, requireContext())
                        }
                    }
                }
            }
            // Icons whose names matched no branch above are shown without a function.
            DialogHelper.showIcons(requireContext(), icons)
        },{
            // The adapter's second callback, the row's 彩铃 button, opens the colour-ring order
            // dialog for the tapped ringtone.
            CustomerServiceHelper.setColorRing(requireActivity(), it.id)
        })
        // The position indexes mViewModel.getItems() directly. This is correct because the
        // observer loads the adapter with that same list.
        contentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mViewModel.getItems()[position]
            if (item.type == RingItemType.TYPE_COMMON_ITEM) {
                val builder = Playlist.Builder()
                val ringtoneBean = item.ringtoneBean
                ringtoneBean?.let {
                    builder.add(
                        MusicItem.Builder()
                            .setId(it.id)
                            .setTitle(it.musicName)
                            .setArtist(it.singer)
                            .setDescription(it.desc)
                            .setDuration(it.duration.toIntOrNull() ?: 0)
                            .markReady()
                            .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                            .setUri(it.url)
                            .setIconUri(it.iconUrl)
                            .build()
                    )
                    // A tap replaces the playlist with just the tapped ringtone. The play card
                    // instead queues the whole list.
                    playerViewModel.setPlaylist(builder.build(), true)
                    val intent = Intent(requireContext(), PlayMusicActivity::class.java)
                    intent.putExtra("ID", id?:"")
                    startActivity(intent)
                }
            }

        }
        mDataBinding.recyclerView.adapter = contentAdapter
        // The interstitial ad is requested after all views and listeners are wired.
        adStartInterstitial()
    }

    override fun initDataObserver() {
        // Both states replace the whole adapter list with the view model's current items, then
        // stop the matching indicator. LOADING ends a load-more and FRESH ends a refresh.
        mViewModel.loadState.observe(this) {
            when (it) {
                EventState.LOADING -> {
                    contentAdapter.setList(mViewModel.getItems())
                    contentAdapter.notifyDataSetChanged()
                    mDataBinding.smartRefresh.finishLoadMore()
                }

                EventState.FRESH -> {
                    contentAdapter.setList(mViewModel.getItems())
                    contentAdapter.notifyDataSetChanged()
                    mDataBinding.smartRefresh.finishRefresh()
                }

                else -> {
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // autoRefresh shows the refresh header and then calls onRefresh through the listener set
        // in initView. The loadMore call below runs at the same time.
        mDataBinding.smartRefresh.autoRefresh()
        mViewModel.loadMore()

    }

    /**
     * Triggered by pulling up at the end of the list. The result comes back through loadState as
     * LOADING.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMore()
    }

    /**
     * Triggered by pulling down. The result comes back through loadState as FRESH.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh()
    }
    /**
     * The two handlers share a name and differ only by event type. Each writes the global
     * removeAdFeed flag and rebinds every row so the rows can reflect the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.removeAdFeed = true
        contentAdapter.notifyDataSetChanged()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        contentAdapter.notifyDataSetChanged()
    }

    override fun regEvent(): Boolean {
        return true
    }

}
