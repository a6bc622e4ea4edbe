/*
 * itemType comes from viewType, which defaults to the enum's code. A ring row therefore reports 1
 * and an ad row 2, unless the caller passes another viewType.
 */
package com.obsadex.ringelves.repository.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean

/** The kinds of rows in a ring list, with the view type of each. */
enum class RingItemType(val type: Int) {
    TYPE_COMMON_ITEM(1),
    TYPE_AD_ITEM(2),
}

/** A row of a ring list: a ring, or an ad slot. */
data class RingToneItem(
    val ringtoneBean: RingtoneBean?,
    val type: RingItemType,
    val viewType: Int = type.type,
) : MultiItemEntity {
    override val itemType: Int get() = viewType
}
