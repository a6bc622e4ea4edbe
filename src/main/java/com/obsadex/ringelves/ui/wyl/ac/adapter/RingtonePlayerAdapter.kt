/*
 * Drives a mixed ringtone list with two row types. A common row shows a ringtone's cover, name,
 * singer with duration, play count and description. An ad row asks the hosting activity to start a
 * feed ad in its container. Each RingToneItem's type selects its layout, as registered in init.
 * Taps on the more icon and on the other action icon go back to the constructor callbacks, and the
 * more callback also receives the row's layout position.
 */
package com.obsadex.ringelves.ui.wyl.ac.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.bean.RingItemType

class RingtonePlayerAdapter(
    private val activity: AdBaseActivity<*, *>,
    private val moreListener: (RingtoneBean, Int) -> Unit,
    private val setCrbt: (RingtoneBean) -> Unit,
) : BaseMultiItemQuickAdapter<RingToneItem, BaseViewHolder>() {

    companion object {

    }

    init {
        // Maps each item type to its layout; convert below handles the same two types.
        addItemType(RingItemType.TYPE_COMMON_ITEM.type, R.layout.item_free_home_vp_layout)
        addItemType(RingItemType.TYPE_AD_ITEM.type, R.layout.item_common_ad_layout)
    }

    private fun onMoreClick(ringtoneBean: RingtoneBean, holder: BaseViewHolder, view: View){
        // layoutPosition is read when the tap happens, so it reflects the row's current place in
        // the list.
        moreListener.invoke(ringtoneBean,holder.layoutPosition)
    }


    override fun convert(holder: BaseViewHolder, item: RingToneItem) {
        when (item.type) {
            RingItemType.TYPE_COMMON_ITEM -> {
                // A common row without a ringtone bean is left unbound.
                val ringtoneBean = item.ringtoneBean ?: return
                holder.getView<ImageView>(R.id.imageView).let {view ->
                    Glide.with(view).load(ringtoneBean.iconUrl).centerCrop().into(view)
                }
                holder.setText(R.id.tv_music_name,ringtoneBean.musicName.toString())
                // Singer and duration share one line; for example, singer A with duration 30 shows
                // as "A | 30s".
                holder.setText(R.id.tv_singer,"${ringtoneBean.singer} | ${ringtoneBean.duration}s")
                holder.setText(R.id.tv_play_count,ringtoneBean.playCount.toString())
                holder.setText(R.id.tv_desc,ringtoneBean.desc.toString())
                holder.getView<View>(R.id.iv_more).setOnClickListener { onMoreClick(ringtoneBean, holder,it) }
                holder.getView<View>(R.id.iv_crbt).setOnClickListener { setCrbt(ringtoneBean) }
            }

            RingItemType.TYPE_AD_ITEM -> {
                holder.getView<ViewGroup>(R.id.fl_ad).let { view ->
                    activity.adStartFeed(view)
                }
            }

        }
    }




}
