// Stand-in for the maker's start-over library (com.cssq.startover_lib, not served).
package com.cssq.startover_lib

object StartoverManager {
    /** Whether the home page has loaded since the app started. */
    var isHomeLoaded = false
        private set

    fun notifyHomeLoaded() {
        isHomeLoaded = true
    }
}
