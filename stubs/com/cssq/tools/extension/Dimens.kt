// Stand-in for the maker's tools library (com.cssq.tools, not served): its dimension helper.
package com.cssq.tools.extension

import android.content.res.Resources

/** Pixels for dp. */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
