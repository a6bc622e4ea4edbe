// Stand-in for Alipay's app SDK (com.alipay.sdk, a billing service that cannot be had here): nothing is ever paid,
// every order comes back unpaid.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /** Pays the signed order text; the stand-in answers result status 6001, not paid. */
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "memo" to "支付未完成", "result" to "")
}
