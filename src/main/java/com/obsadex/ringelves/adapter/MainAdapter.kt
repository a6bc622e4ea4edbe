/*
 * Fills one RecyclerView with a mixed list of rows: image banners, a category bar, section titles,
 * a theme picker, song rows, an empty-state row and native feed ad slots. setFreeContent or
 * setThemeContent rebuilds the whole row list. The append and ranking methods add or swap song
 * rows later, and each song batch gets an ad slot after every third song. getItemViewType maps
 * each row object's class to a view type, onCreateViewHolder inflates that type's layout, and
 * onBindViewHolder hands the row to a setup method. Ad state lives on the AdBean rows and in
 * adPositions, so a slot that has loaded or is loading is not requested again when it is rebound.
 */
package com.obsadex.ringelves.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.FreeBannerBean
import com.obsadex.ringelves.repository.bean.FreeBannerBeanItem
import com.obsadex.ringelves.repository.bean.HomeTabResp
import com.obsadex.ringelves.repository.bean.RingGetRingInfoDataBean
import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.obsadex.ringelves.repository.bean.SongListBean
import com.obsadex.ringelves.repository.bean.ThemeFreeBannerBean
import com.obsadex.ringelves.repository.bean.ThemeFreeBannerBeanItem
import com.obsadex.ringelves.repository.bean.ThemeSelectBean
import com.obsadex.ringelves.repository.bean.ThemeSelectBeanItem
import com.obsadex.ringelves.repository.bean.TitleBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.obsadex.ringelves.ui.mine.activity.HomeSongListActivity
import com.obsadex.ringelves.ui.mine.activity.SongListActivity
import com.obsadex.ringelves.ui.ranking.FreeRankingFragment
import com.obsadex.ringelves.ui.ranking.ThemeFreeRankingFragment
import com.obsadex.ringelves.ui.ranking.adapter.FreeImageThemeAdapter
import com.obsadex.ringelves.view.ListEmptyView
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.listener.SQFeedAdListener
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.hnjw.ringtone.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import androidx.core.graphics.toColorInt

/**
 * The fragment is checked by type only when a row is tapped, so a host that is neither
 * FreeRankingFragment nor ThemeFreeRankingFragment gets drawn rows but no song or theme callbacks.
 * activity must be an AdBaseActivity, because setupAd casts it without a check and would throw
 * ClassCastException otherwise.
 */
class MainAdapter(
    val activity: FragmentActivity,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 条目视图类型
    private val typeBanner = 0
    private val typeClassification = 1
    private val typeFreeHot = 2
    private val typeThemeBanner = 3
    private val typeAd = 4
    private val typeTitle = 5
    private val typeThemeSelect = 6
    /**
     * Returned for any row whose class has no other match, which is how EmptyPlaceholder rows get
     * the empty layout.
     */
    private val typeEmpty = -1

    /**
     * Rows in display order, so an adapter position is an index here. The class of each element
     * picks its view type, so only classes handled in getItemViewType should be added.
     */
    private val items = mutableListOf<Any>()
    /**
     * Songs of the free list without duplicates. A row tap reports a song's index in this list
     * rather than its adapter position, which also counts banner, title and ad rows.
     */
    private val freeSongs = mutableListOf<RingGetRingInfoDataBean>()

    //主题歌单
    private val themeSongs = mutableListOf<RingGetRingInfoDataBean>()

    // 广告位管理
    private var adEnabled = true
    /**
     * Set true when a feed request starts, and false again in the fail, render and show callbacks.
     */
    private var adLoading = false
    /**
     * Indices in items of the ad rows, in insertion order. Entry 0 is the head slot that setupAd
     * uses as a gate, and the list's size decides where the set methods place the next ad.
     */
    private val adPositions = mutableListOf<Int>()

    /**
     * Row object for one ad slot. It outlives view holders, so a recycled holder bound to the same
     * position finds the loaded view or the in-flight flag here.
     */
    class AdBean {
        // True from the request until a fail, render or show callback; while the head slot has it
        // set, the other slots draw nothing.
        var loading = false
        // Rendered ad kept for reuse on rebind; it is cleared when the user dismisses the ad.
        var adView: View? = null
        // Once set by onAdShow, this slot never starts a new request, even after adView is
        // cleared.
        var adShown = false
    }

    /**
     * Marker row that stands for an empty song list and is drawn with the empty layout.
     */
    private class EmptyPlaceholder

    /**
     * 切换免费内容
     */
    fun setFreeContent(
        freeBannerBean: FreeBannerBean?,
        homeTabResp: HomeTabResp?,
        titleBean: TitleBean?,
        freeSongBean: SongListBean?
    ) {
        // The rows and the ad indices are rebuilt together, because indices kept from the old list
        // would point at the wrong rows.
        items.clear()
        adPositions.clear()

        // 1. 免费精选Banner
        freeBannerBean?.takeIf { it.isNotEmpty() }?.let { items.add(it) }

        // 2. 分类栏（非空才显示）
        homeTabResp?.takeIf { it.list.isNotEmpty() }?.let { items.add(it) }

        // 3. 第一个广告位
        items.add(AdBean())
        // With a banner and category bar present this slot sits at index 2, and setupAd treats it
        // as the first ad.
        adPositions.add(items.size - 1) // 记录第一个广告位的索引

        titleBean?.let { items.add(it) }


        // 4. 免费热门列表（可能为空）
        if (!freeSongBean?.data.isNullOrEmpty()) {
            // freeSongs is cleared only when new songs arrive. With null or empty data the old
            // freeSongs stays, while the rows show the empty placeholder.
            freeSongs.clear()
            freeSongBean?.data?.forEachIndexed { index, item ->
                items.add(item as RingGetRingInfoDataBean)
                freeSongs.add(item)

                // 插入广告逻辑
                if (index == (adPositions.size - 1) * 3 + 2) {
                    items.add(AdBean())
                    adPositions.add(items.size - 1)
                }
            }

            // distinct keeps the first of each equal song in order, while items still holds every
            // row, duplicates included.
            freeSongs.distinct().also {
                freeSongs.clear()
                freeSongs.addAll(it)
            }
        } else {
            items.add(EmptyPlaceholder())
        }

        // Every visible row is rebound, so banners and child lists get new adapters and ad slots
        // go through setupAd again.
        notifyDataSetChanged()
    }

    /**
     *
     * 切换主题内容
     *
     *
     */
    fun setThemeContent(
        freeBannerBean: ThemeFreeBannerBean?,
        mThemeSelectBean: ThemeSelectBean?,
        freeSongBean: SongListBean?
    ) {
        items.clear()
        adPositions.clear()
        // 标题
        items.add(TitleBean(title = "精选歌单", color = "#000000"))

        // 1. 免费精选Banner
        freeBannerBean?.takeIf { it.isNotEmpty() }?.let { items.add(it) }

        // 2. 第一个广告位
        items.add(AdBean())
        // With a banner, the layout is title 0, banner 1, ad 2, theme picker 3, and songs from 4.
        // setRankingSongs keeps ad rows at index 3 or lower, which keeps this one.
        adPositions.add(items.size - 1) // 记录第一个广告位的索引
        // 3. 主题选择
        mThemeSelectBean?.takeIf { it.isNotEmpty() }?.let { items.add(it) }

        // 4. 免费热门列表（可能为空）
        if (!freeSongBean?.data.isNullOrEmpty()) {
            // Theme content fills themeSongs only; freeSongs keeps whatever setFreeContent left
            // there.
            themeSongs.clear()
            freeSongBean?.data?.forEachIndexed { index, item ->
                items.add(item as RingGetRingInfoDataBean)
                themeSongs.add(item)


                // 插入广告逻辑
                if (index == (adPositions.size - 1) * 3 + 2) {
                    items.add(AdBean())
                    adPositions.add(items.size - 1)
                }
            }

            themeSongs.distinct().also {
                themeSongs.clear()
                themeSongs.addAll(it)
            }
        } else {
            items.add(EmptyPlaceholder())
        }

        notifyDataSetChanged()
    }

    fun appendFreeSongs(freeSongBean: SongListBean?) {
        // Returns on a null bean, null data or an empty list, leaving the rows and notifications
        // untouched.
        freeSongBean?.data?.takeIf { it.isNotEmpty() } ?: return
        freeSongBean?.data?.forEachIndexed { index, item ->

            items.add(item as RingGetRingInfoDataBean)
            freeSongs.add(item)

            val adShowPosition = index
            // 在第三个子项后插入广告
            if (adShowPosition != 0 && adShowPosition % 3 == 2) {
                items.add(AdBean())
                val insertPosition = items.size - 1
                adPositions.add(insertPosition)
            }
        }

        // Dedupes by equality after the append, keeping first occurrences in order.
        freeSongs.distinct().also {
            freeSongs.clear()
            freeSongs.addAll(it)
        }

        notifyDataSetChanged()
    }

    /**
     * Replaces the song rows below the theme header with a ranking list. The title, banner, head
     * ad and theme picker are kept.
     */
    fun setRankingSongs(datas: RingGetRingListBean) {
        // Empty data keeps the songs that items still shows, and themeSongs with them.
        datas?.data?.takeIf {
            it.isNotEmpty()
        } ?: return
        if (themeSongs.isNotEmpty()) {
            themeSongs.clear()
        }
        // 1. 清除原有数据项、空占位和广告
        items.removeAll { it is RingGetRingInfoDataBean || it is EmptyPlaceholder || it is AdBean && items.indexOf(it) > 3 }


        // The filter above groups as: song row, or empty placeholder, or ad row at an index above
        // 3. With the theme layout, the head ad at index 2 stays and every row after the picker is
        // dropped. New songs are then appended, with an ad after songs 2, 5, 8 of this list.
        datas.data?.forEachIndexed { index, item ->

            items.add(item as RingGetRingInfoDataBean)
            themeSongs.add(item)

            val adShowPosition = index
            // 在第三个子项后插入广告
            if (adShowPosition != 0 && adShowPosition % 3 == 2) {
                items.add(AdBean())
                val insertPosition = items.size - 1
                adPositions.add(insertPosition)
            }
        }
        themeSongs.distinct().also {
            themeSongs.clear()
            themeSongs.addAll(it)
        }

        notifyDataSetChanged()
    }

    fun appendThemeSongs(themeSongBean: SongListBean?) {
        // Returns on a null bean, null data or an empty list without touching rows.
        themeSongBean?.data?.takeIf { it.isNotEmpty() } ?: return
        themeSongBean?.data?.forEachIndexed { index, item ->
            themeSongs.add(item as RingGetRingInfoDataBean)
            items.add(item)
            val adShowPosition = index
            // 在第三个子项后插入广告
            if (adShowPosition != 0 && adShowPosition % 3 == 2) {
                items.add(AdBean())
                val insertPosition = items.size - 1
                adPositions.add(insertPosition)
            }
        }

        themeSongs.distinct().also {
            themeSongs.clear()
            themeSongs.addAll(it)
        }

        notifyDataSetChanged()
    }

    // 刷新可见范围内尚未加载的广告
    fun refreshAds(on: Boolean, firstVisiblePosition: Int =-1, lastVisiblePosition: Int =-1) {
        // 更新全局状态
        adEnabled = on
        // 仅当广告开启时才处理
        if (adEnabled) {
            // A bound left at its default of -1 means no range was given, so only adEnabled
            // changes. Slots already bound wait for their next bind.
            if (firstVisiblePosition == -1){
                return
            }
            if (lastVisiblePosition == -1){
                return
            }

            // 遍历当前所有广告项
            val adIndices =
                items.mapIndexedNotNull { index, item -> index.takeIf { item is AdBean && index in firstVisiblePosition..lastVisiblePosition && item.adView == null && !item.loading} }
            // Only empty slots that are not loading are rebound. For example, with ad rows at 2
            // and 6 and a visible range of 0..5, only position 2 is rebound. A shown ad that was
            // dismissed also matches, but setupAd returns early for it because adShown is set.
            adIndices.forEach { position ->
                notifyItemChanged(position) // 重新绑定广告位置
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * onBindViewHolder casts items[position] to the class picked here, so this mapping and the
     * holder choice in onCreateViewHolder must stay in step.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is FreeBannerBean -> typeBanner
        is HomeTabResp -> typeClassification
        is RingGetRingInfoDataBean -> typeFreeHot
        is ThemeFreeBannerBean -> typeThemeBanner
        is AdBean -> typeAd
        is TitleBean -> typeTitle
        is ThemeSelectBean -> typeThemeSelect
        else -> typeEmpty
    }

    /**
     * typeEmpty and any view type not listed fall to the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            typeBanner -> BannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_banner, parent, false)
            )

            typeClassification -> ClassificationViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_classification, parent, false)
            )

            typeFreeHot -> FreeHotViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_free_hot, parent, false)
            )

            typeThemeSelect -> ThemeSelectViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_theme_select, parent, false)
            )

            typeTitle -> TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_title, parent, false)
            )

            typeThemeBanner -> ThemeBannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_home_movie, parent, false)
            )

            typeAd -> AdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_ad, parent, false)
            )

            else -> EmptyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_empty, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // ClassificationViewHolder ignores its row object, since its buttons don't read the
        // HomeTabResp contents. EmptyViewHolder needs no binding.
        when (holder) {
            is BannerViewHolder -> setupBanner(holder, items[position] as FreeBannerBean)
            is ClassificationViewHolder -> setupClassification(holder)
            is FreeHotViewHolder -> setupFreeHot(
                holder,
                items[position] as RingGetRingInfoDataBean,
                position
            )

            is ThemeBannerViewHolder -> setupThemeBanner(
                holder,
                items[position] as ThemeFreeBannerBean
            )

            is ThemeSelectViewHolder -> setupSelectBanner(holder, items[position] as ThemeSelectBean)

            is AdViewHolder -> setupAd(
                holder,
                items[position] as AdBean,
                position
            )

            is TitleViewHolder -> setupTitle(holder, items[position] as TitleBean)

            is EmptyViewHolder -> {}
        }
    }


    /**
     * A fresh BannerImageAdapter is built on every bind, so new banner data shows after
     * notifyDataSetChanged. The parameter named items shadows the adapter's row list inside this
     * method.
     */
    private fun setupBanner(holder: BannerViewHolder, items: FreeBannerBean) {
        val imageAdapter = object : BannerImageAdapter<FreeBannerBeanItem>(items) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: FreeBannerBeanItem,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView)
                    .load(data.big_images)
                    .into(holder.imageView)

                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
            }
        }
        holder.banner.setAdapter(imageAdapter)
        // Adds the activity lifecycle observer again on every bind of this row.
        holder.banner.addBannerLifecycleObserver(activity)
        holder.banner.setIndicator(holder.indicator, false)
        // Tapping a slide opens the song list for its category, passing the slide's big image and
        // its cate_id as a string.
        imageAdapter.setOnBannerListener { data, position: Int ->
            // 处理跳转逻辑
            SongListActivity.startActivity(
                activity,
                data.big_images,
                data.cate_id.toString()
            )
        }
    }

    /**
     * Both buttons open HomeSongListActivity and differ only in the string argument.
     */
    private fun setupClassification(holder: ClassificationViewHolder) {
        holder.newButton.setOnClickListener {
            HomeSongListActivity.startActivity(activity, "1")
        }
        holder.hotButton.setOnClickListener {
            HomeSongListActivity.startActivity(activity, "2")
        }
    }

    private fun setupFreeHot(
        holder: FreeHotViewHolder,
        item: RingGetRingInfoDataBean,
        position: Int
    ) {
        // Crops the cover to fill the view and shows the app logo if loading fails.
        val requestBuilder = Glide.with(holder.itemView)
            .load(item.imgurl)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
        requestBuilder
            .into(holder.cover)
        holder.nameView.text = item.title
        // A null duration shows the unit alone: null gives "秒" and "30" gives "30秒".
        holder.durationView.text = (item.duration ?: "") + "秒"
        holder.singerView.text = item.singer
        holder.playCountView.text = item.listencount
        holder.descView.text = item.aword

        holder.moreButton.setOnClickListener {

            // Null fields become empty strings. The position passed with it is the adapter
            // position, which counts header and ad rows: with banner, category bar, ad and title
            // above it, the first free song is at 4.
            val freeSongBean1 = RingtoneBean(
                item.id ?: "",
                item.audiourl ?: "",
                item.imgurl ?: "",
                item.title ?: "",
                item.singer ?: "",
                item.duration ?: "",
                item.listencount ?: "",
                item.aword ?: "",
                true,
                1
            )
            if (fragment is FreeRankingFragment) {
                fragment.onMoreClick(
                    freeSongBean1, position
                )
            }
            if (fragment is ThemeFreeRankingFragment) {
                fragment.onMoreClick(
                    freeSongBean1, position
                )
            }
        }

        // Row taps report the song's index in freeSongs or themeSongs, found by equality. A
        // duplicate row reports its first copy, and a song missing from the list reports -1.
        holder.itemRoot.setOnClickListener {
            if (fragment is FreeRankingFragment) {
                fragment.onRingtoneClick(
                    freeSongs.indexOfFirst { it == item },
                    item
                )
            }

            if (fragment is ThemeFreeRankingFragment) {

                fragment.onRingtoneClick(
                    themeSongs.indexOfFirst { it == item },
                    item
                )
            }
        }
    }

    private fun setupThemeBanner(holder: ThemeBannerViewHolder, item: ThemeFreeBannerBean) {
        // Returns without binding when the layout has no rv_child list.
        val childList = holder.childList ?: return

        // A new horizontal child adapter is built on each bind and filled from the row's items.
        val freeImageThemeAdapter = FreeImageThemeAdapter()

        childList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        childList.adapter = freeImageThemeAdapter

        freeImageThemeAdapter.setList(item)
        // The tapped item is read back from the child adapter's data and opens its category list,
        // like the image banner.
        freeImageThemeAdapter.setOnItemClickListener { adapter, view, position ->
            SongListActivity.startActivity(
                activity,
                (freeImageThemeAdapter.data[position] as ThemeFreeBannerBeanItem).big_images,
                (freeImageThemeAdapter.data[position] as ThemeFreeBannerBeanItem).cate_id.toString()
            )
        }
    }

    private fun setupSelectBanner(holder: ThemeSelectViewHolder, item: ThemeSelectBean) {
        val childList = holder.list

        val themeItemAdapter = ThemeItemAdapter()

        themeItemAdapter.setList(item)
        // Theme choices are laid out four to a row.
        childList.layoutManager =
            GridLayoutManager(activity, 4)
        // Only a ThemeFreeRankingFragment host reacts: the tapped choice is marked selected in the
        // child adapter, and its id goes to the fragment.
        themeItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (fragment is ThemeFreeRankingFragment) {
                val selectBeanItem =
                    themeItemAdapter.data[position] as ThemeSelectBeanItem
                themeItemAdapter.setSelectedPosition(position)
                fragment.onThemeSelected(selectBeanItem.id)
            }

        }
        childList.adapter = themeItemAdapter
    }

    private fun setupTitle(holder: TitleViewHolder, item: TitleBean) {
        holder.titleView.text = item.title
        // toColorInt throws IllegalArgumentException when color is not a parsable string such as
        // "#000000".
        holder.titleView.setTextColor(item.color.toColorInt())
    }

    /**
     * Attaches a kept ad view, or starts one feed request when allowed; otherwise it leaves the
     * container empty.
     */
    private fun setupAd(holder: AdViewHolder, item: AdBean, position: Int) {
        // Every path that adds an AdBean also records its index, so this entry exists whenever an
        // ad row is bound.
        val firstAdPosition = adPositions[0]
        val isFirstAd = position == firstAdPosition

        // The holder may be recycled from another slot, so any ad view it still shows is removed
        // first.
        holder.adContainer.removeAllViews()

        // 第一个广告加载中时，其余广告位暂不处理
        if (!isFirstAd && (items[firstAdPosition] as AdBean).loading) {
            return
        }

        // 已有广告视图时直接复用
        item.adView?.let { view ->
            if (NetworkUtils.isConnected()) {
                // 先从原父布局中移除
                (view.parent as? ViewGroup)?.removeView(view)
                holder.adContainer.addView(view)
            }

            return
        }

        // 新广告加载逻辑
        if (item.adShown || item.loading || !adEnabled) {
            return
        }

        // The flags are set before the request, so a rebind during loading returns early instead
        // of starting a second request.
        adLoading = true
        item.loading = true

        (activity as AdBaseActivity<*, *>).adStartFeed(
            holder.adContainer,
            object : SQFeedAdListener {
                // Load and render failures clear loading without setting adShown, so the slot
                // retries on its next bind.
                override fun onAdLoadedFail() {
                    super.onAdLoadedFail()
                    item.loading = false
                    adLoading = false
                }

                override fun onAdShow() {
                    super.onAdShow()
                    item.adShown = true
                    item.loading = false
                    adLoading = false
                }

                // Dropping the kept view leaves the slot empty on later binds once adShown is set,
                // since no new request starts.
                override fun onDislike() {
                    super.onDislike()
                    item.adView = null
                }

                override fun onRenderFail(adView: View?) {
                    super.onRenderFail(adView)
                    item.loading = false
                    adLoading = false
                }

                // The rendered view is stored on the AdBean rather than the holder, so a later
                // bind of this position reattaches it.
                override fun onRenderSuccess(adView: View) {
                    super.onRenderSuccess(adView)
                    item.adView = adView
                    item.loading = false
                    adLoading = false
                }
            }
        )
    }

    // region ViewHolders
    private class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Typed to match the image adapter that setupBanner sets.
         */
        val banner: Banner<FreeBannerBeanItem, BannerImageAdapter<FreeBannerBeanItem>> =
            itemView.findViewById(R.id.must_banner)
        val indicator: CircleIndicator = itemView.findViewById(R.id.must_circle_indicator)
    }

    private class ClassificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val newButton: View = itemView.findViewById(R.id.i1)
        val hotButton: View = itemView.findViewById(R.id.i2)
    }

    private class FreeHotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = itemView.findViewById(R.id.imageView)
        val nameView: TextView = itemView.findViewById(R.id.tv_music_name)
        val playCountView: TextView = itemView.findViewById(R.id.tv_play_count)
        val singerView: TextView = itemView.findViewById(R.id.tv_singer)
        /**
         * Some ids here come from the R classes of other modules.
         */
        val durationView: TextView = itemView.findViewById(com.cssq.base.R.id.tv_duration)
        val descView: TextView = itemView.findViewById(com.cssq.ad.R.id.tv_desc)
        val moreButton: ImageView = itemView.findViewById(com.cssq.ad.R.id.iv_more)
        val itemRoot: View = itemView.findViewById(R.id.cl_main)
    }

    private class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.viewAd)
    }

    private inner class ThemeBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = itemView.findViewById(com.cssq.ad.R.id.tv_title)
        /**
         * Nullable because findViewById yields null when the inflated layout has no rv_child;
         * setupThemeBanner returns early in that case.
         */
        val childList: RecyclerView? = itemView.findViewById(R.id.rv_child)
    }

    private inner class ThemeSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val list: RecyclerView = itemView.findViewById(R.id.rcv_select)
    }

    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val emptyView: ListEmptyView = itemView.findViewById(R.id.view_empty)
    }

    private class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(com.cssq.ad.R.id.tv_title)

    }
}
