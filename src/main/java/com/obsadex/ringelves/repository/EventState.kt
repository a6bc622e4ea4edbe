package com.obsadex.ringelves.repository

/** Where a list load stands: asked, a page appended, the first page replaced, or done. */
enum class EventState { REQUESTING, LOADING, FRESH, FINISH }
