/*
 * Tests the fourth main tab, MineFragment, and the screens it leads to. It covers the header
 * before and after sign-in, counts drawn from the device database and the server, paged lists of
 * downloads, recent rings and favourites, ring sheets and local rings in the pager, the current
 * system sounds, the recommended ring and singer entry, and the nickname. Setup starts the server
 * and registers the default sounds. Every test then opens the tab through mineTab, and opens
 * screens by passing intents from next() to Robolectric.
 */
package com.obsadex.ringelves.ui.mine

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.databinding.FragmentMineBinding
import com.obsadex.ringelves.db.dao.RingDownloadDao
import com.obsadex.ringelves.db.dao.RingHistoryDao
import com.obsadex.ringelves.db.table.RingDownloadEntity
import com.obsadex.ringelves.db.table.RingHistoryEntity
import com.obsadex.ringelves.event.ToHomeFragmentEvent
import com.obsadex.ringelves.giveDefaultSounds
import com.obsadex.ringelves.row
import com.obsadex.ringelves.tapMenuEntry
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.signIn
import com.obsadex.ringelves.ui.classify.SingerWorksActivity
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.ui.mine.activity.PersonActivity
import com.obsadex.ringelves.ui.mine.activity.SetActivity
import com.obsadex.ringelves.ui.mine.activity.VipActivity
import com.obsadex.ringelves.ui.mine.fragment.LocalRingFragment
import com.obsadex.ringelves.ui.mine.fragment.MineFragment
import com.obsadex.ringelves.ui.mine.fragment.MyRingBillFragment
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.wyl.ac.RingActivity
import com.obsadex.ringelves.util.UserManager
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import snow.player.Player

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * main is read through the controller each time, so tests that pause and resume the controller
     * keep acting on the activity it holds.
     */
    private val main get() = controller.get()

    /** The system's default sounds, which the tab shows and plays. */
    @Before
    fun startServerAndSounds() {
        TestServer.server
        giveDefaultSounds()
    }

    /** Starts the app and selects its fourth tab. */
    private fun mineTab(): MineFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_tabs)
        // Index 3 is the fourth tab, and idle lets the fragment transaction commit before the
        // lookup.
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Each call takes the next intent the main activity started, so intents are used in the order
     * they were started.
     */
    private fun next() = shadowOf(main).nextStartedActivity

    /**
     * Taps the view and returns the started activity's class name. A tap that starts nothing fails
     * on a null intent.
     */
    private fun opens(view: View) = view.performClick().let { next().component!!.className }

    @Test
    fun signingInChangesTheHeaderAndWhereTheEntriesLead() {
        val b = mineTab().mDataBinding
        assertEquals("登录开启云端收藏铃声", b.tvTips.text.toString())
        // While signed out, every header entry leads to LoginActivity.
        listOf(b.ivAvatar, b.llNickName, b.tvTips, b.clVip).forEach { assertEquals(LoginActivity::class.java.name, opens(it)) }

        signIn("13600000001")
        // Pausing and resuming is what lets the header show the session created by signIn.
        controller.pause().resume()
        assertEquals("已开启云端收藏铃声", b.tvTips.text.toString())
        assertEquals(UserManager.nickName(), b.ivNickName.text.toString())
        assertEquals(VipActivity::class.java.name, opens(b.clVip))
        assertEquals(PersonActivity::class.java.name, opens(b.ivAvatar))
    }

    @Test
    fun countsComeFromTheDeviceAndTheServerAndOpenTheirLists() {
        signIn("13600000002")
        runBlocking {
            // One history row, one server-side collect of 1002, and the 21 downloads below give
            // the counts 1, 1 and 21.
            RingHistoryDao.insert(RingHistoryEntity("1001", "晨曦", "林晓风", "", "http://x/1001.wav", "", 30, 1))
            apiService.collect(hashMapOf("id" to "1002", "type" to 1, "isCollect" to 1))
        }
        (1..21).forEach { RingDownloadDao.insert(RingDownloadEntity("d$it", "下载$it", "歌手", "", "http://x/d$it.wav", "", 30, 1)) }
        val b = mineTab().mDataBinding
        awaitMain { b.tvFavoriteNum.text == "1" }
        assertEquals("1", b.tvRecentNum.text.toString())
        assertEquals("21", b.tvDownloadNum.text.toString())

        b.llDownload.performClick()
        val downloads = Robolectric.buildActivity(RingActivity::class.java, next()).setup().get()
        awaitMain { downloads.miniAdapter.itemCount == 20 }
        // onLoadMore is called directly and adds the single remaining download.
        downloads.onLoadMore(downloads.mDataBinding.smartRefresh)
        awaitMain { downloads.miniAdapter.itemCount == 21 }

        b.llRecent.performClick()
        val recent = Robolectric.buildActivity(RingActivity::class.java, next()).setup().get()
        awaitMain { recent.miniAdapter.itemCount == 1 }
        // Tapping a recent row plays that ring through the app-wide Player.
        recent.mDataBinding.recycleView.row(0).performClick()
        assertEquals("1001", Player.get(app).playingMusicItem.value!!.musicId)

        b.llFavorite.performClick()
        val favourites = Robolectric.buildActivity(RingActivity::class.java, next()).setup().get()
        assertEquals("收藏", favourites.mDataBinding.titleBar.tvTitle.text.toString())
        awaitMain { favourites.miniAdapter.itemCount == 1 }
        favourites.mDataBinding.recycleView.row(0).findViewById<View>(R.id.iv_more).performClick()
        // On a ring that is already collected, the collect entry removes it. That empties the list
        // and brings the server's count to 0.
        tapMenuEntry("收藏")
        awaitMain { favourites.mDataBinding.emptyList.root.visibility == View.VISIBLE }
        assertEquals("0", runBlocking { apiService.getCenterInfo(hashMapOf()).data!!.ringCollectCounts })

        // A session that the server no longer knows fails the first page; the next load asks for it again.
        UserManager.login(LoginInfoModel(token = "expired"))
        favourites.onRefresh(favourites.mDataBinding.smartRefresh)
        awaitMain { ShadowToast.getTextOfLatestToast() == "请先登录" }
        signIn("13600000002")
        runBlocking { apiService.collect(hashMapOf("id" to "1002", "type" to 1, "isCollect" to 1)) }
        // After signing in again, onLoadMore fetches the page that failed, and the list view
        // replaces the empty view.
        favourites.onLoadMore(favourites.mDataBinding.smartRefresh)
        awaitMain { favourites.miniAdapter.itemCount == 1 }
        assertEquals(View.VISIBLE, favourites.mDataBinding.llList.visibility)
        assertEquals(View.GONE, favourites.mDataBinding.emptyList.root.visibility)
    }

    @Test
    fun pagerShowsMyRingSheetsWithCreateAndTheLocalRings() {
        signIn("13600000003")
        val mine = mineTab()
        val sheets = mine.childFragmentManager.fragments.filterIsInstance<MyRingBillFragment>().single()
        awaitMain { sheets.adapter.itemCount > 0 }
        // The last adapter item is the create entry, which follows the user's sheets.
        val create = sheets.adapter.itemCount - 1
        (sheets.view as androidx.recyclerview.widget.RecyclerView).row(create).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // Confirming with an empty name only shows a toast.
        assertEquals("请输入铃单名称", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.edt_input).setText("睡前")
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        awaitMain { sheets.adapter.data.any { it.name == "睡前" } }

        mine.mDataBinding.btAdd.performClick()
        awaitMain { sheets.adapter.data.any { it.name == "睡前" } }

        // FakeMediaStore is registered for the MediaStore authority, so the row inserted next is
        // what the local list can read.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, android.provider.MediaStore.AUTHORITY)
        app.contentResolver.insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
            put("title", "晨风"); put("artist", "本机"); put("duration", 30_000); put("_data", "/sdcard/Music/morning.mp3")
        })
        // The storage permission is granted before tvLocalRing is tapped and the local list is
        // created.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mine.mDataBinding.tvLocalRing.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val local = mine.childFragmentManager.fragments.filterIsInstance<LocalRingFragment>().single()
        awaitMain { local.miniAdapter.itemCount == 1 }
    }

    /**
     * Records the index of every ToHomeFragmentEvent posted while it is registered on the default
     * EventBus, in posting order.
     */
    class ChangeRequests {
        val seen = mutableListOf<Int>()

        @Subscribe
        fun on(event: ToHomeFragmentEvent) {
            seen.add(event.index)
        }
    }

    @Test
    fun currentSoundsShowPlayOneAtATimeAndAskToChange() {
        val b: FragmentMineBinding = mineTab().mDataBinding
        listOf(b.tvCallCurrent, b.tvRingCurrent, b.tvLockCurrent, b.tvChargeCurrent).forEach { assertTrue(it.text.isNotEmpty()) }

        // Selecting one sound's button clears the other sound's selection, and tapping the
        // selected button again clears its own.
        b.ivCallStatus.performClick()
        assertTrue(b.ivCallStatus.isSelected)
        b.ivLockStatus.performClick()
        assertTrue(b.ivLockStatus.isSelected)
        assertFalse(b.ivCallStatus.isSelected)
        b.ivLockStatus.performClick()
        assertFalse(b.ivLockStatus.isSelected)

        val requests = ChangeRequests().also { EventBus.getDefault().register(it) }
        listOf(b.tvCallChange, b.tvRingChange, b.tvLockChange, b.tvChargeChange).forEach { it.performClick() }
        EventBus.getDefault().unregister(requests)
        // The call and lock changes ask for index 0, and the ring and charge changes ask for 11.
        // Afterwards the bottom tabs are back on tab_index.
        assertEquals(listOf(0, 11, 0, 11), requests.seen)
        assertEquals(R.id.tab_index, main.findViewById<BottomNavigationView>(R.id.bottom_tabs).selectedItemId)
    }

    @Test
    fun recommendedRingPlaysAndTheSingerEntryListsTheSingersRings() {
        val mine = mineTab()
        val b = mine.mDataBinding
        // Reads the first recommended ring from the server so it can be compared with what the tab
        // plays.
        val recommended = runBlocking { apiService.doRingGetRingRecommend(hashMapOf("page" to 1, "pageSize" to 1)).data!!.data!![0] }
        // Both the singer and the ring detail must have arrived before the entries are tapped.
        awaitMain { mine.mViewModel.singer().value != null && mine.mViewModel.ringDetail().value != null }
        b.layoutItem1.performClick()
        val player = next()
        assertEquals(PlayMusicActivity::class.java.name, player.component!!.className)
        assertEquals(recommended.id, Player.get(app).playingMusicItem.value!!.musicId)

        b.layoutItem2.performClick()
        val intent = next()
        assertEquals(SingerWorksActivity::class.java.name, intent.component!!.className)
        val works = Robolectric.buildActivity(SingerWorksActivity::class.java, intent).setup().get()
        // The singer screen takes its title from the intent's title extra, and every listed ring
        // must be by that singer.
        assertEquals(intent.getStringExtra("title"), works.mDataBinding.titleBar.tvTitle.text.toString())
        awaitMain { works.miniAdapter.itemCount > 0 }
        assertTrue(works.mViewModel.rings.all { it.singer == intent.getStringExtra("title") })
    }

    @Test
    fun settingsOpenAndThePersonScreenKeepsTheNickname() {
        signIn("13600000004")
        val b = mineTab().mDataBinding
        assertEquals(SetActivity::class.java.name, opens(b.btSetting))

        b.llNickName.performClick()
        val person = Robolectric.buildActivity(PersonActivity::class.java, next()).setup().get()
        person.findViewById<View>(R.id.ll_nickname).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_content).setText("小铃铛")
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // The new nickname shows at once on the person screen, and on the mine tab after a pause
        // and resume.
        assertEquals("小铃铛", person.findViewById<TextView>(R.id.tv_nickname).text.toString())
        controller.pause().resume()
        assertEquals("小铃铛", b.ivNickName.text.toString())
    }
}
