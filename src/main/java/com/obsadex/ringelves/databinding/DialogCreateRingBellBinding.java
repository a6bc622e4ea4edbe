/*
 * Holds final references to the create dialog's input field, ivClose image and confirm text.
 * Callers use them to read the typed name and set click listeners. inflate builds the tree
 * unattached, and the subclass supplies the views.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hnjw.ringtone.R;

/**
 * The name of a new ring sheet.
 */
public abstract class DialogCreateRingBellBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSure;

    /**
     * Each view is stored once; the final fields keep them fixed for the binding's life.
     */
    protected DialogCreateRingBellBinding(Object bindingComponent, View root, int localFieldCount,
        EditText edtInput,
        ImageView ivClose,
        TextView tvSure) {
        super(bindingComponent, root, localFieldCount);
        this.edtInput = edtInput;
        this.ivClose = ivClose;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogCreateRingBellBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; adding it to a dialog is the caller's job.
        return inflateInternal(inflater, R.layout.dialog_create_ring_bell, null, false, DataBindingUtil.getDefaultComponent());
    }
}
