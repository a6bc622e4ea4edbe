/*
 * Binds ranked ring items into item_free_hot_tab rows, with ad rows placed by BaseListAdAdapter
 * from one ad layout and the values 1, 2 and 3 for ad count, first ad position and ad interval.
 */
package com.obsadex.ringelves.ui.district.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeTextView
import com.obsadex.ringelves.adapter.BaseListAdAdapter
import com.obsadex.ringelves.adapter.BaseListAdViewHolder
import com.obsadex.ringelves.repository.bean.ColorRingListItemBean
import com.bumptech.glide.Glide
import com.hnjw.ringtone.R
import com.cssq.ad.rewardvideo.toColor

class HotFreeTabAdapter(activity: FragmentActivity) :
    BaseListAdAdapter<ColorRingListItemBean>(activity) {

    override fun adCount() = 1

    override fun firstAdPosition() = 2

    override fun adInterval() = 3

    override fun adLayoutId() = R.layout.item_channel_ad

    override fun adContainerId() = R.id.viewAd

    override fun itemLayoutId() = R.layout.item_free_hot_tab

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseListAdViewHolder,
        data: ColorRingListItemBean
    ) {

    // The cover is loaded the same way as in the other list adapters: Glide center-crop, with the
    // app logo as placeholder and error image.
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
        val shapeIndex = itemView.findViewById<ShapeTextView>(R.id.shape_index)
        // The rank badge is the item's index in dataList() plus one, found by an equality search
        // on each bind; an item equal to an earlier one gets that earlier rank.
        shapeIndex.text = (dataList().indexOf(data)+1).toString()

        // Ranks 1 to 3 get their own badge colors and every later rank gets gray; an item absent
        // from dataList() gives index -1, so its badge reads 0 in gray.
        val bgColor = when(dataList().indexOf(data)){
            0-> "#FEA821".toColor()
            1-> "#AFC0D0".toColor()
            2-> "#E5A497".toColor()
            else -> "#999999".toColor()
        }
        // If the badge has no shape builder, the color change is skipped.
        shapeIndex.shapeBuilder?.setSolidColor(bgColor)?.intoBackground(shapeIndex)
    }

}
