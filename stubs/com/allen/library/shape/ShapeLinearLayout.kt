// Stand-in for SuperTextView's shape views (com.allen.library, not served).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import com.allen.library.helper.ShapeBuilder
import android.widget.LinearLayout

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Starts blank and is never applied here, unlike SuperTextView, which fills it from the
     * layout's shape attributes and draws it.
     */
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
