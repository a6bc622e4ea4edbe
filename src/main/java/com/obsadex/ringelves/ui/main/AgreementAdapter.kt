/*
 * Lists agreement points as rows of an optional icon and a text, where an iconRes of 0 means no
 * icon.
 */
package com.obsadex.ringelves.ui.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjw.ringtone.R
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.visible

/** A point of the agreement: its icon, when it has one, and its text. */
data class AgreementModel(val iconRes: Int, val text: String)

class AgreementAdapter : BaseQuickAdapter<AgreementModel, BaseViewHolder>(R.layout.item_agreement) {
    override fun convert(holder: BaseViewHolder, item: AgreementModel) {
        holder.setText(R.id.tv_agreement, item.text)
        holder.getView<ImageView>(R.id.iv_agreement).apply {
            if (item.iconRes == 0) gone() else {
                // Rows are recycled, so a row that was hidden for an icon-less point must be shown
                // again here.
                visible()
                setImageResource(item.iconRes)
            }
        }
    }
}
