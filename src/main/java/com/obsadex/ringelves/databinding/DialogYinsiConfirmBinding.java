/*
 * Keeps the three text views of the dialog_yinsi_confirm layout as final fields, filled once by
 * the concrete binding's constructor, and inflates that layout through inflate.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hnjw.ringtone.R;

/**
 * The second ask when the agreement was declined.
 */
public abstract class DialogYinsiConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvExit;

    protected DialogYinsiConfirmBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvAllow,
        TextView tvContent,
        TextView tvExit) {
        super(bindingComponent, root, localFieldCount);
        this.tvAllow = tvAllow;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
    }

    /**
     * With a null parent and attachToParent false the root comes back detached, so the caller has
     * to place it, for example as a dialog's content view, before it can show.
     */
    @NonNull
    public static DialogYinsiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_yinsi_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }
}
