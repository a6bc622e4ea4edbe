package com.obsadex.ringelves.event

/** Posted when feed ads are switched back on. */
class AddAdStartFeed
