// Stand-in for SuperTextView's shape views (com.allen.library, not served).
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import com.allen.library.helper.ShapeBuilder
import androidx.constraintlayout.widget.ConstraintLayout

open class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Starts blank and is never applied here, whereas SuperTextView's shape views fill it from the
     * layout's shape attributes and set the result as the background.
     */
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
