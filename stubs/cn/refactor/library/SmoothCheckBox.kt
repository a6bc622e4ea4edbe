// Stand-in for SmoothCheckBox (cn.refactor.library, not served): a round check box that can tick with
// an animation.
package cn.refactor.library

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {

    /** Ticks or clears the box; this stand-in shows the change at once either way. */
    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
    }
}
