/*
 * Forwards the caller's feedback map unchanged to apiService.doFeedBack and returns its untyped,
 * nullable response body.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.cssq.base.net.BaseResponse

suspend fun doFeedBack(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<Any?> {
    return apiService.doFeedBack(params)
}
