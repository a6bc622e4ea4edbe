/*
 * Fills each theme banner row with the category name, a listen count in units of ten thousand, and
 * the small image loaded through Glide.
 */
package com.obsadex.ringelves.ui.ranking.adapter

import android.widget.ImageView
import com.obsadex.ringelves.repository.bean.ThemeFreeBannerBeanItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjw.ringtone.R

class FreeImageThemeAdapter :
    BaseQuickAdapter<ThemeFreeBannerBeanItem, BaseViewHolder>(R.layout.banner_image_theme) {
    override fun convert(holder: BaseViewHolder, item: ThemeFreeBannerBeanItem) {
        holder.setText(com.cssq.ad.R.id.tv_name, item.cate_name)
        val times = item.listentimes.toInt()
        // Integer division truncates, so 25000 listens reads 2万 and 9999 reads 0万; zero or
        // negative counts leave the text untouched.
        if (times > 0) {
            holder.setText(R.id.times, "${times / 10000}万")
        }
        Glide.with(holder.itemView)
            .load(item.small_images)
            .placeholder(R.drawable.bg_chinese_tools)
            .error(R.drawable.bg_chinese_tools)
            .into(holder.itemView.findViewById<ImageView>(com.cssq.ad.R.id.image))
    }
}
