/*
 * Keeps final references to the dialog_yinsi_new_diff layout's views, a SmoothCheckBox and five
 * text views, each set once by the concrete binding's constructor. inflate builds the layout
 * without a parent.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.refactor.library.SmoothCheckBox;
import com.hnjw.ringtone.R;

/**
 * The agreement dialog of the diff-privacy style.
 */
public abstract class DialogYinsiNewDiffBinding extends ViewDataBinding {
    @NonNull
    public final TextView ckp1;
    @NonNull
    public final SmoothCheckBox ckpAgree1;
    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTip;

    /**
     * Five arguments share the TextView type, so only their position tells them apart; keep it in
     * step with the field order.
     */
    protected DialogYinsiNewDiffBinding(Object bindingComponent, View root, int localFieldCount,
        TextView ckp1,
        SmoothCheckBox ckpAgree1,
        TextView tvAllow,
        TextView tvExit,
        TextView tvSure,
        TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.ckp1 = ckp1;
        this.ckpAgree1 = ckpAgree1;
        this.tvAllow = tvAllow;
        this.tvExit = tvExit;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
    }

    @NonNull
    public static DialogYinsiNewDiffBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent means the caller must attach the returned root itself.
        return inflateInternal(inflater, R.layout.dialog_yinsi_new_diff, null, false, DataBindingUtil.getDefaultComponent());
    }
}
