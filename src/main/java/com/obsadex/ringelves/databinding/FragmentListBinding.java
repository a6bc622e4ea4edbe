/*
 * Holds the refresh layout and the list it wraps as final fields, set once by the concrete
 * binding. In that binding the refresh layout is the layout's root view itself, not a child found
 * by id.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One tag's paged rings.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView recycleView;

    protected FragmentListBinding(Object bindingComponent, View root, int localFieldCount,
        SmartRefreshLayout smartRefresh,
        RecyclerView recycleView) {
        super(bindingComponent, root, localFieldCount);
        this.smartRefresh = smartRefresh;
        this.recycleView = recycleView;
    }
}
