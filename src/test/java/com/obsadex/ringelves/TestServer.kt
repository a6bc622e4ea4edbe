package com.obsadex.ringelves

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.util.UserManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import ringserver.RingServer
import java.nio.file.Paths

/** The content server stand-in, started once in this JVM, with the app's base-URL setting pointed at it. */
object TestServer {
    val server: RingServer by lazy {
        RingServer.start(0, Paths.get("stubs/server/ringserver/data.txt")).also {
            System.setProperty("ringtone.baseUrl", "http://127.0.0.1:${it.port()}/")
        }
    }
}

/** Runs the main looper until done() holds, while the network answers on its own threads. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Signs in on the server stand-in as the app's sign-in does, without its screen. */
fun signIn(mobile: String) = runBlocking {
    UserManager.login(apiService.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to "1234")).data as LoginInfoModel)
}

/** Lays a list out off screen so that its rows exist. */
fun RecyclerView.laidOut() = apply {
    measure(0, 0)
    layout(0, 0, 1080, 2000)
}
