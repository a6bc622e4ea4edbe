package com.obsadex.ringelves.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.ui.wyl.ac.fg.ClassifyNewFragment

/** The launcher: a bottom tab bar, each tab hosting its fragment, created by the fragment's own factory. */
class MainActivity : AppCompatActivity() {

    private val tabs: Map<Int, () -> Fragment> = linkedMapOf(
        R.id.tab_index to { Fragment() },
        R.id.tab_classify to { ClassifyNewFragment.newInstance() },
        R.id.tab_crbt to { Fragment() },
        R.id.tab_mine to { Fragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<BottomNavigationView>(R.id.bottom_tabs).setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        if (savedInstanceState == null) showTab(R.id.tab_index)
    }

    private fun showTab(id: Int) {
        val tag = "tab_$id"
        val current = supportFragmentManager.findFragmentByTag(tag)
        supportFragmentManager.beginTransaction().apply {
            supportFragmentManager.fragments.filter { it != current }.forEach { hide(it) }
            if (current == null) add(R.id.fl_main_content, tabs.getValue(id)(), tag) else show(current)
        }.commitNow()
    }
}
