/*
 * Checks, without asking the user, whether storage writing and phone state are currently granted.
 * It uses the application context, so it can be called from anywhere once App exists.
 */
package com.obsadex.ringelves.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.obsadex.ringelves.App

/** Which of the permissions the app asks for it holds. */
object PermissionStatus {
    fun isStorageGranted() = granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun isPhoneStateGranted() = granted(Manifest.permission.READ_PHONE_STATE)

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(App.getInstance(), permission) == PackageManager.PERMISSION_GRANTED
}
