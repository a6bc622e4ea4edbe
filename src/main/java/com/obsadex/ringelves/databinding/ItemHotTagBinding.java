/*
 * Holds the icon and name views of a hot-tag item. Both are stored unchanged from the constructor
 * for callers to fill.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One hot tag: its icon and name.
 */
public abstract class ItemHotTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tagName;

    /**
     * The implementation passes 0 for localFieldCount because the item has no observed fields.
     */
    protected ItemHotTagBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView,
        TextView tagName) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.tagName = tagName;
    }
}
