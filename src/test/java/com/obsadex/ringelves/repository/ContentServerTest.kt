/*
 * Drives view models and repositories against the local server without their screens. It covers
 * paging of ring lists, the classify tab's data, collecting, sign-in and error answers. Each test
 * starts a load and then uses awaitMain until a load state or a toast shows that the answer
 * arrived. pageSizes is the shared paging driver: it calls the first load once, then calls the
 * next-page load until a page adds no ring, and it records how many rings each page added.
 */
package com.obsadex.ringelves.repository

import android.app.Activity
import com.cssq.base.net.request
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.repository.bean.RingItemType
import com.obsadex.ringelves.repository.bean.RingToneItem
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.wyl.ac.vm.ContentPlayListViewModel
import com.obsadex.ringelves.ui.wyl.ac.vm.IndexFragmentViewModel
import com.obsadex.ringelves.ui.wyl.ac.vm.TapIndexViewModel
import com.obsadex.ringelves.ui.wyl.ac.vm.TapSearchViewModel
import com.obsadex.ringelves.util.UserManager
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContentServerTest {

    @Before
    fun startServer() {
        TestServer.server
    }

    /**
     * Keeps only common ring rows, leaving out rows of other types, and maps them to their ids. A
     * common row without a ringtoneBean throws.
     */
    private fun List<RingToneItem>.rings() =
        filter { it.type == RingItemType.TYPE_COMMON_ITEM }.map { it.ringtoneBean!!.id }

    /** Loads pages until one adds nothing; returns the size each page added. */
    private fun pageSizes(items: () -> List<RingToneItem>, state: () -> EventState?, first: () -> Unit, next: () -> Unit): List<Int> {
        val sizes = mutableListOf<Int>()
        var load = first
        // For example, a category of 46 rings at 20 a page records 20, 20, 6 and then 0, and the
        // loop stops on that 0.
        do {
            val before = items().rings().size
            load()
            // Waiting for the state to leave REQUESTING is what separates an answered page from a
            // pending one.
            awaitMain { state() != EventState.REQUESTING }
            sizes += items().rings().size - before
            load = next
        } while (sizes.last() > 0)
        // The list and set sizes are equal only if no two pages returned the same ring.
        assertEquals("no ring twice", items().rings().size, items().rings().toSet().size)
        return sizes
    }

    @Test
    fun ringListsComePageByPageUntilAnEmptyPage() {
        val hot = IndexFragmentViewModel()
        assertEquals(listOf(20, 20, 20, 0), pageSizes({ hot.ringList }, { hot.loadState.value }, hot::refresh, hot::loadNextPage))

        // Category id 1 with RingType.BASIC lists that category's rings page by page.
        val byCategory = TapSearchViewModel().apply { setArgs("流行热歌", "1", RingType.BASIC) }
        assertEquals(listOf(20, 20, 6, 0),
            pageSizes({ byCategory.ringtones }, { byCategory.loadState.value }, byCategory::refresh, byCategory::loadMore))

        // An empty id with RingType.METHOD searches by the keyword, so the test checks which ids
        // are present rather than the page sizes.
        val byKeyword = TapSearchViewModel().apply { setArgs("早安", "", RingType.METHOD) }
        pageSizes({ byKeyword.ringtones }, { byKeyword.loadState.value }, byKeyword::refresh, byKeyword::loadMore)
        assertTrue(byKeyword.ringtones.rings().containsAll(listOf("1003", "1054")))
        assertFalse(byKeyword.ringtones.rings().contains("1051"))

        val newest = ContentPlayListViewModel().apply { setCategoryId("2") }
        assertEquals(listOf(20, 20, 20, 0),
            pageSizes({ newest.getItems() }, { newest.loadState.value }, newest::refresh, newest::loadMore))
    }

    @Test
    fun classifyTabGetsCategoriesThemesAndLanguages() {
        val tabs = TapIndexViewModel()
        tabs.load(EventState.FRESH)
        awaitMain { tabs.loadState.value == EventState.FINISH }
        assertEquals(listOf("流行热歌", "来电铃声", "短信提示", "闹钟起床", "影视原声", "轻音乐", "儿童歌谣"), tabs.getCategoryIcons().map { it.name })
        assertEquals(listOf("21", "22", "23", "24"), tabs.getThemeIcons().map { it.id })
        assertEquals(listOf("国语", "粤语", "英语"), tabs.getLanguageIcons().map { it.name })
    }

    /**
     * Signs in through LoginActivity itself, so the screen's own path stores the session. The
     * activity finishing with RESULT_OK marks success.
     */
    private fun signIn(mobile: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDataBinding.etMobile.setText(mobile)
        login.mDataBinding.etCode.setText("1234")
        login.mDataBinding.tvLogin.performClick()
        awaitMain { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    private fun favourites() = runBlocking {
        // Reads the first page of favourites of type 1, up to 20 entries, for whoever is signed in
        // now.
        RingRepository().getFavoriteList(hashMapOf("type" to 1, "page" to 1, "pageSize" to 20)).data!!.list.map { it.mediaId }
    }

    @Test
    fun collectedRingIsInTheFavouritesUntilUncollected() {
        signIn("13800000003")
        val home = IndexFragmentViewModel()
        home.collect("1013")
        // The toast shows that the collect request was answered before favourites are read.
        awaitMain { ShadowToast.getTextOfLatestToast() == "操作成功" }
        assertEquals(listOf("1013"), favourites())

        // Sending isCollect 2 straight through request undoes the collection, which the empty list
        // afterwards confirms.
        runBlocking { request { apiService.collect(hashMapOf("id" to "1013", "type" to 1, "isCollect" to 2)) } }
        assertEquals(emptyList<String>(), favourites())
    }

    @Test
    fun signInWithPhoneNumberAndCodeTakesMemberInfoFromTheServer() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDataBinding.etCode.setText("1234")
        login.mDataBinding.tvLogin.performClick()
        // A login tap with no mobile number only shows a toast. The WeChat path, confirmed through
        // tv_yes, also ends in a toast and leaves the user signed out.
        awaitMain { ShadowToast.getTextOfLatestToast() == "请输入手机号" }
        login.mDataBinding.tvWechat.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_yes).performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLoggedIn())

        signIn("13800000004")
        assertTrue(UserManager.isLoggedIn())
        assertEquals(0, UserManager.getMemberInfo()!!.isVip)
    }

    @Test
    fun errorAnswersReachTheFailurePathWithTheirMessage() {
        // No one has signed in within this test, so collect answers with a toast instead of a
        // request.
        IndexFragmentViewModel().collect("1013")
        awaitMain { ShadowToast.getTextOfLatestToast() == "请先登录" }

        val unknownRank = ContentPlayListViewModel().apply { setCategoryId("9") }
        unknownRank.refresh()
        // A failed load returns loadState to FRESH and shows the server's error message as a
        // toast.
        awaitMain { unknownRank.loadState.value == EventState.FRESH }
        assertEquals("榜单不存在", ShadowToast.getTextOfLatestToast())
        assertTrue(unknownRank.getItems().isEmpty())
    }
}
