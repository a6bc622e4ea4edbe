/*
 * Robolectric tests for the player screens PlayMusicActivity and PlayMusicCopyActivity, run
 * against a playlist that playHotRings puts on the player before each test. The rings come from
 * TestServer's hot rank through ContentRepository. Each one gets a 20 second media length in
 * ShadowMediaPlayer, and a PlayerViewModel bound to the application sets them as a playlist that
 * starts playing at position 0. Tests then open a screen, run the main looper and check titles,
 * icons, toasts, dialogs, playback state, system ringtone settings, server ring sheets and play
 * history.
 */
package com.obsadex.ringelves.ui.play

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.media.RingtoneManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.net.request
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.laidOut
import com.obsadex.ringelves.row
import com.obsadex.ringelves.signIn
import com.obsadex.ringelves.db.dao.RingHistoryDao
import com.obsadex.ringelves.repository.ContentRepository
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.ui.play.activity.PlayMusicActivity
import com.obsadex.ringelves.ui.play.dialog.RingBillDialog
import com.obsadex.ringelves.ui.wyl.ac.PlayMusicCopyActivity
import com.obsadex.ringelves.util.ViewModelBinder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.util.DataSource
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    /**
     * The rings are held in rank order, so each index matches a playlist position.
     */
    private lateinit var rings: List<MusicItem>

    /** The first three rings of the hot rank, put on the player as a list screen does. */
    @Before
    fun playHotRings() {
        TestServer.server
        // Requests the first page of rank type 1 with a page size of 3.
        val hot = runBlocking { ContentRepository().getRank(hashMapOf("page" to 1, "pageSize" to 3, "rankType" to 1)) }
        rings = hot.data!!.data!!.map {
            // Each server item becomes a MusicItem whose uri is its audio url. setId supplies the
            // musicId compared in the last two tests.
            MusicItem.Builder().setId(it.id!!).setTitle(it.title!!).setArtist(it.singer!!).setDescription(it.aword!!)
                .setDuration(it.duration!!.toInt()).markReady().setPlayCount(it.listencount!!.toInt())
                .setUri(it.audiourl!!).setIconUri(it.imgurl!!).build()
        }
        // Robolectric's media player only accepts data sources with registered info. Each ring
        // gets 20000 ms and no preparation delay, which gives the seek bar max of 20 checked
        // below.
        rings.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.uri), ShadowMediaPlayer.MediaInfo(20_000, 0)) }
        val playerViewModel = PlayerViewModel().also { ViewModelBinder.bind(RuntimeEnvironment.getApplication(), it) }
        // Passing start index 0 and true makes rings[0] play as soon as a screen opens.
        playerViewModel.setPlaylist(Playlist.Builder().apply { rings.forEach { add(it) } }.build(), 0, true)
    }

    /**
     * Idling after setup runs the updates the screen posts once it is attached to the player.
     */
    private fun openPlayer(): PlayMusicActivity {
        val activity = Robolectric.buildActivity(PlayMusicActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlayMusicActivity::class.java).putExtra("ID", "1")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Returns the resource id the ImageView's current drawable was created from.
     */
    private fun iconOf(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun playerShowsAndDrivesThePlaylist() {
        val player = openPlayer()
        val b = player.mDataBinding
        assertEquals(rings[0].title, b.tvTitle.text.toString())
        assertEquals(rings[0].artist, b.tvSubtitle.text.toString())
        // The pause icon is shown while playing, and each tap toggles it.
        assertEquals(R.drawable.icon_pause, iconOf(b.ivPlayPause))

        b.ivPlayPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.icon_play, iconOf(b.ivPlayPause))
        b.ivPlayPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.icon_pause, iconOf(b.ivPlayPause))

        // Next moves from rings[0] to rings[1]. Two taps on previous then go to rings[0] and wrap
        // to rings[2].
        b.ivNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(rings[1].title, b.tvTitle.text.toString())
        b.ivPrevious.performClick()
        b.ivPrevious.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(rings[2].title, b.tvTitle.text.toString())

        // The max is the 20000 ms length in seconds. After seeking to 12 and one more second of
        // playback, the progress must lie between 12 and 14.
        assertEquals(20, b.seekBar.max)
        val seek = shadowOf(b.seekBar).onSeekBarChangeListener
        // Calls the listener in the same order a drag would.
        seek.onStartTrackingTouch(b.seekBar)
        b.seekBar.progress = 12
        seek.onStopTrackingTouch(b.seekBar)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(b.seekBar.progress in 12..14)
    }

    @Test
    fun playModeButtonCyclesListLoopSingleLoopShuffle() {
        val b = openPlayer().mDataBinding
        // The mode starts at list loop, and each tap moves on to single loop, then shuffle, then
        // list loop, with a matching toast and icon.
        assertEquals(R.drawable.icon_list_circle, iconOf(b.ivPlayMode))
        for ((toast, icon) in listOf("单曲循环" to R.drawable.icon_single_cycle, "列表随机" to R.drawable.icon_list_random,
            "列表循环" to R.drawable.icon_list_circle)) {
            b.ivPlayMode.performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertEquals(icon, iconOf(b.ivPlayMode))
        }
    }

    @Test
    fun sleepTimerStopsPlaybackWhenItRunsOut() {
        val player = openPlayer()
        // The clock opens the timer dialog, and its row 1 is the ten-minute choice, as the toast
        // shows.
        player.findViewById<android.view.View>(R.id.ivPlayMusicClock).performClick()
        rowsOf(shownDialog(player), R.id.recyclerView).row(1).performClick()
        assertEquals("10分钟后停止播放", ShadowToast.getTextOfLatestToast())

        val state = ViewModelProvider(player)[PlayerViewModel::class.java].getPlaybackState()
        // Playback is still running after nine minutes and is paused once the tenth has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertEquals(PlaybackState.PLAYING, state.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(PlaybackState.PAUSED, state.value)
    }

    /**
     * Waits half a second so the dialog is committed, then takes the most recently added
     * DialogFragment.
     */
    private fun shownDialog(activity: PlayMusicActivity): DialogFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
    }

    /**
     * Lays the dialog's list out so its rows can be clicked.
     */
    private fun rowsOf(dialog: DialogFragment, list: Int): RecyclerView =
        dialog.requireView().findViewById<RecyclerView>(list).laidOut()

    @Test
    fun setRingtoneAfterTheRewardVideoNeedsTheSettingsPermission() {
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // Denies WRITE_SETTINGS through app ops. Choosing the call ringtone then leads to a dialog
        // whose open button starts ACTION_MANAGE_WRITE_SETTINGS, and no ringtone is set.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val player = openPlayer()
        player.mDataBinding.btSetting.performClick()
        shownDialog(player).requireView().findViewById<TextView>(R.id.tv_set_call).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_open).performClick()
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(player).nextStartedActivity.action)
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))

        // With the op allowed, choosing the alarm sets only the alarm default, shows the success
        // tip and leaves the ringtone default empty.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        player.mDataBinding.btSetting.performClick()
        shownDialog(player).requireView().findViewById<TextView>(R.id.tv_set_alarm).performClick()
        awaitMain { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tip)?.text?.toString() == "铃声设置成功" }
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM))
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun ringBillDialogCreatesASheetAndAddsThePlayingRingToIt() {
        // The sheets are read back from the server for this signed-in user.
        signIn("13800000005")
        val player = openPlayer()
        player.mDataBinding.ivMenu.performClick()
        val dialog = shownDialog(player) as RingBillDialog
        // The list starts with one row, and tapping it asks for a name. After "我的最爱" is confirmed
        // the list has two rows, and tapping row 0 then adds the ring instead of asking for a
        // name.
        awaitMain { rowsOf(dialog, R.id.rc_bill).adapter!!.itemCount == 1 }
        rowsOf(dialog, R.id.rc_bill).row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.edt_input).setText("我的最爱")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_sure).performClick()
        awaitMain { rowsOf(dialog, R.id.rc_bill).adapter!!.itemCount == 2 }

        rowsOf(dialog, R.id.rc_bill).row(0).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "添加成功" }
        // The user's single sheet is looked up and listed, and it must hold only the playing ring.
        val sheetId = runBlocking { apiService.getRingBell(hashMapOf()).data!!.single().id }
        val sheet = runBlocking { request { apiService.getColorRingSheetList(hashMapOf("id" to sheetId)) } }
        assertEquals(listOf(rings[0].musicId), sheet.data!!.data!!.map { it.id })
    }

    @Test
    fun shareWithoutWeChatSaysSo() {
        val player = openPlayer()
        // The share button lives on the single MusicFragment page, and with the app missing it
        // only shows a toast.
        val page = player.supportFragmentManager.fragments.filterIsInstance<com.obsadex.ringelves.ui.play.fragment.MusicFragment>().single()
        page.mDataBinding.ivShare.performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyPlayerShowsTheRingAndWritesThePlayHistory() {
        // The copy screen shows the ring already playing. The test waits until page 0 of the play
        // history holds exactly that ring.
        val copy = Robolectric.buildActivity(PlayMusicCopyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = copy.supportFragmentManager.findFragmentById(R.id.ff_content) as com.obsadex.ringelves.ui.wyl.ac.fg.MusicCopyFragment
        assertEquals(rings[0].title, page.mDataBinding.titleText.text.toString())
        assertEquals(R.drawable.icon_pause, iconOf(copy.mDataBinding.playButton))
        awaitMain { RingHistoryDao.getHistory(0).isNotEmpty() }
        assertEquals(rings[0].musicId, RingHistoryDao.getHistory(0).single().musicId)
    }
}
