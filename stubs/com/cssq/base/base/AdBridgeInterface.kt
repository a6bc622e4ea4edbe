// Stand-in for the maker's ad bridge (com.cssq.base, not served). Ads are not rebuilt here: a feed
// ad shows nothing, an interstitial closes at once, a reward video grants its reward at once.
package com.cssq.base.base

import android.view.ViewGroup
import com.cssq.base.listener.SQFeedAdListener

interface AdBridgeInterface {

    fun adStartFeed(container: ViewGroup, listener: SQFeedAdListener? = null, tag: String = "") {
        container.removeAllViews()
        listener?.onAdLoadedFail()
    }

    fun adStartInterstitial(onDismiss: () -> Unit = {}) = onDismiss()

    fun startRewardVideoAD(
        onShow: () -> Unit = {},
        onReward: () -> Unit = {},
        adSuccess: () -> Unit = {},
        ad: () -> Unit = {},
        callBack: () -> Unit = {},
        onSkippedVideo: () -> Unit = {},
        closeBack: () -> Unit = {},
        onDismiss: () -> Unit = {},
        onClose: () -> Unit = {},
    ) {
        onShow()
        onReward()
        adSuccess()
        ad()
        callBack()
        onSkippedVideo()
        closeBack()
        onDismiss()
        onClose()
    }
}
