/*
 * Exposes the single title view of an outline text row. It is assigned once in the constructor
 * from the view found in slot 1.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A row of text in an outline.
 */
public abstract class ItemOutlineTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    protected ItemOutlineTextBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
