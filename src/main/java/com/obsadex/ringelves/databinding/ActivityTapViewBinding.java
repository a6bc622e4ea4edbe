/*
 * Base type holding final references to a SmartRefreshLayout, a RecyclerView and an included
 * back-bar binding. A subclass looks these up and passes them to the constructor once; the type
 * itself contains no binding logic.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract  class ActivityTapViewBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeBackBarBinding includeBackBar;

    protected ActivityTapViewBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        SmartRefreshLayout smartRefreshLayout,
        RecyclerView recyclerView,
        IncludeBackBarBinding includeBackBar) {
        // localFieldCount tells the base class how many observable fields the subclass will watch.
        super(bindingComponent, root, localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.includeBackBar = includeBackBar;
    }
}
