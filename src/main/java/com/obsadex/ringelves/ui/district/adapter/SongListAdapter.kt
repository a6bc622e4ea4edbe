/*
 * Binds ring items into item_free_hot rows for a list whose ad rows BaseListAdAdapter places from
 * one ad layout and the values 1, 2 and 3 for ad count, first ad position and ad interval.
 */
package com.obsadex.ringelves.ui.district.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obsadex.ringelves.adapter.BaseListAdAdapter
import com.obsadex.ringelves.adapter.BaseListAdViewHolder
import com.obsadex.ringelves.repository.bean.ColorRingListItemBean
import com.bumptech.glide.Glide
import com.hnjw.ringtone.R

class SongListAdapter(activity: FragmentActivity) :
    BaseListAdAdapter<ColorRingListItemBean>(activity) {

    override fun adCount() = 1

    override fun firstAdPosition() = 2

    override fun adInterval() = 3

    override fun adLayoutId() = R.layout.item_channel_ad

    override fun adContainerId() = R.id.viewAd

    override fun itemLayoutId() = R.layout.item_free_hot

    override fun bindItem(holder: BaseListAdViewHolder, data: ColorRingListItemBean) {
        // Glide loads the cover center-cropped, falling back to the app logo while loading and on
        // error.
        val itemView = holder.itemView
        Glide
            .with(itemView)
            .load(data.imgurl)
            .centerCrop()
            .placeholder(R.drawable.icon_app_logo)
            .error(R.drawable.icon_app_logo)
            .into(itemView.findViewById<ImageView>(R.id.imageView))

        itemView.findViewById<TextView>(R.id.tv_music_name).text = data.title
        itemView.findViewById<TextView>(com.cssq.base.R.id.tv_duration).text = "${data.duration}秒"
        itemView.findViewById<TextView>(R.id.tv_singer).text = data.singer
        itemView.findViewById<TextView>(com.cssq.ad.R.id.tv_desc).text = data.aword

        // A missing count becomes 1 and passes the check; a count of zero or less leaves
        // tv_play_count unwritten in this call, and the raw string is shown without the 万 scaling
        // that HotFreeAdapter applies.
        val playCount = data.listencount?.toInt() ?: 1
        if (playCount>0){
            itemView.findViewById<TextView>(R.id.tv_play_count).text = data.listencount
        }
    }

}
