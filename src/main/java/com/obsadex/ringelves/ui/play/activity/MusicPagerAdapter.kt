/*
 * Serves a fixed list of ready-made fragments to a ViewPager2, one page per fragment in list
 * order.
 */
package com.obsadex.ringelves.ui.play.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The player screen's pages. */
class MusicPagerAdapter(private val fragments: List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = fragments.size

    /**
     * Returns the instance passed in instead of creating a new one.
     */
    override fun createFragment(position: Int) = fragments[position]
}
