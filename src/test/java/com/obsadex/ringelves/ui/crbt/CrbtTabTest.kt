/*
 * Tests the third main tab. Its tabs come from the server's ring categories, and each tab has a
 * PlayListFragment page that lists, refreshes and pages that category's rings. crbtTab opens the
 * tab and waits for the first page. page selects a tab and waits for its first load, and pull
 * sends real touch events so the refresh layout sees the gestures a user makes. playable registers
 * each listed url with ShadowMediaPlayer so that taps can start playback. Further tests cover the
 * per-row more sheet and the tool entries that open other screens.
 */
package com.obsadex.ringelves.ui.crbt

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cssq.tools.activity.CurrencyLibActivity
import com.cssq.tools.activity.UnitConvertActivity
import com.cssq.tools.activity.ZipCodeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.db.dao.RingDownloadDao
import com.obsadex.ringelves.laidOut
import com.obsadex.ringelves.row
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.signIn
import com.obsadex.ringelves.ui.home.PlayListFragment
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.dialog.BottomSetRingDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import snow.player.lifecycle.PlayerViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CrbtTabTest {

    @Before
    fun startServer() {
        TestServer.server
    }

    /**
     * crbtTab sets this field, so tests can read the activities the main screen started.
     */
    private lateinit var main: MainActivity

    /**
     * Starts the app, selects its third tab and waits until the server's categories are its tabs and the first
     * category's page is showing, as a user sees it before tapping another tab. A tab selected before the pager's
     * first layout asks for a scroll that never settles, and then no page is ever resumed.
     */
    private fun crbtTab(): FreeringCrbtFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_tabs)
        // Index 2 is the third menu item, and selecting it adds the FreeringCrbtFragment that
        // single() expects.
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        val tab = main.supportFragmentManager.fragments.filterIsInstance<FreeringCrbtFragment>().single()
        awaitMain { tab.mDataBinding.tabLayout.tabCount > 0 }
        tab.resumedPage(0)
        return tab
    }

    /** Lets the refresh layout's animation run, then waits until the list holds what done() asks. */
    private fun PlayListFragment.await(done: (List<*>) -> Boolean) {
        // idleFor moves the paused clock forward, which idle alone never does, so delayed
        // animation steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain { done(freeRingtoneAdapter!!.data) }
    }

    /** Lets the looper's clock run until the page of the tab at position, the one showing its category, is resumed. */
    private fun FreeringCrbtFragment.resumedPage(position: Int): PlayListFragment {
        // The tab's category id comes from the view model's list at the same position, and a null
        // id is turned into an empty string.
        val category = mViewModel.getColorRingList().value!![position].data.id.orEmpty()
        fun page() = childFragmentManager.fragments.filterIsInstance<PlayListFragment>()
            .singleOrNull { it.isResumed && it.requireArguments().getString("id") == category }
        awaitMain {
            // Each pass advances the clock by 100 ms so the pager's scroll can settle, and
            // awaitMain bounds the total wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page() != null
        }
        return page()!!
    }

    /** Selects the tab at position and waits until its page has listed its first rings or shown its empty view. */
    private fun FreeringCrbtFragment.page(position: Int): PlayListFragment {
        mDataBinding.tabLayout.getTabAt(position)!!.select()
        val page = resumedPage(position)
        // The first load counts as done once rows arrive or the adapter shows its empty view,
        // which covers categories with no rings.
        page.await { it.isNotEmpty() || page.freeRingtoneAdapter!!.hasEmptyView() }
        return page
    }

    /** Drags a finger over the page's refresh layout from one height to another, as a pull does. */
    private fun PlayListFragment.pull(from: Float, to: Float) {
        // Settling first lets earlier animations end, so the gesture starts from rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, after: Long) =
            mDataBinding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + after, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, from, 0)
        // The moves are 20 ms apart and evenly spaced. From 250 to 20, step 1 gives 250 + (-230) *
        // 1 / 10 = 227 and step 10 gives 20. The up event follows 20 ms after the last move.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, step * 20L)
        touch(MotionEvent.ACTION_UP, to, 220)
    }

    private fun PlayListFragment.row(position: Int) =
        mDataBinding.recyclerView.row(position)

    private fun PlayListFragment.playable() = freeRingtoneAdapter!!.data.forEach {
        // Gives each ring's url a 20-second entry, so the shadow player knows the source when a
        // tap plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.url), ShadowMediaPlayer.MediaInfo(20_000, 0))
    }

    @Test
    fun tabsAreTheServersCategoriesAndEachPageListsRefreshesAndPagesItsRings() {
        val tab = crbtTab()
        val tabs = tab.mDataBinding.tabLayout
        assertEquals(listOf("流行热歌", "来电铃声", "短信提示", "闹钟起床", "影视原声", "轻音乐", "儿童歌谣"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val page = tab.page(0)
        // Category 1 holds rings 1001 to 1046, twenty a page.
        assertEquals((1001..1020).map { "$it" }, page.freeRingtoneAdapter!!.data.map { it.id })
        // Scrolled to its end and pulled on, the list adds the next page; pulled down at its top, it starts again.
        val rv = page.mDataBinding.recyclerView
        rv.scrollToPosition(19)
        shadowOf(Looper.getMainLooper()).idle()
        // Dragging from y 250 up to 20 while the last row is showing pulls past the end of the
        // list.
        page.pull(250f, 20f)
        page.await { it.size == 40 }
        assertEquals((1001..1040).map { "$it" }, page.freeRingtoneAdapter!!.data.map { it.id })
        rv.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Dragging from 0 down to 600 at the top is the refresh gesture, and the list drops back
        // to its first 20 rings.
        page.pull(0f, 600f)
        page.await { it.size == 20 }

        // The test expects tab 6's category to have no rings.
        val empty = tab.page(6)
        assertTrue(empty.freeRingtoneAdapter!!.data.isEmpty())
        val emptyView = empty.freeRingtoneAdapter!!.emptyLayout!!
        // With no data, the empty layout is the list's only child, so it sits at index 0.
        assertEquals(emptyView, empty.mDataBinding.recyclerView.laidOut().getChildAt(0))
        assertEquals("暂无数据", ((emptyView.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun tappingARingPlaysThePagesListFromThatRingAndOpensThePlayer() {
        val page = crbtTab().page(1)
        page.playable()
        val rings = page.freeRingtoneAdapter!!.data.map { it.id }
        // Row 2 is tapped so that the check can tell the tapped ring apart from the list's first
        // ring.
        page.row(2).performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayMusicActivity::class.java.name, started.component!!.className)
        assertEquals(rings[2], started.getStringExtra("ID"))
        val player = ViewModelProvider(page)[PlayerViewModel::class.java]
        // The whole page becomes the playlist in its order, playback starts on the tapped ring,
        // and the list still has every row.
        assertEquals(rings, player.getPlaylist().value!!.items.map { it.musicId })
        assertEquals(rings[2], player.getPlayingMusicItem().value!!.musicId)
        assertEquals(rings.size, page.mDataBinding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun moreSheetEntriesActOnTheirRingAndCloseTheSheet() {
        val page = crbtTab().page(0)
        page.playable()
        val ring = page.freeRingtoneAdapter!!.data[1]
        // Each call taps the row's iv_more and returns the newest dialog, so every entry is tried
        // on a freshly opened sheet.
        fun sheet(): Dialog {
            page.row(1).findViewById<View>(R.id.iv_more).performClick()
            return ShadowDialog.getLatestDialog()
        }
        // Finds the entry by its tv_name text, where single fails if none or several match, and
        // then requires that the tap closed the sheet.
        fun tap(name: String) = sheet().let { sheet ->
            val entries = sheet.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
            (0 until entries.adapter!!.itemCount).map { entries.row(it) }
                .single { it.findViewById<TextView>(R.id.tv_name).text == name }.performClick()
            assertFalse(sheet.isShowing)
        }

        tap("播放")
        assertEquals(ring.id, shadowOf(main).nextStartedActivity.getStringExtra("ID"))
        assertEquals(ring.id, ViewModelProvider(page)[PlayerViewModel::class.java].getPlayingMusicItem().value!!.musicId)

        tap("设铃声")
        // The ring-setting entry adds BottomSetRingDialog as a fragment, and it appears only after
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is BottomSetRingDialog })

        tap("设彩铃")
        val order = ShadowDialog.getLatestDialog()
        // The order page is the base URL plus the friend path, with the ring id passed as wno.
        assertEquals("${baseUrl()}friend/YOUR_IRING_PARTNER_ID?wno=${ring.id}",
            shadowOf(order.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        order.findViewById<View>(R.id.but_close).performClick()

        tap("下载")
        awaitMain { ShadowToast.getTextOfLatestToast() == "下载成功" }
        // The download is confirmed in the device database through RingDownloadDao, not only by
        // the toast.
        assertTrue(RingDownloadDao.getDownloads(0).any { it.musicId == ring.id })

        // Collecting needs a session, so sign-in comes just before that entry.
        signIn("13800000012")
        tap("收藏")
        awaitMain { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        val favourites = runBlocking { RingRepository().getFavoriteList(hashMapOf("type" to 1, "page" to 1, "pageSize" to 20)) }
        assertEquals(listOf(ring.id), favourites.data!!.list.map { it.mediaId })

        tap("分享")
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        val sheet = sheet()
        // cancel closes the sheet without acting on any entry.
        sheet.findViewById<View>(R.id.cancel).performClick()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun toolEntriesOpenTheirScreens() {
        val tab = crbtTab()
        // Each tool entry's view id is paired with the activity it must start.
        for ((entry, screen) in listOf(R.id.fl_crbt_rlzh to ZipCodeActivity::class.java,
            R.id.fl_crbt_jfzh to UnitConvertActivity::class.java, R.id.fl_crbt_szsc to CurrencyLibActivity::class.java)) {
            tab.requireView().findViewById<View>(entry).performClick()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // The started intent is passed to a new controller, so the screen is actually created
            // and laid out.
            val shown = Robolectric.buildActivity(screen, started).setup().get()
            val content = shown.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            // The test expects a TextView that shows the activity's simple class name as the first
            // child of the content root's first view.
            assertEquals(screen.simpleName, (content.getChildAt(0) as TextView).text.toString())
        }
    }
}
