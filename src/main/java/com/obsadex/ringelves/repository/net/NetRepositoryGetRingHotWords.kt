/*
 * Suspends while apiService.getRingHotWords handles the given params map, then returns that
 * response as is, with nullable payload.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.HotWordResult
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getRingHotWords(params: HashMap<String, Any>): BaseResponse<HotWordResult?> {
    return apiService.getRingHotWords(params)
}
