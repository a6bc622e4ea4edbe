/*
 * Base type holding final references to an ImageView, two TextViews and a ShapeLinearLayout. A
 * subclass that has already looked these views up passes them in, and each field is set once in
 * the constructor. The type itself declares no binding logic.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract  class ActivityTeenageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;
    @NonNull
    public final TextView secondTextView;

    protected ActivityTeenageBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView imageView,
        TextView textView,
        ShapeLinearLayout shapeLinearLayout,
        TextView secondTextView) {
        // localFieldCount is handed to the base class, which uses it to size its tracking of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.shapeLinearLayout = shapeLinearLayout;
        this.secondTextView = secondTextView;
    }
}
