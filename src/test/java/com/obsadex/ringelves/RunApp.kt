/*
 * Prints the visible text each bottom tab settles on. The activity is built under Robolectric,
 * each tab is selected in turn, and its content view is read once its texts stop changing. It runs
 * either as a JUnit test or through main.
 */
package com.obsadex.ringelves

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hnjw.ringtone.R
import com.obsadex.ringelves.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The README's run command: starts the content server stand-in, points the app's base-URL setting at it, starts the
 * app's launcher in Robolectric and prints what each tab shows.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        println("content server: http://127.0.0.1:${TestServer.server.port()}/")
        // The device's default sounds, which the mine tab shows.
        giveDefaultSounds()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_tabs)
        for (i in 0 until tabs.menu.size()) {
            val item = tabs.menu.getItem(i)
            // Setting selectedItemId selects the tab as a tap would, firing the navigation
            // listener.
            tabs.selectedItemId = item.itemId
            // idleFor advances the paused main looper's clock by two seconds, running any tasks
            // posted with delays in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("[${item.title}] " + settledTexts(activity.findViewById(R.id.fl_main_content)).joinToString(" | "))
        }
    }

    /** Waits in real time, up to ten seconds, until the tab's texts have not changed for half a second. */
    private fun settledTexts(content: View): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var shown = texts(content)
        var since = System.currentTimeMillis()
        // Responses from other threads arrive in real time, so the loop sleeps, drains the main
        // looper, and restarts the half-second window whenever the texts change. Example: a change
        // at 300 ms ends the wait at about 800 ms.
        while (System.currentTimeMillis() - since < 500 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts(content)
            if (now != shown) {
                shown = now
                since = System.currentTimeMillis()
            }
        }
        return shown
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree; the rest is read depth-first in child order.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            // exitProcess ends the JVM with 0 or 1, whatever threads remain.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
