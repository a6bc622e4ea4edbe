/*
 * Gives typed access to the eight views of one row. Each is set once in the constructor from views
 * the implementation has already found.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One ring row: a divider, then cover, name, singer, description, plays, colour ring and more.
 */
public abstract class ItemFreeHomeVpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvMusicName;
    @NonNull
    public final TextView tvSinger;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPlayCount;
    /**
     * ivCrbt and ivMore are TextViews despite their prefix, so they take TextView calls, and
     * casting them to ImageView would fail.
     */
    @NonNull
    public final TextView ivCrbt;
    @NonNull
    public final TextView ivMore;

    /**
     * Parameters arrive in the same order as the implementation's bindings slots 1 to 8, and each
     * is stored as it is passed.
     */
    protected ItemFreeHomeVpLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        View divider,
        ImageView imageView,
        TextView tvMusicName,
        TextView tvSinger,
        TextView tvDesc,
        TextView tvPlayCount,
        TextView ivCrbt,
        TextView ivMore) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.imageView = imageView;
        this.tvMusicName = tvMusicName;
        this.tvSinger = tvSinger;
        this.tvDesc = tvDesc;
        this.tvPlayCount = tvPlayCount;
        this.ivCrbt = ivCrbt;
        this.ivMore = ivMore;
    }
}
