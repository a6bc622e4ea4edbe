/*
 * Inflates the empty-list layout and adds no behaviour of its own.
 */
package com.obsadex.ringelves.ui.wyl.ac.fg

import androidx.fragment.app.Fragment
import com.hnjw.ringtone.R

class EmptyFragment : Fragment(R.layout.layout_emptylist) {

}
