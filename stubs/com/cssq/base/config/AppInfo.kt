// Stand-in for the maker's base library (com.cssq.base, not served): the build's channel.
package com.cssq.base.config

object AppInfo {
    /** This build is one channel, style 11. */
    var channel: String = "011"
}
