/*
 * Describes the look of the ad SDK's reward and result dialogs as an interface that a screen
 * answers. AdFeedHost supplies colours, drawables, layouts and two bind hooks, and AdFeedCallback
 * extends it with notices for show, dismiss and view creation. AdFeedHelper answers every look
 * question with null or 0 and leaves both bind hooks empty.
 */
package com.obsadex.ringelves.ui.home

import android.view.View
import androidx.fragment.app.DialogFragment
import com.hnjw.ringtone.R
import com.obsadex.ringelves.App
import java.util.Date

/** How a screen dresses the ad SDK's reward and result dialogs; null or 0 keeps the SDK's own look. */
interface AdFeedHost {
    fun rewardBackgroundRes(): Int?
    fun rewardIconRes(): Int?
    fun closeIconRes(): Int?
    fun titleColor(): Int?
    fun contentColor(): Int?
    fun buttonBackgroundRes(): Int?
    fun buttonTextColor(): Int?
    fun highlightColor(): Int?
    fun loadingIconRes(): Int?
    fun resultLayoutId(): Int
    fun isFullScreen(): Boolean?
    fun rewardLayoutId(): Int
    fun bindRewardView(itemView: View, rewardDate: Date, d: Double)
    fun bindResultView(itemView: View, num: Int, isSuccess: Boolean, isDismiss: Boolean)
    fun getAppName(): String
}

/** The ad dialogs' look, and the screen told when they show, close and are built. */
interface AdFeedCallback : AdFeedHost {
    fun onDialogShow()
    fun onDialogDismiss()
    /**
     * Gives the built view together with its DialogFragment, so a screen can change the view or
     * dismiss the dialog itself.
     */
    fun onDialogViewCreated(viewLayout: View, dialogFragment: DialogFragment)
}

/** The app's answers for the ad dialogs: the SDK's own look (ads are a plain stand-in here), under the app's name. */
class AdFeedHelper : AdFeedHost {
    override fun rewardBackgroundRes(): Int? = null
    override fun rewardIconRes(): Int? = null
    override fun closeIconRes(): Int? = null
    override fun titleColor(): Int? = null
    override fun contentColor(): Int? = null
    override fun buttonBackgroundRes(): Int? = null
    override fun buttonTextColor(): Int? = null
    override fun highlightColor(): Int? = null
    override fun loadingIconRes(): Int? = null
    override fun resultLayoutId(): Int = 0
    override fun isFullScreen(): Boolean? = null
    override fun rewardLayoutId(): Int = 0
    /**
     * Empty, matching a rewardLayoutId of 0: with no custom layout there is nothing to bind.
     */
    override fun bindRewardView(itemView: View, rewardDate: Date, d: Double) {}
    override fun bindResultView(itemView: View, num: Int, isSuccess: Boolean, isDismiss: Boolean) {}
    /**
     * Read from resources through the App instance on every call, so it follows the current
     * locale.
     */
    override fun getAppName(): String = App.getInstance().getString(R.string.app_name)
}
