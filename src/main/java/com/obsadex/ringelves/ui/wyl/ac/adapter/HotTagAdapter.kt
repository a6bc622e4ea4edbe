/*
 * Binds hot-tag category beans into item_hot_tag rows. For each visible item the library calls
 * convert, which loads the bean's simg image with Glide and sets its name.
 */
package com.obsadex.ringelves.ui.wyl.ac.adapter

import com.obsadex.ringelves.databinding.ItemHotTagBinding
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryColBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hnjw.ringtone.R

class HotTagAdapter : BaseQuickAdapter<RingGetRingCategoryColBean,BaseDataBindingHolder<ItemHotTagBinding>>(R.layout.item_hot_tag) {
    override fun convert(holder: BaseDataBindingHolder<ItemHotTagBinding>, item: RingGetRingCategoryColBean) {
        // dataBinding is nullable, so a holder without a binding stays unbound.
        holder.dataBinding?.let {
            //use:glide加载图片
            Glide.with(it.imageView).load(item.simg).centerCrop().into(it.imageView)
            it.tagName.text = item.name
        }
    }
}
