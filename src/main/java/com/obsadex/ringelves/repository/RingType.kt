package com.obsadex.ringelves.repository

/** What a ring list is filtered by: a category, a language, a theme, or the keywords of a use. */
enum class RingType { BASIC, LANGUAGE, THEME, METHOD }
