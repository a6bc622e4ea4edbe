/*
 * Loads any source Glide accepts into the view, with the request tied to the view's lifecycle.
 */
package com.obsadex.ringelves.util

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {

    /** Shows an image given as a resource id or a URL. */
    fun load(view: ImageView, source: Any) {
        Glide.with(view).load(source).into(view)
    }
}
