/*
 * Helpers shared by the Robolectric tests. TestServer starts a local RingServer once and writes
 * its address into the ringtone.baseUrl system property, so every test touches it in @Before
 * before any request is made. awaitMain is the single waiting step the other helpers and tests
 * build on: it runs the paused main looper until answers from network threads have been delivered.
 * The remaining helpers sign in without a screen, lay lists out so that their rows exist, and
 * register default sounds with ShadowMediaPlayer.
 */
package com.obsadex.ringelves

import android.media.RingtoneManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.util.UserManager
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ringserver.RingServer
import java.nio.file.Paths

/** The content server stand-in, started once in this JVM, with the app's base-URL setting pointed at it. */
object TestServer {
    val server: RingServer by lazy {
        // Port 0 lets the system choose a free port, and port() reads back the real one for the
        // URL.
        RingServer.start(0, Paths.get("stubs/server/ringserver/data.txt")).also {
            System.setProperty("ringtone.baseUrl", "http://127.0.0.1:${it.port()}/")
        }
    }
}

/** Runs the main looper until done() holds, while the network answers on its own threads. */
fun awaitMain(done: () -> Boolean) {
    // The deadline is ten seconds away, so a condition that never holds fails the test through
    // check instead of hanging it.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // idle runs only the tasks already queued, and the short sleep gives network threads time
        // to post their callbacks before the next pass.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Signs in on the server stand-in as the app's sign-in does, without its screen. */
fun signIn(mobile: String) = runBlocking {
    // runBlocking makes the session exist before the caller goes on, and the cast fails unless the
    // registration answer carries a LoginInfoModel.
    UserManager.login(apiService.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to "1234")).data as LoginInfoModel)
}

/** Lays a list out off screen so that its rows exist. */
fun RecyclerView.laidOut() = apply {
    // Zero specs are unspecified measure specs, and the fixed 1080 by 2000 layout gives the list
    // room to bind the rows that fit.
    measure(0, 0)
    layout(0, 0, 1080, 2000)
}

/** The row at the position, with the list laid out. */
fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

/** Taps the entry of that name in the ring menu that is showing. */
fun tapMenuEntry(name: String) {
    val entries = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_icons).laidOut()
    (0 until entries.adapter!!.itemCount).map { entries.row(it) }
        .single { it.findViewById<TextView>(R.id.name_view).text == name }.performClick()
}

/** The default call, notification and alarm sounds that a device has and Robolectric lacks. */
fun giveDefaultSounds() {
    val app = RuntimeEnvironment.getApplication()
    listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM).forEach {
        // Each default URI gets a 5000 ms entry, so the shadow player can prepare it as a known
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(it)), ShadowMediaPlayer.MediaInfo(5_000, 0))
    }
}
