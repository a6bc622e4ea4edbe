/*
 * Forwards the params map to apiService.getSceneById and returns its response, suspending until
 * that call completes.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.SceneListBean
import com.cssq.base.net.BaseResponse
import java.util.HashMap

suspend fun NetRepository.getSceneById(params: HashMap<String, Any>): BaseResponse<SceneListBean?> {
    return apiService.getSceneById(params)
}
