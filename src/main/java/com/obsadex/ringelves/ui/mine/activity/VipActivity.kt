/*
 * Shows the VIP purchase screen: it lists membership combos in a horizontal list, shows the chosen
 * combo's price in a style picked by the active DeviceStyleUtil skin, and starts WeChat or Alipay
 * payment through VipActivityViewModel. initView wires every view, then calls loadCombos; the
 * combo-list LiveData fills the adapter and redraws the price for the selected position. Tapping a
 * combo updates the adapter's selection, the view model's chosen combo and the price, in that
 * order. The pay button reads the view model's payment-method flag, which the two method rows set.
 * WeChat sign data comes back as LiveData and is turned into a PayReq, and EventBus success events
 * close the screen.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.obsadex.ringelves.databinding.ActivityVipBinding
import com.obsadex.ringelves.event.WeChatAuthEvent
import com.obsadex.ringelves.event.ZFBResultEvent
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.ui.mine.adapter.VipAdapter
import com.obsadex.ringelves.ui.mine.viewmodel.VipActivityViewModel
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.util.WXWrapper
import com.bumptech.glide.Glide
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.cssq.base.util.ToastUtil
import com.cssq.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hnjw.ringtone.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.obsadex.ringelves.util.DeviceStyleUtil as AppSkin
import android.graphics.Color as ColorUtil
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.util.appendPlain
import com.obsadex.ringelves.util.appendStyled
import com.obsadex.ringelves.util.buildSpan
import com.obsadex.ringelves.util.dp
import com.obsadex.ringelves.util.sp
import com.obsadex.ringelves.util.UserManager

/**
 * Screen for buying membership; the shared state is the adapter's selected position and the view
 * model's WeChat/Alipay flag, and the method icons and price text must be kept in step with both.
 */
class VipActivity : AdBaseActivity<VipActivityViewModel, ActivityVipBinding>() {

    /**
     * Created in initView; observers and the click listener reach it through ?., so they do
     * nothing while it is still null.
     */
    private var adapter: VipAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * The toolbar's spacer view that stands in for the status bar area.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView() {
        // For channel "004" the ll_vip_1 block is hidden; ?. covers layouts that lack that view,
        // where findViewById returns null.
        if (AppInfo.channel == "004") {
            val llVip1 = findViewById<View>(R.id.ll_vip_1)
            llVip1?.visibility = View.GONE
        }

        // The title reads "member center".
        mDataBinding.toolbar.tvTitle.text = "会员中心"

        // Skin checks run top to bottom and only the first match styles the toolbar: immersive
        // skins switch to dark status-bar text, the white-title, white-back, span-price and
        // VIP-type skins use a white title and back arrow, and any other skin gets a dark
        // red-brown title with a black arrow.
        if (AppSkin.isImmersivePayNowSkin() 
            || AppSkin.isImmersiveSkin() 
            || AppSkin.isImmersivePayLabelSkin()
        ) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }else if (AppSkin.isSpanPriceSkin()){
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#ffffff"))

        }else if( AppSkin.isWhiteTitleSkin()) {
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#FFFFFF"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(R.drawable.ic_back_white))
        }else if (AppSkin.isWhiteBackSkin()) {
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#ffffff"))
        }else if (AppSkin.isVipTypeSkin()){
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#FFFFFF"))
            mDataBinding.toolbar.ivBack.setImageResource(R.drawable.ic_back_white)
        }else{
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#480E0E"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(R.drawable.ic_back_black))
        }
        // The back arrow simply acts like the system back button.
        mDataBinding.toolbar.ivBack.setOnClickListener { 
            onBackClick(it)
        }

        // The tv_ad view is hidden only when both the white-back skin and channel "004" apply.
        if (AppSkin.isWhiteBackSkin() 
            && AppInfo.channel == "004") {
            findViewById<View>(R.id.tv_ad).visibility = View.GONE
        }
        val rvMember = mDataBinding.rvMember
        // Combo cards scroll sideways; the divider is 10dp of colour 0, fully transparent ARGB, so
        // it only adds spacing, and showLastDivider also pads after the last card.
        rvMember.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvMember.addItemDecoration(VerticalDividerItemDecoration.Builder(requireContext())
            .size(dp(10))
            .color(0)
            .showLastDivider()
            .build())
        adapter = VipAdapter()
        rvMember.adapter = adapter

        //用户信息
        mDataBinding.apply{
            //用户昵称
            tvNickname.text = UserManager.nickName()

            // A VIP with a null vipExpireTime is shown as "permanent member"; a non-VIP sees "not
            // activated"; if getMemberInfo returns null the expiry text is left unchanged.
            if (UserManager.isVip()) {
                //到期时间
                UserManager.getMemberInfo()?.let {
                    if (it.vipExpireTime == null) {
                        tvExpiryDate.text = "永久会员"
                    } else {
                        tvExpiryDate.text = it.vipExpireTime
                    }
                }
                //会员显示iv_vip_cool
                if (AppSkin.isCoolBadgeSkin()) {
                    findViewById<View>(R.id.iv_vip_cool).visibility = View.VISIBLE
                }
            } else {
                tvExpiryDate.text = "未开通"
            }
            //用户头像
            Glide.with(ivHeadImg).load(UserManager.avatarUrl())
                .centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivHeadImg)
        }
        // Agreement skins add a white "service agreement" link to the toolbar; setPadding takes
        // pixels, so the 30 is not scaled by density.
        if (AppSkin.isAgreementSkin()) {
            mDataBinding.toolbar.tvVipAgreement.visibility = View.VISIBLE
            mDataBinding.toolbar.tvVipAgreement.text = "服务协议"
            mDataBinding.toolbar.tvVipAgreement.setPadding(0,0,30,0)
            mDataBinding.toolbar.tvVipAgreement.setTextColor(ColorUtil.parseColor("#FFFFFF"))
            mDataBinding.toolbar.tvVipAgreement.setOnClickListener {
                openMemberCenter(it)
            }
        }
        // These six skins use the VIP-styled check icons; the same skin list is repeated in
        // selectWechatPay and selectAlipayPay and must stay identical, or the icons would switch
        // style after the first tap. WeChat starts out drawn as selected.
        if (AppSkin.isPlainFakePriceSkin()
            || AppSkin.isYuanFakePriceSkin()
            || AppSkin.isAgreementSkin()
            || AppSkin.isVipIconPayNowSkin()
            || AppSkin.isVipTypeSkin()
            || AppSkin.isSpanPriceSkin()
        ) {
            mDataBinding.ivWechatPaySelect.setImageResource(R.drawable.icon_confirm_vip_select)
            mDataBinding.ivAlipayPaySelect.setImageResource(R.drawable.icon_confirm_vip_default)
        } else {
            mDataBinding.ivWechatPaySelect.setImageResource(R.drawable.icon_confirm_select)
            mDataBinding.ivAlipayPaySelect.setImageResource(R.drawable.icon_confirm_default)
        }
        //微信支付
        mDataBinding.llWechatPay.setOnClickListener { 
            selectWechatPay(it)
        }
        //支付宝支付
        mDataBinding.llAlipayPay.setOnClickListener {
            selectAlipayPay(it)
        }
        mDataBinding.tvMemberAgreement.setOnClickListener { 
            openMemberPage(it)
        }
        //立即支付
        mDataBinding.btPay.clickDelay {
            // A VIP with no expiry time is a permanent member: a toast says so and
            // return@clickDelay leaves before any payment request is made.
            if (UserManager.isVip()) {
                UserManager.getMemberInfo()?.let {
                    if (it.vipExpireTime == null) {
                        ToastUtil.showShort("您已经是永久会员")
                        return@clickDelay
                    }
                }
            }
            
            // The method used is whichever the rows last set through setWechatPay; Alipay gets the
            // activity because its flow needs one.
            if (mViewModel.isWechatPay()) {
                mViewModel.payByWechat()
            }else{
                mViewModel.payByAlipay(this@VipActivity)
            }
        }
        // Pay-button skins add a second button, btn_pay, that repeats the same permanent-member
        // check and payment dispatch as btPay.
        if (AppSkin.isPayButtonSkin()) {
            mDataBinding.root.findViewById<View>(R.id.btn_pay).clickDelay {
                if (UserManager.isVip()) {
                    UserManager.getMemberInfo()?.let {
                        if (it.vipExpireTime == null) {
                            ToastUtil.showShort("您已经是永久会员")
                            return@clickDelay
                        }
                    }
                }
                if (mViewModel.isWechatPay()) {
                    mViewModel.payByWechat()
                } else {
                    mViewModel.payByAlipay(this)
                }
            }

        }
        //adapter点击事件
        adapter?.setOnItemClickListener { adapter, view, position ->
            this@VipActivity.adapter?.setSelectPosition(position)
            // A full refresh redraws every card, so the previously selected card loses its
            // highlight as well.
            this@VipActivity.adapter?.notifyDataSetChanged()
            // The item is cast to VipComboModel and handed to the view model first, so a later pay
            // tap buys the combo now shown.
            val item = adapter.getItem(position) as VipComboModel
            mViewModel.selectCombo(item)
            updatePriceDisplay(item)
        }
        // Results arrive asynchronously through the combo-list observer in initDataObserver, not
        // as a return value.
        mViewModel.loadCombos()
    }

    override fun initDataObserver() {
        //套餐数据
        mViewModel.getComboList().observe(this) {
            // Each new list replaces the adapter's data and redraws the price for the current
            // selection, falling back to index 0 when the adapter is null.
            adapter?.setList(it)
            if (it.isNotEmpty()) {
                val selectModel = it[adapter?.getSelectPosition() ?: 0] as VipComboModel
                updatePriceDisplay(selectModel)
            }
        }
        
        //支付sign
        mViewModel.getWechatPayParams().observe(this){
            // Copies the server's sign fields one-to-one into the WeChat SDK request; `package`
            // needs backticks because it is a Kotlin keyword.
            val payReq = PayReq()
            payReq.appId = it.appid
            payReq.nonceStr = it.noncestr
            payReq.packageValue = it.`package`
            payReq.partnerId = it.partnerid
            payReq.prepayId = it.prepayid
            payReq.sign = it.sign
            payReq.timeStamp = it.timestamp
            //调起微信支付
            WXWrapper(requireActivity()).pay(payReq)
        }
        
        // A second observer on the same LiveData re-reads membership state each time the combo
        // list is emitted.
        mViewModel.getComboList().observe(this) { list ->
            updateMemberInfo(list)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume also covers returning from the WeChat or Alipay app after a
        // payment.
        mViewModel.refresh()
    }

    private fun onBackClick(view: View) {
        this.onBackPressed()
    }

    private fun openMemberCenter(view: View) {
        // Opens the web member page under baseUrl(), passing the app's channel as the aliasCode
        // query value.
        WebViewActivity.start(requireContext(), "${baseUrl()}member?appId=YOUR_APP_ID&aliasCode="+ AppInfo.channel)
    }

    private fun selectWechatPay(view: View) {
        if (AppSkin.isPlainFakePriceSkin()
            || AppSkin.isYuanFakePriceSkin()
            || AppSkin.isAgreementSkin()
            || AppSkin.isVipIconPayNowSkin()
            || AppSkin.isVipTypeSkin()
            || AppSkin.isSpanPriceSkin()
        ) {
            mDataBinding.ivWechatPaySelect.setImageResource(R.drawable.icon_confirm_vip_select)
            mDataBinding.ivAlipayPaySelect.setImageResource(R.drawable.icon_confirm_vip_default)
        } else {
            mDataBinding.ivWechatPaySelect.setImageResource(R.drawable.icon_confirm_select)
            mDataBinding.ivAlipayPaySelect.setImageResource(R.drawable.icon_confirm_default)
        }
        // Sets the flag the pay buttons read; the icon swap above only changes the look.
        mViewModel.setWechatPay(true)
    }

    private fun selectAlipayPay(view: View) {
        if (AppSkin.isPlainFakePriceSkin()
            || AppSkin.isYuanFakePriceSkin()
            || AppSkin.isAgreementSkin()
            || AppSkin.isVipIconPayNowSkin()
            || AppSkin.isVipTypeSkin()
            || AppSkin.isSpanPriceSkin()
        ) {
            mDataBinding.ivWechatPaySelect.setImageResource(R.drawable.icon_confirm_vip_default)
            mDataBinding.ivAlipayPaySelect.setImageResource(R.drawable.icon_confirm_vip_select)
        } else {
            mDataBinding.ivWechatPaySelect.setImageResource(R.drawable.icon_confirm_default)
            mDataBinding.ivAlipayPaySelect.setImageResource(R.drawable.icon_confirm_select)
        }
        mViewModel.setWechatPay(false)
    }

    private fun openMemberPage(view: View) {
        // Loads the same member URL as openMemberCenter, here from the agreement text under the
        // pay area.
        WebViewActivity.start(requireContext(), "${baseUrl()}member?appId=YOUR_APP_ID&aliasCode="+ AppInfo.channel)
    }

    /**
     * 微信支付成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        // Only WeChat events whose type equals 3 are treated as payment success; every other type
        // is ignored and the screen stays open.
        if (event.type == 3) {
            ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
            finish()
        }
    }

    
    /**
     * 支付宝支付成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        // The event's contents are not checked: each delivery shows the "membership updates within
        // 5-10s" toast and closes the screen.
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
        finish()
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }
    
    /**
     * Parses the combo's prices once, then picks the first matching skin branch to render them; a
     * skin that matches several checks only gets the first branch, so the order of the else-if
     * chain decides the layout.
     */
    private fun updatePriceDisplay(item: VipComboModel) {
        val itemTitle = item.title
        // 去掉"¥"后解析价格，解析失败按0处理
        val price = item.price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        val fakePrice = item.fake_price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        // BigDecimal keeps the decimal scale, so 39.9 - 19.9 prints as 20.0, not 20 or a float
        // rounding artifact.
        val discount = fakePrice.subtract(price)

        // The branches that set tvDiscount show it only when the discount is positive and hide it
        // otherwise, so a zero or negative saving never appears.
        if (AppSkin.isPlainFakePriceSkin()) {
            findViewById<TextView>(R.id.tvVipPrice)?.text = "$price"
            findViewById<TextView>(R.id.tvVipFakePrice)?.apply {
                text = "$fakePrice"
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (discount > BigDecimal.ZERO) {
                mDataBinding.tvDiscount.text = "已优惠${discount}元"
                mDataBinding.tvDiscount.visibility = View.VISIBLE
            } else {
                mDataBinding.tvDiscount.visibility = View.GONE
            }
        } else if (AppSkin.isWhiteBackSkin()) {
            // This skin prints both prices with a "¥" prefix and turns the button into "renew now"
            // for a VIP or "activate now" for anyone else.
            findViewById<TextView>(R.id.tv_vip_price).text = "¥${price}"
            // 显示原价
            findViewById<TextView>(R.id.tv_fake_price).text = "¥${fakePrice}"
            // 添加中划线
            findViewById<TextView>(R.id.tv_fake_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            // 更新支付按钮文本
            findViewById<TextView>(R.id.btPay).text = buildSpan {
                appendStyled("立即" + (if (UserManager.isVip()) "续费" else "开通")) {
                    textSize = 14.sp
                }
            }.build()
        } else if (AppSkin.isPayButtonSkin()) {
            // In this skin the action text goes on btn_pay, and btPay carries the price: "¥" at
            // 12sp, the raw price at 24sp, and a grey struck-out original price only when there is
            // a saving.
            findViewById<TextView>(R.id.btn_pay).text = buildSpan { appendStyled( "立即" + (if (UserManager.isVip()) "续费" else "开通")) {
                textSize = 14.sp
            } }.build()
            mDataBinding.apply {
                btPay.text = buildSpan {
                    appendStyled("¥") {
                        textSize = 12.sp
                    }
                    appendStyled(item.price ?: "") {
                        textSize = 24.sp
                    }
                    if (discount > BigDecimal.ZERO) {
                        appendPlain("   ")
                        appendStyled(item.fake_price ?: "") {
                            strikeThrough = true
                            textSize = 12.sp
                            textColor = Color.parseColor("#999999")
                        }
                    }
                }.build()
            }
        } else if (AppSkin.isPayNowSkin()) {
            mDataBinding.apply {
                btPay.text = buildSpan {
                    appendStyled("立即支付\t\t￥") {
                        textSize = 14.sp
                    }
                    appendStyled(item.price ?: "0") {
                        textSize = 16.sp
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    if (discount > BigDecimal.ZERO) {
                        appendPlain("\t\t")
                        appendStyled(item.fake_price ?: "0") {
                            strikeThrough = true
                            textSize = 9.sp
                        }
                        tvDiscount.text = "已优惠${discount}元"
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                }.build()
            }
        } else if (AppSkin.isImmersivePayNowSkin()) {
            mDataBinding.apply {
                btPay.text = buildSpan {
                    appendStyled("立即支付\t\t￥") {
                        textSize = 14.sp
                    }
                    appendStyled(item.price ?: "0") {
                        textSize = 16.sp
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    if (discount > BigDecimal.ZERO) {
                        appendPlain("\t\t")
                        appendStyled(item.fake_price ?: "0") {
                            strikeThrough = true
                            textSize = 9.sp
                        }
                        tvDiscount.text = "已优惠${discount}元"
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                }.build()
            }
        } else if (AppSkin.isYuanFakePriceSkin()) {
            // Shows the bare price; the original price gets a full-width "￥" prefix and
            // strike-through.
            findViewById<TextView>(R.id.tvVipPrice)?.text = price.toString()
            findViewById<TextView>(R.id.tvVipFakePrice)?.apply {
                text = "￥$fakePrice"
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (discount > BigDecimal.ZERO) {
                mDataBinding.tvDiscount.text = "已优惠${discount}元"
                mDataBinding.tvDiscount.visibility = View.VISIBLE
            } else {
                mDataBinding.tvDiscount.visibility = View.GONE
            }
        } else if (AppSkin.isVipIconPayNowSkin()
                || AppSkin.isPayLabelSkin() 
                || AppSkin.isImmersivePayLabelSkin()) {
            mDataBinding.apply {
                btPay.text = buildSpan {
                    appendStyled("立即支付\t\t￥") {
                        textSize = 14.sp
                    }
                    appendStyled(item.price ?: "0") {
                        textSize = 16.sp
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    if (discount > BigDecimal.ZERO) {
                        appendPlain("\t\t")
                        appendStyled(item.fake_price ?: "0") {
                            strikeThrough = true
                            textSize = 9.sp
                        }
                        tvDiscount.text = "已优惠${discount}元"
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                }.build()
            }
        } else if (AppSkin.isSpanPriceSkin()) {
            // The span-price skin renders the price, and any struck-out original price, inside
            // tv_vip_price instead of on the pay button.
            findViewById<TextView>(R.id.tv_vip_price).apply {
                text = buildSpan {
                    appendStyled("¥") {
                        textSize = 14.sp
                    }
                    appendStyled(item.price ?: "") {
                        textSize = 16.sp
                    }
                    if (discount > BigDecimal.ZERO) {
                        appendPlain("   ")
                        appendStyled(item.fake_price ?: "") {
                            strikeThrough = true
                            textSize = 10.sp
                        }
                        mDataBinding.tvDiscount.text = "已优惠${discount}元"
                        mDataBinding.tvDiscount.visibility = View.VISIBLE
                    } else {
                        mDataBinding.tvDiscount.visibility = View.GONE
                    }
                }.build()
            }

        } else if (AppSkin.isVipTypeSkin()) {
            // The VIP-type skin also shows the combo's title; toString() turns a null title into
            // the text "null".
            findViewById<TextView>(R.id.tvVipType)?.text = itemTitle.toString()
            findViewById<TextView>(R.id.tvVipPrice)?.text = price.toString()
            findViewById<TextView>(R.id.tvVipFakePrice)?.apply {
                text = "￥$fakePrice"
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (discount > BigDecimal.ZERO) {
                mDataBinding.tvDiscount.text = "已优惠${discount}元"
                mDataBinding.tvDiscount.visibility = View.VISIBLE
            } else {
                mDataBinding.tvDiscount.visibility = View.GONE
            }
        } else if (AppSkin.isCoolBadgeSkin()) {
            // tv_fake_price gets an empty span when there is no saving, which clears any earlier
            // struck-out price.
            mDataBinding.root.findViewById<TextView>(R.id.tv_real_price)?.text = "￥${item.price}"
            mDataBinding.root.findViewById<TextView>(R.id.tv_fake_price)?.text = buildSpan {
                if (discount > BigDecimal.ZERO) {
                    appendPlain("\t\t")
                    appendStyled(item.fake_price ?: "0") {
                        strikeThrough = true
                        textSize = 9.sp
                    }
                    mDataBinding.tvDiscount.text = "已优惠${discount}元"
                    mDataBinding.tvDiscount.visibility = View.VISIBLE
                } else {
                    mDataBinding.tvDiscount.visibility = View.GONE
                }

            }.build()
        } else {
            // Default skin: "renew now" or "activate now", the raw price, and a struck-out
            // original price only when the discount is positive.
            mDataBinding.apply {
                btPay.text = buildSpan {
                    appendStyled("立即" + (if (UserManager.isVip()) "续费" else "开通") + "   ") {
                        textSize = 14.sp
                    }
                    appendStyled(item.price ?: "") {
                        textSize = 16.sp
                    }
                    if (discount > BigDecimal.ZERO) {
                        appendPlain("   ")
                        appendStyled(item.fake_price ?: "") {
                            strikeThrough = true
                            textSize = 10.sp
                        }
                    }
                }.build()
            }
        }
    }
    
    /**
     * Repeats initView's expiry and badge logic so membership text reflects the state refreshed in
     * onResume; the combo list passed in is not read.
     */
    private fun updateMemberInfo(items: List<VipComboModel>) {
        mDataBinding.apply {
            if (UserManager.isVip()) {
                //到期时间
                UserManager.getMemberInfo()?.let {
                    if (it.vipExpireTime == null) {
                        tvExpiryDate.text = "永久会员"
                    } else {
                        tvExpiryDate.text = it.vipExpireTime
                    }
                }
                //会员显示iv_vip_cool
                if (AppSkin.isCoolBadgeSkin()) {
                    findViewById<View>(R.id.iv_vip_cool).visibility = View.VISIBLE
                }
            } else {
                tvExpiryDate.text = "未开通"
            }
        }
    }
}
