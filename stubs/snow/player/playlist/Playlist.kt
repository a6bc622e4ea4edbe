// Stand-in for the snow player library (snow.player, not served): the items the player goes through.
package snow.player.playlist

import snow.player.audio.MusicItem

class Playlist private constructor(val items: List<MusicItem>) {
    val size: Int get() = items.size

    operator fun get(index: Int): MusicItem = items[index]

    class Builder {
        private val items = mutableListOf<MusicItem>()

        fun add(item: MusicItem) = apply { items.add(item) }
        fun build() = Playlist(items.toList())
    }
}
