/*
 * Base type holding final references to an icon ImageView, an included title-bar binding, a hint
 * TextView and a ShapeTextView. The subclass supplies these after mapping the layout, and each
 * field is set once in the constructor.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract  class ActivityTeenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTeenIcon;
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final ShapeTextView tvSwitch;

    protected ActivityTeenBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView ivTeenIcon,
        IncludeTitleBarBinding includeTitleBar,
        TextView tvHint,
        ShapeTextView tvSwitch) {
        // localFieldCount is passed straight to the base class, which uses it to size its
        // observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.ivTeenIcon = ivTeenIcon;
        this.includeTitleBar = includeTitleBar;
        this.tvHint = tvHint;
        this.tvSwitch = tvSwitch;
    }
}
