/*
 * Keeps the running Application for getInstance and starts MMKVUtil and ToastUtil with it;
 * getInstance throws until onCreate has run.
 */
package com.obsadex.ringelves

import android.app.Application
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKVUtil.init(this)
        ToastUtil.init(this)
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }
}
