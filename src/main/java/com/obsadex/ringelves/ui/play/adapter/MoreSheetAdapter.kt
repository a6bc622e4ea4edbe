/*
 * Binds each MoreSheetBean into item_more_sheet, putting its icon resource into iv_icon and its
 * name into tv_name. Click handling is left to the code that owns the adapter.
 */
package com.obsadex.ringelves.ui.play.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjw.ringtone.R
import com.obsadex.ringelves.ui.home.viewmodel.MoreSheetBean

/** The entries of a ring's more sheet: icon over name. */
class MoreSheetAdapter : BaseQuickAdapter<MoreSheetBean, BaseViewHolder>(R.layout.item_more_sheet) {
    override fun convert(holder: BaseViewHolder, item: MoreSheetBean) {
        holder.setImageResource(R.id.iv_icon, item.icon)
        holder.setText(R.id.tv_name, item.name)
    }
}
