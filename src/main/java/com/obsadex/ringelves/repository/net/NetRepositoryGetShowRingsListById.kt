/*
 * Suspends while apiService.getShowRingsListById receives the params map, then returns its
 * response unchanged, with a nullable payload.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getShowRingsListById(params: HashMap<String, Any>): BaseResponse<RingGetRingListBean?> {
    return apiService.getShowRingsListById(params)
}
