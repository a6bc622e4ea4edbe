/*
 * A thin front for three dialogs. Each method passes its arguments straight to DialogHelper and
 * returns what that returns, so the behaviour, the threading and the result all live there. This
 * includes what isRequestPermissions switches in the agreement dialog.
 */
package com.obsadex.ringelves.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.cssq.base.base.AdBaseActivity

object CustomerServiceHelper {

    /** Shows how to reach customer service. */
    fun contactCustomerService(activity: AppCompatActivity) = DialogHelper.showCustomerQqSafeDialog(activity)

    /** Opens the page that orders the ring as the caller's colour ring. */
    fun setColorRing(activity: Activity, id: String) = DialogHelper.showOrderRingtoneDialog(activity, id)

    /** Asks the user to agree to the agreement and the privacy policy; onAllow runs once they do. */
    fun showPrivacyAgreement(activity: AdBaseActivity<*, *>, isRequestPermissions: Boolean, onAllow: () -> Unit) =
        DialogHelper.showAgreementDialog(activity, isRequestPermissions, onAllow)
}
