// Stand-in for the maker's start-over library (com.cssq.startover_lib, not served).
package com.cssq.startover_lib

object StartoverConfig {
    /** The tag that the agreement headings show after the app's name; this build has none. */
    fun displayTag(): String = ""
}
