/*
 * Keeps final references to the dialog_yinsi_new layout's views: a list, a SmoothCheckBox and six
 * text views, each set once by the concrete binding's constructor. inflate builds the layout
 * detached from any parent.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.library.SmoothCheckBox;
import com.hnjw.ringtone.R;

/**
 * Another version of the agreement dialog.
 */
public abstract class DialogYinsiNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView ckp1;
    @NonNull
    public final SmoothCheckBox ckpAgree1;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUseing;

    /**
     * Six of the eight arguments are TextView, so their order must match the fields exactly. Two
     * swapped text views would compile and bind the wrong view.
     */
    protected DialogYinsiNewBinding(Object bindingComponent, View root, int localFieldCount,
        TextView ckp1,
        SmoothCheckBox ckpAgree1,
        RecyclerView rvList,
        TextView tvAllow,
        TextView tvDesc,
        TextView tvExit,
        TextView tvTip,
        TextView tvUseing) {
        super(bindingComponent, root, localFieldCount);
        this.ckp1 = ckp1;
        this.ckpAgree1 = ckpAgree1;
        this.rvList = rvList;
        this.tvAllow = tvAllow;
        this.tvDesc = tvDesc;
        this.tvExit = tvExit;
        this.tvTip = tvTip;
        this.tvUseing = tvUseing;
    }

    @NonNull
    public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root unattached, and adding it to a window or container is up
        // to the caller.
        return inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, DataBindingUtil.getDefaultComponent());
    }
}
