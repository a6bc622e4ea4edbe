/*
 * Lists the user's ring sheets in a dialog so that the ring now playing can be added to one of
 * them. The ring is read once from the activity's PlayMusicViewModel when the view is made. The
 * sheets come from a RingListViewModel scoped to this dialog, and each FINISH of its loadState
 * rebuilds the rows as Icons that carry their own click action. The CREATE row opens the create
 * dialog instead of adding the ring.
 */
package com.obsadex.ringelves.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.obsadex.ringelves.databinding.DialogRingBillBinding
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.bean.RingBillTypeEnum
import com.obsadex.ringelves.ui.play.viewmodel.PlayMusicViewModel
import com.obsadex.ringelves.ui.wyl.ac.adapter.Icon
import com.obsadex.ringelves.ui.wyl.ac.adapter.OutlineTextAdapter
import com.obsadex.ringelves.ui.wyl.ac.vm.RingListViewModel
import com.obsadex.ringelves.util.DialogHelper

/** The user's ring sheets on the server: a tap adds the ring playing to that sheet, or creates a new sheet. */
class RingBillDialog : DialogFragment() {

    /**
     * Scoped to this dialog, so the sheets are fetched again each time the dialog is shown.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RingListViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRingBillBinding.inflate(inflater)
        // Read only once. If the playing ring changes while the dialog is open, taps still add the
        // ring captured here.
        val ring = ViewModelProvider(requireActivity())[PlayMusicViewModel::class.java].getCurrentMusicItem()
        val adapter = OutlineTextAdapter()
        // Each row runs its own function, so this handler needs no knowledge of row types.
        adapter.setOnItemClickListener { _, _, position -> adapter.data[position].function() }
        binding.rcBill.layoutManager = LinearLayoutManager(requireContext())
        binding.rcBill.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (state != EventState.FINISH) return@observe
            adapter.setList(viewModel.ringBills.map { bill ->
                if (bill.type == RingBillTypeEnum.CREATE) {
                    Icon("新建铃单", function = {
                        DialogHelper.showCreateRingBellDialog(requireActivity() as AdBaseActivity<*, *>) { viewModel.createList(it) }
                    })
                } else {
                    // A sheet row adds the ring by its musicId and dismisses only in setRing's
                    // callback. If no ring was captured, the tap does nothing.
                    Icon("${bill.name}（${bill.count}首）", function = {
                        ring?.let { viewModel.setRing(bill.id, it.musicId) { dismiss() } }
                    })
                }
            })
        }
        // The load starts after the observer is registered, so its FINISH reaches the observer.
        viewModel.refresh()
        return binding.root
    }
}
