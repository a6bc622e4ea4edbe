/*
 * Robolectric tests for the membership purchase screens: VipActivity, VipCopyActivity and the
 * BottomSheet shown over MainActivity. Each test loads four combos from TestServer and drives the
 * pay button, which first makes the server create an order with prepay parameters and then ends in
 * a toast such as "未安装微信" or "支付未完成". Membership is checked both on screen and by asking the
 * server through apiService. TestServer.markOrderPaid marks an order paid on the server, which the
 * screens pick up when they resume. Pay taps that follow each other closely are spaced with
 * later(), so that the second tap is not ignored.
 */
package com.obsadex.ringelves.ui.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.cssq.base.util.MMKVUtil
import com.hnjw.ringtone.R
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.row
import com.obsadex.ringelves.repository.apiService
import com.obsadex.ringelves.repository.baseUrl
import com.obsadex.ringelves.signIn
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.main.MainActivity
import com.obsadex.ringelves.ui.mine.activity.VipActivity
import com.obsadex.ringelves.ui.web.WebViewActivity
import com.obsadex.ringelves.ui.wyl.ac.VipCopyActivity
import com.obsadex.ringelves.ui.wyl.ac.view.BottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * Only reads the server property, so that the server exists before any request is sent.
     */
    @Before
    fun startServer() {
        TestServer.server
    }

    /** Lets the half second pass in which a second tap on a pay button is ignored. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Asks the server for the signed-in user's member info, where isVip equal to 1 means a member.
     */
    private fun isVipOnServer() = runBlocking { apiService.getMemberInfo(hashMapOf()).data!!.isVip == 1 }

    /**
     * Runs the main looper until the latest toast shows exactly the given text.
     */
    private fun awaitToast(text: String) = awaitMain { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun vipActivityPaysTheChosenComboByWechatOrAlipayAndStaysUnpaid() {
        signIn("13900000001")
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val combos = vip.mDataBinding.rvMember
        // The combos arrive from the server, so the test waits for all four before selecting one.
        awaitMain { combos.adapter!!.itemCount == 4 }
        combos.row(1).performClick()
        // Selecting row 1 writes that combo's two prices into the pay button label, as "19.9"
        // followed by "39.9".
        assertEquals("立即开通   19.9   39.9", vip.mDataBinding.btPay.text.toString())

        vip.mDataBinding.btPay.performClick()
        awaitToast("未安装微信")
        // The server's prepayid is "prepay-" plus the order id, which shows that an order was
        // created even though payment could not go on.
        assertEquals("prepay-" + vip.mViewModel.getWechatPayParams().value!!.orderId,
            vip.mViewModel.getWechatPayParams().value!!.prepayid)

        // After switching to the other payment route, later() lets the ignore window pass so that
        // the next tap is handled.
        vip.mDataBinding.llAlipayPay.performClick()
        later()
        vip.mDataBinding.btPay.performClick()
        awaitToast("支付未完成")
        // Neither attempt makes the user a member on the server, and the screen stays open.
        assertFalse(isVipOnServer())
        assertFalse(vip.isFinishing)
    }

    @Test
    fun aPaidOrderMakesTheUserAMemberForGoodWhoIsNotAskedToPayAgain() {
        signIn("13900000002")
        val controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        val vip = controller.get()
        val combos = vip.mDataBinding.rvMember
        awaitMain { combos.adapter!!.itemCount == 4 }
        combos.row(3).performClick()
        vip.mDataBinding.btPay.performClick()
        awaitToast("未安装微信")
        // While the order is unpaid, the expiry text reads "未开通".
        assertEquals("未开通", vip.mDataBinding.tvExpiryDate.text.toString())

        // Once row 3's order is marked paid, pausing and resuming makes the screen read membership
        // again, and the expiry text becomes "永久会员".
        TestServer.server.markOrderPaid(vip.mViewModel.getWechatPayParams().value!!.orderId)
        controller.pause().resume()
        awaitMain { vip.mDataBinding.tvExpiryDate.text.toString() == "永久会员" }
        later()
        // A lifetime member who taps pay only gets a toast.
        vip.mDataBinding.btPay.performClick()
        assertEquals("您已经是永久会员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vipCopyActivityAsksForTheAgreementAndASignInBeforeItPays() {
        // No user is signed in here, so the pay button offers to sign in and pay.
        val controller = Robolectric.buildActivity(VipCopyActivity::class.java).setup()
        val vip = controller.get()
        awaitMain { vip.miniAdapter.itemCount == 4 }
        assertEquals("登录并开通", vip.mDataBinding.btnPay.text.toString())
        // The price view shows the selected combo's two numbers separated by three spaces.
        assertEquals("¥1   6", vip.mDataBinding.tvPrice.text.toString())

        vip.mDataBinding.btnPay.performClick()
        // With the agreement unchecked, pay opens a consent dialog. Confirming it checks the box
        // and starts LoginActivity instead of paying, so no pay parameters exist yet.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sure).performClick()
        assertTrue(vip.mDataBinding.cbAgreement.isChecked)
        val login = shadowOf(vip).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertNull(vip.mViewModel.getWechatPayParams().value)

        signIn("13900000003")
        // After signing in, handing RESULT_OK back for the login intent resumes the payment, which
        // ends in the toast and leaves the user unpaid.
        shadowOf(vip).receiveResult(login, Activity.RESULT_OK, null)
        awaitToast("未安装微信")
        assertEquals("立即开通", vip.mDataBinding.btnPay.text.toString())
        assertFalse(isVipOnServer())
    }

    @Test
    fun memberSheetShowsTheCombosAsksForConsentPaysTheNewUserRewardAndCallsBackWhenItCloses() {
        // IS_NEW_USER is set to 0 before the sheet opens. Clicking the reward view then stores 1
        // and hides the view.
        MMKVUtil.save("IS_NEW_USER", 0)
        val hostController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = hostController.get()
        var closed = false
        // The callback only records that the sheet has closed.
        val sheet = BottomSheet { closed = true }
        sheet.show(host.supportFragmentManager, "VipDialog")
        awaitMain { sheet.isResumed && sheet.miniAdapter.itemCount == 4 }
        assertEquals("¥1   6", sheet.binding.tvPrice.text.toString())

        sheet.binding.includeAdVip.root.performClick()
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, sheet.binding.includeAdVip.root.visibility)
        // The stored value comes back as a Number and is compared as an Int.
        assertEquals(1, (MMKVUtil.get("IS_NEW_USER", 0) as Number).toInt())

        sheet.binding.btnPay.performClick()
        // The user is not signed in, so consent leads to LoginActivity here too.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sure).performClick()
        assertTrue(sheet.binding.tvAgreement.isChecked)
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // Idling after dismiss lets the dismissal and the close callback run.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)

        // A signed-in user pays once, also after the screen went away and came back.
        signIn("13900000005")
        val again = BottomSheet { closed = true }
        again.show(host.supportFragmentManager, "VipDialog")
        awaitMain { again.isResumed && again.miniAdapter.itemCount == 4 }
        // The host is paused and resumed while the sheet is open. One pay tap must still produce
        // exactly one toast and close the sheet, which the toast counter checks.
        hostController.pause().resume()
        val toasts = ShadowToast.shownToastCount()
        closed = false
        again.binding.btnPay.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sure).performClick()
        awaitMain { closed }
        later()
        assertEquals(1, ShadowToast.shownToastCount() - toasts)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAgreementLinkShowsTheServersMemberAgreement() {
        signIn("13900000004")
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        vip.mDataBinding.tvMemberAgreement.performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        val page = shadowOf(web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
        // The agreement url carries appId and aliasCode as query parameters, and fetching it from
        // the server returns a page with the agreement title.
        assertEquals("${baseUrl()}member?appId=YOUR_APP_ID&aliasCode=011", page)
        assertTrue(URL(page).readText().contains("会员服务协议"))
    }
}
