/*
 * Wraps the rank endpoint in the shared request helper, building a fresh NetRepository for every
 * call.
 */
package com.obsadex.ringelves.repository

import com.cssq.base.net.request
import com.obsadex.ringelves.repository.net.NetRepository
import com.obsadex.ringelves.repository.net.getRingsRank

class ContentRepository {
    /** A rank list (param rankType: 1 hot, 2 new, 3 soaring), page by page. */
    suspend fun getRank(params: HashMap<String, Any>) = request { NetRepository().getRingsRank(params) }
}
