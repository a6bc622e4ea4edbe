/*
 * A small builder. with() wraps a fragment, permissionGroups sets what to ask for, and onResult
 * starts the request, so onResult must be called last.
 */
package com.obsadex.ringelves.util

import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX

/** Asks for groups of runtime permissions through PermissionX and hands on what was granted. */
class PermissionRequester private constructor(private val fragment: Fragment) {

    private var permissions = listOf<String>()

    /**
     * The groups are flattened in order into one list; a later call replaces that list.
     */
    fun permissionGroups(groups: Array<Array<String>>) = apply { permissions = groups.flatten() }

    fun onResult(callback: (grantedList: List<String>, isAllGranted: Boolean) -> Unit) {
        // The denied list is dropped; callers see only what was granted and whether that was
        // everything.
        PermissionX.init(fragment).permissions(permissions).request { allGranted, grantedList, _ ->
            callback(grantedList, allGranted)
        }
    }

    companion object {
        fun with(fragment: Fragment) = PermissionRequester(fragment)
    }
}
