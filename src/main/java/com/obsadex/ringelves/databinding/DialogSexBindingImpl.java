/*
 * Fills the sex picker's views into the base fields and keeps a single dirty flag for the data
 * binding runtime. mapBindings finds the four views by id, and the private constructor casts them
 * and requests a first pass. That pass only clears the flag.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hnjw.ringtone.R;

public class DialogSexBindingImpl extends DialogSexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two choices take slots 1 and 2, close and tv_sex take 3 and 4, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_man, 1);
        sViewsWithIds.put(R.id.tv_woman, 2);
        sViewsWithIds.put(R.id.tv_close, 3);
        sViewsWithIds.put(R.id.tv_sex, 4);
    }

    public DialogSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 5 covers the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must hold ShapeTextView and slots 3 and 4 a TextView, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ShapeTextView) bindings[1]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the whole binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; the pass just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
