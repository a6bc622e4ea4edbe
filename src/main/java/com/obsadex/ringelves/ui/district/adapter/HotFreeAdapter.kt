/*
 * Binds hot free ring items into item_free_hot rows and embeds feed ads in each row's own flAd
 * container rather than in separate ad rows. convert fills the cover, text and play count, then
 * decides per row whether to hide the container or start a feed ad through the hosting
 * AdBaseActivity. feedAdLoading lets only one feed request run at a time: it is set after a
 * request starts and cleared by the listener on show or failure.
 */
package com.obsadex.ringelves.ui.district.adapter

import android.annotation.SuppressLint
import android.view.View
import com.obsadex.ringelves.databinding.ItemFreeHotBinding
import com.obsadex.ringelves.repository.bean.AdStatus
import com.obsadex.ringelves.repository.bean.RingGetRingInfoDataBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBridgeInterface
import com.cssq.base.config.ProjectConfig
import com.cssq.base.listener.SQFeedAdListener
import com.hnjw.ringtone.R
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.visible

class HotFreeAdapter : BaseQuickAdapter<RingGetRingInfoDataBean, BaseDataBindingHolder<ItemFreeHotBinding>>
    (R.layout.item_free_hot){

    /**
     * True while a feed ad request started by convert still waits for its show or failure
     * callback.
     */
    private var feedAdLoading = false

    private var adEnabled = true

    fun setFeedAdLoading(feedAdLoading: Boolean){
        this.feedAdLoading = feedAdLoading
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a row holder for a
     * different position, and an ad placed in a row's flAd stays with that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemFreeHotBinding>,
        item: RingGetRingInfoDataBean
    ) {
        val binding = holder.dataBinding ?: return

        // 图片、文本赋值
        Glide.with(binding.imageView)
            .load(item.imgurl)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .into(binding.imageView)

        binding.tvMusicName.text = item.title
        binding.tvDuration.text = "${item.duration ?: ""}秒"
        binding.tvSinger.text = item.singer
        binding.tvPlayCount.text = item.listencount
        binding.tvDesc.text = item.aword

        // 播放次数转换为多少万
        val playCount = item.listencount?.toInt() ?: 1
        if (playCount >= 10000){
            binding.tvPlayCount.text = "${playCount/10000}万"
        }

        // With fewer than three items only the last row hosts an ad, for example row 1 of a
        // two-item list.
        if (data.size < 3) {
            if (ProjectConfig.removeAdFeed){
                binding.flAd.gone()
            } else {
                if (holder.layoutPosition == data.size - 1) {
                    //最后一个itemView需要显示广告占位
                    binding.flAd.visible()
                    (context as AdBaseActivity<*, *>).adStartFeed(binding.flAd)
                }
            }
        } else {
            if (ProjectConfig.removeAdFeed){
                binding.flAd.gone()
            } else {
                // While a request is pending this whole branch is skipped, so a row bound then
                // keeps whatever its flAd showed before.
                if (!feedAdLoading && adEnabled) {
                    // 每3位加载一次
                    if (holder.layoutPosition != 0 && holder.layoutPosition % 3 == 2 && item.status == AdStatus.UNLOAD) {
                        binding.flAd.removeAllViews()
                        binding.flAd.visible()
                        (context as AdBaseActivity<*, *>).adStartFeed(binding.flAd, object : SQFeedAdListener {
                            override fun onAdShow() {
                                item.status = AdStatus.LOADED
                                setFeedAdLoading(false)
                            }

                            override fun onAdLoadedFail() {
                                setFeedAdLoading(false)
                            }

                            override fun onRenderFail(adView: View?) {
                                setFeedAdLoading(false)
                            }

                        }, holder.layoutPosition.toString())
                        setFeedAdLoading(true)
                    } else {
                        binding.flAd.gone()
                    }
                }
            }
        }
    }

}
