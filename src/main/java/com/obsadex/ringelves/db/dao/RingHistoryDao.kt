/*
 * Writes and reads the history table through RingDatabase, mapping cursor columns to
 * RingHistoryEntity.
 */
package com.obsadex.ringelves.db.dao

import com.obsadex.ringelves.db.RingDatabase
import com.obsadex.ringelves.db.table.RingHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RingHistoryDao {

    /**
     * Moves the write onto the IO dispatcher, so callers may suspend from the main thread.
     */
    suspend fun insert(entity: RingHistoryEntity) = withContext(Dispatchers.IO) {
        with(entity) {
            RingDatabase.get().save(RingDatabase.HISTORY, musicId, title, artist, album, uri, iconUri, duration, playCount)
        }
    }

    fun count(): Int = RingDatabase.get().count(RingDatabase.HISTORY)

    fun getHistory(page: Int): List<RingHistoryEntity> = RingDatabase.get().page(RingDatabase.HISTORY, page) {
        // Indexes follow the SELECT order in page; artist and album pass through as null when
        // unset.
        RingHistoryEntity(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4),
            it.getString(5), it.getInt(6), it.getInt(7))
    }
}
