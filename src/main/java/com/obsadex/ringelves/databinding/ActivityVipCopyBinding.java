/*
 * Holds typed references to a second member screen: the included title bar and reward bindings,
 * the combo list, the price text, the pay button, and the agreement checkbox with its text. A
 * subclass fills them from an inflated root through the protected constructor.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

/**
 * The other member centre: the reward banner, the combos, the price, the agreement and the pay button.
 */
public abstract class ActivityVipCopyBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    /**
     * This is a binding of an included layout, so the reward area's views are reached through it.
     */
    @NonNull
    public final IncludeAdVipBinding layoutReward;
    @NonNull
    public final RecyclerView rvCombo;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final ShapeTextView btnPay;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView tvAgreement;

    /**
     * The arguments must follow slots 1 to 7 of the subclass's array, with the two included
     * bindings first.
     */
    protected ActivityVipCopyBinding(Object bindingComponent, View root, int localFieldCount,
        IncludeTitleBarBinding titleBar,
        IncludeAdVipBinding layoutReward,
        RecyclerView rvCombo,
        TextView tvPrice,
        ShapeTextView btnPay,
        CheckBox cbAgreement,
        TextView tvAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.layoutReward = layoutReward;
        this.rvCombo = rvCombo;
        this.tvPrice = tvPrice;
        this.btnPay = btnPay;
        this.cbAgreement = cbAgreement;
        this.tvAgreement = tvAgreement;
    }
}
