/*
 * Fetches the ring categories from apiService without taking any input from the caller.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryBean
import com.cssq.base.net.BaseResponse

/**
 * 获取铃声分类
 */
suspend fun doRingGetRingCategory(): BaseResponse<RingGetRingCategoryBean?> {
    // No fields are sent, but apiService.doRingGetRingCategory still takes a map, so an empty one
    // is passed.
    val params = hashMapOf<String, @JvmSuppressWildcards Any>()
    return apiService.doRingGetRingCategory(params)
}
