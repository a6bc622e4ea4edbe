package com.obsadex.ringelves.util

/** Another version's names for the style switches, answering for this build's style 11: a dark player with bottom-sheet dialogs. */
object DeviceStyleUtil {
    fun isBottomDialogStyle() = true
    fun isDarkStyle() = false
    fun isDarkStyleVariant() = false
    fun isLightStyle() = false
    fun isLightStyleVariant() = false
    fun isDarkPlayIconStyle() = false
    fun isDarkStatusStyle() = false
    fun isDarkPlayerStyle() = false
    fun isDarkModeIconStyle() = false
    fun isDarkSkinStyle() = false
    fun isLightFontStatusStyle() = false
    fun isImmersiveStyle() = false
}
