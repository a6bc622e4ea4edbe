/*
 * Checks under Robolectric that MainActivity's second bottom tab, a ClassifyNewFragment, fills its
 * category, method, theme and language grids from TestServer's data, and that recreating the
 * activity reloads the tab without repeating entries. It also checks that tapping an entry starts
 * TapListActivity with that entry's title and rings. classifyTab sets up the activity, switches
 * tabs and waits for the tab to load, and every test starts with it. open clicks a row and builds
 * the TapListActivity from the intent that Robolectric recorded, so it needs controller to be set
 * first. The texts helper reads one TextView from each row, so grid order is part of every
 * assertion.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.databinding.FgwTapBinding
import com.obsadex.ringelves.laidOut
import com.obsadex.ringelves.row
import com.obsadex.ringelves.repository.EventState
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.ui.wyl.ac.fg.ClassifyNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ClassifyTabTest {

    @Before
    fun startServer() {
        // The property is read once before each test and its value is discarded, so whatever setup
        // that access performs is done before any screen loads data.
        TestServer.server
    }

    private lateinit var controller: ActivityController<MainActivity>
    /**
     * main reads controller on every use, so after controller.recreate() it returns the new
     * MainActivity instance rather than the destroyed one.
     */
    private val main get() = controller.get()

    /** Starts the app, selects its second tab and waits until the tab's grids are filled. */
    private fun classifyTab(): FgwTapBinding {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_tabs)
        // The tab is chosen by its position in the menu (index 1), not by a fixed id, so this
        // depends on tab order. The fragment lookup comes after the selection, and single() fails
        // if zero or several ClassifyNewFragment instances are attached.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ClassifyNewFragment>().single()
        // Only the language grid is awaited as the sign that the tab has loaded. The other grids
        // are read right after without their own wait.
        awaitMain { tab.mDataBinding.languageRecycler.adapter!!.itemCount > 0 }
        return tab.mDataBinding
    }

    /**
     * Maps positions 0 until itemCount to the text of the given view in row(it). An empty adapter
     * gives an empty list, which would fail the list comparisons.
     */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    /** Taps the grid's entry and opens the list screen that the tap started. */
    private fun open(grid: RecyclerView, position: Int): TapListActivity {
        grid.row(position).performClick()
        // nextStartedActivity consumes the intent that the click recorded on main, and the list
        // screen is built from that intent so it receives the extras the tab put in it.
        return Robolectric.buildActivity(TapListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun tabShowsCategoriesWithIconsMethodsThemesAndLanguagesFromTheServer() {
        val tab = classifyTab()
        assertEquals(listOf("流行热歌", "来电铃声", "短信提示", "闹钟起床", "影视原声", "轻音乐", "儿童歌谣"), tab.rankRecycler.texts(R.id.name_view))
        // Icons are awaited separately because the names are already present once the tab has
        // loaded, while the first row's drawable may still be null.
        awaitMain { tab.rankRecycler.row(0).findViewById<ImageView>(R.id.imageView).drawable != null }
        assertEquals(listOf("早安", "短信", "闹钟"), tab.methodRecycler.texts(R.id.title_view))
        assertEquals(listOf("甜蜜恋爱", "伤感情歌", "励志正能量", "节日祝福"), tab.themeRecycler.texts(R.id.title_view))
        assertEquals(listOf("国语", "粤语", "英语"), tab.languageRecycler.texts(R.id.title_view))

        // A recreated screen loads the tab again and still lists each entry once.
        controller.recreate()
        // The fragment is looked up again on the recreated activity, because the binding held in
        // tab belongs to the destroyed instance.
        val again = main.supportFragmentManager.fragments.filterIsInstance<ClassifyNewFragment>().single()
        // Here the wait is on the view model reaching FINISH rather than on a grid. The exact
        // three-entry lists that follow would catch entries added twice by the reload.
        awaitMain { again.mViewModel.loadState.value == EventState.FINISH }
        assertEquals(listOf("早安", "短信", "闹钟"), again.mDataBinding.methodRecycler.texts(R.id.title_view))
        assertEquals(listOf("国语", "粤语", "英语"), again.mDataBinding.languageRecycler.texts(R.id.title_view))
    }

    @Test
    fun tappingAnEntryListsItsRingsUnderItsName() {
        val tab = classifyTab()
        // Opens one entry, then checks the back bar title and the id of the first loaded ring. The
        // rings are read from the view model only after contentAdapter has items.
        fun opens(grid: RecyclerView, position: Int, title: String, firstRing: String) {
            val list = open(grid, position)
            assertEquals(title, list.mDataBinding.includeBackBar.tvTitle.text.toString())
            awaitMain { list.contentAdapter.itemCount > 0 }
            assertEquals(firstRing, list.mViewModel.ringtones.first().ringtoneBean!!.id)
        }
        // The first rings, in the server's data, of category 1, theme 22, language 32 and the keywords of 早安.
        opens(tab.rankRecycler, 0, "流行热歌", "1001")
        opens(tab.themeRecycler, 1, "伤感情歌", "1004")
        opens(tab.languageRecycler, 1, "粤语", "1007")
        opens(tab.methodRecycler, 0, "早安", "1003")
    }

    @Test
    fun categoryWithoutRingsOpensAnEmptyList() {
        // Position 6 is the last of the seven categories listed in the first test.
        val list = open(classifyTab().rankRecycler, 6)
        assertEquals("儿童歌谣", list.mDataBinding.includeBackBar.tvTitle.text.toString())
        // The wait passes on LOADING or FRESH, without needing FINISH, and the screen is laid out
        // before its adapter data is read.
        awaitMain { list.mViewModel.loadState.value in listOf(EventState.LOADING, EventState.FRESH) }
        list.mDataBinding.recyclerView.laidOut()
        assertTrue(list.contentAdapter.data.isEmpty())
        assertFalse(list.isFinishing)
    }
}
