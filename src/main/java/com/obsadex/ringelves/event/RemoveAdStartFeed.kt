package com.obsadex.ringelves.event

/** Posted when feed ads are switched off. */
class RemoveAdStartFeed
