/*
 * Shows the app name and the installed package's versionName, read from PackageManager for this
 * app's own package. Its two links open the user agreement and privacy pages in WebViewActivity.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.ui.web.WebViewActivity

/** The app's name and version, and its user agreement and privacy policy. */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_app_name).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.tv_version).text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
        // The page name is appended straight to baseUrl() with no separator added, so the address
        // is baseUrl() followed directly by user.
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener { WebViewActivity.start(this, "${baseUrl()}user") }
        // Built the same way as the agreement link, ending in privacy.
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener { WebViewActivity.start(this, "${baseUrl()}privacy") }
    }
}
