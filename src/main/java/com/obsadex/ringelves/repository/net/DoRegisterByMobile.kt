/*
 * Sends a mobile registration through apiService and returns a response whose LoginInfoModel type,
 * unlike the list calls, is not nullable.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.cssq.base.net.BaseResponse

/**
 * 用户注册(手机)
 */
suspend fun doRegisterByMobile(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<LoginInfoModel> {
    return apiService.doRegisterByMobile(params)
}
