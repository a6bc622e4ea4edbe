/*
 * Maps the short id carried in an intent back to a ring list. fromId scans the entries in order,
 * so an id such as 9 gives DOWNLOAD.
 */
package com.obsadex.ringelves.ui.wyl.ac

/** The user's own ring lists that RingActivity shows; the id travels in the intent. */
enum class RingType(val id: Short) { DOWNLOAD(0), LOCAL(1), LATELY(2), DOCUMENT(3), USUALLY(4) }

object RingTypes {
    /** The list of that id; an unknown id is DOWNLOAD. */
    fun fromId(id: Short): RingType = RingType.entries.firstOrNull { it.id == id } ?: RingType.DOWNLOAD
}
