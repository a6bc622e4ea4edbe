package com.obsadex.ringelves.ui.home

import android.view.View
import androidx.fragment.app.DialogFragment
import com.hnjw.ringtone.R
import com.obsadex.ringelves.App
import java.util.Date

/** How a screen dresses the ad SDK's reward and result dialogs; null or 0 keeps the SDK's own look. */
interface AdFeedCallback {
    fun onDialogShow()
    fun onDialogDismiss()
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
    fun onDialogViewCreated(viewLayout: View, dialogFragment: DialogFragment)
    fun bindRewardView(itemView: View, rewardDate: Date, d: Double)
    fun bindResultView(itemView: View, num: Int, isSuccess: Boolean, isDismiss: Boolean)
    fun getAppName(): String
}

/** The app's answers for the ad dialogs: the SDK's own look (ads are a plain stand-in here), under the app's name. */
class AdFeedHelper {
    fun rewardBackgroundRes(): Int? = null
    fun rewardIconRes(): Int? = null
    fun closeIconRes(): Int? = null
    fun titleColor(): Int? = null
    fun contentColor(): Int? = null
    fun buttonBackgroundRes(): Int? = null
    fun buttonTextColor(): Int? = null
    fun highlightColor(): Int? = null
    fun loadingIconRes(): Int? = null
    fun resultLayoutId(): Int = 0
    fun isFullScreen(): Boolean? = null
    fun rewardLayoutId(): Int = 0
    fun bindRewardView(itemView: View, rewardDate: Date, d: Double) {}
    fun bindResultView(itemView: View, num: Int, isSuccess: Boolean, isDismiss: Boolean) {}
    fun getAppName(): String = App.getInstance().getString(R.string.app_name)
}
