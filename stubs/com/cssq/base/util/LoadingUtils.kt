// Stand-in for the maker's loading dialog (com.cssq.base, not served).
package com.cssq.base.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

object LoadingUtils {

    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, message: String) {
        closeDialog()
        dialog = AlertDialog.Builder(context).setMessage(message).setCancelable(false).show()
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
