/*
 * Checks the teen-mode password screens under Robolectric. The switch on TeenActivity leads to
 * TeenPasswordActivity, which turns the mode on with a password entered twice, or off with the
 * stored password when the mode is already on. TeenPasswordCopyActivity holds the user until the
 * stored password is typed. TeenagePasswordActivity sets, opens or closes the mode according to
 * the type passed to start. Each screen reacts to setText alone, with no submit tap, so setting
 * four digits is a complete entry. TeenModeManager keeps the password and the on/off state that
 * the screens change and the tests read; tests that need the mode on set it themselves first.
 */
package com.obsadex.ringelves.ui.wyl.ac

import android.app.Activity
import android.content.Intent
import android.view.View
import com.obsadex.ringelves.teenage.TeenagePasswordActivity
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.util.TeenModeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeenModeTest {

    /**
     * Taps the switch and checks that the started intent targets TeenPasswordActivity before
     * building that screen, so a wrong target fails here rather than at a later assertion.
     */
    private fun passwordScreenFrom(teen: TeenActivity): TeenPasswordActivity {
        teen.mDataBinding.tvSwitch.performClick()
        val next = shadowOf(teen).nextStartedActivity
        assertEquals(TeenPasswordActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(TeenPasswordActivity::class.java, next).setup().get()
    }

    @Test
    fun passwordEnteredTwiceTurnsTeenModeOn() {
        val teenScreen = Robolectric.buildActivity(TeenActivity::class.java).setup()
        val teen = teenScreen.get()
        assertEquals("青少年模式未开启", teen.mDataBinding.tvHint.text.toString())
        assertEquals("开始青少年模式", teen.mDataBinding.tvSwitch.text.toString())

        val password = passwordScreenFrom(teen)
        password.mDataBinding.etPassword.setText("1234")
        assertEquals("确认密码", password.mDataBinding.tvTitle.text.toString())
        // A second entry that differs from the first gives the mismatch toast and resets the title
        // to the first step, and the mode stays off.
        password.mDataBinding.etPassword.setText("4321")
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast())
        assertEquals("开启青少年模式", password.mDataBinding.tvTitle.text.toString())
        assertFalse(TeenModeManager.isEnabled())

        // The retry needs the password twice again, because the mismatch restarted the flow. The
        // screen finishes only after the matching pair.
        password.mDataBinding.etPassword.setText("1234")
        password.mDataBinding.etPassword.setText("1234")
        assertTrue(password.isFinishing)
        assertTrue(TeenModeManager.isEnabled())

        // The hint and switch texts are expected to change only after pause and resume, so
        // TeenActivity is taken to refresh them when it comes back to the front.
        teenScreen.pause().resume()
        assertEquals("青少年模式已开启", teen.mDataBinding.tvHint.text.toString())
        assertEquals("关闭青少年模式", teen.mDataBinding.tvSwitch.text.toString())
    }

    @Test
    fun rightPasswordTurnsTeenModeOff() {
        // Setting the password and turning the mode on directly makes the same switch open the
        // password screen in its turn-off form.
        TeenModeManager.setPassword("2468")
        TeenModeManager.open()
        val password = passwordScreenFrom(Robolectric.buildActivity(TeenActivity::class.java).setup().get())
        assertEquals("关闭青少年模式", password.mDataBinding.tvTitle.text.toString())

        // A wrong password keeps the mode on and the screen open, so the right password can still
        // be tried on the same screen.
        password.mDataBinding.etPassword.setText("1111")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(TeenModeManager.isEnabled())
        assertFalse(password.isFinishing)

        password.mDataBinding.etPassword.setText("2468")
        assertFalse(TeenModeManager.isEnabled())
        assertTrue(password.isFinishing)
    }

    @Test
    fun lockScreenAsksForThePasswordAndIgnoresBack() {
        TeenModeManager.setPassword("1357")
        TeenModeManager.open()
        val lock = Robolectric.buildActivity(TeenPasswordCopyActivity::class.java).setup().get()
        // The lock screen is built on its own; its back arrow is GONE and onBackPressed leaves it
        // open, so only the password gets past it.
        assertEquals(View.GONE, lock.mDataBinding.includeTitleBar.ivBack.visibility)
        lock.onBackPressed()
        assertFalse(lock.isFinishing)

        lock.mDataBinding.etPassword.setText("0000")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(lock.isFinishing)

        lock.mDataBinding.etPassword.setText("1357")
        assertTrue(lock.isFinishing)
        // The right password finishes the lock screen with RESULT_OK for whoever started it for a
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
    }

    private fun teenageScreen(type: Int): TeenagePasswordActivity {
        // MainActivity serves only as the context for start. The screen is then built from the
        // intent that start sent, so the type reaches it the way start packs it.
        val context = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TeenagePasswordActivity.start(context, type)
        val intent: Intent = shadowOf(context).nextStartedActivity
        return Robolectric.buildActivity(TeenagePasswordActivity::class.java, intent).setup().get()
    }

    @Test
    fun teenagePasswordScreenSetsOpensAndClosesByType() {
        // Type 0 sets a password. After a mismatched second entry the title goes back to 设置密码, so
        // the next two entries start over.
        val set = teenageScreen(0)
        assertEquals("设置密码", set.mDataBinding.mustTitleTv.text.toString())
        set.mDataBinding.mustInputEt.setText("1111")
        assertEquals("确认密码", set.mDataBinding.mustTitleTv.text.toString())
        set.mDataBinding.mustInputEt.setText("2222")
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast())
        assertEquals("设置密码", set.mDataBinding.mustTitleTv.text.toString())
        set.mDataBinding.mustInputEt.setText("5678")
        set.mDataBinding.mustInputEt.setText("5678")
        assertTrue(set.isFinishing)
        assertTrue(TeenModeManager.isEnabled())

        // The mode is closed by hand so that type 1 can be shown to turn it back on with the
        // password just set. A wrong entry leaves it off.
        TeenModeManager.close()
        val open = teenageScreen(1)
        assertEquals("输入密码", open.mDataBinding.mustTitleTv.text.toString())
        open.mDataBinding.mustInputEt.setText("0000")
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertFalse(TeenModeManager.isEnabled())
        open.mDataBinding.mustInputEt.setText("5678")
        assertTrue(TeenModeManager.isEnabled())

        val close = teenageScreen(2)
        // Type 2 with the same password turns the mode off, reports it in a toast and finishes.
        close.mDataBinding.mustInputEt.setText("5678")
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast())
        assertFalse(TeenModeManager.isEnabled())
        assertTrue(close.isFinishing)
    }
}
