/*
 * Groups the ring-list fetches a screen needs, each wrapped in the shared request helper. Most go
 * through one NetRepository. Category lists by id and by keywords share the same free-list call,
 * and the most-downloaded list calls apiService directly.
 */
package com.obsadex.ringelves.repository

import com.cssq.base.net.request
import com.obsadex.ringelves.repository.net.NetRepository
import com.obsadex.ringelves.repository.net.doRingFreeGetRingList
import com.obsadex.ringelves.repository.net.doRingGetRingCategory
import com.obsadex.ringelves.repository.net.getLikeList
import com.obsadex.ringelves.repository.net.getRingsRank
import com.obsadex.ringelves.repository.net.getShowRingsCategory

class RingRepository {
    private val net = NetRepository()

    /** The hot rank, page by page. */
    suspend fun fetchHotRing(params: HashMap<String, Any>) = request { net.getRingsRank(params) }

    /** The rings of one category (param id), page by page. */
    suspend fun fetchRingList(params: HashMap<String, Any>) = request { doRingFreeGetRingList(params) }

    /** The rings matching comma-separated keywords (param likes), page by page. */
    suspend fun getRingListByLikes(params: HashMap<String, Any>) = request { doRingFreeGetRingList(params) }

    suspend fun fetchRingCategory() = request { doRingGetRingCategory() }

    /**
     * Copies the caller's String map into the value type this call takes; the caller's map is left
     * unchanged.
     */
    suspend fun fetchThemes(params: HashMap<String, String>) =
        request { net.getShowRingsCategory(HashMap<String, Any>(params)) }

    /**
     * The same copy, here into a map whose values may be null.
     */
    suspend fun fetchLanguages(params: HashMap<String, String>) =
        request { net.getLanguage(HashMap<String, Any?>(params)) }

    suspend fun getFavoriteList(params: HashMap<String, Any>) = request { net.getLikeList(params) }

    suspend fun getUsuallyList(params: HashMap<String, Any>) = request { apiService.getUsuallyList(params) }
}
