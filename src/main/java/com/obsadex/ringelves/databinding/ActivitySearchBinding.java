/*
 * Holds typed references to the search screen's edit box, its action text and the result list. A
 * subclass fills them from an inflated root.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The search box and the rings found.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The three views must arrive in slot order 1 to 3 of the subclass's array.
     */
    protected ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount,
        EditText etSearch,
        TextView tvSearch,
        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
        this.recyclerView = recyclerView;
    }
}
