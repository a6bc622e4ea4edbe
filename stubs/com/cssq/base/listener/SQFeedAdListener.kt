// Stand-in for the maker's base library (com.cssq.base, not served): what a feed ad reports.
package com.cssq.base.listener

import android.view.View

interface SQFeedAdListener {
    fun onAdShow() {}
    fun onAdLoadedFail() {}
    fun onRenderFail(adView: View?) {}
    fun onDislike() {}
}
