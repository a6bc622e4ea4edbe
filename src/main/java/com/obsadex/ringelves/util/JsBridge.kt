/*
 * Carries a close request from page script to the app's listener. The listener does nothing until
 * one is set, and a later set replaces the earlier one.
 */
package com.obsadex.ringelves.util

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/** What the ring order page may call on the app: close the page. */
class JsBridge {
    private var onClose: () -> Unit = {}

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    @JavascriptInterface
    fun close() {
        // JavaScript interface calls arrive on a WebView background thread, so the listener is
        // posted to the main thread.
        Handler(Looper.getMainLooper()).post { onClose() }
    }
}
