/*
 * Holds the image and name views of one grid entry, set once in the constructor from views the
 * implementation found.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An entry of an icon grid: its image and name.
 */
public abstract class ItemTapTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;

    /**
     * The image comes first, then the name; this order must match slots 1 and 2 in the
     * implementation.
     */
    protected ItemTapTypeBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView,
        TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
