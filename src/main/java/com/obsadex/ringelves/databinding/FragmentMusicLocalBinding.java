/*
 * Holds final references to the cover image, two text views and a plain View named statusBar of
 * the local player layout, each set once by the concrete binding's constructor. No logic lives
 * here.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The other version of the player page: cover, title and artist.
 */
public abstract class FragmentMusicLocalBinding extends ViewDataBinding {
    @NonNull
    public final TextView artistText;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView titleText;

    /**
     * artistText and titleText are both TextView, so their positions must stay in field order.
     */
    protected FragmentMusicLocalBinding(Object bindingComponent, View root, int localFieldCount,
        TextView artistText,
        ImageView ivCover,
        View statusBar,
        TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.artistText = artistText;
        this.ivCover = ivCover;
        this.statusBar = statusBar;
        this.titleText = titleText;
    }
}
