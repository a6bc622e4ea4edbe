/*
 * Binds RingtoneBean rows with name, singer and play count, and hides the count unless
 * setHome(true) was called.
 */
package com.obsadex.ringelves.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnjw.ringtone.R
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean

/** The plain ring list: name and singer; a home list also shows how often each ring was played. */
class HomeRingtoneAdapter : BaseQuickAdapter<RingtoneBean, BaseViewHolder>(R.layout.item_home_ringtone) {

    private var isHome = false

    fun setHome(home: Boolean) {
        // Every bound row depends on the flag, so all rows are redrawn.
        isHome = home
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
        holder.setText(R.id.tv_music_name, item.musicName)
        holder.setText(R.id.tv_singer, item.singer)
        holder.setText(R.id.tv_play_count, item.playCount)
        // setGone with true hides the count, which is the default while isHome is false.
        holder.setGone(R.id.tv_play_count, !isHome)
    }
}
