/*
 * Collects a teen-mode password through a hidden text field and mirrors each typed character into
 * a grid of cells drawn by MiniAdapter from the view model's list. Every edit copies the
 * characters into that list, updates passwordLength and redraws the grid. At four or more
 * characters it hides the keyboard and passes the text to the view model. The view model's
 * passwordStage then switches the prompts and clears the field, and a true unlockResult ends the
 * screen. Two event-bus handlers also set the ad-feed flag in ProjectConfig.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityTeenPasswordBinding
import com.obsadex.ringelves.databinding.ItemPasswordBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.ui.wyl.ac.vm.TeenViewModel
import com.obsadex.ringelves.util.CustomerServiceHelper
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obsadex.ringelves.util.applyShapeStyle
import com.obsadex.ringelves.util.appendStyled
import com.obsadex.ringelves.util.buildSpan
import com.obsadex.ringelves.util.shapeStyles

/**
 * @desc：青少年模式密码
 */
class TeenPasswordActivity : BusinessBaseActivity<TeenViewModel, ActivityTeenPasswordBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TeenPasswordActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_teen_password
    override fun regEvent() = true

    private lateinit var miniAdapter: MiniAdapter<Icon, ItemPasswordBinding>
    /**
     * Count of characters currently in etPassword; the cell binder reads it to decide what each
     * cell shows, so it must be updated before the adapter is notified.
     */
    private var passwordLength: Int = 0
    lateinit var inputMethodManager: InputMethodManager

    override fun initView() {
        inputMethodManager = this.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        mDataBinding.includeTitleBar.ivBack.setOnClickListener { finish() }
        mDataBinding.includeTitleBar.tvTitle.text = ""

        mDataBinding.tvLink.text = buildSpan {
            appendStyled("忘记密码?") { }
            appendStyled("联系客服") {
                textColor = Color.BLACK
                onClick = { CustomerServiceHelper.contactCustomerService(this@TeenPasswordActivity) }
            }
        }.build()
        mDataBinding.tvLink.setOnClickListener {
            CustomerServiceHelper.contactCustomerService(this)
        }

        // Four columns, one per password cell.
        mDataBinding.rcPassword.layoutManager = GridLayoutManager(requireContext(), 4)
        miniAdapter = MiniAdapter(
            mViewModel.list,
            R.layout.item_password
        ) { binding: ItemPasswordBinding, item: Icon, position: Int ->
            if (passwordLength == position + 1) {
                binding.tvPassword.text = item.name
                applyShapeStyle(
                    binding.tvPassword, shapeStyles()[4]
                )
            } else {
                if (passwordLength > position) {
                    binding.tvPassword.text = "*"
                    applyShapeStyle(binding.tvPassword, shapeStyles()[4])
                } else {
                    binding.tvPassword.text = ""
                    applyShapeStyle(binding.tvPassword, shapeStyles()[3])
                }
            }
            // Tapping any cell moves focus to the hidden field so typing can start or continue.
            binding.root.setOnClickListener {
                focusPassword()
            }
        }
        mDataBinding.rcPassword.adapter = miniAdapter


        mDataBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    var j = 0
                    // j always equals i, so character i goes into list entry i. Entries past the
                    // current length keep old names, but the binder blanks those cells because it
                    // checks passwordLength.
                    for (i in 0 until it.length) {
                        ((mViewModel.list[j]).name) = it[i].toString()
                        j += 1
                    }
                    passwordLength = it.length
                    miniAdapter.notifyDataSetChanged()

                    // Submission starts as soon as the text reaches four characters. With "1234",
                    // the keyboard closes and inputPassword receives "1234".
                    if (it.length > 3) {
                        inputMethodManager.hideSoftInputFromWindow(
                            window.decorView.windowToken, 0
                        )
                        mViewModel.inputPassword(it.toString())
                    }
                }
            }
        })
    }


    private fun focusPassword() {
        mDataBinding.etPassword.requestFocus()
        // The keyboard is asked for 500 ms after focus is requested, not in the same step.
        mDataBinding.etPassword.postDelayed(
            { inputMethodManager.showSoftInput(mDataBinding.etPassword, InputMethodManager.SHOW_IMPLICIT) },
            500
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        mViewModel.passwordStage.observe(this) {
            if (it) {
                mDataBinding.tvTitle.text = "确认密码"
                mDataBinding.tvContent.text = "确认密码后即可开启青少年模式"
                // Entering the confirm stage clears the field. That runs afterTextChanged with
                // empty text, resetting passwordLength to 0 so the user types the password again.
                mDataBinding.etPassword.setText("")
                miniAdapter.notifyDataSetChanged()
            } else {
                // When teen mode is already on, only the prompts change and the field is not
                // cleared here.
                if (mViewModel.isTeenModeOn()) {
                    mDataBinding.tvTitle.text = "关闭青少年模式"
                    mDataBinding.tvContent.text = "输入密码后即可关闭青少年模式"
                } else {
                    mDataBinding.tvTitle.text = "开启青少年模式"
                    mDataBinding.tvContent.text = "输入密码后即可开启青少年模式"
                    mDataBinding.etPassword.setText("")
                    miniAdapter.notifyDataSetChanged()
                }
            }
        }

        // Only a true result is handled; false leaves the screen open with no message.
        mViewModel.unlockResult.observe(this) {
            if (it) {
                ToastUtil.showShort("操作成功")
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Both handlers share a name and are told apart by event type: RemoveAdStartFeed sets the
        // flag to true, and AddAdStartFeed sets it back to false.
        ProjectConfig.setRemoveAdFeed(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
    }
}
