/*
 * Collects the sign-in input, passes it to LoginViewModel, and closes with RESULT_OK once loggedIn
 * turns true. Mobile and code are trimmed before sending. The tourist path sends the device's
 * ANDROID_ID. The WXWrapper login is started from the lambda given to
 * DialogHelper.showWechatLoginTips.
 */
package com.obsadex.ringelves.ui.login.activity

import android.app.Activity
import android.provider.Settings
import com.cssq.base.util.ToastUtil
import com.hnjw.ringtone.R
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityLoginBinding
import com.obsadex.ringelves.ui.login.viewmodel.LoginViewModel
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.WXWrapper

/** Sign-in by phone number and code, as a tourist, or through WeChat; a sign-in ends with RESULT_OK. */
class LoginActivity : BusinessBaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun getLayoutId() = R.layout.activity_login

    override fun initView() {
        mDataBinding.includeTitleBar.ivBack.setOnClickListener { finish() }
        mDataBinding.includeTitleBar.tvTitle.text = "登录"
        mDataBinding.tvLogin.setOnClickListener {
            mViewModel.loginByMobile(
                mDataBinding.etMobile.text.toString().trim(),
                mDataBinding.etCode.text.toString().trim()
            )
        }
        mDataBinding.tvTourist.setOnClickListener {
            // A null ANDROID_ID is sent as an empty string.
            mViewModel.loginAsTourist(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        }
        mDataBinding.tvWechat.setOnClickListener { DialogHelper.showWechatLoginTips(this) { WXWrapper(this).login() } }
    }

    override fun initDataObserver() {
        mViewModel.loggedIn.observe(this) {
            // loggedIn starts as false and the observer sees that at once, so only a later true
            // closes the screen; a failed sign-in leaves it open.
            if (it) {
                ToastUtil.showShort("登录成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
