/*
 * Binds RingtoneBean rows for the free list. The fragment passed in supplies Glide's lifecycle,
 * and the two lambdas receive the button taps. The adapter keeps no state of its own.
 */
package com.obsadex.ringelves.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjw.ringtone.R
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean

/** The free ring list: each row has its cover, a button that sets it as colour ring and a more button. */
class FreeingsHomeRingtoneAdapter(
    private val fragment: Fragment,
    private val onMore: (RingtoneBean, Int) -> Unit,
    private val onCrbt: (RingtoneBean) -> Unit,
) : BaseQuickAdapter<RingtoneBean, BaseViewHolder>(R.layout.item_free_home_ringtone) {

    override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
        Glide.with(fragment).load(item.iconUrl).centerCrop().into(holder.getView<ImageView>(R.id.imageView))
        holder.setText(R.id.tv_music_name, item.musicName)
        holder.setText(R.id.tv_singer, "${item.singer} | ${item.duration}s")
        // Listeners are set on every bind because rows are recycled; each one captures the item
        // bound now.
        holder.getView<View>(R.id.tv_crbt).setOnClickListener { onCrbt(item) }
        // layoutPosition is read when the button is tapped, so it is the row's current place
        // rather than its place at bind time.
        holder.getView<View>(R.id.iv_more).setOnClickListener { onMore(item, holder.layoutPosition) }
    }
}
