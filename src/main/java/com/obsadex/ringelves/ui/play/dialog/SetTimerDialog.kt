/*
 * Builds the sleep-timer choices shared by the centred and bottom-sheet dialogs. It binds the
 * activity's PlayerViewModel, titles the dialog by whether a timer is already running, and lists
 * the minute options in a three-column grid. Zero cancels any timer, other values start one, and
 * every choice shows a toast and closes the dialog.
 */
package com.obsadex.ringelves.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cssq.base.util.ToastUtil
import com.obsadex.ringelves.databinding.FragmentDialogSetTimerCopyBinding
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.OutlineTextAdapter
import com.obsadex.ringelves.util.ViewModelBinder
import snow.player.lifecycle.PlayerViewModel

/** The sleep timer: playback stops when the chosen time runs out. */
class SetTimerDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = timerView(this)
}

/** The choices of both timer dialogs, for the screen's player. */
internal fun timerView(dialog: DialogFragment): View {
    val binding = FragmentDialogSetTimerCopyBinding.inflate(dialog.layoutInflater)
    val player = ViewModelProvider(dialog.requireActivity())[PlayerViewModel::class.java]
    ViewModelBinder.bind(dialog.requireContext(), player)
    // The running state is read once, so the title does not change while the dialog stays open.
    binding.timerText.text = if (player.getSleepTimerStarted().value == true) "定时关闭（已开启）" else "定时关闭"
    binding.recyclerView.layoutManager = GridLayoutManager(dialog.requireContext(), 3)
    binding.recyclerView.adapter = OutlineTextAdapter().apply {
        // Six choices fill two rows of three columns.
        setList(listOf(0, 10, 20, 30, 60, 90).map { minutes ->
            Icon(if (minutes == 0) "不开启" else "${minutes}分钟", function = {
                if (minutes == 0) {
                    player.cancelSleepTimer()
                    ToastUtil.showShort("已关闭定时")
                } else {
                    // Converts minutes to milliseconds: 30 gives 30 × 60,000 = 1,800,000. The Long
                    // literal keeps the product a Long.
                    player.startSleepTimer(minutes * 60_000L)
                    ToastUtil.showShort("${minutes}分钟后停止播放")
                }
                dialog.dismiss()
            })
        })
        setOnItemClickListener { _, _, position -> data[position].function() }
    }
    return binding.root
}
