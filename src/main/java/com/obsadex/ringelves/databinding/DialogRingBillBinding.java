/*
 * Holds final references to the ring sheet picker's close image and its RecyclerView list. Callers
 * can attach an adapter and a close listener without id lookups. inflate builds the tree
 * unattached, and the subclass supplies the views.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

/**
 * The user's ring sheets to add a ring to.
 */
public abstract class DialogRingBillBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rcBill;

    /**
     * The two views are stored once; the final fields never change.
     */
    protected DialogRingBillBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ivClose,
        RecyclerView rcBill) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.rcBill = rcBill;
    }

    @NonNull
    public static DialogRingBillBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller must add the unattached root to a dialog.
        return inflateInternal(inflater, R.layout.dialog_ring_bill, null, false, DataBindingUtil.getDefaultComponent());
    }
}
