package com.obsadex.ringelves.ui.home.viewmodel

import snow.player.audio.MusicItem

/** A ring as the lists, menus and player hand it on. */
data class RingtoneBean(
    val id: String = "",
    val url: String = "",
    val iconUrl: String = "",
    val musicName: String = "",
    val singer: String = "",
    val duration: String = "",
    val playCount: String = "",
    val desc: String = "",
    val isSelected: Boolean = false,
    val musicItem: MusicItem? = null,
)
