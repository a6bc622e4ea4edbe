/*
 * Exposes the name view of a tag entry, set once in the constructor from the view the
 * implementation found at slot 1.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One tag's name.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected ItemTextBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
}
