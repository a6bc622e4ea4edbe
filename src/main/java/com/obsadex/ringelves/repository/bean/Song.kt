package com.obsadex.ringelves.repository.bean

/** An audio file on the device: its title, singer, length in milliseconds and file path. */
data class Song(val song: String, val singer: String, val duration: Int, val path: String)
