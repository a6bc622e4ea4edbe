/*
 * Shows the user's ring sheets in a plain two-line list that is built in code, with no layout
 * file. A RingListViewModel scoped to this fragment fetches the sheets, and each time its
 * loadState reaches FINISH the adapter receives a copy of ringBills. A row of type CREATE is the
 * entry that opens the create dialog, and the name typed there goes to viewModel.createList.
 * refresh may be called again from outside to reload the list.
 */
package com.obsadex.ringelves.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBaseActivity
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.repository.bean.RingBillBean
import com.obsadex.ringelves.repository.bean.RingBillTypeEnum
import com.obsadex.ringelves.ui.wyl.ac.vm.RingListViewModel
import com.obsadex.ringelves.util.DialogHelper

/** The signed-in user's ring sheets from the server, with the entry that creates a new one. */
class MyRingBillFragment : Fragment() {

    /**
     * Scoped to this fragment, so its sheets live and die with the fragment and are not shared
     * with the activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RingListViewModel::class.java] }

    val adapter = object : BaseQuickAdapter<RingBillBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: RingBillBean) {
            // The CREATE row has no name or count of its own, so it gets a fixed label and an
            // empty second line.
            val create = item.type == RingBillTypeEnum.CREATE
            holder.setText(android.R.id.text1, if (create) "新建铃单" else item.name)
                .setText(android.R.id.text2, if (create) "" else "${item.count}首")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The this@ qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@MyRingBillFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].type == RingBillTypeEnum.CREATE) {
                DialogHelper.showCreateRingBellDialog(requireActivity() as AdBaseActivity<*, *>) { viewModel.createList(it) }
            }
        }
        viewModel.loadState.observe(viewLifecycleOwner) {
            // toList hands the adapter its own list rather than the view model's.
            if (it == EventState.FINISH) adapter.setList(viewModel.ringBills.toList())
        }
        // This is the first load, and the observer above is already registered to receive its
        // FINISH.
        refresh()
    }

    fun refresh() = viewModel.refresh()
}
