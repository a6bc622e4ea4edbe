/*
 * Shows one category of ringtones, picked from the "typeId" extra, as a paged list with
 * pull-to-refresh and load-more. initView gives RingViewModel the category and asks for the first
 * page. The view model reports back through its state LiveData, whose observer ends the matching
 * refresh or load-more animation, redraws the adapter and switches between the list and the empty
 * view. Common rows show ringtone data and ad rows host a feed ad. Tapping a row plays that one
 * ringtone, the play card queues every common ringtone and opens the player, and the more button
 * opens a five-action icon dialog.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.ringelves.databinding.ActivityRingBinding
import com.obsadex.ringelves.databinding.ItemFreeHomeVpLayoutBinding
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.ui.wyl.ac.vm.RingViewModel
import com.obsadex.ringelves.util.RingDownloader
import com.obsadex.ringelves.util.RingSetter
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.obsadex.ringelves.util.WXWrapper
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBridgeInterface
import com.hnjw.ringtone.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.obsadex.ringelves.util.RingtonePlayerHelper
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.ViewModelBinder
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.bean.RingItemType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Implements the refresh and load-more listeners itself, so the SmartRefreshLayout callbacks land
 * in onRefresh and onLoadMore below.
 */
class RingActivity : AdBaseActivity<RingViewModel, ActivityRingBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in initView and shared by single-row playback, the play-all card and the set-ring
     * dialog, which resumes it; using it before initView throws.
     */
    private lateinit var playerViewModel: PlayerViewModel
    /**
     * Empty until initView fills it from DialogHelper. onIconClick rebinds the first five entries
     * to the tapped ringtone on every click, so the same icon objects serve every row.
     */
    private var icons: List<Icon> = emptyList()
    lateinit var miniAdapter: MiniAdapter<RingToneItem, ItemFreeHomeVpLayoutBinding>

    override fun statusBarView():View=mDataBinding.titleBar.vStatusBar

    /**
     * Skips rows that are not common items and common items with a null ringtoneBean. Duration and
     * play count are strings parsed with toIntOrNull, so "30" becomes 30 and anything non-numeric
     * becomes 0. The playlist starts at position 0. With no common items, the player still gets an
     * empty playlist and the player screen still opens.
     */
    private val playCommonRingtones: (view: View) -> Unit = {
        val playlist = Playlist.Builder()
        mViewModel.getItems()
            .filter { it.type == RingItemType.TYPE_COMMON_ITEM }
            .forEach { item ->
                item.ringtoneBean?.let { ringtone ->
                    playlist.add(
                        MusicItem.Builder()
                            .setId(ringtone.id)
                            .setTitle(ringtone.musicName)
                            .setArtist(ringtone.singer)
                            .setDescription(ringtone.desc)
                            .setDuration(ringtone.duration.toIntOrNull() ?: 0)
                            .markReady()
                            .setPlayCount(ringtone.playCount.toIntOrNull() ?: 0)
                            .setUri(ringtone.url)
                            .setIconUri(ringtone.iconUrl)
                            .build()
                    )
                }

            }
        playerViewModel.setPlaylist(playlist.build(), 0, true)
        var intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", "")
        startActivity(intent)
    }

    private val onBackClick:(View)->Unit={
        onBackPressed()
    }
    /**
     * Reads indexes 0 to 4 of icons, so DialogHelper.iconList() must return at least five entries
     * or this throws. In order they are: set ring behind a rewarded video ad, share, download,
     * favorite and color ring. The functions are assigned before showIcons, so the dialog acts on
     * the ringtone whose more button was tapped.
     */
    private  val onIconClick:(activity: RingActivity,bean:RingtoneBean,type:RingType, view: View)->Unit={
        activity,bean,type,view->
        icons.get(0).function={
            val ringDialog = SetRingDialog(object :SetRingDialog.RingSetListener{
                // Takes the ring type chosen in the dialog and hands it to RingSetter, with the
                // ringtone's name, id and url.
                override fun onRingTypeSelected(ringType: Int) {
                    RingSetter.setRing(ringType,bean.musicName,bean.id,bean.url,activity)
                }

                override fun dismiss() {

                    // Resumes the shared player when the dialog reports that it was dismissed.
                    activity.playerViewModel.resume()
                }
            })
            activity.startRewardVideoAD(ad={
               ringDialog.show(activity.supportFragmentManager,SetRingDialog::class.java.simpleName)
            })
        }

        icons.get(1).function={ WXWrapper(activity).share(bean,activity) }
        icons.get(2).function={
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
            RingDownloader.download(activity, item)
        }
        icons.get(3).function={
            when(type){
                // In the favorites category this action removes the ringtone from favorites; in
                // every other category it adds it.
                RingType.DOCUMENT->mViewModel.removeFavorite(bean.id)
                else->mViewModel.addFavorite(bean.id)
            }
        }

        icons.get(4).function={
            CustomerServiceHelper.setColorRing(activity.requireActivity(),bean.id)
        }
        DialogHelper.showIcons(activity.requireContext(),icons)
    }

    /**
     * An empty list shows the empty view; a non-empty one shows the list again.
     */
    fun updateEmptyState(){
        // getItems() includes ad rows, so a list that holds only ad items still counts as
        // non-empty and keeps the empty view hidden.
        if(mViewModel.getItems().isEmpty()){
            mDataBinding.llList.visibility=View.GONE
            mDataBinding.emptyList.root.visibility=View.VISIBLE
        } else {
            mDataBinding.llList.visibility=View.VISIBLE
            mDataBinding.emptyList.root.visibility=View.GONE
        }
    }

    /**
     * Both handled states redraw the whole adapter and recheck emptiness. They differ only in
     * which SmartRefreshLayout animation they end, and any other state is ignored.
     */
    override fun initDataObserver() {
        mViewModel.getStateLiveData().observe(this) {
            when (it) {
                EventState.LOADING -> {
                    // LOADING is treated as the end of a page load and closes the load-more
                    // footer.
                    mDataBinding.smartRefresh.finishLoadMore()
                    miniAdapter.notifyDataSetChanged()
                    updateEmptyState()
                }
                EventState.FRESH -> {
                    // FRESH closes the pull-to-refresh header started by onRefresh.
                    mDataBinding.smartRefresh.finishRefresh()
                    miniAdapter.notifyDataSetChanged()
                    updateEmptyState()
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Loaded first because the more-button handler writes into these entries.
        icons = DialogHelper.iconList()
        // A missing extra reads as 0, which is still passed to RingTypes.fromId. The key must
        // match the one written by startActivity in the companion.
        val type = RingTypes.fromId(intent.getShortExtra("typeId", 0))
        // The view model must know its category before the loadMore at the end of this method
        // requests the first page.
        mViewModel.configure(type)
        // Created before any listener is set, because row clicks, the play card and the dialogs
        // all use it.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        ViewModelBinder.bind(requireContext(), playerViewModel)
        // This when has no else, so it must cover every RingType; a new RingType value will not
        // compile until it gets a title here.
        mDataBinding.titleBar.tvTitle.text=when(type){
            RingType.DOWNLOAD->"下载"
            RingType.LOCAL->"本地铃声"
            RingType.LATELY->"最近"
            RingType.DOCUMENT->"收藏"
            RingType.USUALLY->"常听"
        }
        mDataBinding.titleBar.ivBack.setOnClickListener(onBackClick)
        mDataBinding.recycleView.layoutManager =
            LinearLayoutManager(requireContext())
        // The adapter receives the list from getItems() only once. Later changes reach the screen
        // through notifyDataSetChanged in the observer, not through a new list.
        miniAdapter = MiniAdapter<RingToneItem,ItemFreeHomeVpLayoutBinding>(mViewModel.getItems(),R.layout.item_free_home_vp_layout,{
            // Every row except position 0 shows its divider.
            binding, item, position ->

            binding.divider.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            when(item.type){
                RingItemType.TYPE_COMMON_ITEM->{
                    item.ringtoneBean?.let { bean ->
                        Glide.with(binding.imageView).load(bean.iconUrl).centerCrop().into(binding.imageView)
                        binding.tvMusicName.text = bean.musicName
                        // Duration is shown unparsed with an s suffix; for example, singer "A"
                        // with duration "30" gives "A | 30s".
                        binding.tvSinger.text = "${bean.singer} | ${bean.duration}s"
                        binding.tvPlayCount.text = bean.playCount
                        binding.tvDesc.text = bean.desc
                        val moreIcon=binding.ivMore
                        // Local ringtones get no more button. The type is fixed for the whole
                        // activity, so recycled rows never need it made visible again.
                        if(listOf(RingType.LOCAL).contains(type)){
                            moreIcon.visibility=View.GONE
                        }
                        // Passes this row's bean so the icon dialog acts on that ringtone.
                        moreIcon.setOnClickListener { view -> onIconClick(this@RingActivity,bean,type,view) }
                    }
                }

                RingItemType.TYPE_AD_ITEM->{
                    // Ad rows use the row layout's root as the container for a feed ad.
                    adStartFeed(binding.root as ViewGroup)
                }
                else->{

                }
            }

        })
        // The click position indexes getItems() directly, so it must stay in step with the list
        // the adapter shows.
        miniAdapter.setItemClickListener {
            val item = mViewModel.getItems()[it]
            // The empty RingtoneBean is used only when a common item has no bean; it avoids a
            // null.
            val bean = item.ringtoneBean ?: RingtoneBean()
             // Only common items play; a tap on an ad row or any other type does nothing.
             when(item.type){
                 RingItemType.TYPE_COMMON_ITEM->{
                     val music = MusicItem.Builder()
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
                     // Plays just this one ringtone, unlike the play card, which queues the whole
                     // list.
                     RingtonePlayerHelper.getInstance().playItem(music, playerViewModel, requireContext())
                 }
                 else->{}
             }

        }
        mDataBinding.recycleView.adapter = miniAdapter
        mDataBinding.playCard.setOnClickListener(playCommonRingtones)
        mDataBinding.smartRefresh.setOnLoadMoreListener(this)
        mDataBinding.smartRefresh.setOnRefreshListener(this)
        // Requests the first page through the same call that later pages use.
        mViewModel.loadMore()

        adStartInterstitial()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ring
    }

    companion object {
        /**
         * Stores the category id under "typeId", which initView reads back with getShortExtra.
         */
        fun startActivity(context: Context, type: RingType) {
            val intent = Intent(context, RingActivity::class.java)
            intent.putExtra("typeId", type.id)
            context.startActivity(intent)
        }
    }
}
