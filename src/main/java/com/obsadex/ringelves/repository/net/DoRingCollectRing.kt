/*
 * Sends a ring collect request through apiService.collect and returns its untyped, nullable
 * response body.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.cssq.base.net.BaseResponse

suspend fun doRingCollectRing(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<Any?> {
    return apiService.collect(params)
}
