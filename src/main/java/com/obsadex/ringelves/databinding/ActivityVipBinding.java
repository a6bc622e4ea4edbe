/*
 * Holds typed references to the member screen's views: a list of member items, the user's name,
 * expiry date and head image, two pay-method rows each with a selection image, the agreement text,
 * the pay button and the discount text. The included title bar is kept as a binding in a field
 * named toolbar. A subclass fills everything from an inflated root.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The member centre: the user, the combos, the pay methods and the pay button.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
    /**
     * Despite the name, this field holds the included title bar's binding, not a view. The
     * subclass registers it as contained.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final RecyclerView rvMember;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final ImageView ivHeadImg;
    @NonNull
    public final ImageView ivWechatPaySelect;
    @NonNull
    public final ImageView ivAlipayPaySelect;
    @NonNull
    public final LinearLayout llWechatPay;
    @NonNull
    public final LinearLayout llAlipayPay;
    @NonNull
    public final TextView tvMemberAgreement;
    @NonNull
    public final TextView btPay;
    @NonNull
    public final TextView tvDiscount;

    /**
     * The parameters must follow the slot order of the subclass's array, from 1 for toolbar to 12
     * for tvDiscount. Reordering them requires reordering the casts there.
     */
    protected ActivityVipBinding(Object bindingComponent, View root, int localFieldCount,
        IncludeTitleBarBinding toolbar,
        RecyclerView rvMember,
        TextView tvNickname,
        TextView tvExpiryDate,
        ImageView ivHeadImg,
        ImageView ivWechatPaySelect,
        ImageView ivAlipayPaySelect,
        LinearLayout llWechatPay,
        LinearLayout llAlipayPay,
        TextView tvMemberAgreement,
        TextView btPay,
        TextView tvDiscount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rvMember = rvMember;
        this.tvNickname = tvNickname;
        this.tvExpiryDate = tvExpiryDate;
        this.ivHeadImg = ivHeadImg;
        this.ivWechatPaySelect = ivWechatPaySelect;
        this.ivAlipayPaySelect = ivAlipayPaySelect;
        this.llWechatPay = llWechatPay;
        this.llAlipayPay = llAlipayPay;
        this.tvMemberAgreement = tvMemberAgreement;
        this.btPay = btPay;
        this.tvDiscount = tvDiscount;
    }
}
