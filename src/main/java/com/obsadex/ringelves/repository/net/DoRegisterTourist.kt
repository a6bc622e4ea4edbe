/*
 * Guest login passes the caller's map to apiService.loginRegisterTourist and returns a response
 * with a non-nullable LoginInfoModel type.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.cssq.base.net.BaseResponse

/**
 * 游客登录
 */
suspend fun doRegisterTourist(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<LoginInfoModel> {
    return apiService.loginRegisterTourist(params)
}
