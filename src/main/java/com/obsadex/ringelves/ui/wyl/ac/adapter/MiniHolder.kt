/*
 * Pairs a row view with its data binding for MiniAdapter's bind callback.
 */
package com.obsadex.ringelves.ui.wyl.ac.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MiniHolder<VB : ViewDataBinding>(view: View, val binding: VB) : RecyclerView.ViewHolder(view)
