/*
 * Holds the list and the refresh layout of this page as final fields, set once by the concrete
 * binding. The class adds no behaviour, so loading, refreshing and adapters are wired by whoever
 * holds the binding.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A ring list page: the list in its refresh layout.
 */
public abstract class FragmentHomeVpBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected FragmentHomeVpBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
