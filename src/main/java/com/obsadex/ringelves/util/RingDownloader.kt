/*
 * Downloads a ring in two steps. download asks the server for an address, then fetch writes the
 * audio into the app's own ringtone folder on the IO dispatcher. Only a file that was actually
 * saved is recorded in RingDownloadDao. RingSetter also uses fetch for its own copy.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.cssq.base.util.ToastUtil
import com.obsadex.ringelves.db.dao.RingDownloadDao
import com.obsadex.ringelves.db.table.RingDownloadEntity
import com.obsadex.ringelves.repository.net.doRingGetRingDownloadUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import snow.player.audio.MusicItem
import java.io.File

object RingDownloader {

    /**
     * One client serves every download, so they share its connection pool and threads.
     */
    private val client = OkHttpClient()

    /** Asks the server for the ring's download address, saves the file and records the download. */
    fun download(activity: AdBaseActivity<*, *>, item: MusicItem) {
        // lifecycleScope cancels the work if the activity is destroyed mid-download.
        activity.lifecycleScope.launch {
            request { doRingGetRingDownloadUrl(hashMapOf("id" to item.musicId)) }.onSuccess {
                // When the server gives no url, the item's own uri is used. musicId becomes the
                // file name.
                val file = fetch(activity, it.url ?: item.uri, item.musicId)
                if (file == null) {
                    ToastUtil.showShort("下载失败")
                } else {
                    RingDownloadDao.insert(RingDownloadEntity(item.musicId, item.title, item.artist, item.album,
                        file.path, item.iconUri, item.duration, item.playCount))
                    ToastUtil.showShort("下载成功")
                }
            }.checkResult()
        }
    }

    /** Saves the audio at url in the app's ringtone folder as <name>.<extension>; null when it cannot be had. */
    suspend fun fetch(context: Context, url: String, name: String): File? = withContext(Dispatchers.IO) {
        // Any failure, including a non-2xx status caught by check, ends here as null.
        runCatching {
            // Example: for a path ending in bell.m4a?sig=1, the last segment is bell.m4a, so the
            // extension is m4a. A segment without a dot gives mp3.
            val extension = Uri.parse(url).lastPathSegment?.substringAfterLast('.', "mp3") ?: "mp3"
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "$name.$extension")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                check(response.isSuccessful) { "HTTP ${response.code}" }
                // A file of the same name is overwritten.
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            file
        }.getOrNull()
    }
}
