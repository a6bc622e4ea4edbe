/*
 * Opens MyRingBillFragment under its title through BillActivity. The constructor reference gives a
 * new fragment each time, and start launches the screen from any activity.
 */
package com.obsadex.ringelves.ui.mine.activity

import android.app.Activity
import android.content.Intent
import com.obsadex.ringelves.ui.mine.fragment.MyRingBillFragment

/** The user's ring sheets on a screen of their own. */
class MyBillActivity : BillActivity("我的铃单", ::MyRingBillFragment) {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyBillActivity::class.java))
        }
    }
}
