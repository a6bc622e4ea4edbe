/*
 * Forwards the caller's params map unchanged to apiService.getLikeList, suspending until it
 * returns a response whose payload may be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingListBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getLikeList(params: HashMap<String, Any>): BaseResponse<RingListBean?> {
    return apiService.getLikeList(params)
}
