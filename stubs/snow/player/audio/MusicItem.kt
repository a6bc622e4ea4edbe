// Stand-in for the snow player library (snow.player, not served): one playable item.
package snow.player.audio

/** duration is in seconds; when autoDuration is set the player reads it from the media. */
data class MusicItem(
    val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val uri: String,
    val iconUri: String,
    val duration: Int,
    val autoDuration: Boolean,
    val playCount: Int,
) {
    class Builder {
        private var musicId = ""
        private var title = ""
        private var artist = ""
        private var album = ""
        private var uri = ""
        private var iconUri = ""
        private var duration = 0
        private var autoDuration = false
        private var playCount = 0

        fun setId(id: String) = apply { musicId = id }
        fun setTitle(title: String) = apply { this.title = title }
        fun setArtist(artist: String) = apply { this.artist = artist }
        /** The ring's description, kept as its album. */
        fun setDescription(description: String) = apply { album = description }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        /** The player takes the duration from the media once it is prepared. */
        fun markReady() = apply { autoDuration = true }
        fun setPlayCount(count: Int) = apply { playCount = count }
        fun setUri(uri: String) = apply { this.uri = uri }
        fun setIconUri(iconUri: String) = apply { this.iconUri = iconUri }
        fun build() = MusicItem(musicId, title, artist, album, uri, iconUri, duration, autoDuration, playCount)
    }
}
