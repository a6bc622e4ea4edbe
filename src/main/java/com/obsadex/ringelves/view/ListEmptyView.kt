/*
 * Shows the empty-list layout as the only child of this LinearLayout, filling its width and
 * height, then runs the attribute and view setup steps in that order.
 */
package com.obsadex.ringelves.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obsadex.ringelves.databinding.LayoutListEmptyViewBinding

class ListEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: LayoutListEmptyViewBinding

    init {
        removeAllViews()

        // The layout is inflated with no parent, so the LayoutParams passed to addView decide how
        // its root is sized.
        binding = LayoutListEmptyViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        initAttributes(attrs)
        initViews()
    }

    private fun initAttributes(attrs: AttributeSet?) {
    }

    private fun initViews() {
    }
}
