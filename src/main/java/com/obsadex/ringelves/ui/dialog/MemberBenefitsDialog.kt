/*
 * Builds a two-button AlertDialog on the activity it was given. The caller registers its reaction
 * with setOnConfirm before the dialog is shown.
 */
package com.obsadex.ringelves.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Offers the member benefits for watching a video; the answer (true to take them) goes to the confirm callback. */
class MemberBenefitsDialog(private val activity: Activity) : DialogFragment() {

    /**
     * A no-op until setOnConfirm runs, so a tap before that is ignored; closing the dialog without
     * a button calls nothing.
     */
    private var onConfirm: (Boolean) -> Unit = {}

    fun setOnConfirm(onConfirm: (Boolean) -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity)
        .setTitle("会员权益")
        .setMessage("看一段视频，免费领取会员权益")
        .setPositiveButton("领取") { _, _ -> onConfirm(true) }
        .setNegativeButton("放弃") { _, _ -> onConfirm(false) }
        .create()
}
