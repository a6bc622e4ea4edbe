// Stand-in for the maker's ad library (com.cssq.ad, not served): its colour helper.
package com.cssq.ad.rewardvideo

import android.graphics.Color

fun String.toColor(): Int = Color.parseColor(this)
