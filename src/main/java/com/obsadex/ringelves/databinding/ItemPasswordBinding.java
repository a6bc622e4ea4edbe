/*
 * Exposes the one text view of a password-grid cell, stored from the constructor and never
 * reassigned.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One cell of the password grid.
 */
public abstract class ItemPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPassword;

    /**
     * localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
     */
    protected ItemPasswordBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvPassword) {
        super(bindingComponent, root, localFieldCount);
        this.tvPassword = tvPassword;
    }
}
