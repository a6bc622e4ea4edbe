/*
 * Exposes the back button and title view of an included bar layout. The implementing class hands
 * them in once it has found them in the view tree.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The back bar that list screens include: a back button and a title.
 */
public abstract class IncludeBackBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
     * observes no fields.
     */
    protected IncludeBackBarBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ivBack,
        TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
