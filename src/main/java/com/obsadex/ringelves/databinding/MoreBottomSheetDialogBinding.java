/*
 * Base binding for a ring's more sheet, exposing the entry list and the cancel text as fields that
 * the implementation fills from the inflated layout.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

/**
 * A ring's more sheet: its entries and the cancel button.
 */
public abstract class MoreBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView cancel;

    protected MoreBottomSheetDialogBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView,
        TextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.cancel = cancel;
    }

    @NonNull
    public static MoreBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must put the root view into
        // a window or parent itself.
        return inflateInternal(inflater, R.layout.more_bottom_sheet_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
