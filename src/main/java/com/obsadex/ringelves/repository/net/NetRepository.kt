/*
 * Each suspend method passes its parameter map unchanged to the matching call on the shared
 * apiService and returns that call's result, so it must run inside a coroutine.
 */
package com.obsadex.ringelves.repository.net

import com.obsadex.ringelves.repository.apiService
import java.util.HashMap

/**
 * Holds no state of its own, so separate instances behave alike and calls need no particular
 * order.
 */
class NetRepository {

    /**
     * Forwards to doFreeRingLangCate; maps typed Any? here let callers store null values.
     */
    suspend fun getLanguage(params: HashMap<String, Any?>) = apiService.doFreeRingLangCate(params)

    suspend fun getBanner(params: HashMap<String, Any?>) = apiService.getColorRingBanner(params)

    suspend fun freeVip(params: HashMap<String, Any?>) = apiService.freeVip(params)

    suspend fun editRingSheet(params: HashMap<String, Any?>) = apiService.editRingSheet(params)

    /**
     * Takes HashMap<String, Any>, so unlike the Any? methods above, null values cannot be put in
     * the map.
     */
    suspend fun doRingGetRingInfo(params: HashMap<String, Any>) =
        apiService.doRingGetRingInfo(params)

    suspend fun getHomeRingsRank(params: HashMap<String, Any?>) = apiService.getHomeRingsRank(params)

    suspend fun doRingGetRingList(params: HashMap<String, Any>) =
        apiService.doRingGetRingList(params)

    suspend fun getColorRingsSpecialList(params: HashMap<String, Any>) =
        apiService.getColorRingsSpecialList(params)

    suspend fun doRingGetRingRecommend(params: HashMap<String, Any>) =
        apiService.doRingGetRingRecommend(params)

    suspend fun doRingGetSingerRings(params: HashMap<String, Any>) =
        apiService.doRingGetSingerRings(params)

    suspend fun doRingGetRingVideo(params: HashMap<String, Any>) =
        apiService.doRingGetRingVideo(params)
}
