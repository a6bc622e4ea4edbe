/*
 * Fixed answers to the style questions asked under these names. isBottomDialogStyle and
 * isImmersiveStyle return true, and everything else returns false. The values never change at run
 * time, so a caller's branch is decided by which function it asks. Changing one body here changes
 * every screen that reads it.
 */
package com.obsadex.ringelves.util

/** Another version's names for the style switches, answering for this build's style 11: a dark player with bottom-sheet dialogs. */
object DeviceStyleUtil {
    fun isBottomDialogStyle() = true
    fun isDarkStyle() = false
    fun isDarkStyleVariant() = false
    fun isLightStyle() = false
    fun isLightStyleVariant() = false
    /**
     * Every dark switch returns false, the player's included, and so does every skin switch below.
     */
    fun isDarkPlayIconStyle() = false
    fun isDarkStatusStyle() = false
    fun isDarkPlayerStyle() = false
    fun isDarkModeIconStyle() = false
    fun isDarkSkinStyle() = false
    fun isLightFontStatusStyle() = false
    fun isImmersiveStyle() = true
    fun isMemberBenefitStyle() = false
    fun isAdTipHidden() = false
    fun isVipCoolEnabled() = false

    // The member centre's skins (AppSkin in VipActivity); style 11 uses none of them.
    fun isImmersivePayNowSkin() = false
    fun isImmersiveSkin() = false
    fun isImmersivePayLabelSkin() = false
    fun isSpanPriceSkin() = false
    fun isWhiteTitleSkin() = false
    fun isWhiteBackSkin() = false
    fun isVipTypeSkin() = false
    fun isCoolBadgeSkin() = false
    fun isAgreementSkin() = false
    fun isPlainFakePriceSkin() = false
    fun isYuanFakePriceSkin() = false
    fun isVipIconPayNowSkin() = false
    fun isPayButtonSkin() = false
    fun isPayNowSkin() = false
    fun isPayLabelSkin() = false
}
