/*
 * Hosts the four bottom tabs and keeps every opened tab's fragment in the container, switching by
 * hiding and showing rather than replacing. Each fragment is tagged "tab_" plus its menu id, so
 * showTab can find one that is already added. The factory in tabs runs only for a tab that has not
 * been added yet. An event bus subscriber moves the selection back to the index tab.
 */
package com.obsadex.ringelves.ui.main

import androidx.fragment.app.Fragment
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.hnjw.ringtone.R
import com.obsadex.ringelves.databinding.ActivityMainBinding
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.repository.DefaultRepository
import com.obsadex.ringelves.ui.crbt.FreeringCrbtFragment
import com.obsadex.ringelves.ui.mine.fragment.MineFragment
import com.obsadex.ringelves.ui.wyl.ac.fg.ClassifyNewFragment
import com.obsadex.ringelves.ui.wyl.ac.fg.IndexFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The launcher: a bottom tab bar, each tab hosting its fragment, created by the fragment's own factory. It is an
 * AdBaseActivity because the tabs show their ads through the activity.
 */
class MainActivity : AdBaseActivity<BaseViewModel<DefaultRepository>, ActivityMainBinding>() {

    /**
     * The keys must cover every menu id of bottomTabs, because showTab calls getValue, which
     * throws for an unknown id.
     */
    private val tabs: Map<Int, () -> Fragment> = linkedMapOf(
        R.id.tab_index to { IndexFragment.newInstance() },
        R.id.tab_classify to { ClassifyNewFragment.newInstance() },
        R.id.tab_crbt to { FreeringCrbtFragment.newInstance() },
        R.id.tab_mine to { MineFragment.create() },
    )

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        mDataBinding.bottomTabs.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        // After recreation the fragment manager has restored the tabs, so the index tab is added
        // only on a fresh start.
        if (supportFragmentManager.fragments.isEmpty()) showTab(R.id.tab_index)
    }

    override fun initDataObserver() {}

    override fun regEvent(): Boolean = true

    /** Choosing another ringtone hands control to the home screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToHomeFragmentEvent(event: ToHomeFragmentEvent) {
        // Setting selectedItemId runs the item listener, which calls showTab.
        mDataBinding.bottomTabs.selectedItemId = R.id.tab_index
    }

    private fun showTab(id: Int) {
        val tag = "tab_$id"
        val current = supportFragmentManager.findFragmentByTag(tag)
        supportFragmentManager.beginTransaction().apply {
            supportFragmentManager.fragments.filter { it != current }.forEach { hide(it) }
            // On the first visit to tab_crbt, no fragment has its tag, so a new one is added;
            // later visits find it and show it with its state kept.
            if (current == null) add(R.id.fl_main_content, tabs.getValue(id)(), tag) else show(current)
        }.commitNow()
    }
}
