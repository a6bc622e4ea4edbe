/*
 * Binds a NestedScrollView-rooted screen of ten views: four shape constraint panels, two shape
 * linear rows, a frame, two linear rows and a title text. mapBindings fills an 11-slot array from
 * the id table, and the constructor casts and passes the slots in the base class's parameter
 * order. It then tags the root and schedules a rebind, whose only work is clearing the dirty flag
 * under the instance lock.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjw.ringtone.R;

public class FragmentMyToolBindingImpl extends FragmentMyToolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings. tv_title and ll are ids from other
        // modules' R classes.
        sViewsWithIds.put(com.cssq.ad.R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_yj, 2);
        sViewsWithIds.put(com.cssq.base.R.id.ll, 3);
        sViewsWithIds.put(R.id.cl_jf, 4);
        sViewsWithIds.put(R.id.cl_yb, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
        sViewsWithIds.put(R.id.cl_mj, 7);
        sViewsWithIds.put(R.id.ll2, 8);
        sViewsWithIds.put(R.id.cl_fd, 9);
        sViewsWithIds.put(R.id.cl_tj, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = root slot 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the first argument is bindings[9] (cl_fd), cast to ShapeLinearLayout.
        // bindings[10] (cl_tj) is cast the same way, while the other cl_ slots are cast to
        // ShapeConstraintLayout.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[4]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the root's mapping tag once the views are found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag to 0x1 and requests the first rebind after the base fields are set.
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
            // Checked under the lock that the writers use, so pending state set elsewhere is
            // visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and its value discarded, since no variables are held.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets pending state; there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
