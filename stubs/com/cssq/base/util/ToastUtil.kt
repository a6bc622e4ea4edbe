// Stand-in for the maker's toast helper (com.cssq.base, not served).
package com.cssq.base.util

import android.content.Context
import android.widget.Toast

object ToastUtil {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun showShort(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showLong(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
