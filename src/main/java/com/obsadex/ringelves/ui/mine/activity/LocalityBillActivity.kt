/*
 * Opens LocalRingFragment under its title through BillActivity. The constructor reference gives a
 * new fragment each time initView runs, and start launches the screen.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.app.Activity
import android.content.Intent
import com.obsadex.ringelves.ui.mine.fragment.LocalRingFragment

/** The device's audio files on a screen of their own. */
class LocalityBillActivity : BillActivity("本地铃声", ::LocalRingFragment) {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LocalityBillActivity::class.java))
        }
    }
}
