/*
 * Holds typed references to the views of the ring list screen so callers can reach them without
 * looking each one up. A subclass builds the references from an inflated root and passes them in
 * through the protected constructor. The title bar and the empty view are bindings of included
 * layouts, so their own views sit one level deeper.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A ring list with play all, or the empty view.
 */
public abstract class ActivityRingBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final TextView playCard;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final LayoutEmptylistBinding emptyList;

    /**
     * The arguments must come in the same order in which the subclass reads them from its slot
     * array. localFieldCount goes to the base class unchanged.
     */
    protected ActivityRingBinding(Object bindingComponent, View root, int localFieldCount,
        IncludeTitleBarBinding titleBar,
        LinearLayout llList,
        TextView playCard,
        SmartRefreshLayout smartRefresh,
        RecyclerView recycleView,
        LayoutEmptylistBinding emptyList) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.llList = llList;
        this.playCard = playCard;
        this.smartRefresh = smartRefresh;
        this.recycleView = recycleView;
        this.emptyList = emptyList;
    }
}
