// Stand-in for the maker's log helper (com.cssq.base, not served).
package com.cssq.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "ringtone"

    fun d(tag: String, message: String) = Log.d(tag, message)

    fun e(message: String) = Log.e(TAG, message)
}
