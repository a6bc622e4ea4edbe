/*
 * Writes and reads the download table through RingDatabase, mapping cursor columns to
 * RingDownloadEntity.
 */
package com.obsadex.ringelves.db.dao

import com.obsadex.ringelves.db.RingDatabase
import com.obsadex.ringelves.db.table.RingDownloadEntity

object RingDownloadDao {

    /**
     * Runs the write on the calling thread.
     */
    fun insert(entity: RingDownloadEntity) = with(entity) {
        RingDatabase.get().save(RingDatabase.DOWNLOAD, musicId, title, artist, album, uri, iconUri, duration, playCount)
    }

    fun count(): Int = RingDatabase.get().count(RingDatabase.DOWNLOAD)

    fun getDownloads(page: Int): List<RingDownloadEntity> = RingDatabase.get().page(RingDatabase.DOWNLOAD, page) {
        // Column indexes follow the SELECT order in page. A null artist or album becomes an empty
        // string because the entity's fields are non-null.
        RingDownloadEntity(it.getString(0), it.getString(1), it.getString(2) ?: "", it.getString(3) ?: "",
            it.getString(4), it.getString(5), it.getInt(6), it.getInt(7))
    }
}
