// Stand-in for the maker's tools library (com.cssq.tools, not served): the view of its plain stand-in screens.
package com.cssq.tools.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The screen's own name over the app layout it was handed (0 for none). */
internal fun toolView(context: Context, name: String, layout: Int): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    addView(TextView(context).apply { text = name })
    if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true)
}
