/*
 * Holds one final reference per view of the dialog_vip_copy layout, plus a nested binding for an
 * included layout. A concrete binding maps the inflated tree and hands these in once through the
 * constructor. Callers get an instance from inflate and reach the views through these fields,
 * which are never reassigned after construction.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.hnjw.ringtone.R;

/**
 * The member sheet: the reward banner, the combos, WeChat pay, the price, the agreement box and the pay button.
 */
public abstract class DialogVipCopyBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnPay;
    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final IncludeAdVipBinding includeAdVip;
    @NonNull
    public final ImageView ivWechatSelect;
    @NonNull
    public final LinearLayout llAgree;
    @NonNull
    public final LinearLayout llPayWechat;
    @NonNull
    public final TextView llVip1;
    @NonNull
    public final TextView llVip2;
    @NonNull
    public final TextView llVip3;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final CheckBox tvAgreement;
    @NonNull
    public final ShapeTextView tvPrice;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvVip;

    /**
     * Arguments must arrive in field order. Five are plain TextView and two are ShapeTextView, so
     * swapping two of the same type still compiles and wires the wrong view to a field.
     */
    protected DialogVipCopyBinding(Object bindingComponent, View root, int localFieldCount,
        ShapeTextView btnPay,
        ConstraintLayout clCenter,
        IncludeAdVipBinding includeAdVip,
        ImageView ivWechatSelect,
        LinearLayout llAgree,
        LinearLayout llPayWechat,
        TextView llVip1,
        TextView llVip2,
        TextView llVip3,
        RecyclerView recycleView,
        CheckBox tvAgreement,
        ShapeTextView tvPrice,
        TextView tvText,
        TextView tvVip) {
        super(bindingComponent, root, localFieldCount);
        this.btnPay = btnPay;
        this.clCenter = clCenter;
        this.includeAdVip = includeAdVip;
        this.ivWechatSelect = ivWechatSelect;
        this.llAgree = llAgree;
        this.llPayWechat = llPayWechat;
        this.llVip1 = llVip1;
        this.llVip2 = llVip2;
        this.llVip3 = llVip3;
        this.recycleView = recycleView;
        this.tvAgreement = tvAgreement;
        this.tvPrice = tvPrice;
        this.tvText = tvText;
        this.tvVip = tvVip;
    }

    @NonNull
    public static DialogVipCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root comes back detached and its
        // own layout_ attributes are not applied as layout params. The caller must attach it, for
        // instance as a dialog's content view.
        return inflateInternal(inflater, R.layout.dialog_vip_copy, null, false, DataBindingUtil.getDefaultComponent());
    }
}
