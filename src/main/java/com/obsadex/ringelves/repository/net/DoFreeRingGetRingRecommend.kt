/*
 * Recommended rings come from apiService.getColorRingSheetList, so they share the colour ring
 * sheet list's SongListBean shape.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.SongListBean
import com.cssq.base.net.BaseResponse

/**
 * 推荐铃声通过彩铃歌单列表接口获取
 */
suspend fun doFreeRingGetRingRecommend(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<SongListBean?> {
    // The caller's params go through unchanged, with nothing recommend-specific added here.
    return apiService.getColorRingSheetList(params)
}
