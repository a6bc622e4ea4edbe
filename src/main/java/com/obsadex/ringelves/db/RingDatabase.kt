/*
 * Stores history and download rings in SQLite, one table each with identical columns, and serves
 * them newest first in pages of PAGE_SIZE. The DAOs reach it through get(), which keeps one helper
 * per App instance. save keys rows by music_id, so saving a ring again moves it to the front, and
 * page maps each cursor row through a lambda from the caller.
 */
package com.obsadex.ringelves.db

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.obsadex.ringelves.App

/** The app's own rings: play history and downloads, one table each with the same columns. */
class RingDatabase private constructor(private val app: App) : SQLiteOpenHelper(app, "ring.db", null, 1) {

    /**
     * Making music_id the primary key is what lets save replace a ring's row rather than add a
     * duplicate.
     */
    override fun onCreate(db: SQLiteDatabase) {
        for (table in listOf(HISTORY, DOWNLOAD)) {
            db.execSQL(
                "CREATE TABLE $table (music_id TEXT PRIMARY KEY, title TEXT NOT NULL, artist TEXT, album TEXT, " +
                    "uri TEXT NOT NULL, icon_uri TEXT NOT NULL, duration INTEGER NOT NULL, play_count INTEGER NOT NULL, " +
                    "time INTEGER NOT NULL)"
            )
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Puts the ring first in the table, replacing an older row of the same ring. */
    fun save(
        table: String, musicId: String, title: String, artist: String?, album: String?, uri: String, iconUri: String,
        duration: Int, playCount: Int,
    ) {
        // CONFLICT_REPLACE deletes any row with the same music_id before inserting, so play_count
        // and the other columns are overwritten, not summed.
        writableDatabase.insertWithOnConflict(table, null, ContentValues().apply {
            put("music_id", musicId)
            put("title", title)
            put("artist", artist)
            put("album", album)
            put("uri", uri)
            put("icon_uri", iconUri)
            put("duration", duration)
            put("play_count", playCount)
            put("time", System.currentTimeMillis())
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** One page (from 0) of the table, most recent first. */
    fun <T> page(table: String, page: Int, row: (Cursor) -> T): List<T> =
        readableDatabase.rawQuery(
            "SELECT music_id, title, artist, album, uri, icon_uri, duration, play_count FROM $table " +
                "ORDER BY time DESC LIMIT ? OFFSET ?", arrayOf("$PAGE_SIZE", "${page * PAGE_SIZE}")
        ).use {
            // Page 2 reads rows 41 to 60 (LIMIT 20 OFFSET 40). use closes the cursor after toList,
            // and a page past the end yields an empty list.
            generateSequence { if (it.moveToNext()) row(it) else null }.toList()
        }

    fun count(table: String): Int = DatabaseUtils.queryNumEntries(readableDatabase, table).toInt()

    companion object {
        const val HISTORY = "ring_history"
        const val DOWNLOAD = "ring_download"
        const val PAGE_SIZE = 20

        private var instance: RingDatabase? = null

        // Reuses the helper only while its app is the current App instance; otherwise it builds a
        // new one and keeps that.
        fun get(): RingDatabase =
            instance?.takeIf { it.app === App.getInstance() } ?: RingDatabase(App.getInstance()).also { instance = it }
    }
}
