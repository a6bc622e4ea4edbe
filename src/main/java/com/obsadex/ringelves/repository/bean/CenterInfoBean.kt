package com.obsadex.ringelves.repository.bean

/** How many rings and videos the signed-in user has collected, as the server counts them. */
data class CenterInfoBean(val ringCollectCounts: String? = null, val videoCollectCounts: String? = null)
