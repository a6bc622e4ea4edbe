/*
 * Shows the shared set-ring choices from setRingView in a bottom sheet, with the same listener
 * contract as SetRingDialog.
 */
package com.obsadex.ringelves.ui.play.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** SetRingDialog as a bottom sheet. */
class BottomSetRingDialog(private val listener: SetRingDialog.RingSetListener) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        setRingView(inflater, listener, ::dismiss)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal of the sheet, whether from a choice, cancel or swipe, so the
        // listener learns the sheet closed.
        listener.dismiss()
    }
}
