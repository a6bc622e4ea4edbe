// Stand-in for the maker's start-over library (com.cssq.startover_lib, not served): a click listener
// that ignores a second tap within the interval.
package com.cssq.startover_lib.redpacket

import android.os.SystemClock
import android.view.View

fun View.clickNoRepeat(interval: Long = 500, block: (View) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}
