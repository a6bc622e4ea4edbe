/*
 * Exposes the recommendation request under the name getRingRecommend, forwarding params unchanged
 * to apiService.doRingGetRingRecommend and returning its response.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getRingRecommend(params: HashMap<String, Any>): BaseResponse<RingGetRingListBean?> {
    return apiService.doRingGetRingRecommend(params)
}
