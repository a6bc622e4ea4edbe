/*
 * Shows Icon entries in item_tap_type rows. Glide loads each entry's src into the image view, and
 * the entry's name goes into the label.
 */
package com.obsadex.ringelves.ui.wyl.ac.adapter

import com.obsadex.ringelves.databinding.ItemTapTypeBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnjw.ringtone.R

class IconAdapter : BaseQuickAdapter<Icon,BaseDataBindingHolder<ItemTapTypeBinding>>(R.layout.item_tap_type) {
    override fun convert(holder: BaseDataBindingHolder<ItemTapTypeBinding>, item: Icon) {
        holder.dataBinding?.let {
            //use:glide加载图片
            Glide.with(it.imageView).load(item.src).centerCrop().into(it.imageView)
            it.nameView.text = item.name
        }
    }
}
