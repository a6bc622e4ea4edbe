/*
 * Holds the views of a layout with an included back bar, a background ImageView, a playCard
 * TextView, a SmartRefreshLayout and a RecyclerView. backBar is a child binding, not a view, so
 * the Impl subclass also passes invalidation and the lifecycle owner to it. The constructor only
 * stores the five references as final fields.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A rank's list: its banner, play all and the paged rings.
 */
public abstract class ActivityRankingBinding extends ViewDataBinding {
    /**
     * A binding for the include_back_bar layout rather than a view.
     */
    @NonNull
    public final IncludeBackBarBinding backBar;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView playCard;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityRankingBinding(Object bindingComponent, View root, int localFieldCount,
        IncludeBackBarBinding backBar,
        ImageView backgroundImage,
        TextView playCard,
        SmartRefreshLayout smartRefresh,
        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backBar = backBar;
        this.backgroundImage = backgroundImage;
        this.playCard = playCard;
        this.smartRefresh = smartRefresh;
        this.recyclerView = recyclerView;
    }
}
