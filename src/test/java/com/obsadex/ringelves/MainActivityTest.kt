/*
 * Checks under Robolectric that the launcher intent resolves to MainActivity, and that the
 * activity, once set up, shows its four bottom tabs in order.
 */
package com.obsadex.ringelves

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherStartsWithItsFourTabs() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)

        // setup() runs create, start, postCreate, resume and visible, so the menu is inflated
        // before it is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_tabs).menu
        // Titles are compared as strings in menu order, so renaming or reordering a tab fails the
        // test.
        assertEquals(listOf("首页", "分类", "彩铃", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }
}
