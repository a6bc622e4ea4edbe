/*
 * typeId is the ordinal, so reordering the entries changes what saved or sent ids mean; fromId
 * turns out-of-range ids such as -1 or 4 into BASIC.
 */
package com.obsadex.ringelves.repository

/** What a ring list is filtered by: a category, a language, a theme, or the keywords of a use. */
enum class RingType {
    BASIC, LANGUAGE, THEME, METHOD;

    /** How a screen hands the type on in an intent. */
    val typeId: Int get() = ordinal
}

object TypeMapper {
    /** The type an intent's typeId names; an unknown id is BASIC. */
    fun fromId(typeId: Int): RingType = RingType.entries.getOrElse(typeId) { RingType.BASIC }
}
