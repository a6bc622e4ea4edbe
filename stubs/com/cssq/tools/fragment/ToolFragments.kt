// Stand-in for the maker's tools library (com.cssq.tools, not served): its tool cards, each a plain view showing its
// own name and, where it is handed one, the app layout it is given, with the factories its callers use.
package com.cssq.tools.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cssq.tools.util.toolView

open class ToolLibFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        toolView(requireContext(), javaClass.simpleName, arguments?.getInt(LAYOUT) ?: 0)
}

private const val LAYOUT = "layout"

private fun <T : Fragment> T.withLayout(layout: Int?) = apply { arguments = bundleOf(LAYOUT to (layout ?: 0)) }

class CountdownFragment : ToolLibFragment() {
    companion object {
        fun newInstance() = CountdownFragment()
    }
}

class DataCountFragment : ToolLibFragment() {
    companion object {
        fun newInstance(layout: Int?) = DataCountFragment().withLayout(layout)
    }
}

class EncouragementFragment : ToolLibFragment() {
    companion object {
        fun newInstance(layout: Int?) = EncouragementFragment().withLayout(layout)
    }
}

class FestivalFragment : ToolLibFragment() {
    companion object {
        fun newInstance() = FestivalFragment()
    }
}

class TodayHistoryFragment : ToolLibFragment() {
    companion object {
        fun newInstance(option: Int?, layout: Int) = TodayHistoryFragment().withLayout(layout)
    }
}

class TrafficRestrictionFragment : ToolLibFragment() {
    companion object {
        fun newInstance(title: String, layout: Int?) = TrafficRestrictionFragment().withLayout(layout)
    }
}
