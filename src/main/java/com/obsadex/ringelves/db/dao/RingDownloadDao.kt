package com.obsadex.ringelves.db.dao

import android.content.ContentValues
import com.obsadex.ringelves.db.RingDatabase
import com.obsadex.ringelves.db.table.RingDownloadEntity

object RingDownloadDao {

    fun insert(entity: RingDownloadEntity) = RingDatabase.get().save(RingDatabase.DOWNLOAD, ContentValues().apply {
        put("music_id", entity.musicId)
        put("title", entity.title)
        put("artist", entity.artist)
        put("album", entity.album)
        put("uri", entity.uri)
        put("icon_uri", entity.iconUri)
        put("duration", entity.duration)
        put("play_count", entity.playCount)
    })

    fun getDownloads(page: Int): List<RingDownloadEntity> = RingDatabase.get().page(RingDatabase.DOWNLOAD, page) {
        RingDownloadEntity(it.getString(0), it.getString(1), it.getString(2) ?: "", it.getString(3) ?: "",
            it.getString(4), it.getString(5), it.getInt(6), it.getInt(7))
    }
}
