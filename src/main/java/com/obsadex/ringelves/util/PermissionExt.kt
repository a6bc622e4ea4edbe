/*
 * Wraps a PermissionX request so callers see only the all-granted case. A refusal of even one
 * permission shows a toast instead of calling onGranted.
 */
package com.obsadex.ringelves.util

import androidx.fragment.app.FragmentActivity
import com.cssq.base.util.ToastUtil
import com.permissionx.guolindev.PermissionX

/** Asks for the permissions, then runs onGranted once all are granted; a refusal is told. */
fun FragmentActivity.runWithPermissions(permissions: List<String>, onGranted: () -> Unit) {
    PermissionX.init(this).permissions(permissions).request { allGranted, _, _ ->
        if (allGranted) onGranted() else ToastUtil.showShort("未获得所需权限")
    }
}
