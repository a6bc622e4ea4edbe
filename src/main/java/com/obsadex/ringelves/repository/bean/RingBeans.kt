/*
 * Beans for ring answers. The server's ring lists keep every field, even duration and listen
 * count, as optional text under lowercase keys. The user's own lists use camelCase keys with the
 * numbers already typed. The list wrappers differ in whether the rings sit under data or under
 * list.
 */
package com.obsadex.ringelves.repository.bean

/** One ring as the server lists it. */
data class RingGetRingInfoDataBean(
    val id: String? = null,
    val audiourl: String? = null,
    val imgurl: String? = null,
    val title: String? = null,
    val singer: String? = null,
    val duration: String? = null,
    val listencount: String? = null,
    val aword: String? = null,
)

data class SongListBean(val data: List<RingGetRingInfoDataBean>? = null)

data class RingGetRingListBean(val data: List<RingGetRingInfoDataBean>? = null)

/** A rank list. */
data class ColorRingListBean(val data: List<RingGetRingInfoDataBean>? = null)

/**
 * url stays null when the answer has no such key.
 */
data class RingGetRingDownloadUrlBean(val url: String? = null)

/** A ring in the user's own lists (favourites, most played). */
data class RingListItemBean(
    val mediaId: String? = null,
    val audioUrl: String? = null,
    val imgUrl: String? = null,
    val title: String = "",
    val singer: String = "",
    val duration: Int = 0,
    val listenCount: Int = 0,
    val desc: String? = null,
)

/** The user's favourites. */
data class RingListBean(val list: List<RingListItemBean> = emptyList())

/** The rings the user downloads most. */
data class UsuallyListBean(val data: List<RingListItemBean> = emptyList())

/**
 * Videos keep the same all-text style as the server ring bean.
 */
data class VideoBean(
    val id: String? = null,
    val title: String? = null,
    val imgurl: String? = null,
    val videourl: String? = null,
    val listencount: String? = null,
)
