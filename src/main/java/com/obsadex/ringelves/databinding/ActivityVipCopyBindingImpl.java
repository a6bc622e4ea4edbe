/*
 * Builds the second member screen binding from an inflated root. mapBindings fills an eight-slot
 * array, and the constructor casts it into the fields. Two included bindings, the title bar and
 * the reward area, are registered and then driven with this one. Every invalidate, pending check,
 * lifecycle change and execute goes to both, and one dirty flag tracks this binding's own pass.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.hnjw.ringtone.R;

public class ActivityVipCopyBindingImpl extends ActivityVipCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has eight slots. Slot 0 is the root, the two include tags under it fill slots
        // 1 and 2 with their bindings, and the five ids fill slots 3 to 7. For example,
        // R.id.cb_agreement goes to slot 6, which becomes cbAgreement.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar", "include_ad_vip"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_bar, R.layout.include_ad_vip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_combo, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.btn_pay, 5);
        sViewsWithIds.put(R.id.cb_agreement, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
    }

    public ActivityVipCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeTitleBarBinding) bindings[1]
            , (IncludeAdVipBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[5]
            , (CheckBox) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Both included bindings are tied to this one before the first invalidateAll, which is
        // also the order in which they are later run.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.layoutReward);
        // Stores this binding on the root for lookup from the view, after the inflated tag was
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        // Both children are invalidated before the rebind is requested, so the one scheduled pass
        // finds all three dirty.
        layoutReward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check goes from this flag to the title bar and then to the reward binding, and stops
        // at the first one that is pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutReward.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        layoutReward.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock first. Then the title bar and the reward binding
            // run their passes in that order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(layoutReward);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
