/*
 * Holds final references to one input field, three image views, a ShapeTextView and three text
 * views of this layout, each set once by a subclass constructor. The class itself neither reads
 * the input nor computes anything.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * The loan calculator: amount, type, years, rate and the button that works out the monthly payment.
 */
public abstract class FragmentLoanMeshworkkyesBinding extends ViewDataBinding {
    @NonNull
    public final EditText etLoanNum;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRight2;
    @NonNull
    public final ImageView ivRight3;
    @NonNull
    public final ShapeTextView tvStartLoan;
    @NonNull
    public final TextView tvToolLoanRate;
    @NonNull
    public final TextView tvToolLoanTime;
    @NonNull
    public final TextView tvToolLoanType;

    /**
     * Three ImageView arguments and then a run of TextView arguments come in rows of like types,
     * so a subclass must pass them exactly in field order. A swap compiles and binds the wrong
     * view.
     */
    protected FragmentLoanMeshworkkyesBinding(Object bindingComponent, View root, int localFieldCount,
        EditText etLoanNum,
        ImageView ivRight,
        ImageView ivRight2,
        ImageView ivRight3,
        ShapeTextView tvStartLoan,
        TextView tvToolLoanRate,
        TextView tvToolLoanTime,
        TextView tvToolLoanType) {
        super(bindingComponent, root, localFieldCount);
        this.etLoanNum = etLoanNum;
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.ivRight3 = ivRight3;
        this.tvStartLoan = tvStartLoan;
        this.tvToolLoanRate = tvToolLoanRate;
        this.tvToolLoanTime = tvToolLoanTime;
        this.tvToolLoanType = tvToolLoanType;
    }
}
