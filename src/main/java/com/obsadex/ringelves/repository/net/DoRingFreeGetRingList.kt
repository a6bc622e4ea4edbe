/*
 * Fetches the free ring list by passing the caller's map unchanged to
 * apiService.doRingGetFreeRingList, which returns a SongListBean.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.SongListBean
import com.cssq.base.net.BaseResponse

suspend fun doRingFreeGetRingList(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<SongListBean?> {
    return apiService.doRingGetFreeRingList(params)
}
