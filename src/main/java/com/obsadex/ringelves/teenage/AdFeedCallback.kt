/*
 * Callbacks a screen implements to hear about feed ad clicks and closes, task chain changes, and a
 * dialog layout handed to it.
 */
package com.obsadex.ringelves.teenage

import android.view.View
import androidx.fragment.app.DialogFragment
import com.cssq.startover_lib.taskchain.TaskType

/** What a screen hears of its feed ad and of the start-up task chain. */
interface AdFeedCallback {
    fun onFeedAdClick()
    fun onFeedAdClose()
    fun onTaskTypeChanged(type: TaskType)
    fun setDialogLayout(viewLayout: View, dialogFragment: DialogFragment)
}
