/*
 * Sends the trimmed feedback text and contact to the server through doFeedBack, then thanks the
 * user and closes on success. The text must pass isValidInput with the field's hint, while the
 * contact is sent as typed, even when empty.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.cssq.base.util.ToastUtil
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.net.doFeedBack
import com.obsadex.ringelves.util.isValidInput
import kotlinx.coroutines.launch

/** Sends the user's feedback and contact to the server. */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<TextView>(R.id.tv_title).text = "意见反馈"
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        val content = findViewById<EditText>(R.id.et_content)
        val contact = findViewById<EditText>(R.id.et_contact)
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val text = content.text.toString().trim()
            // The hint text is given to isValidInput; a false result sends nothing.
            if (!text.isValidInput(content.hint.toString())) return@setOnClickListener
            // lifecycleScope cancels the request if the screen is destroyed first.
            lifecycleScope.launch {
                request { doFeedBack(hashMapOf("content" to text, "contact" to contact.text.toString().trim())) }
                    .onSuccess {
                        ToastUtil.showShort("感谢您的反馈")
                        // Only success closes the screen, so a failed send leaves the text in
                        // place for another try.
                        finish()
                    }.checkResult()
            }
        }
    }
}
