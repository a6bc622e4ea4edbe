/*
 * Tests the home tab and the screens it opens. These are the category tags and rank banners, the
 * hot-ring list with its extra rows and scroll paging, a row's more menu and colour-ring button,
 * the rank screen, the ring-sheet screen, search, and the dialogs chained on first start. homeTab
 * starts MainActivity and waits for the first rows. rank reads rank data from the repository so
 * the screens can be compared with the server. playingId reads the app-wide Player, so playback
 * started from any screen can be checked here. settle advances the looper's clock so that delayed
 * work finishes before counts are checked.
 */
package com.obsadex.ringelves.ui.home

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.laidOut
import com.obsadex.ringelves.row
import com.obsadex.ringelves.tapMenuEntry
import com.obsadex.ringelves.repository.ContentRepository
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.signIn
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.search.SearchActivity
import com.obsadex.ringelves.ui.wyl.ac.RankActivity
import com.obsadex.ringelves.ui.wyl.ac.RingTapActivity
import com.obsadex.ringelves.ui.wyl.ac.fg.IndexFragment
import com.obsadex.ringelves.ui.wyl.ac.fg.ListFragment
import com.obsadex.ringelves.ui.wyl.ac.view.BottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import snow.player.Player
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Before
    fun startServer() {
        TestServer.server
    }

    /**
     * homeTab sets this field, so tests can read the intents the main activity started.
     */
    private lateinit var main: MainActivity

    /** Starts the app on its first tab and waits for the hot rings. */
    private fun homeTab(): IndexFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        awaitMain { home.contentAdapter.itemCount > 0 }
        return home
    }

    private fun rank(type: Int) = runBlocking {
        // Reads the first 20 ids of a rank type straight from the repository.
        ContentRepository().getRank(hashMapOf("page" to 1, "pageSize" to 20, "rankType" to type)).data!!.data!!.map { it.id }
    }

    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    private fun playingId() = Player.get(RuntimeEnvironment.getApplication()).playingMusicItem.value?.musicId

    /**
     * Three seconds of looper time lets refresh animations and other delayed steps finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun homeShowsTagsRanksAndHotRingsWithAdRowsAndPagesOnScrolling() {
        val home = homeTab()
        val b = home.mDataBinding
        assertEquals(listOf("流行热歌", "来电铃声", "短信提示", "闹钟起床", "影视原声", "轻音乐"),
            (0 until 6).map { b.comRecycler.row(it).findViewById<TextView>(R.id.tag_name).text.toString() })
        listOf(b.hotRankImage, b.newRankImage, b.soaRankImage).forEach { assertTrue(it.drawable != null) }

        val rows = home.contentAdapter.data
        assertEquals(rank(1).take(3), rows.take(3).map { it.ringtoneBean!!.id })
        // Type 2 follows three rings. Twenty rings with one type-2 row after every three make 20 +
        // 6 = 26 rows, and a second page doubles that to 52.
        assertEquals(listOf(1, 1, 1, 2), rows.take(4).map { it.itemType })
        assertEquals(26, rows.size)
        // Scrolling much further than the content reaches the end of the list, which loads the
        // next page.
        b.playlistRecycler.laidOut().scrollBy(0, 100_000)
        awaitMain { home.contentAdapter.itemCount == 52 }
        // The first row is still the rank's first ring, so the new page was appended and did not
        // replace the list.
        assertEquals(rank(1)[0], home.contentAdapter.data[0].ringtoneBean!!.id)
    }

    @Test
    fun tappingARingPlaysItAndOpensThePlayer() {
        val home = homeTab()
        // Position 1 is both the tapped row and the bean that is read, so the intent's ID must be
        // that ring's id.
        home.mDataBinding.playlistRecycler.row(1).performClick()
        val ring = home.contentAdapter.data[1].ringtoneBean!!
        val player = shadowOf(main).nextStartedActivity
        assertEquals(PlayMusicActivity::class.java.name, player.component!!.className)
        assertEquals(ring.id, player.getStringExtra("ID"))
        assertEquals(ring.id, playingId())
    }

    @Test
    fun aRowsMoreMenuAndColourRingButtonWorkOnThatRing() {
        // Signing in before the screen starts means the home tab is built with a session, which
        // collecting needs.
        signIn("13700000001")
        val home = homeTab()
        val row = home.mDataBinding.playlistRecycler.row(2)
        val ring = home.contentAdapter.data[2].ringtoneBean!!
        row.findViewById<View>(R.id.iv_more).performClick()
        tapMenuEntry("收藏")
        awaitMain { ShadowToast.getTextOfLatestToast() == "操作成功" }
        val favourites = runBlocking { RingRepository().getFavoriteList(hashMapOf("type" to 1, "page" to 1, "pageSize" to 20)) }
        assertEquals(listOf(ring.id), favourites.data!!.list.map { it.mediaId })

        row.findViewById<View>(R.id.iv_crbt).performClick()
        // iv_crbt opens a dialog whose web view loads the order page for that row's ring.
        val page = shadowOf(latest().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals("${baseUrl()}friend/YOUR_IRING_PARTNER_ID?wno=${ring.id}", page)
    }

    @Test
    fun eachRankBannerOpensItsRankWhichPlaysCollectsAndPages() {
        signIn("13700000002")
        val b = homeTab().mDataBinding
        val opened = listOf(b.hotRankImage, b.newRankImage, b.soaRankImage).map {
            it.performClick()
            shadowOf(main).nextStartedActivity
        }
        // Each banner starts the rank screen with its own id extra, 1, 2 and 3 in banner order.
        assertEquals(listOf("1", "2", "3"), opened.map { it.getStringExtra("id") })

        // opened[1] is the second banner's intent, which matches rank type 2 in rank(2).
        val rank = Robolectric.buildActivity(RankActivity::class.java, opened[1]).setup().get()
        awaitMain { rank.contentAdapter.itemCount > 0 }
        settle()
        // The test first waits for any rows, then lets animations settle, then waits for the full
        // first page of 26 rows.
        awaitMain { rank.contentAdapter.itemCount == 26 }
        assertEquals(rank(2).take(3), rank.contentAdapter.data.take(3).map { it.ringtoneBean!!.id })

        // playCard starts the rank from its first ring and opens the player.
        rank.mDataBinding.playCard.performClick()
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(rank).nextStartedActivity.component!!.className)
        assertEquals(rank(2)[0], playingId())

        rank.mDataBinding.recyclerView.row(0).findViewById<View>(R.id.iv_more).performClick()
        tapMenuEntry("收藏")
        awaitMain { ShadowToast.getTextOfLatestToast() == "操作成功" }
        settle()
        // The count staying at 26 after collecting shows the list was neither reloaded nor
        // trimmed. onLoadMore is then called directly to add the second page.
        awaitMain { rank.contentAdapter.itemCount == 26 }
        rank.onLoadMore(rank.mDataBinding.smartRefresh)
        awaitMain { rank.contentAdapter.itemCount == 52 }
    }

    @Test
    fun ringSheetsListTheServersTagsAndEachTagsPagedRings() {
        homeTab().mDataBinding.ringLayout.performClick()
        // The controller is kept for the recreate at the end of the test.
        val sheetsController = Robolectric.buildActivity(RingTapActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val sheets = sheetsController.get()
        val tags = sheets.mDataBinding.rcAllTag
        awaitMain { tags.adapter!!.itemCount == 7 }
        assertEquals("来电铃声", tags.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        // Taps a tag's name, runs the pending fragment work, and returns the ListFragment now in
        // ff_list.
        fun pick(tag: Int): ListFragment {
            tags.row(tag).findViewById<View>(R.id.tv_name).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return sheets.supportFragmentManager.findFragmentById(R.id.ff_list) as ListFragment
        }
        val calls = pick(1)
        awaitMain { calls.contentAdapter.itemCount > 0 }
        // Category 1 holds rings 1001 to 1046, so the second tag's list is expected to start at
        // 1047.
        assertEquals("1047", calls.contentAdapter.data[0].ringtoneBean!!.id)

        val list = pick(0)
        awaitMain { list.contentAdapter.itemCount > 0 }
        val firstPage = list.contentAdapter.itemCount
        assertEquals("1001", list.contentAdapter.data[0].ringtoneBean!!.id)
        // autoLoadMore adds a page, and autoRefresh afterwards must bring the list back to exactly
        // the first page's size.
        list.mDataBinding.smartRefresh.autoLoadMore()
        settle()
        awaitMain { list.contentAdapter.itemCount > firstPage }
        settle()
        list.mDataBinding.smartRefresh.autoRefresh()
        settle()
        awaitMain { list.contentAdapter.itemCount == firstPage }

        // A recreated screen, after rotation for instance, gets its list back.
        val again = sheetsController.recreate().get()
        settle()
        val restored = again.supportFragmentManager.findFragmentById(R.id.ff_list) as ListFragment
        awaitMain { restored.contentAdapter.itemCount > 0 }
        assertEquals("1001", restored.contentAdapter.data[0].ringtoneBean!!.id)
    }

    @Test
    fun searchListsTheRingsOfAKeywordAndPlaysTheTappedOne() {
        homeTab().mDataBinding.searchLayout.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        search.findViewById<View>(R.id.tv_search).performClick()
        // Searching with an empty box only shows a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        search.findViewById<EditText>(R.id.et_search).setText("林晓风")
        search.findViewById<View>(R.id.tv_search).performClick()
        awaitMain { search.adapter.itemCount > 0 }
        // Every result must have the keyword as its singer or somewhere in its name.
        assertTrue(search.adapter.data.all { it.singer == "林晓风" || it.musicName.contains("林晓风") })
        search.mDataBinding.recyclerView.row(0).performClick()
        assertEquals(search.adapter.data[0].id, shadowOf(search).nextStartedActivity.getStringExtra("ID"))
        assertEquals(search.adapter.data[0].id, playingId())
    }

    @Test
    fun firstStartChainsTheMemberSheetTheAgreementAndTheTeenPromptAndRemembersTheAgreement() {
        var home = homeTab()
        (home.childFragmentManager.findFragmentByTag("VipDialog") as BottomSheet).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val agreement = latest()
        agreement.findViewById<CheckBox>(R.id.ckp_tread).isChecked = true
        agreement.findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(latest().findViewById<View>(R.id.tv_dialog_positive) != null)

        // This counts the agreement dialogs shown so far. If the second start adds none, the
        // agreement was remembered.
        val agreementsShown = ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tv_agree) != null }
        home = homeTab()
        (home.childFragmentManager.findFragmentByTag("VipDialog") as BottomSheet).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(agreementsShown, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tv_agree) != null })
        assertTrue(latest().findViewById<View>(R.id.tv_dialog_positive) != null)
    }
}
