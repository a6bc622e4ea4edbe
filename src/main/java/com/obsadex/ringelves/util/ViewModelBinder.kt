/*
 * Initialises a PlayerViewModel on the first bind only; later calls with the same model do
 * nothing.
 */
package com.obsadex.ringelves.util

import android.content.Context
import snow.player.lifecycle.PlayerViewModel

/** Connects a screen's PlayerViewModel to the app's player. */
object ViewModelBinder {
    fun bind(context: Context, playerViewModel: PlayerViewModel) {
        if (!playerViewModel.isInitialized()) playerViewModel.init(context)
    }
}
