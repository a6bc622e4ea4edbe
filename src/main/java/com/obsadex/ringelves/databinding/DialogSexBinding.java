/*
 * Holds final references to the sex picker's views: the two ShapeTextView choices and the two
 * plain text views. Callers style and listen to them without id lookups. inflate builds the tree
 * unattached, and the subclass supplies each view.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hnjw.ringtone.R;

/**
 * The sex picker: the two choices, close and confirm.
 */
public abstract class DialogSexBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final ShapeTextView tvMan;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final ShapeTextView tvWoman;

    /**
     * The views are stored once, in field-name order; the subclass maps slots onto this order.
     */
    protected DialogSexBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvClose,
        ShapeTextView tvMan,
        TextView tvSex,
        ShapeTextView tvWoman) {
        super(bindingComponent, root, localFieldCount);
        this.tvClose = tvClose;
        this.tvMan = tvMan;
        this.tvSex = tvSex;
        this.tvWoman = tvWoman;
    }

    @NonNull
    public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent, so the caller adds it to a dialog.
        return inflateInternal(inflater, R.layout.dialog_sex, null, false, DataBindingUtil.getDefaultComponent());
    }
}
