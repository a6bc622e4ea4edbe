/*
 * Binds VipComboModel cards and marks the one at selectPosition, which starts at 0, so the first
 * card is selected. The caller reads the choice back with getSelectPosition.
 */
package com.obsadex.ringelves.ui.mine.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.util.dp

/** The member combos as cards; the selected one has a red price and a dark outline. */
class VipAdapter : BaseQuickAdapter<VipComboModel, BaseViewHolder>(R.layout.item_vip) {

    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        // Only stores the index and redraws nothing; the new selection shows once rows are bound
        // again.
        selectPosition = position
    }

    fun getSelectPosition(): Int = selectPosition

    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        val selected = holder.layoutPosition == selectPosition
        holder.setText(R.id.tv_type, item.title)
            .setText(R.id.tv_desc, item.desc)
            .setText(R.id.tv_price, "¥" + item.price)
            .setText(R.id.tv_original_price, "¥" + item.fake_price)
            .setTextColor(R.id.tv_price, if (selected) Color.RED else Color.BLACK)
        // Strikes through the original price; this is set on every bind because rows are recycled.
        holder.getView<TextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        val card = holder.getView<ShapeLinearLayout>(R.id.shape_layout)
        // Unselected cards use the same grey for fill and stroke, so the 2 dp outline shows only
        // on the selected white card. A null shapeBuilder skips the styling.
        card.shapeBuilder?.setSolidColor(if (selected) Color.WHITE else Color.parseColor("#F8F8F8"))
            ?.setStrokeColor(if (selected) Color.BLACK else Color.parseColor("#F8F8F8"))?.setStrokeSize(dp(2))?.intoBackground(card)
    }
}
