/*
 * Shows a membership purchase screen: a horizontal list of plans, a price summary and a pay button
 * that charges the chosen plan through WeChat or Alipay. initView builds the plan list over the
 * view model's plans and asks it to load them, and when loading finishes the first plan is
 * selected through showCombo. showCombo updates the price and button text and tells the view model
 * which plan is selected; startPurchase later pays for that plan. The pay button first requires
 * the agreement checkbox, then a login, then rejects lifetime members before choosing the payment
 * channel. A payment-success bus event closes the screen.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.databinding.ActivityVipCopyBinding
import com.obsadex.ringelves.databinding.ItemVipBinding
import com.obsadex.ringelves.event.WeChatAuthEvent
import com.obsadex.ringelves.event.ZFBResultEvent
import com.obsadex.ringelves.repository.bean.MemberInfo
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.mine.viewmodel.VipActivityViewModel
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.util.WXWrapper
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.cssq.tools.util.clickDelay
import com.hnjw.ringtone.R
import com.tencent.mm.opensdk.modelpay.PayReq
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obsadex.ringelves.util.DeviceStyleUtil
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.appendPlain
import com.obsadex.ringelves.util.appendStyled
import com.obsadex.ringelves.util.applyTextStyle
import com.obsadex.ringelves.util.buildSpan
import com.obsadex.ringelves.util.dp
import com.obsadex.ringelves.util.sp
import com.obsadex.ringelves.util.UserManager
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.visible

class VipCopyActivity : AdBaseActivity<VipActivityViewModel, ActivityVipCopyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_copy
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun statusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }

    /**
     * It is assigned in initView, and the FINISH observer in initDataObserver calls it, so it must
     * exist before loading finishes.
     */
    lateinit var miniAdapter: MiniAdapter<VipComboModel, ItemVipBinding>
    /**
     * This is the position of the highlighted plan card. The row binder reads it and a row click
     * writes it, and the first row starts highlighted.
     */
    var selectedIndex = 0

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun initView() {
        val oemConfig = AppInfo

        // For channel "004" the first plan block is hidden; the safe call tolerates layouts
        // without that view.
        if (oemConfig.channel == "004") {
            findViewById<View>(R.id.ll_vip_1)?.visibility = View.GONE
        }

        // The flag stays 0 until a reward video has been watched, so the reward card shows only on
        // visits before that.
        val isAlreadyGetValue: Int = MMKVUtil.get("IS_NEW_USER", 0)
        if (isAlreadyGetValue == 0) {
            mDataBinding.layoutReward.root.visible()
            mDataBinding.layoutReward.root.setOnClickListener {
                // The flag is saved only inside the ad callback, so a reward video that doesn't
                // call back leaves the card visible for the next visit.
                startRewardVideoAD(callBack = {
                    MMKVUtil.save("IS_NEW_USER", 1)
                    mDataBinding.layoutReward.root.gone()
                    ToastUtil.showShort("领取成功")
                })
            }
        } else {
            mDataBinding.layoutReward.root.gone()
        }

        mDataBinding.titleBar.tvTitle.text = "会员中心"
        mDataBinding.titleBar.tvTitle.setTextColor(Color.BLACK)

        mDataBinding.titleBar.ivBack.setImageDrawable(resources.getDrawable(R.drawable.ic_back_black))
        mDataBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // tv_ad is hidden only when both the device-style check and channel "004" hold.
        if (DeviceStyleUtil.isAdTipHidden() && oemConfig.channel == "004") {
            findViewById<View>(R.id.tv_ad).visibility = View.GONE
        }

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mDataBinding.rvCombo.layoutManager = linearLayoutManager

        // Each row shows the plan's sale price and its struck-through list price; when a row is
        // bound, its look depends only on whether its index equals selectedIndex.
        miniAdapter = MiniAdapter(mViewModel.getVipCombos(), R.layout.item_vip, bindHolder = { binding, item, index ->
            binding.tvType.text = item.title ?: ""
            binding.tvType.text = if (item.isHead) "1天" else item.title
            binding.tvDesc.text = item.desc ?: ""
            binding.tvPrice.text = "¥" + item.price
            binding.tvOriginalPrice.text = "¥" + item.fake_price
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tagView.visibility = View.GONE
            binding.badgeView.visibility = View.GONE
            binding.tvType.applyTextStyle()

            binding.root.setOnClickListener {
                // The click records the new index, refreshes the summary and the view model's
                // selection, then rebinds every row so the old highlight clears.
                selectedIndex = index
                showCombo(item)
                miniAdapter.notifyDataSetChanged()
            }

            if (index == selectedIndex) {
                // The selected card gets a red price on white with a black border. Other cards use
                // the same grey for fill and stroke, so their border blends in.
                binding.tvPrice.setTextColor(Color.RED)
                binding.shapeLayout.shapeBuilder?.apply {
                    setSolidColor(Color.WHITE)
                        .setStrokeColor(Color.BLACK)
                        .cornerRadius(2.dp.toFloat())
                        .intoBackground(binding.shapeLayout)
                }
            } else {
                binding.tvPrice.setTextColor(Color.BLACK)
                binding.shapeLayout.shapeBuilder?.apply {
                    setSolidColor(Color.parseColor("#f8f8f8"))
                        .setStrokeColor(Color.parseColor("#f8f8f8"))
                        .cornerRadius(2.dp.toFloat())
                        .intoBackground(binding.shapeLayout)
                }
            }
        })
        mDataBinding.rvCombo.adapter = miniAdapter

        mDataBinding.tvAgreement.setText(buildSpan {
            appendStyled("开通前请阅读并同意") { textColor = Color.parseColor("#999999") }
            appendStyled("《会员服务协议》") { textColor = Color.BLACK }
        }.build())
        mDataBinding.tvAgreement.setOnClickListener {
            WebViewActivity.start(requireContext(), "${baseUrl()}member?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
        }

        // With the box unchecked, a dialog shows the agreement link, and confirming it ticks the
        // box and continues to startPurchase.
        mDataBinding.btnPay.clickDelay {
            if (!mDataBinding.cbAgreement.isChecked) {
                DialogHelper.showCommonConfirmDialog(requireActivity(), buildSpan {
                    appendStyled("开通前请阅读并同意") { textColor = Color.parseColor("#999999") }
                    appendStyled("《会员服务协议》") {
                        textColor = Color.BLACK
                        onClick = {
                            WebViewActivity.start(requireContext(), "${baseUrl()}member?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                        }
                    }
                }.build()) {
                    mDataBinding.cbAgreement.isChecked = true
                    startPurchase()
                }
            } else {
                startPurchase()
            }
        }

        // Results arrive through loadState, handled in initDataObserver.
        mViewModel.loadCombos()

        adStartInterstitial()
    }

    /**
     * It is registered as a property initializer because the Activity Result API needs
     * registration before the activity starts. Only RESULT_OK re-shows the selected plan, so the
     * button text reflects the login, and retries the purchase; any other result does nothing.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showCombo(mViewModel.selectedCombo())
                startPurchase()
            }
        }

    private fun startPurchase() {
        val userManager = UserManager
        // A guest is sent to login and the purchase stops here; the launcher callback resumes it.
        if (!userManager.isLoggedIn()) {
            loginLauncher.launch(Intent(this, LoginActivity::class.java))
            return
        }
        // Only a VIP with isVip == 1 and no expiry time is stopped. VIPs with an expiry date fall
        // through and can renew.
        if (userManager.isVip()) {
            val vipInfo: MemberInfo? = userManager.getMemberInfo()
            // a VIP without an expiry time is a lifetime member
            if (vipInfo != null && vipInfo.vipExpireTime == null && vipInfo.isVip == 1) {
                ToastUtil.showShort("您已经是永久会员")
                return
            }
        }

        // The view model decides the channel; WeChat results come back through getWechatPayParams.
        if (mViewModel.isWechatPay()) {
            mViewModel.payByWechat()
        } else {
            mViewModel.payByAlipay(this)
        }
    }

    private fun showCombo(item: VipComboModel) {
        // A missing or unparsable price counts as 0. For example, price "19.9" and fake_price
        // "39.9" give savePrice 20.0, so the old price is struck through; a missing fake_price
        // gives -19.9, so it is left out.
        val price = item.price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        val fake_price = item.fake_price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        val savePrice = fake_price.subtract(price)
        val userManager = UserManager
        // Login is checked first, so a guest always sees the login label even if VIP data is
        // cached.
        val buttonText = when {
            !userManager.isLoggedIn() -> "登录并开通"
            userManager.isVip() -> "立即续费"
            else -> "立即开通"
        }
        mDataBinding.btnPay.text = buildSpan { appendStyled(buttonText) {
            textSize = 16.sp
        } }.build()
        mDataBinding.tvPrice.text = buildSpan {
            appendStyled("¥") { textSize = 12.sp }
            appendStyled(item.price ?: "") { textSize = 24.sp }
            // the struck-through original price is shown only when it is higher
            if (savePrice > BigDecimal(0)) {
                appendPlain("   ")
                appendStyled(item.fake_price ?: "") {
                    strikeThrough = true
                    textSize = 12.sp
                }
            }
        }.build()
        // The selection is saved last; loginLauncher reads it back through selectedCombo() after
        // login.
        mViewModel.selectCombo(item)
    }

    override fun initDataObserver() {
        mViewModel.loadState().observe(this) {
            // On FINISH the list is redrawn and the first plan fills the summary; with an empty
            // list the summary and button keep their previous text.
            if (it == EventState.FINISH) {
                miniAdapter.notifyDataSetChanged()
                if (mViewModel.getVipCombos().size > 0) {
                    showCombo(mViewModel.getVipCombos()[0])
                }
            }
        }

        // Each server field is copied unchanged into the WeChat PayReq, and WXWrapper opens the
        // payment.
        mViewModel.getWechatPayParams().observe(this) {
            val request = PayReq()
            request.appId = it.appid
            request.nonceStr = it.noncestr
            request.packageValue = it.`package`
            request.partnerId = it.partnerid
            request.prepayId = it.prepayid
            request.sign = it.sign
            request.timeStamp = it.timestamp

            val wxPayWrapper = WXWrapper(requireActivity())
            wxPayWrapper.pay(request)
        }

        // This only shows iv_vip_cool, for VIPs when that style is enabled; it never hides it
        // again.
        mViewModel.getComboList().observe(this) {
            val userManager = UserManager
            if (userManager.isVip()) {
                userManager.getMemberInfo()
                if (DeviceStyleUtil.isVipCoolEnabled()) {
                    findViewById<View>(R.id.iv_vip_cool).visibility = View.VISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        // Only type 3 counts as a payment result here; events of other types are ignored.
        if (event.type == 3) {
            ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // The refresh runs on every resume, including returns from the payment or login screens.
        mViewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        // Every ZFBResultEvent is handled the same way, whatever it contains, and closes the
        // screen.
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
        finish()
    }
}
