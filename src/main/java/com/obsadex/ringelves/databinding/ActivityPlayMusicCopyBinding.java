/*
 * Holds ten views of a second player layout: ImageView controls, two TextViews, a SeekBar named
 * progressBar and a plain View. Fields and constructor parameters are alphabetical, while the Impl
 * numbers its slots by its id table, so the Impl has to pick each slot by id rather than in
 * sequence. No data is bound; the class only stores the references.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The other version of the player screen: controls, times and the seek bar around a fragment container.
 */
public abstract class ActivityPlayMusicCopyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView modelButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final SeekBar progressBar;
    /**
     * A plain View, so any view class with the vStatusBar id passes the cast.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Ten references follow the base arguments in field order; the Impl always passes 0 for
     * localFieldCount.
     */
    protected ActivityPlayMusicCopyBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView backImage,
        TextView currentTime,
        TextView endTime,
        ImageView menuButton,
        ImageView modelButton,
        ImageView nextButton,
        ImageView playButton,
        ImageView previousButton,
        SeekBar progressBar,
        View vStatusBar) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.currentTime = currentTime;
        this.endTime = endTime;
        this.menuButton = menuButton;
        this.modelButton = modelButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.vStatusBar = vStatusBar;
    }
}
