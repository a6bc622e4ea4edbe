/*
 * Hands the params map unchanged to apiService.getSingers and returns its response, whose payload
 * may be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.SingersBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getSingers(params: HashMap<String, Any>): BaseResponse<SingersBean?> {
    return apiService.getSingers(params)
}
