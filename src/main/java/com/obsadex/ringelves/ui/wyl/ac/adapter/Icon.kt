/*
 * One icon entry: name, image source of any type, id, enabled flag and callback.
 */
package com.obsadex.ringelves.ui.wyl.ac.adapter

import androidx.annotation.Keep

@Keep
data class Icon(
   var name: String,
   val src: Any = Any(),
   var id: String = "",
   var enable: Boolean = true,
   var function: () -> Unit = {},
)
