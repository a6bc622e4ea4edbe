/*
 * Robolectric tests for the settings screen, the local ring list and the current-sounds screen.
 * Each test builds an activity, clicks its views and checks toasts, started activities, player
 * state and what reached TestServer. FakeMediaStore is registered under the MediaStore authority,
 * so LocalRingActivity reads audio rows from an in-memory SQLite table that putSongsInMediaStore
 * fills before the activity is built. Later work is driven on the main looper, either for a fixed
 * span of virtual time through idleFor or until a condition holds through awaitMain. Assertions
 * depend on that order, so the looper must be advanced before reading results that are posted
 * later.
 */
package com.obsadex.ringelves.ui.mine

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.giveDefaultSounds
import com.obsadex.ringelves.laidOut
import com.obsadex.ringelves.row
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.ui.mine.activity.AboutActivity
import com.obsadex.ringelves.ui.mine.activity.FeedbackActivity
import com.obsadex.ringelves.ui.mine.activity.SetActivity
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.ui.wyl.ac.LocalRingActivity
import com.obsadex.ringelves.ui.wyl.ac.LocalSettingActivity
import com.obsadex.ringelves.ui.wyl.ac.TeenActivity
import com.obsadex.ringelves.ui.wyl.ac.fg.SettingFragment
import com.obsadex.ringelves.ui.wyl.ac.view.PermissionView
import com.obsadex.ringelves.util.TeenModeManager
import com.obsadex.ringelves.util.UserManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import snow.player.PlayMode
import snow.player.Player
import java.time.Duration

/** A device's MediaStore audio table, which Robolectric does not have. */
class FakeMediaStore : ContentProvider() {
    /**
     * The in-memory database is created on first use, so the table exists by the first insert or
     * query, and each provider instance starts with its own empty table.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            // The column names are the ones the MediaStore.Audio.Media constants resolve to, so
            // the ContentValues built in putSongsInMediaStore map straight onto them.
            execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, duration INTEGER, _data TEXT)")
        }
    }

    override fun onCreate() = true
    /**
     * The uri is ignored, and projection, selection, arguments and sort go straight to the audio
     * table, so any audio query the app makes is answered from these rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("audio", projection, selection, args, null, null, sort)
    /**
     * Returns the caller's uri with the new row id appended, for example the external audio uri
     * ending in /1, then /2, for the two songs inserted below.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("audio", null, values))
    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report zero affected rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Only reads the server property, so that the server exists before the activity sends its
     * first request.
     */
    @Before
    fun startServer() {
        TestServer.server
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by the given seconds and runs every task posted for that
     * span, such as the delayed dismissal of the cache dialog.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun eachSettingsRowDoesItsJob() {
        // setup() takes the activity through create, start and resume. The settings rows live in
        // the single SettingFragment, and its binding gives the test direct access to each row.
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        val b = set.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().mDataBinding
        assertEquals("设置", b.titleBar.tvTitle.text.toString())

        b.aboutLayout.performClick()
        // Each row click only records an intent. nextStartedActivity takes that intent and builds
        // the next screen from it, so About and then the privacy page are checked as they are
        // launched from the rows.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        assertEquals("版本 1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.findViewById<View>(R.id.tv_privacy_policy).performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        // The WebView is the first child of the content frame, and the url it last loaded must be
        // the server base url followed by "privacy".
        assertEquals("${baseUrl()}privacy", shadowOf(web.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)

        b.feedbackLayout.performClick()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        // Submitting with empty content only shows a toast and sends nothing.
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.et_content).setText("铃声很好听")
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        // With text entered, submitting sends the feedback and finishes the screen, so the test
        // waits for finishing before it asks the server what it received.
        awaitMain { feedback.isFinishing }
        assertTrue(TestServer.server.feedbacks().contains("铃声很好听"))

        // Each tap flips both the switch and the stored "ad_switch" config, so two taps bring both
        // back to off.
        b.adSwitchLayout.performClick()
        assertTrue(b.adSwitch.isChecked && UserManager.isConfigEnabled("ad_switch"))
        b.adSwitchLayout.performClick()
        assertFalse(b.adSwitch.isChecked || UserManager.isConfigEnabled("ad_switch"))

        // The progress dialog is still showing right after the tap and is gone, with the success
        // toast shown, once three virtual seconds have passed.
        b.clearCacheLayout.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleFor(3)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())

        val player = Player.get(app)
        // The first tap sets LOOP and leaves the switch unchecked, and the second sets
        // PLAYLIST_LOOP and checks it, so the checked switch means playlist loop.
        b.playModeLayout.performClick()
        assertEquals(PlayMode.LOOP, player.playMode.value)
        assertFalse(b.playModeSwitch.isChecked)
        b.playModeLayout.performClick()
        assertEquals(PlayMode.PLAYLIST_LOOP, player.playMode.value)
        assertTrue(b.playModeSwitch.isChecked)

        b.timerLayout.performClick()
        // Showing a DialogFragment commits a fragment transaction that runs on the looper, so the
        // looper is idled before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(set.supportFragmentManager.findFragmentByTag("SetTimerDialog") is DialogFragment)

        // adStatusText follows TeenModeManager. It reads "已关闭" before open() and "已开启" right after
        // it, with no click and no looper step in between.
        assertEquals("已关闭", b.adStatusText.text.toString())
        b.teenModeLayout.performClick()
        assertEquals(TeenActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        TeenModeManager.open()
        assertEquals("已开启", b.adStatusText.text.toString())
    }

    /**
     * Registers the fake provider and inserts two songs that share the artist "本机" and a duration
     * of 30000 ms.
     */
    private fun putSongsInMediaStore() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        listOf("晨风" to "/sdcard/Music/morning.mp3", "晚霞" to "/sdcard/Music/evening.mp3").forEach { (title, path) ->
            app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Audio.Media.TITLE, title)
                put(MediaStore.Audio.Media.ARTIST, "本机")
                // 30000 ms is shown on the row as "30s", as the singer text check below asserts.
                put(MediaStore.Audio.Media.DURATION, 30_000)
                put(MediaStore.Audio.Media.DATA, path)
            })
        }
    }

    @Test
    fun localRingsAreListedOnceWhenTheStoragePermissionIsGrantedAndPlay() {
        putSongsInMediaStore()
        // The permission is granted before the activity is built, so the list loads without the
        // explanation dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val local = Robolectric.buildActivity(LocalRingActivity::class.java).setup().get()
        // Waiting for the first items and then one more second lets any repeated load finish. The
        // list must still hold exactly two titles, in the reverse of insertion order.
        awaitMain { local.miniAdapter.itemCount > 0 }
        idleFor(1)
        assertEquals(listOf("晚霞", "晨风"), local.mViewModel.songs.map { it.song })
        // Row 1 is therefore 晨风, the song inserted first.
        val row = local.mDataBinding.recycleView.row(1)
        assertEquals("本机 | 30s", row.findViewById<TextView>(R.id.tv_singer).text.toString())
        row.performClick()
        assertEquals("晨风", Player.get(app).playingMusicItem.value!!.title)
    }

    @Test
    fun localRingsExplainThePermissionAndStayEmptyWhenItIsRefused() {
        putSongsInMediaStore()
        // No permission is granted here, so the screen shows the PermissionView fragment tagged
        // "READ_EXTERNAL_STORAGE" and requests the permission.
        val local = Robolectric.buildActivity(LocalRingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = local.supportFragmentManager.findFragmentByTag("READ_EXTERNAL_STORAGE") as PermissionView
        assertEquals("为你提供本地铃声管理服务", ask.dialog!!.findViewById<TextView>(R.id.tv_content).text.toString())

        val request = shadowOf(local).lastRequestedPermission
        // Answers the activity's last request with PERMISSION_DENIED for every requested
        // permission.
        local.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // After the failure toast, idling removes the explanation fragment, and the list stays
        // empty.
        awaitMain { ShadowToast.getTextOfLatestToast() == "授权失败" }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ask.isAdded)
        assertEquals(0, local.miniAdapter.itemCount)

        // A screen recreated while it asks, after rotation for instance, comes back.
        Robolectric.buildActivity(LocalRingActivity::class.java).setup().recreate()
    }

    @Test
    fun currentSoundsAreShownAndPlayStopOrChange() {
        giveDefaultSounds()
        val controller = Robolectric.buildActivity(LocalSettingActivity::class.java).setup()
        val current = controller.get()
        // Reads the private mediaPlayer field through reflection on every call, so it returns
        // whichever player the screen holds at that moment.
        fun player() = LocalSettingActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(current) as MediaPlayer
        // laidOut lays the list out, so view holders exist for the four positions read below.
        val rows = current.mDataBinding.recycleView.laidOut()
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        // The four rows have a fixed order. Only the first three are required to show a hint.
        assertEquals(listOf("来电铃声", "通知提示音", "闹钟铃声", "充电提示音"),
            (0 until 4).map { row(it).findViewById<TextView>(R.id.title_view).text.toString() })
        assertTrue((0 until 3).all { row(it).findViewById<TextView>(R.id.hint_view).text.isNotEmpty() })

        // Playing row 0 swaps its icon to stop. The list is laid out again so the holders are
        // rebound before the icon is read.
        row(0).findViewById<View>(R.id.play_view).performClick()
        rows.laidOut()
        assertEquals(R.drawable.icon_setting_stop, shadowOf(row(0).findViewById<android.widget.ImageView>(R.id.play_view).drawable).createdFromResId)
        val first = player()
        // Starting row 2 ends the first player, puts the start icon back on row 0 and shows stop
        // on row 2.
        row(2).findViewById<View>(R.id.play_view).performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        rows.laidOut()
        assertEquals(R.drawable.icon_setting_start, shadowOf(row(0).findViewById<android.widget.ImageView>(R.id.play_view).drawable).createdFromResId)
        assertEquals(R.drawable.icon_setting_stop, shadowOf(row(2).findViewById<android.widget.ImageView>(R.id.play_view).drawable).createdFromResId)

        // The change button on row 1 finishes the screen, and destroying it ends the player that
        // was then current.
        row(1).findViewById<View>(R.id.change_view).performClick()
        assertTrue(current.isFinishing)
        controller.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).state)
    }
}
