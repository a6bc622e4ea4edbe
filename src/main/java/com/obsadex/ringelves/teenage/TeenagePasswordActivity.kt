/*
 * Runs a four-digit PIN screen for teen mode in one of three modes, chosen by the integer "type"
 * extra that start() puts on the intent: 0 sets a new password by asking for it twice, 1 checks
 * the stored password and then opens the mode, and any other value checks it and closes the mode.
 * initView reads the mode and titles the screen, then wires a TextWatcher on the single input
 * field. Every edit redraws the four digit slots through updateDots, and reaching four characters
 * runs the mode's action against TeenModeManager.
 */
package com.obsadex.ringelves.teenage

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.obsadex.ringelves.databinding.ActivityTeenagePasswordBinding
import com.cssq.ad.rewardvideo.toColor
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.startover_lib.redpacket.clickNoRepeat
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import com.obsadex.ringelves.util.TeenModeManager

class TeenagePasswordActivity : AdBaseActivity<BaseViewModel<*>, ActivityTeenagePasswordBinding>() {

    /**
     * Mode read from the intent in initView; only 0 and 1 are matched by value, and every other
     * number takes the close path.
     */
    private var type = 0
    /**
     * First entry during mode 0; empty means the first round is still pending, so the confirming
     * round is recognised by this being non-empty.
     */
    private var savedPassword = ""

    override fun initDataObserver() {
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // A missing extra defaults to 0, so a launch without start() lands in password setup.
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            mDataBinding.mustTitleTv.text = "设置密码"
            mDataBinding.mustHintTv.visibility = View.VISIBLE
            mDataBinding.mustHintTv.text = "请设置4位密码"
        } else {
            mDataBinding.mustTitleTv.text = "输入密码"
        }

        focusAndShowKeyboard()
        setupListeners()
    }

    private fun focusAndShowKeyboard() {
        mDataBinding.mustInputEt.requestFocus()
        // Focus is taken at once, while the keyboard request is posted on the field's queue to run
        // 500 ms later, after initView has returned.
        mDataBinding.mustInputEt.postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mDataBinding.mustInputEt, InputMethodManager.SHOW_IMPLICIT)
        }, 500)
    }

    fun setupListeners() {
        mDataBinding.mustBackAny.clickNoRepeat {
            finish()
        }

        mDataBinding.mustInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clearing the field with setText(null) re-enters this callback with length 0, which
            // resets the slots through updateDots and skips the four-digit branch.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val pwd = it.toString()
                    val len = pwd.length
                    updateDots(len)

                    if (len == 4) {
                        when (type) {
                            0 -> {
                                // Example in mode 0: typing 1234 stores it and clears the field;
                                // typing 1234 again matches, so it is saved and the mode opened,
                                // while 1235 wipes the stored value and restarts from the first
                                // round.
                                if (savedPassword.isEmpty()) {
                                    savedPassword = pwd
                                    mDataBinding.mustHintTv.text = "请再次输入密码"
                                    mDataBinding.mustTitleTv.text = "确认密码"
                                    mDataBinding.mustInputEt.setText(null)
                                } else {
                                    if (pwd == savedPassword) {
                                        TeenModeManager.setPassword(pwd)
                                        TeenModeManager.open()
                                        showToast("青少年模式已开启")
                                        finish()
                                    } else {
                                        savedPassword = ""
                                        mDataBinding.mustHintTv.text = "请设置4位密码"
                                        mDataBinding.mustTitleTv.text = "设置密码"
                                        mDataBinding.mustInputEt.setText(null)
                                        showToast("两次输入不一致")
                                    }
                                }
                            }
                            1 -> {
                                // A wrong PIN only clears the field and shows a message; no count
                                // of failed tries is kept here.
                                if (TeenModeManager.checkPassword(pwd)) {
                                    TeenModeManager.open()
                                    showToast("青少年模式已开启")
                                    finish()
                                } else {
                                    showToast("密码错误，请重新输入")
                                    mDataBinding.mustInputEt.setText(null)
                                }
                            }
                            else -> {
                                if (TeenModeManager.checkPassword(pwd)) {
                                    TeenModeManager.close()
                                    showToast("青少年模式已关闭")
                                    finish()
                                } else {
                                    showToast("密码错误，请重新输入")
                                    mDataBinding.mustInputEt.setText(null)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Rebuilds all four slots on every call: stars are cleared and underlines set light, then for
     * a length n from 1 to 3 the first n slots get a star and the underline of slot n+1 turns dark
     * to mark the next digit. Length 4 fills every star with no dark line, and any other length, 0
     * included, darkens only the first underline. Example: length 2 gives stars in slots 1 and 2
     * and a dark line under slot 3.
     */
    private fun updateDots(length: Int) {
        val darkColor = "#3991F8".toColor()
        val lightColor = "#D8D8D8".toColor()

        mDataBinding.mustPwd1Tv.text = ""
        mDataBinding.mustPwd2Tv.text = ""
        mDataBinding.mustPwd3Tv.text = ""
        mDataBinding.mustPwd4Tv.text = ""

        mDataBinding.mustLine1View.setBackgroundColor(lightColor)
        mDataBinding.mustLine2View.setBackgroundColor(lightColor)
        mDataBinding.mustLine3View.setBackgroundColor(lightColor)
        mDataBinding.mustLine4View.setBackgroundColor(lightColor)

        when (length) {
            1 -> {
                mDataBinding.mustPwd1Tv.text = "*"
                mDataBinding.mustLine2View.setBackgroundColor(darkColor)
            }
            2 -> {
                mDataBinding.mustPwd1Tv.text = "*"
                mDataBinding.mustPwd2Tv.text = "*"
                mDataBinding.mustLine3View.setBackgroundColor(darkColor)
            }
            3 -> {
                mDataBinding.mustPwd1Tv.text = "*"
                mDataBinding.mustPwd2Tv.text = "*"
                mDataBinding.mustPwd3Tv.text = "*"
                mDataBinding.mustLine4View.setBackgroundColor(darkColor)
            }
            4 -> {
                mDataBinding.mustPwd1Tv.text = "*"
                mDataBinding.mustPwd2Tv.text = "*"
                mDataBinding.mustPwd3Tv.text = "*"
                mDataBinding.mustPwd4Tv.text = "*"
            }
            else -> {
                mDataBinding.mustLine1View.setBackgroundColor(darkColor)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_teenage_password

    companion object {
        /**
         * Launches the screen with the mode in the "type" extra that initView reads: 0 to set a
         * password, 1 to verify and open, any other value to verify and close.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, TeenagePasswordActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
