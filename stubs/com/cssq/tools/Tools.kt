// Stand-in for the maker's tools library (com.cssq.tools, not served): its start-up entry.
package com.cssq.tools

import android.app.Application

object Tools {
    /** Starts the library once the user has agreed to the privacy policy; the stand-in has nothing to start. */
    fun initPrivacy(application: Application) {}
}
