// Stand-in for the maker's log helper (com.cssq.base, not served).
package com.cssq.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "ringtone"

    fun d(message: String) = Log.d(TAG, message)

    fun e(message: String) = Log.e(TAG, message)
}
