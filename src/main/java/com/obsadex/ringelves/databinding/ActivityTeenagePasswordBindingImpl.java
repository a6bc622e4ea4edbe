/*
 * Builds the password screen binding from an inflated root. There are no includes and no
 * expressions. mapBindings fills a thirteen-slot array, and the constructor casts it into the
 * twelve fields. A dirty flag only records that a pass was requested. executeBindings clears it,
 * and hasPendingBindings reads it under the same lock.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hnjw.ringtone.R;

public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and the twelve ids fill slots 1 to 12. For example,
        // R.id.must_line4_view goes to slot 12, the last argument, mustLine4View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_input_et, 2);
        sViewsWithIds.put(R.id.must_title_tv, 3);
        sViewsWithIds.put(R.id.must_hint_tv, 4);
        sViewsWithIds.put(R.id.must_pwd1_tv, 5);
        sViewsWithIds.put(R.id.must_pwd2_tv, 6);
        sViewsWithIds.put(R.id.must_pwd3_tv, 7);
        sViewsWithIds.put(R.id.must_pwd4_tv, 8);
        sViewsWithIds.put(R.id.must_line1_view, 9);
        sViewsWithIds.put(R.id.must_line2_view, 10);
        sViewsWithIds.put(R.id.must_line3_view, 11);
        sViewsWithIds.put(R.id.must_line4_view, 12);
    }

    public ActivityTeenagePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must equal one more than the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTeenagePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the single pending bit, which replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns the comparison from inside the lock, so the read and the check see one
            // value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because nothing in this layout is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
