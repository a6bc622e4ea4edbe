/*
 * A bottom sheet that lists membership combos, shows the chosen combo's price and starts a WeChat
 * payment for it. onCreateDialog inflates the layout and asks the view model to load data. Each
 * onResume then builds the list and subscribes to the view model's combo list, payment parameters
 * and pay state. Tapping a row or the first loaded combo goes through selectCombo, which redraws
 * the price and rewires the pay button. That button leads to checkVipStatus, and its login-or-pay
 * path ends in a STOP pay state that dismisses the sheet; dismissal then runs the next callback.
 */
package com.obsadex.ringelves.ui.wyl.ac.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.App
import com.obsadex.ringelves.databinding.DialogVipCopyBinding
import com.obsadex.ringelves.databinding.ItemVipBinding
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.mine.viewmodel.PayState
import com.obsadex.ringelves.ui.mine.viewmodel.VipActivityViewModel
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.ui.wyl.ac.adapter.MiniAdapter
import com.obsadex.ringelves.util.WXWrapper
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.cssq.tools.util.clickDelay
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hnjw.ringtone.R
import com.tencent.mm.opensdk.modelpay.PayReq
import java.math.BigDecimal
import com.obsadex.ringelves.util.UserManager
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.util.DialogHelper
import com.obsadex.ringelves.util.appendPlain
import com.obsadex.ringelves.util.appendStyled
import com.obsadex.ringelves.util.applyTextStyle
import com.obsadex.ringelves.util.buildSpan
import com.obsadex.ringelves.util.dp
import com.obsadex.ringelves.util.gone
import com.obsadex.ringelves.util.visible
import com.obsadex.ringelves.util.sp

/** The default gives the no-argument constructor that the framework uses to recreate the sheet. */
class BottomSheet(private val next: () -> Unit = {}) : BottomSheetDialogFragment() {
    // Set in onCreateDialog, which runs before onResume, so initView and selectCombo can always
    // read it.
    lateinit var binding: DialogVipCopyBinding
    // Row drawn as selected. Only a row tap changes it; when the combo list loads, combo 0 is
    // selected but this index is left as it was.
    var selectedIndex = 0
    lateinit var miniAdapter: MiniAdapter<VipComboModel, ItemVipBinding>
    // Built straight from the application-level factory with create, so it is not kept in this
    // fragment's ViewModelStore.
    val viewModel : VipActivityViewModel =
        ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
            .create(VipActivityViewModel::class.java)
    // Registered when the fragment is constructed, which the Activity Result API requires. After a
    // successful login it runs checkVipStatus again, and this time the login check passes.
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            checkVipStatus()
        }
    }
    fun initView(){
        // Each resume adds the observers below again, so the last resume's are the only ones.
        listOf(viewModel.getComboList(), viewModel.getWechatPayParams(), viewModel.getPayState()).forEach { it.removeObservers(this) }
        // The row binder runs for each row and reads selectedIndex to choose that row's style.
        miniAdapter = MiniAdapter(
            viewModel.getVipCombos(),
            R.layout.item_vip,
            { itemBinding, item, index->
                itemBinding.tvType.text = item.title ?: ""
                itemBinding.tvType.text = if (item.isHead) "1天" else item.title
                itemBinding.tvDesc.text = item.desc ?: ""
                itemBinding.tvPrice.text = "¥" + item.price
                itemBinding.tvOriginalPrice.text = "¥" + item.fake_price
                // Assigning flags replaces all of the paint's flags with strike-through alone,
                // rather than adding it to them.
                itemBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                itemBinding.tagView.isVisible = false
                itemBinding.badgeView.isVisible = false
                itemBinding.tvType.applyTextStyle()
                // Redrawing every row clears the old highlight and applies the new one.
                itemBinding.root.setOnClickListener {
                    selectedIndex = index
                    selectCombo(item)
                    binding.recycleView.adapter?.notifyDataSetChanged()
                }
                if (index == selectedIndex) {
                    itemBinding.tvPrice.setTextColor(Color.RED)
                    itemBinding.shapeLayout.shapeBuilder?.setSolidColor(Color.WHITE)?.setStrokeColor(Color.BLACK)?.setStrokeSize(2.dp)?.intoBackground(itemBinding.shapeLayout)

                } else {
                    itemBinding.tvPrice.setTextColor(Color.BLACK)
                    itemBinding.shapeLayout.shapeBuilder?.setSolidColor(Color.parseColor("#F8F8F8"))?.setStrokeColor(
                        Color.parseColor("#F8F8F8"))?.setStrokeSize(2.dp)?.intoBackground(itemBinding.shapeLayout)
                }
            }
        )
        binding.recycleView.adapter = miniAdapter
        // A stored value of 0, which is also the default when nothing is saved, means a new user.
        // The reward-ad callback saves 1, so the banner stays hidden on later opens.
        val isNewUser = (MMKVUtil.get("IS_NEW_USER", 0) as Number).toInt() == 0
        if (isNewUser == true){
            binding.includeAdVip.root.visible()
            binding.includeAdVip.root.setOnClickListener {
                (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(
                    onSkippedVideo = {
                        MMKVUtil.save("IS_NEW_USER",1)
                        ToastUtil.showShort("领取成功")
                        binding.includeAdVip.root.gone()
                        viewModel.getPayState().postValue(PayState.STOP)
                    }
                )
            }
        }else{
            binding.includeAdVip.root.gone()
        }
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = miniAdapter
        }
        binding.tvAgreement.text = buildSpan {
            appendStyled("开通前请阅读并同意") {
                textColor = Color.parseColor("#999999")
            }
            appendStyled("《会员服务协议》") {
                textColor = Color.BLACK
            }
        }.build()
        binding.tvAgreement.setOnClickListener {
            WebViewActivity.start(requireContext(),"${baseUrl()}member?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
        }
        // When combos arrive, the first one is selected so the price and button have content
        // before any tap. An empty list leaves them as they were.
        viewModel.getComboList()
            .observe(this) {
                viewModel.getVipCombos().run {
                    if (size > 0) {
                        selectCombo(get(0))
                    }
                }
                miniAdapter.notifyDataSetChanged()
            }
        // Each parameter set is copied field by field into a PayReq. STOP is posted right after
        // the request is handed off, so the sheet closes without waiting for the payment result.
        viewModel.getWechatPayParams().observe(this) {
            val req = PayReq().apply {
                appId = it.appid
                nonceStr = it.noncestr
                packageValue = it.`package`
                partnerId = it.partnerid
                prepayId = it.prepayid
                sign = it.sign
                timeStamp = it.timestamp
            }
            WXWrapper(requireActivity()).pay(req)
            viewModel.getPayState().postValue(PayState.STOP)
        }
        viewModel.getPayState().observe(this){
            when(it){
                PayState.STOP->{
                    dismiss()
                }
                else -> {}
            }
        }
    }
    // Results do not come back from these calls; they arrive through the LiveData that initView
    // observes.
    private fun loadData() {
        viewModel.refresh()
        viewModel.loadCombos()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogVipCopyBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        loadData()
        return dialog
    }
    // next runs on every dismissal, whether from STOP, the reward ad or the user closing the
    // sheet.
    override fun onDismiss(dialog: DialogInterface) {
        next()
        super.onDismiss(dialog)
    }
    override fun onResume() {
        super.onResume()
        initView()
    }
    // Prices may carry a leading ¥; null or non-numeric text counts as 0. For example, price "¥18"
    // with fake_price "30" gives a saving of 12, so the original price is shown struck through. A
    // fake_price of 0 makes the saving negative, so nothing is struck through.
    private fun selectCombo(combo: VipComboModel) {
        val currentPrice = combo.price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        val originalPrice = combo.fake_price?.replace("¥", "")?.toBigDecimalOrNull() ?: BigDecimal(0)
        val savedAmount = originalPrice - currentPrice
        val btnText = if (UserManager.isLoggedIn()) "立即开通" else "登录并开通"
        binding.btnPay.text = buildSpan { appendStyled(btnText) {
            textSize = 14.sp
        } }.build()
        // The listener is replaced on every selection. It does not read the combo itself; the
        // payment relies on viewModel.selectCombo having recorded the selection.
        binding.btnPay.clickDelay {
            if (binding.tvAgreement.isChecked) {
                checkVipStatus()
            } else {
                // Without agreement, a confirm dialog repeats the agreement text with a tappable
                // link. Confirming ticks the box and continues to checkVipStatus.
                DialogHelper.showCommonConfirmDialog(requireActivity(), buildSpan {
                    appendStyled("开通前请阅读并同意"){
                        textColor = Color.parseColor("#999999")
                    }
                    appendStyled("《会员服务协议》"){
                        textColor = Color.BLACK
                        onClick = {
                            WebViewActivity.start(requireContext(),"${baseUrl()}member?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
                        }
                    }
                }.build()) {
                    binding.tvAgreement.isChecked = true
                    checkVipStatus()
                }
            }
        }
        binding.tvPrice.text = buildSpan {
            // 当前价格（大字号）
            appendStyled("¥") { textSize = 12.sp }
            appendStyled(combo.price ?: "") { textSize = 24.sp}
            if (savedAmount > BigDecimal.ZERO) {
                appendPlain("   ")
                appendStyled(combo.fake_price ?: "") {
                    strikeThrough = true
                    textSize = 12.sp
                }
            }
        }.build()
        viewModel.selectCombo(combo)
    }
    // Checks run in this order: login first, then the permanent-member check, and only then
    // payment.
    private fun checkVipStatus() {
        if (!UserManager.isLoggedIn()) {
            loginLauncher.launch(Intent(requireActivity(), LoginActivity::class.java))
            return
        }
        if (UserManager.isVip()) {
            val memberInfo = UserManager.getMemberInfo()
            // A member counts as permanent only when isVip is 1 and there is no expiry time. A VIP
            // with an expiry time goes on to pay again.
            if (memberInfo?.vipExpireTime == null && memberInfo?.isVip == 1) {
                ToastUtil.showShort("您已经是永久会员")
                return
            }
        }
        viewModel.payByWechat()
    }
}
