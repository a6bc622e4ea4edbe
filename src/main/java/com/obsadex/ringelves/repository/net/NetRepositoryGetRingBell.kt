/*
 * Passes the params map straight to apiService.getRingBell and returns its response, whose list
 * payload may be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.ServiceRingBillBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getRingBell(params: HashMap<String, Any>): BaseResponse<List<ServiceRingBillBean>?> {
    return apiService.getRingBell(params)
}
