/*
 * Sets a ring as a system sound in three steps. It checks the write-settings permission, has
 * RingDownloader.fetch save the audio, then copies that file into a new MediaStore audio row and
 * points the system default of the given type at it. Everything after the permission check runs in
 * the activity's lifecycleScope.
 */
package com.obsadex.ringelves.util

import android.content.ContentValues
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.cssq.base.base.AdBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RingSetter {

    /**
     * Makes the ring the system's sound of the given RingtoneManager type (call ringtone, notification
     * or alarm), then shows how that went. Without the permission to write system settings nothing is set and the
     * user is asked for it.
     */
    fun setRing(type: Int, name: String, id: String, url: String, activity: AdBaseActivity<*, *>) {
        if (!Settings.System.canWrite(activity)) {
            // The dialog's callback opens the system write-settings screen for this package.
            // Nothing resumes afterwards, so the user must choose the ring again.
            DialogHelper.showPreRequestPermissionDialog(activity, 1) {
                activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${activity.packageName}")))
            }
            return
        }
        activity.lifecycleScope.launch {
            // The id becomes the file name, so setting the same ring again overwrites the same app
            // file.
            val file = RingDownloader.fetch(activity, url, id)
            val uri = file?.let { withContext(Dispatchers.IO) {
                val resolver = activity.contentResolver
                resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.TITLE, name)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
                    // Only the flag that matches type is true; for TYPE_ALARM, the row is marked
                    // IS_ALARM only.
                    put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
                    put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION)
                    put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
                })?.also { uri -> resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } }
            } }
            // A null uri, from a failed fetch or insert, skips setting the default and reports
            // failure.
            uri?.let { RingtoneManager.setActualDefaultRingtoneUri(activity, type, it) }
            DialogHelper.showSettingsResultDialog(activity, 3, uri != null)
        }
    }
}
