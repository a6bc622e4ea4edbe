/*
 * Runs a screen where the user types a teen-mode password into a text field while a four-column
 * grid of cells mirrors the input. Each edit copies the typed characters into the view model's
 * list, records the length in inputLength and rebinds the grid. Once four or more characters are
 * present, the keyboard is hidden and TeenModeManager checks the text. A match sets RESULT_OK and
 * closes the screen, and so does a true value from the view model's unlockResult. Back presses are
 * ignored, and two event-bus handlers switch the project's ad-feed flag.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityTeenPasswordCopyBinding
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
import com.obsadex.ringelves.util.TeenModeManager
import com.obsadex.ringelves.util.appendStyled
import com.obsadex.ringelves.util.applyShapeStyle
import com.obsadex.ringelves.util.buildSpan
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.shapeStyles

class TeenPasswordCopyActivity : BusinessBaseActivity<TeenViewModel, ActivityTeenPasswordCopyBinding>() {
    companion object {
        /**
         * 启动Activity
         * @param context Context
         */
        fun startActivity(context: Context) {
            // The screen is started with plain startActivity, so the RESULT_OK set on a correct
            // password reaches no caller through this path.
            val intent = Intent(context, TeenPasswordCopyActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var miniAdapter: MiniAdapter<Icon, ItemPasswordBinding>
    /**
     * This is assigned in initView, so the keyboard helpers must not run before initView.
     */
    lateinit var inputMethodManager: InputMethodManager

    override fun getLayoutId() = R.layout.activity_teen_password_copy

    override fun regEvent() = true

    /**
     * Without a super call the system back action does nothing, so the screen closes only on a
     * correct password or a true unlockResult.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    private fun showKeyboardDelayed(){
        mDataBinding.etPassword.requestFocus()
        // Focus is requested first because showSoftInput acts on the focused field, and the 500 ms
        // wait gives that focus time to settle.
        mDataBinding.etPassword.postDelayed({ showKeyboard() }, 500)
    }

    private fun showKeyboard(){
        inputMethodManager.showSoftInput(mDataBinding.etPassword,InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        // A false result is ignored and the screen stays open.
        mViewModel.unlockResult.observe(this@TeenPasswordCopyActivity) {
            if (it) {
                ToastUtil.showShort("操作成功")
                finish()
            }
        }

    }

    /**
     * Holds the count of typed characters, and the cell binder compares each position against it.
     */
    private var inputLength = 0

    override fun initView() {
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mDataBinding.includeTitleBar.ivBack.gone()
        mDataBinding.includeTitleBar.tvTitle.text = ""

        mDataBinding.tvLink.text = buildSpan {
            appendStyled("忘记密码?") { }
            appendStyled("联系客服") {
                textColor = Color.BLACK
                onClick = {
                    CustomerServiceHelper.contactCustomerService(this@TeenPasswordCopyActivity)
                }
            }
        }.build()
        // A listener on the whole view lets a tap anywhere on the text reach customer service, not
        // only on the styled part.
        mDataBinding.tvLink.setOnClickListener {
            CustomerServiceHelper.contactCustomerService(this@TeenPasswordCopyActivity)
        }

        mDataBinding.rcPassword.layoutManager = GridLayoutManager(requireContext(), 4)
        // With inputLength 3, position 2 shows its character, positions 0 and 1 show "*" and
        // position 3 is blank with the empty style 3.
        miniAdapter = MiniAdapter<Icon, ItemPasswordBinding>(
            mViewModel.list,
            R.layout.item_password
        ) { binding, item, position ->
            if (inputLength == position + 1) {
                binding.tvPassword.text = item.name
                applyShapeStyle(binding.tvPassword, shapeStyles()[4])
            } else {
                if (inputLength > position) {
                    binding.tvPassword.text = "*"
                    applyShapeStyle(binding.tvPassword, shapeStyles()[4])
                } else {
                    binding.tvPassword.text = ""
                    applyShapeStyle(binding.tvPassword, shapeStyles()[3])
                }
            }

            // Tapping any cell puts focus back on the password field and reopens the keyboard.
            binding.root.setOnClickListener {
                showKeyboardDelayed()
            }
        }
        mDataBinding.rcPassword.adapter = miniAdapter
        mDataBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    var i = 0
                    var j = 0
                    // Index i into the text and index j into the list move together, so character
                    // i lands in entry i. Entries past the current length keep old names, but the
                    // binder shows them blank.
                    while (i < editable.length) {
                        val typed = editable[i]
                        val icon = mViewModel.list[j]
                        icon.name = typed.toString()
                        i++
                        j++
                    }
                    inputLength = editable.length
                    // Every cell is rebound because one edit can change any cell's look.
                    miniAdapter.notifyDataSetChanged()
                    // The text is not cleared on a wrong password, so deleting and retyping a
                    // character runs the check again.
                    if (editable.length > 3) {
                        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                        if(TeenModeManager.checkPassword(editable.toString())){
                            setResult(Activity.RESULT_OK)
                            finish()
                        }else{
                            ToastUtil.showShort("密码错误")
                        }
                    }
                }
            }
        })
    }


    /**
     * The two handlers share a name but take different event types, so a RemoveAdStartFeed event
     * sets the flag to true and an AddAdStartFeed event sets it to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
    }
}
