package com.obsadex.ringelves.db.table

/** A ring the user downloaded; uri is the saved file. */
data class RingDownloadEntity(
    val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val uri: String,
    val iconUri: String,
    val duration: Int,
    val playCount: Int,
)
