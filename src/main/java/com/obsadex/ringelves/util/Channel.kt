/*
 * Constant answers that screens branch on to choose a dialog layout. Only isBottomSheetStyle
 * returns true, so every other style branch is never taken in this build.
 */
package com.obsadex.ringelves.util

/** The dialogs' style switches, answering for this build's style 11: dialogs come up as bottom sheets. */
object Channel {
    fun isBottomSheetStyle() = true
    fun isMarginDialogStyle() = false
    fun isBlueStyle() = false
    fun isDarkStyle() = false
    fun isIndigoStyle() = false
    fun isIconAgreementStyle() = false
    fun isGridAgreementStyle() = false
    fun isDiffPrivacyStyle() = false
    fun isSheetAvatarStyle() = false
    fun isCustomSheetStyle() = false
    fun isCompactAvatarStyle() = false
}
