/*
 * Passes the caller's query map to apiService.doGetVideoRankData and returns a list of VideoBean
 * that may be null.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.VideoBean
import com.cssq.base.net.BaseResponse

/**
 * 获取视频排行
 */
suspend fun doGetVideoRank(params: HashMap<String, @JvmSuppressWildcards Any>): BaseResponse<List<VideoBean>?> {
    return apiService.doGetVideoRankData(params)
}
