/*
 * Exposes the request under the name getSpecialList, forwarding params unchanged to
 * apiService.getColorRingsSpecialList and returning its response.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getSpecialList(params: HashMap<String, Any>): BaseResponse<RingGetRingListBean?> {
    return apiService.getColorRingsSpecialList(params)
}
