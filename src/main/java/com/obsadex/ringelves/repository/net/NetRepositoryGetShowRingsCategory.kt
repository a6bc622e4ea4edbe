/*
 * Forwards params unchanged to apiService.getShowRingsCategory and returns its response, whose
 * category list payload may itself be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingCatetoryBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getShowRingsCategory(params: HashMap<String, Any>): BaseResponse<List<RingCatetoryBean>?> {
    return apiService.getShowRingsCategory(params)
}
