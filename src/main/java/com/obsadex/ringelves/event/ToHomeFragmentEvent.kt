package com.obsadex.ringelves.event

/** Asks the home tab to show the given page. */
class ToHomeFragmentEvent(val index: Int)
