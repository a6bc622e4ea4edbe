/*
 * Copies a drawable resource into the shared Pictures collection as a PNG and reports the outcome
 * with a toast. All the work runs on the calling thread: decode, MediaStore insert, then compress
 * into the new row's output stream.
 */
package com.obsadex.ringelves.util

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.cssq.base.util.ToastUtil

/** Saves one of the app's images to the phone's album. */
class DrawableImageSaver(private val activity: AppCompatActivity) {

    fun saveToAlbum(@DrawableRes res: Int) {
        // res must be a raster image, since BitmapFactory cannot decode XML drawables.
        val bitmap = BitmapFactory.decodeResource(activity.resources, res)
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            // The name comes from the resource entry, so a resource called icon_qr is saved as
            // icon_qr.png.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${activity.resources.getResourceEntryName(res)}.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        })
        // True only when the row was created, its stream opened and compress reported success. PNG
        // is lossless, so the quality of 100 has no effect.
        val saved = uri != null && resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        ToastUtil.showShort(if (saved) "已保存到相册" else "保存失败")
    }
}
