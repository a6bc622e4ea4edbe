/*
 * Shows one web page full-screen. start() puts the address in the intent, and onCreate builds a
 * WebView in code and loads that address. The extra key is private, so start is the only way to
 * pass it, and its context should be an Activity because no new-task flag is added.
 */
package com.obsadex.ringelves.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** A web page, such as the member service agreement, shown in the app. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Without a client, the WebView hands links to an outside browser; with this one,
        // navigation stays inside the activity.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
