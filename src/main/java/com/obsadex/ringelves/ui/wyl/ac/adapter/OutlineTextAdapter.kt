/*
 * Shows Icon entries as text-only item_outline_text rows. convert copies each entry's name into
 * the title view and does not use its image source.
 */
package com.obsadex.ringelves.ui.wyl.ac.adapter

import com.obsadex.ringelves.databinding.ItemOutlineTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnjw.ringtone.R

class OutlineTextAdapter : BaseQuickAdapter<Icon,BaseDataBindingHolder<ItemOutlineTextBinding>>(R.layout.item_outline_text) {
    override fun convert(holder: BaseDataBindingHolder<ItemOutlineTextBinding>, item: Icon) {
        holder.dataBinding?.let {
            //use:设置文字
        it.titleView.text = item.name
        }
    }
}
