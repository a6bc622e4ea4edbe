/*
 * Passes the params map straight to apiService.getScenes and returns its response, whose payload
 * may be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.SceneListData
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getScenes(params: HashMap<String, Any>): BaseResponse<SceneListData?> {
    return apiService.getScenes(params)
}
