package com.obsadex.ringelves.ui.home.viewmodel

/** An entry of a ring's more sheet: its name and its icon's drawable. */
data class MoreSheetBean(val name: String, val icon: Int)
