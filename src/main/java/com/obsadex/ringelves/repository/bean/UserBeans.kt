package com.obsadex.ringelves.repository.bean

/** Membership as the server holds it: isVip is 1 while the member period runs. */
data class MemberInfo(val isVip: Int = 0, val vipExpireTime: String? = null)

/** The answer to a sign-in. */
data class LoginInfoModel(
    val token: String? = null,
    val id: String? = null,
    val nickname: String? = null,
    val headimgurl: String? = null,
    val mobile: String? = null,
    val memberInfo: MemberInfo? = null,
    /** 1 man, 2 woman, 0 not given. */
    val sex: Int = 0,
)
