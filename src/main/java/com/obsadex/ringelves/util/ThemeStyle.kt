/*
 * Answers which of fourteen styles is active by comparing against the constant STYLE, so only
 * isStyle11 returns true. Changing STYLE switches every caller at once.
 */
package com.obsadex.ringelves.util

/** Which of the app's fourteen styles this build shows: style 11. */
object ThemeStyle {
    private const val STYLE = 11

    fun isStyle1() = STYLE == 1
    fun isStyle2() = STYLE == 2
    fun isStyle3() = STYLE == 3
    fun isStyle4() = STYLE == 4
    fun isStyle5() = STYLE == 5
    fun isStyle6() = STYLE == 6
    fun isStyle7() = STYLE == 7
    fun isStyle8() = STYLE == 8
    fun isStyle9() = STYLE == 9
    fun isStyle10() = STYLE == 10
    fun isStyle11() = STYLE == 11
    fun isStyle12() = STYLE == 12
    fun isStyle13() = STYLE == 13
    fun isStyle14() = STYLE == 14
}
