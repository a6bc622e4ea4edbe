package com.obsadex.ringelves.repository

/** The repository of view models that fetch nothing. */
class DefaultRepository
