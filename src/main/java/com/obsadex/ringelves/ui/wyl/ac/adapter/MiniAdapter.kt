/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row. It passes the
 * binding, the element and the position to a bind function supplied by the caller, and reports row
 * taps by position to a listener set later.
 */
package com.obsadex.ringelves.ui.wyl.ac.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MiniAdapter<T, VB : ViewDataBinding>(
    private var items: Collection<T>,
    private val layoutRes: Int,
    private val bindHolder: (VB, T, Int) -> Unit,
) : RecyclerView.Adapter<MiniHolder<VB>>() {
    /**
     * Defaults to a no-op, so taps before setItemClickListener is called do nothing.
     */
    private var itemClickListener:(Int) -> Unit = {}
    private fun notifyItemClick(position: Int, view: View){
        itemClickListener(position)
    }
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MiniHolder<VB>, position: Int) {
        holder.itemView.setOnClickListener { notifyItemClick(position,it) }
        // For a collection that is not a list, elementAt walks from the start, so the collection's
        // iteration order becomes the row order.
        bindHolder.invoke(holder.binding, items.elementAt(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutRes, parent, false)
        return MiniHolder(binding.root, binding)
    }

    fun setItemClickListener(listener: (Int) -> Unit){
        itemClickListener = listener
    }

}
