/*
 * Binds ring items into a list whose ad rows come from BaseListAdAdapter, which is given one ad
 * layout and the values 1, 2 and 3 for ad count, first ad position and ad interval; this class
 * only fills each song row.
 */
package com.obsadex.ringelves.ui.district.adapter

import androidx.fragment.app.FragmentActivity
import com.obsadex.ringelves.adapter.BaseListAdAdapter
import com.obsadex.ringelves.adapter.BaseListAdViewHolder
import com.obsadex.ringelves.repository.bean.RingGetRingInfoDataBean
import com.bumptech.glide.Glide
import android.widget.ImageView
import android.widget.TextView
import com.hnjw.ringtone.R

class HomeSongListAdapter(activity: FragmentActivity) :
    BaseListAdAdapter<RingGetRingInfoDataBean>(activity) {

    override fun adCount() = 1

    override fun firstAdPosition() = 2

    override fun adInterval() = 3

    override fun adLayoutId() = R.layout.item_channel_ad

    override fun adContainerId() = R.id.viewAd

    override fun itemLayoutId() = R.layout.item_free_hot

    /**
     * The cover loads center-cropped through Glide, with the app logo shown while loading and on
     * failure; the duration and description views are looked up by ids from the com.cssq.base and
     * com.cssq.ad resource classes, not this app's R.
     */
    override fun bindItem(holder: BaseListAdViewHolder, data: RingGetRingInfoDataBean) {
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
    }

}
