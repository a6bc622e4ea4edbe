/*
 * Gives typed, final references to the eight views of the agreement dialog layout: a check box, a
 * list and six text views. Callers reach them without id lookups. The static inflate builds the
 * tree and returns the binding, and the subclass fills every field once in its constructor.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

/**
 * The user agreement and privacy policy to agree to before use.
 */
public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox ckpTread;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvFtContent;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUseing;

    /**
     * Views arrive in field-name order, not in layout slot order, and the subclass does the
     * matching. Adding a view therefore needs both a parameter here and a cast there.
     */
    protected DialogAgreementStrictModeBinding(Object bindingComponent, View root, int localFieldCount,
        CheckBox ckpTread,
        RecyclerView rvList,
        TextView tvAgree,
        TextView tvDesc,
        TextView tvExit,
        TextView tvFtContent,
        TextView tvTip,
        TextView tvUseing) {
        super(bindingComponent, root, localFieldCount);
        this.ckpTread = ckpTread;
        this.rvList = rvList;
        this.tvAgree = tvAgree;
        this.tvDesc = tvDesc;
        this.tvExit = tvExit;
        this.tvFtContent = tvFtContent;
        this.tvTip = tvTip;
        this.tvUseing = tvUseing;
    }

    @NonNull
    public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false leave the root unattached, so the caller must place it in a
        // dialog itself. Each call yields a separate tree.
        return inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, DataBindingUtil.getDefaultComponent());
    }
}
