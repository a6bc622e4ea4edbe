/*
 * A Dialog subclass that drops the title bar and the window's default frame.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/** The app's plain centred dialog: no title, a transparent window so the layout's own card shows. */
class CustomDialog(context: Context) : Dialog(context) {
    /**
     * This runs in the constructor, before any caller's setContentView, which is when
     * requestWindowFeature must be called.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
