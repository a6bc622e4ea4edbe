/*
 * Offers three ringtone targets in a centred dialog. setRingView builds the buttons and is shared
 * with the bottom-sheet version. A choice calls the listener with the matching RingtoneManager
 * type and then closes the dialog. Every close, whatever its cause, then reaches listener.dismiss
 * through onDismiss.
 */
package com.obsadex.ringelves.ui.play.dialog

import android.content.DialogInterface
import android.media.RingtoneManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obsadex.ringelves.databinding.DialogSetRingBinding

/** Asks what the ring becomes: the call ringtone, the notification sound or the alarm. */
class SetRingDialog(private val listener: RingSetListener) : DialogFragment() {

    /**
     * Implementers receive onRingTypeSelected first and dismiss after it, because the close
     * follows the choice.
     */
    interface RingSetListener {
        /** type is a RingtoneManager type. */
        fun onRingTypeSelected(type: Int)

        /** The dialog has closed. */
        fun dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        setRingView(inflater, listener, ::dismiss)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.dismiss()
    }

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)
}

/** The choices of both set-ring dialogs: a choice goes to the listener and closes the dialog. */
internal fun setRingView(inflater: LayoutInflater, listener: SetRingDialog.RingSetListener, close: () -> Unit): View {
    val binding = DialogSetRingBinding.inflate(inflater)
    // Each text view maps to one RingtoneManager type, so adding a target means adding a pair here
    // and a view in the layout.
    mapOf(
        binding.tvSetCall to RingtoneManager.TYPE_RINGTONE,
        binding.tvSetNotification to RingtoneManager.TYPE_NOTIFICATION,
        binding.tvSetAlarm to RingtoneManager.TYPE_ALARM,
    ).forEach { (view, type) ->
        view.setOnClickListener {
            listener.onRingTypeSelected(type)
            close()
        }
    }
    // Cancel only closes the dialog; the listener still hears dismiss through the dialog's
    // onDismiss.
    binding.tvSetCancel.setOnClickListener { close() }
    return binding.root
}
