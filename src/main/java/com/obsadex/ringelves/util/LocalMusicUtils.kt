/*
 * Reads every audio row in shared storage on the IO dispatcher and turns each one into a Song,
 * sorted by title.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.provider.MediaStore
import com.obsadex.ringelves.repository.bean.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocalMusicUtils {

    /** The device's audio files, as MediaStore lists them. */
    suspend fun getLocalSongs(context: Context): List<Song> = withContext(Dispatchers.IO) {
        // The mapping reads columns by index 0 to 3, so this order must match the Song arguments.
        val columns = arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA)
        // A null cursor gives an empty list. Every sequence element is the same moving cursor, so
        // each row is read inside map, and toList finishes before use closes the cursor. A null
        // text becomes empty.
        context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Audio.Media.TITLE)?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .map { Song(it.getString(0) ?: "", it.getString(1) ?: "", it.getInt(2), it.getString(3) ?: "") }
                .toList()
        } ?: emptyList()
    }
}
