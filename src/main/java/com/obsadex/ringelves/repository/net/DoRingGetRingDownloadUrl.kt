/*
 * Asks apiService for a ring's download URL, passing the caller's map unchanged and returning a
 * RingGetRingDownloadUrlBean that may be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingGetRingDownloadUrlBean
import com.cssq.base.net.BaseResponse

suspend fun doRingGetRingDownloadUrl(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<RingGetRingDownloadUrlBean?> {
    return apiService.doRingGetRingDownloadUrl(params)
}
