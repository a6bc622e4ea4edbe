/*
 * Binds a form-like layout rooted in a ShapeLinearLayout: one EditText, three ImageViews, three
 * TextViews and a ShapeTextView, all located by id. The constructor fills a slot array, casts each
 * slot to the type the base constructor expects and passes them in that constructor's order. It
 * then tags the root and requests a first rebind. From then on, dirty flags held under the
 * instance lock only record whether a rebind is pending.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjw.ringtone.R;

public class FragmentLoanMeshworkkyesBindingImpl extends FragmentLoanMeshworkkyesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are where mapBindings places each view. Changing a number means changing
        // the matching bindings[...] cast below.
        sViewsWithIds.put(R.id.et_loan_num, 1);
        sViewsWithIds.put(R.id.tv_tool_loan_type, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_tool_loan_time, 4);
        sViewsWithIds.put(R.id.iv_right2, 5);
        sViewsWithIds.put(R.id.tv_tool_loan_rate, 6);
        sViewsWithIds.put(R.id.iv_right3, 7);
        sViewsWithIds.put(R.id.tv_start_loan, 8);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoanMeshworkkyesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoanMeshworkkyesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. The second argument is
        // bindings[3] (iv_right), and the last is bindings[2] (tv_tool_loan_type). A wrong cast
        // type throws ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        // Removes the layout tag left on the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1 and schedules executeBindings. Any nonzero value counts as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing it, since this class keeps no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so running bindings only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
