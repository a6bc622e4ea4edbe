/*
 * Drives the member purchase screen. loadCombos fills the combo list and picks a default combo,
 * the screen then records the user's combo, and payByWechat or payByAlipay asks the server for an
 * order of that combo. WeChat's order parameters are published for the screen to pass on. Alipay's
 * order is paid here on an IO thread, and success is broadcast over EventBus. refresh rereads
 * membership and republishes the combos so that views bound to them redraw.
 */
package com.obsadex.ringelves.ui.mine.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.cssq.base.util.ToastUtil
import com.obsadex.ringelves.event.ZFBResultEvent
import com.obsadex.ringelves.repository.DefaultRepository
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.PayParams
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.util.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/** The sheet closes on STOP. */
enum class PayState { STOP }

/** The member combos on sale, the chosen combo and pay method, and the orders made for them. */
class VipActivityViewModel : BaseViewModel<DefaultRepository>() {

    /**
     * This one list object is cleared and refilled on every load, so callers of getVipCombos see
     * each load through the same reference.
     */
    private val vipCombos = ArrayList<VipComboModel>()
    private val comboList = MutableLiveData<List<VipComboModel>>()
    private val loadState = MutableLiveData<EventState>()
    private val wechatPayParams = MutableLiveData<PayParams>()
    private val payState = MutableLiveData<PayState>()
    /**
     * true means WeChat. The pay methods below never read this flag; it only records the choice
     * for the screen.
     */
    private var wechatPay = true
    private var selectedCombo: VipComboModel? = null

    /** The combos as loaded; the same list object all along, for adapters that hold it. */
    fun getVipCombos(): List<VipComboModel> = vipCombos

    fun getComboList(): LiveData<List<VipComboModel>> = comboList

    fun loadState(): LiveData<EventState> = loadState

    fun getWechatPayParams(): LiveData<PayParams> = wechatPayParams

    /**
     * This is returned as MutableLiveData, so callers may set it; nothing in this class does.
     */
    fun getPayState(): MutableLiveData<PayState> = payState

    fun isWechatPay(): Boolean = wechatPay

    fun setWechatPay(wechatPay: Boolean) {
        this.wechatPay = wechatPay
    }

    fun selectCombo(combo: VipComboModel) {
        selectedCombo = combo
    }

    /**
     * Falls back to the first combo. Before any combos have loaded, first() throws
     * NoSuchElementException.
     */
    fun selectedCombo(): VipComboModel = selectedCombo ?: vipCombos.first()

    /** Loads the combos; the first one is chosen until the user picks another. */
    fun loadCombos() {
        // LOADING is set at once on the calling thread. FINISH is set after the request and its
        // checkResult have returned.
        loadState.value = EventState.LOADING
        viewModelScope.launch {
            request { apiService.getVipCombos(hashMapOf()) }.onSuccess {
                vipCombos.clear()
                vipCombos.addAll(it)
                // A combo chosen earlier survives a reload if the new list contains it (by
                // equals); otherwise the first combo, or null for an empty list, becomes the
                // choice. For example, if B was chosen, [A, B] keeps B, while [A, C] picks A.
                if (selectedCombo !in it) selectedCombo = it.firstOrNull()
                comboList.value = it
            }.checkResult()
            loadState.value = EventState.FINISH
        }
    }

    /** Reads the signed-in user's membership from the server again and shows the combos with it. */
    fun refresh() {
        if (!UserManager.isLoggedIn()) return
        viewModelScope.launch {
            request { apiService.getMemberInfo(hashMapOf()) }.onSuccess {
                UserManager.setMemberInfo(it)
                // Republishes a copy so observers redraw with the new member info. If no combos
                // have loaded yet, nothing is published.
                if (vipCombos.isNotEmpty()) comboList.value = vipCombos.toList()
            }
        }
    }

    /** Orders the chosen combo and hands WeChat's pay parameters to the screen. */
    fun payByWechat() = order(1) { wechatPayParams.value = it }

    /** Orders the chosen combo and pays it in Alipay; a paid order is posted as ZFBResultEvent. */
    fun payByAlipay(activity: Activity) = order(2) { order ->
        val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(order.orderInfo ?: "", true) }
        // Only resultStatus 9000 is treated as paid. Any other status shows the SDK's memo, or a
        // fixed text when there is no memo. payV2 blocks until the Alipay flow ends, which is why
        // it runs on Dispatchers.IO above.
        if (result["resultStatus"] == "9000") {
            EventBus.getDefault().post(ZFBResultEvent())
        } else {
            ToastUtil.showShort(result["memo"] ?: "支付未完成")
        }
    }

    /** Asks the server for an order of the chosen combo, paid through payType 1 (WeChat) or 2 (Alipay). */
    private fun order(payType: Int, pay: suspend (PayParams) -> Unit) {
        // With no combo chosen, no order is made and pay is never called.
        val combo = selectedCombo ?: return
        viewModelScope.launch {
            // pay runs only on success and inside the same coroutine, so a suspending pay such as
            // Alipay's keeps this coroutine open until it returns.
            request { apiService.createOrder(hashMapOf("comboId" to combo.id, "payType" to payType)) }
                .onSuccess { pay(it) }.checkResult()
        }
    }
}
