/*
 * A fixed answer for this build: shouldFinishOnExit always returns false.
 */
package com.obsadex.ringelves.util

object AppMainUtil {
    /** Whether leaving the agreement closes the app at once; this build asks again first. */
    fun shouldFinishOnExit() = false
}
