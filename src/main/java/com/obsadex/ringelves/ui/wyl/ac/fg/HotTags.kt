package com.obsadex.ringelves.ui.wyl.ac.fg

import android.content.Context
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.RingType
import com.obsadex.ringelves.ui.wyl.ac.TapListActivity
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon

/** The hot-tag grid: the popular categories, each opening its ring list. */
fun hotTagIcons(context: Context): List<Icon> =
    listOf("1" to "流行热歌", "2" to "来电铃声", "3" to "短信提示", "4" to "闹钟起床", "5" to "影视原声", "6" to "轻音乐")
        .map { (id, name) ->
            Icon(name, R.drawable.icon_hot_tag, id, function = {
                TapListActivity.launcher.startActivity(context, name, RingType.BASIC, id)
            })
        }
