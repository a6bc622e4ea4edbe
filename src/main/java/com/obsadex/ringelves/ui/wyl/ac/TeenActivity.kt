/*
 * Shows whether teen mode is on and opens the password screen that switches it. The state is read
 * from TeenModeManager in onResume instead of once at creation, so coming back from
 * TeenPasswordActivity redraws the icon, button text and hint.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.obsadex.ringelves.base.BusinessBaseActivity
import com.obsadex.ringelves.databinding.ActivityTeenBinding
import com.obsadex.ringelves.event.AddAdStartFeed
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.ui.wyl.ac.vm.TeenViewModel
import com.cssq.base.config.ProjectConfig
import com.hnjw.ringtone.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obsadex.ringelves.util.ImageLoader
import com.obsadex.ringelves.util.TeenModeManager

class TeenActivity : BusinessBaseActivity<TeenViewModel, ActivityTeenBinding>() {

    private var isTeenMode = false

    companion object launcher {
        /**
         * These are private extension functions inside the companion, callable from instance code
         * because companion members are in scope there.
         */
        private fun TeenActivity.onCloseClick(view: View) {
            finish()
        }

        private fun TeenActivity.onToggleClick(view: View) {
            TeenPasswordActivity.startActivity(requireContext())
        }

        fun startActivity(context: Context) {
            val intent = Intent(context, TeenActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {}

    override fun initView() {
        mDataBinding.includeTitleBar.run {
            ivBack.setOnClickListener {
                onCloseClick(it)
            }
            tvTitle.text = "青少年模式"
        }
    }

    /**
     * 是否注册 EventBus
     */
    override fun regEvent() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.setRemoveAdFeed(false)
    }

    override fun getLayoutId() = R.layout.activity_teen

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so any change made on the password screen shows as soon as this
        // screen returns.
        isTeenMode = TeenModeManager.isEnabled()
        val icon = if (isTeenMode) R.drawable.image_teen_on else R.drawable.image_teen_off
        ImageLoader.load(mDataBinding.ivTeenIcon, icon)
        mDataBinding.tvSwitch.text = if (isTeenMode) "关闭青少年模式" else "开始青少年模式"
        mDataBinding.tvHint.text = if (isTeenMode) "青少年模式已开启" else "青少年模式未开启"
        // The hint is black while the mode is on and grey while it is off.
        val hintTextColor = if (isTeenMode) Color.BLACK else Color.parseColor("#999999")
        mDataBinding.tvHint.setTextColor(hintTextColor)
        // The listener is set again on each resume and always opens the password screen, whether
        // the mode is on or off.
        mDataBinding.tvSwitch.setOnClickListener {  onToggleClick(it) }
    }
}
