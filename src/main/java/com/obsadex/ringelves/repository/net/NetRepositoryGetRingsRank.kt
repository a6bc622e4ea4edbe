/*
 * Hands the params map unchanged to apiService.getRingsRank and returns its response, whose
 * payload may be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.ColorRingListBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getRingsRank(params: HashMap<String, Any>): BaseResponse<ColorRingListBean?> {
    return apiService.getRingsRank(params)
}
