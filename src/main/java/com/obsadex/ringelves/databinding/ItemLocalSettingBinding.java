/*
 * Holds the five views of one sound-setting row: icon, title, hint, play button and change action.
 * All are fixed at construction.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One current sound: its kind, its title, play and change.
 */
public abstract class ItemLocalSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    /**
     * playView is an ImageView while changeView is a TextView, so the play control takes an image
     * and the change control takes text.
     */
    @NonNull
    public final ImageView playView;
    @NonNull
    public final TextView changeView;

    /**
     * The argument order must match slots 1 to 5 of the implementation's array.
     */
    protected ItemLocalSettingBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView,
        TextView titleView,
        TextView hintView,
        ImageView playView,
        TextView changeView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.playView = playView;
        this.changeView = changeView;
    }
}
