/*
 * Holds typed references to the tag screen's views: a frame, a background image, two tag lists and
 * the included title bar. A subclass supplies them from an inflated root through the protected
 * constructor, and they stay fixed for the binding's lifetime.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The ring sheets: the hot-tag grid, every tag, and the chosen tag's list.
 */
public abstract class ActivityRingTapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ffList;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RecyclerView rcAllTag;
    @NonNull
    public final RecyclerView rcHotTap;
    @NonNull
    public final IncludeTitleBarBinding titleBar;

    /**
     * The parameters must follow the order in which the subclass casts its slot array. rcAllTag
     * and rcHotTap are both RecyclerViews, so swapping them would go unnoticed at the cast.
     */
    protected ActivityRingTapBinding(Object bindingComponent, View root, int localFieldCount,
        FrameLayout ffList,
        ImageView ivBg,
        RecyclerView rcAllTag,
        RecyclerView rcHotTap,
        IncludeTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.ffList = ffList;
        this.ivBg = ivBg;
        this.rcAllTag = rcAllTag;
        this.rcHotTap = rcHotTap;
        this.titleBar = titleBar;
    }
}
