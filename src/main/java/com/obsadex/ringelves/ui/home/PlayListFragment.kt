/*
 * Shows a ringtone list in a RecyclerView with pull-to-refresh and load-more, and starts playback
 * when a row is tapped. The refresh and load-more callbacks store the RefreshLayout and ask the
 * view model for data using isHome, showFree and isRank. LiveData observers then fill the adapters
 * and close the matching animation on that stored layout. The list starts on freeRingtoneAdapter,
 * and a tap on a free row plays and then swaps the RecyclerView to ringtoneAdapter. Playback
 * always builds a Playlist from ringtoneAdapter's data, passes it to a fragment-scoped
 * PlayerViewModel and opens PlayMusicActivity.
 */
package com.obsadex.ringelves.ui.home

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.databinding.FragmentHomeVpBinding
import com.obsadex.ringelves.databinding.MoreBottomSheetDialogBinding
import com.obsadex.ringelves.dialog.MyBottomSheetDialog
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.ui.MoreSheetActions
import com.obsadex.ringelves.ui.home.adapter.FreeingsHomeRingtoneAdapter
import com.obsadex.ringelves.ui.home.adapter.HomeRingtoneAdapter
import com.obsadex.ringelves.ui.home.viewmodel.HomeVpFragmentViewModel
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.adapter.MoreSheetAdapter
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.view.decoration.GridDividerItemDecoration
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.obsadex.ringelves.util.DeviceStyleUtil
import com.obsadex.ringelves.util.dp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.obsadex.ringelves.util.ViewModelBinder

class PlayListFragment :
    AdBaseLazyFragment<HomeVpFragmentViewModel, FragmentHomeVpBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Created up front, so the observers can fill it before the RecyclerView ever shows it; it is
     * attached only after the first tap on a free row.
     */
    private var ringtoneAdapter: HomeRingtoneAdapter? = HomeRingtoneAdapter()
    /**
     * Built in initView; null until then, so the free-list observers skip their calls on a null
     * adapter.
     */
    var freeRingtoneAdapter: FreeingsHomeRingtoneAdapter? = null
        private set
    /**
     * Read once when the fragment is constructed and passed to every refresh and loadMore request.
     */
    private var showFree: Boolean = DeviceStyleUtil.isImmersiveStyle()
    private var isRank: Boolean = false

    /**
     * Stays null until the first onRefresh or onLoadMore, so finishRefresh and finishLoadMore
     * calls in the observers are skipped before that.
     */
    var refreshLayout: RefreshLayout? = null
        private set

    /**
     * Scoped to this fragment through ViewModelProvider(this); the lazy delegate creates it on
     * first access.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Overwritten from the arguments in initView; the default applies only until then.
     */
    private var isHome = true

    companion object {
        /**
         * Stores the list id and home flag under the keys that initView reads back; "is_rank" is
         * not set here.
         */
        fun newInstance(id: String, isHome: Boolean) =
            PlayListFragment().apply { arguments = bundleOf("id" to id, "is_home" to isHome) }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_home_vp


    override fun initDataObserver() {
        // A refresh replaces the whole list, showing the empty layout when the result has no
        // items.
        mViewModel.getRefreshList().observe(this) {
            if (it.isEmpty()) {
                ringtoneAdapter?.setEmptyView(R.layout.layout_emptylist)
            } else {
                ringtoneAdapter?.removeEmptyView()
            }

            ringtoneAdapter?.setList(it)
            refreshLayout?.finishRefresh()
        }

        // Load-more results are appended to the current list, with no empty-view handling.
        mViewModel.getLoadMoreList().observe(this) {
            ringtoneAdapter?.addData(it)
            refreshLayout?.finishLoadMore()
        }

        // The free-list observers are registered only when DeviceStyleUtil.isImmersiveStyle() is
        // true. Otherwise freeRingtoneAdapter never receives data here.
        if (DeviceStyleUtil.isImmersiveStyle()) {
            mViewModel.getFreeRefreshList().observe(this) {
                if (it.isEmpty()) {
                    freeRingtoneAdapter?.setEmptyView(R.layout.layout_emptylist)
                } else {
                    freeRingtoneAdapter?.removeEmptyView()
                }
                freeRingtoneAdapter?.setList(it)
                refreshLayout?.finishRefresh()
            }
            mViewModel.getFreeLoadMoreList().observe(this) {
                freeRingtoneAdapter?.addData(it)
                refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun initVar() {
        super.initVar()
        // Touching playerViewModel here creates it before any tap can reach playPlaylist.
        ViewModelBinder.bind(requireContext(), playerViewModel)
    }

    override fun initView() {
        // A missing id becomes an empty string before it is passed to the view model.
        val id = arguments?.getString("id") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when there are no arguments at all.
        isHome = arguments?.getBoolean("is_home") ?: true
        // newInstance never writes this key, so arguments from it give false.
        isRank = arguments?.getBoolean("is_rank") ?: false
        mViewModel.setId(id)
        mDataBinding.let {
            it.recyclerView.let { rv ->
                freeRingtoneAdapter = FreeingsHomeRingtoneAdapter(
                    this@PlayListFragment,
                    ::showMoreSheet
                ) { ringtoneBean ->
                    CustomerServiceHelper.setColorRing(requireActivity(), ringtoneBean.id)
                }
                val linearLayoutManager = LinearLayoutManager(requireContext())
                rv.layoutManager = linearLayoutManager
                rv.adapter = freeRingtoneAdapter
                // Each tap on a free row plays from the ringtone list at that position, then
                // points the RecyclerView at ringtoneAdapter. It reuses the same
                // LinearLayoutManager and resets the ringtone click listener.
                freeRingtoneAdapter?.setOnItemClickListener { _, _, position ->
                    val ringtoneBean = freeRingtoneAdapter?.data?.getOrNull(position)
                    // The id comes from the free adapter's row, but position indexes into the
                    // playlist that playPlaylist builds from ringtoneAdapter's data.
                    playPlaylist(ringtoneBean?.id, position)
                    ringtoneAdapter?.setHome(isHome)
                    rv.layoutManager = linearLayoutManager
                    rv.adapter = ringtoneAdapter
                    //条目点击
                    ringtoneAdapter?.setOnItemClickListener { _, _, position ->
                        val ringtoneBean = ringtoneAdapter?.data?.getOrNull(position)
                        // Once the ringtone list is shown, taps play from it directly, with the id
                        // and position taken from the same adapter.
                        playPlaylist(ringtoneBean?.id, position)
                    }
                }
            }


            it.refreshLayout.let { refreshLayout ->
                refreshLayout.setEnableLoadMore(true)
                // This fragment itself handles both gestures through onRefresh and onLoadMore.
                refreshLayout.setOnRefreshListener(this)
                refreshLayout.setOnLoadMoreListener(this)
            }

        }
    }

    override fun lazyLoadData() {
        // autoRefresh starts the refresh animation and triggers onRefresh, which stores the layout
        // the observers later finish. loadData is then called as well.
        mDataBinding.refreshLayout.autoRefresh()
        mViewModel.loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The flag lives in ProjectConfig, not in the adapter, so a full rebind is requested to
        // redraw every row with the new value.
        ProjectConfig.removeAdFeed = true
        ringtoneAdapter?.notifyDataSetChanged()
    }

    /**
     * Shares a name with the handler above; Kotlin tells the two apart by the event parameter
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        ringtoneAdapter?.notifyDataSetChanged()
    }

    override fun regEvent(): Boolean = true

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Kept so the observers can end this same layout's load-more state once data arrives.
        this.refreshLayout = refreshLayout
        mViewModel.loadMore(isHome, showFree, isRank)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh(isHome, showFree, isRank)
    }

    private fun showMoreSheet(
        bean: RingtoneBean, position: Int
    ) {
        val dialog = MyBottomSheetDialog(requireContext())
        val binding = MoreBottomSheetDialogBinding.inflate(LayoutInflater.from(requireContext()))
        binding.recyclerView.run {
            val gridAdapter = MoreSheetAdapter()
            // This must stay in step with the column count passed to GridDividerItemDecoration
            // below. Both blocks give 6 for isDarkPlayIconStyle, isDarkStyle and isLightStyle. Under
            // isLightFontStatusStyle, channel "002" gets 5 columns and every other channel gets 6.
            val spanCount = when {
                // The first branch that matches wins. For example, a style where
                // isMemberBenefitStyle is true gets 6 columns even if a later check would also
                // pass.
                DeviceStyleUtil.isMemberBenefitStyle() -> 6
                DeviceStyleUtil.isDarkStatusStyle() || DeviceStyleUtil.isVipCoolEnabled() || DeviceStyleUtil.isDarkSkinStyle() -> 5
                DeviceStyleUtil.isLightFontStatusStyle() -> if (AppInfo.channel == "002") 5 else 6
                DeviceStyleUtil.isDarkPlayerStyle() -> 3
                DeviceStyleUtil.isLightStyle() -> 6
                DeviceStyleUtil.isLightStyleVariant() -> 5
                DeviceStyleUtil.isDarkStyle() || DeviceStyleUtil.isDarkPlayIconStyle() -> 6
                else -> 4
            }
            val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
            // The decoration is added only when the RecyclerView has none yet, so the gaps are
            // never applied twice.
            if (itemDecorationCount == 0) {
                val columns = when {
                    DeviceStyleUtil.isMemberBenefitStyle() -> 6
                    DeviceStyleUtil.isDarkStatusStyle() || DeviceStyleUtil.isVipCoolEnabled() || DeviceStyleUtil.isDarkSkinStyle() -> 5
                    DeviceStyleUtil.isLightFontStatusStyle() -> if (AppInfo.channel == "002") 5 else 6
                    DeviceStyleUtil.isDarkPlayerStyle() -> 3
                    DeviceStyleUtil.isLightStyle() || DeviceStyleUtil.isDarkPlayIconStyle() -> 6
                    DeviceStyleUtil.isLightStyleVariant() -> 5
                    DeviceStyleUtil.isDarkStyle() -> 6
                    else -> 4
                }
                val horizontalGap = dp(10)
                // With isDarkPlayerStyle the grid has 3 columns, a 10dp gap and an extra 8dp value.
                // Every other style passes 0.
                val verticalGap = if (DeviceStyleUtil.isDarkPlayerStyle()) dp(8) else dp(0)
                // columns, horizontalGap and verticalGap go to the decoration in this order. For
                // example, dark player style gives 3, dp(10), dp(8).
                addItemDecoration(
                    GridDividerItemDecoration(columns, horizontalGap, verticalGap)
                )
            }
            layoutManager = gridLayoutManager
            adapter = gridAdapter
            gridAdapter.setList(MoreSheetActions.getMoreSheetList())
            // The row's bean is cast to MoreSheetBean. The action also gets the tapped ringtone
            // and a callback that replays it at the same position, and the sheet closes after the
            // action returns.
            gridAdapter.setOnItemClickListener { adapter, _, itemPosition ->
                val item = adapter.data[itemPosition] as MoreSheetBean
                MoreSheetActions.onMoreSheetClick(
                    requireActivity() as AdBaseActivity<*, *>,
                    item,
                    bean,
                    { playPlaylist(bean.id, position) }
                )
                dialog.dismiss()
            }
        }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        // Looked up after setContentView and made transparent, so the inflated layout's own
        // background is what shows.
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        dialog.show()
    }

    private fun playPlaylist(id: String?, position: Int) {
        //播放
        val playlistBuilder = Playlist.Builder()
        //加入歌曲
        val items: List<RingtoneBean> = ringtoneAdapter?.data ?: emptyList()
        for (ring in items) {
            // Every row becomes one MusicItem. Duration and play count fall back to 0 when they
            // are not integers, so "30" gives 30 while "" or "3.5" gives 0.
            playlistBuilder.add(
                MusicItem.Builder()
                    .setId(ring.id) //                歌曲ID
                    .setTitle(ring.musicName) //                歌曲名称
                    .setArtist(ring.singer) //                演唱者
                    .setDescription(ring.desc) //                歌曲描述
                    .setDuration(ring.duration.toIntOrNull() ?: 0) //                歌曲时长
                    .markReady()
                    .setUri(ring.url) //                歌曲链接地址
                    .setIconUri(ring.iconUrl) //                歌曲封面的链接地址
                    .setPlayCount(ring.playCount.toIntOrNull() ?: 0) //                播放量
                    .build()
            )
        }
        val playList = playlistBuilder.build()
        // The position is an index into the playlist built above, in the same order as
        // ringtoneAdapter's data.
        playerViewModel.setPlaylist(
            playList,
            position,
            true
        )
        // A null id is sent as an empty string under the "ID" extra.
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java).also {
            it.putExtra("ID", id ?: "")
        })
    }
}
