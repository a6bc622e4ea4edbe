package com.obsadex.ringelves.util

import androidx.appcompat.app.AppCompatActivity
import com.cssq.base.util.ToastUtil

object CustomerServiceHelper {

    /** Opens the customer-service contact. */
    fun contactCustomerService(activity: AppCompatActivity) {
        ToastUtil.showShort("请联系客服")
    }
}
