/*
 * Exercises the app's dialogs under Robolectric by tapping their views and checking toasts,
 * started intents, stored values and the values passed to callbacks. It covers the ring menu of a
 * TapListActivity row, CustomerServiceHelper's privacy agreement, and DialogHelper's prompts and
 * input dialogs. Dialogs are found through ShadowDialog.getLatestDialog, so each step reads
 * whichever dialog was shown last and must come right after the show call it belongs to. A
 * LoginActivity only hosts the dialogs. The menu test also reads downloads back from
 * RingDownloadDao and favourites through RingRepository against TestServer.
 */
package com.obsadex.ringelves.util

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import com.cssq.base.util.MMKVUtil
import com.hnjw.ringtone.R
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.obsadex.ringelves.TestServer
import com.obsadex.ringelves.awaitMain
import com.obsadex.ringelves.row
import com.obsadex.ringelves.tapMenuEntry
import com.obsadex.ringelves.signIn
import com.obsadex.ringelves.db.dao.RingDownloadDao
import com.obsadex.ringelves.repository.RingRepository
import com.obsadex.ringelves.repository.RingType
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.play.dialog.SetRingDialog
import com.obsadex.ringelves.ui.wyl.ac.TapListActivity
import com.obsadex.ringelves.ui.wyl.ac.TeenActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @Before
    fun startServer() {
        // Read before each test, and the value is discarded, so its setup is done before any
        // request.
        TestServer.server
    }

    /**
     * A fully set-up LoginActivity that only owns the dialogs and records the activities they
     * start.
     */
    private fun host() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The result is cast to whatever type the call site names, so a missing id fails at that call.
     */
    private fun <T : View> Dialog.view(id: Int): T = findViewById(id)

    /** Opens the ring menu of the list's first ring and taps the entry of that name. */
    private fun TapListActivity.menuEntry(name: String) {
        // Every call reopens the menu from the first row's more button, so each entry acts on the
        // same ring that the test read from the view model.
        mDataBinding.recyclerView.row(0).findViewById<View>(R.id.iv_more).performClick()
        tapMenuEntry(name)
    }

    @Test
    fun ringMenuOfAListRowRunsEachEntryOnThatRing() {
        val context = host()
        // The list is started through its launcher with a title, RingType.BASIC and the id "1",
        // then built from the intent recorded on the host.
        TapListActivity.launcher.startActivity(context, "流行热歌", RingType.BASIC, "1")
        val list = Robolectric.buildActivity(TapListActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        awaitMain { list.contentAdapter.itemCount > 0 }
        val ring = list.mViewModel.ringtones.first().ringtoneBean!!

        list.menuEntry("下载")
        awaitMain { ShadowToast.getTextOfLatestToast() == "下载成功" }
        // The download is checked on disk: the single DAO entry with the ring's id must point to a
        // non-empty file. single also fails if that id was saved twice.
        assertTrue(File(RingDownloadDao.getDownloads(0).single { it.musicId == ring.id }.uri).length() > 0)

        list.menuEntry("设彩铃")
        val page = shadowOf(latest().view<WebView>(R.id.web_view)).lastLoadedUrl
        // The loaded page is compared as one whole string, so the base URL, the path and the wno
        // parameter carrying the ring id must all match. The dialog is closed before the next
        // entry.
        assertEquals("${com.obsadex.ringelves.repository.baseUrl()}friend/YOUR_IRING_PARTNER_ID?wno=${ring.id}", page)
        latest().view<View>(R.id.but_close).performClick()

        list.menuEntry("设铃声")
        // Fragment transactions run asynchronously on the main looper, so it is idled before the
        // fragment list is searched for SetRingDialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.supportFragmentManager.fragments.any { it is SetRingDialog })

        // Favouriting follows signIn. The favourite list is then fetched directly with runBlocking
        // and must hold exactly this ring's id.
        signIn("13800000006")
        list.menuEntry("收藏")
        awaitMain { ShadowToast.getTextOfLatestToast() == "操作成功" }
        val favourites = runBlocking { RingRepository().getFavoriteList(hashMapOf("type" to 1, "page" to 1, "pageSize" to 20)) }
        assertEquals(listOf(ring.id), favourites.data!!.list.map { it.mediaId })

        list.menuEntry("分享")
        // Robolectric has no WeChat app installed, so sharing ends with the not-installed toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyAgreementNeedsTheTickAndAsksAgainOnExit() {
        val activity = host()
        var agreed = 0
        // agreed counts calls to the accept callback. Tapping agree without the tick must leave it
        // at 0 and show the toast.
        CustomerServiceHelper.showPrivacyAgreement(activity, true) { agreed++ }
        val agreement = latest()
        agreement.view<View>(R.id.tv_agree).performClick()
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast())
        assertEquals(0, agreed)
        agreement.view<CheckBox>(R.id.ckp_tread).isChecked = true
        agreement.view<View>(R.id.tv_agree).performClick()
        assertEquals(1, agreed)
        assertFalse(agreement.isShowing)

        CustomerServiceHelper.showPrivacyAgreement(activity, true) { agreed++ }
        // Exit on the dialog opened with true stores is_accept_interstitial, keeps the activity
        // open and shows a second dialog whose allow button still counts as agreeing.
        latest().view<View>(R.id.tv_exit).performClick()
        assertTrue(MMKVUtil.get("is_accept_interstitial", false))
        assertFalse(activity.isFinishing)
        val askAgain = latest()
        askAgain.view<View>(R.id.tv_allow).performClick()
        assertEquals(2, agreed)

        // With false, the exit button reads 退出 and finishes the activity.
        CustomerServiceHelper.showPrivacyAgreement(activity, false) { agreed++ }
        assertEquals("退出", latest().view<TextView>(R.id.tv_exit).text.toString())
        latest().view<View>(R.id.tv_exit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun teenPromptOpensTeenMode() {
        val activity = host()
        DialogHelper.showTeenPrompt(activity) { TeenActivity.launcher.startActivity(activity) }
        // The positive button runs the callback, which starts TeenActivity.
        latest().view<View>(R.id.tv_dialog_positive).performClick()
        assertEquals(TeenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val prompt = DialogHelper.showTeenPrompt(activity) { TeenActivity.launcher.startActivity(activity) }
        prompt.view<View>(R.id.tv_dialog_negative).performClick()
        assertFalse(prompt.isShowing)
        // The first nextStartedActivity call already consumed the earlier start, so null here
        // means the negative button started nothing new.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun dialogsHandTheirResultToTheCaller() {
        val activity = host()
        // Collects the value that each dialog passes back, in order, for the single check at the
        // end.
        val results = mutableListOf<Any>()

        DialogHelper.showCreateRingBellDialog(activity) { results += it }
        // Confirming with an empty name only shows a toast; the final list shows that no value was
        // passed back for it.
        latest().view<View>(R.id.tv_sure).performClick()
        assertEquals("请输入铃单名称", ShadowToast.getTextOfLatestToast())
        latest().view<EditText>(R.id.edt_input).setText("睡前")
        latest().view<View>(R.id.tv_sure).performClick()

        DialogHelper.showUpdateInfoDialog(activity, "修改昵称", "请输入昵称") { results += it }
        latest().view<View>(R.id.tv_sure).performClick()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        latest().view<EditText>(R.id.edt_content).setText("小铃")
        latest().view<View>(R.id.tv_sure).performClick()

        // The dialog opens with 男 chosen. Tapping 女 and then the tv_sex confirm passes back 2.
        DialogHelper.showSexSelectDialog(activity, "男") { results += it }
        latest().view<View>(R.id.tv_woman).performClick()
        // The choice left unselected stays readable on the white dialog.
        assertTrue(ColorUtils.calculateContrast(latest().view<TextView>(R.id.tv_man).currentTextColor, Color.WHITE) >= 4.5)
        latest().view<View>(R.id.tv_sex).performClick()

        // The pre-Android-13 storage permission and the separate media permissions are all
        // granted, so the picker can open under either permission model.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // Both callbacks append to results, yet the final list holds the picked path once, so only
        // one of them runs for a chosen image.
        val avatar = DialogHelper.showAvatarPickerDialog(activity, null, { results += it }, { results += it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a tap right after another
        avatar.view<View>(R.id.but_photo).performClick()
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        val picked = LocalMedia().apply { path = "/sdcard/DCIM/avatar.png" }
        // Calls the result listener registered on SelectorProviders' config directly, as if a
        // picture had been chosen. This passes the path back and closes the dialog.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        assertFalse(avatar.isShowing)

        DialogHelper.showCommonConfirmDialog(activity, "确定删除吗？") { results += "confirmed" }
        latest().view<View>(R.id.tv_sure).performClick()

        // With 3 and true the tip reads 铃声设置成功. After 1.5 seconds of looper time the dialog has
        // closed by itself and called back.
        val result = DialogHelper.showSettingsResultDialog(activity, 3, true) { results += "closed" }
        assertEquals("铃声设置成功", result.view<TextView>(R.id.tv_tip).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(result.isShowing)

        // Each dialog called back exactly once, only after valid input, in the order it was shown.
        assertEquals(listOf("睡前", "小铃", 2, "/sdcard/DCIM/avatar.png", "confirmed", "closed"), results)
    }
}
