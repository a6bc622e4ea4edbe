// Stand-in for the maker's tools library (com.cssq.tools, not served): a click listener that ignores a
// second tap within half a second.
package com.cssq.tools.util

import android.view.View
import com.cssq.startover_lib.redpacket.clickNoRepeat

fun View.clickDelay(block: (View) -> Unit) = clickNoRepeat(500, block)
