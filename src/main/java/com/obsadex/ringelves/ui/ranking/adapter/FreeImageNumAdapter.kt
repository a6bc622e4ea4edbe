/*
 * Binds banner pages that each show one item's big image plus a position counter. onCreateHolder
 * inflates the page layout and stores the parent's context. onBindView later hands that context to
 * Glide, so a holder must be created before any bind.
 */
package com.obsadex.ringelves.ui.ranking.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.FreeBannerBeanItem
import com.bumptech.glide.Glide
import com.hnjw.ringtone.R
import com.youth.banner.adapter.BannerAdapter

class FreeImageNumAdapter : BannerAdapter<FreeBannerBeanItem, FreeImageNumAdapter.BannerViewHolder>(null) {
    private lateinit var context: Context

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(com.cssq.ad.R.id.image)
        val numIndicator: TextView = view.findViewById(R.id.numIndicator)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BannerViewHolder?, data: FreeBannerBeanItem?, position: Int, size: Int) {
        val image = holder?.image ?: return
        // The counter is one-based: position 0 with size 4 reads 1/4.
        holder.numIndicator.text = "${position + 1}/$size"
        // The same drawable is used while loading and on failure, so a null data or big_images
        // also ends on that drawable.
        Glide.with(context).load(data?.big_images)
            .placeholder(R.drawable.bg_chinese_tools)
            .error(R.drawable.bg_chinese_tools)
            .into(image)
    }

    /**
     * parent!! throws if the banner passes a null parent.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Keep the context for image loading in onBindView
        context = parent!!.context
        return BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.banner_image_num, parent, false
            )
        )
    }
}
