package com.obsadex.ringelves.repository.bean

/** A member combo on sale; prices are text such as "19.9". A head combo is the short trial. */
data class VipComboModel(
    val id: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    val price: String? = null,
    val fake_price: String? = null,
    val isHead: Boolean = false,
)

/** The server's order: WeChat's pay parameters and, for Alipay, the signed order text. */
data class PayParams(
    val orderId: String? = null,
    val appid: String? = null,
    val noncestr: String? = null,
    val `package`: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val sign: String? = null,
    val timestamp: String? = null,
    val orderInfo: String? = null,
)
