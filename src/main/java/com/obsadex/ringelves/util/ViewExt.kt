package com.obsadex.ringelves.util

import android.view.View

fun View.gone() {
    visibility = View.GONE
}
