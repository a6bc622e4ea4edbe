/*
 * Holds the fourteen views with ids of the player layout: btSetting as a TextView, six ImageViews,
 * a SeekBar, four more TextViews, a plain View and a ViewPager2. Fields and constructor parameters
 * run in alphabetical order, which here is also the order of the slots, so the Impl subclass
 * passes slots 1 to 14 straight through. Nothing is bound; the class only stores the references.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The player screen: the ring and video tabs, the pages, the title, the seek bar and the player controls.
 */
public abstract class ActivityPlayMusicBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSetting;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPlayMode;
    @NonNull
    public final ImageView ivPlayPause;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvRing;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideo;
    /**
     * Typed as a plain View, so the cast in the Impl accepts whatever view class the layout gives
     * this id.
     */
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order is fixed: reordering it means reordering the casts in
     * ActivityPlayMusicBindingImpl as well.
     */
    protected ActivityPlayMusicBinding(Object bindingComponent, View root, int localFieldCount,
        TextView btSetting,
        ImageView ivBack,
        ImageView ivMenu,
        ImageView ivNext,
        ImageView ivPlayMode,
        ImageView ivPlayPause,
        ImageView ivPrevious,
        SeekBar seekBar,
        TextView tvRing,
        TextView tvSubtitle,
        TextView tvTitle,
        TextView tvVideo,
        View vStatusBar,
        ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.btSetting = btSetting;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivNext = ivNext;
        this.ivPlayMode = ivPlayMode;
        this.ivPlayPause = ivPlayPause;
        this.ivPrevious = ivPrevious;
        this.seekBar = seekBar;
        this.tvRing = tvRing;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvVideo = tvVideo;
        this.vStatusBar = vStatusBar;
        this.viewPager = viewPager;
    }
}
