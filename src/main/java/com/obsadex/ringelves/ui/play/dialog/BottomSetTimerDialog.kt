/*
 * Shows the shared sleep-timer choices from timerView in a bottom sheet; timerView dismisses this
 * fragment after a choice.
 */
package com.obsadex.ringelves.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** SetTimerDialog as a bottom sheet. */
class BottomSetTimerDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = timerView(this)
}
