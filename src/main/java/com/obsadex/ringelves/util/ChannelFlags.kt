/*
 * Constant switches read by the colour-ring tab. isPaddingEnabled alone returns true; every
 * variant switch returns false, as the divider switch does.
 */
package com.obsadex.ringelves.util

/**
 * The colour-ring tab's switches, answering for this build's style 11: no dividers between the tabs, room under the
 * pager while a ring plays, and the zip code, temperature and currency tools above the tabs.
 */
object ChannelFlags {
    fun isDividerEnabled() = false
    fun isPaddingEnabled() = true
    fun isBirthdayFestivalVariant() = false
    fun isMonetaryVolumeVariant() = false
    fun isBirthdayPasswordVariant() = false
    fun isHeatTranslateVariant() = false
    fun isZodiacBloodVariant() = false
}
