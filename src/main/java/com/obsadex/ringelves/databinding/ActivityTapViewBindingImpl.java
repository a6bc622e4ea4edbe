/*
 * Binds a layout whose root contains an included back bar, a SmartRefreshLayout and a
 * RecyclerView. The constructor maps four slots with mapBindings, stores them through the base
 * class, and starts with a full invalidation. The dirty flag records only changes to the back-bar
 * binding. executeBindings clears the flag and runs the back bar's bindings, because this layout
 * has no expressions of its own. Lifecycle owners are forwarded to the back bar.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTapViewBindingImpl extends ActivityTapViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    static {
        // The back bar is included in the root, slot 0, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_back_bar"},
            new int[] {1},
            new int[] {R.layout.include_back_bar});
        // fragment_smart_refresh maps to slot 2 and recyclerView to slot 3; the constructor's
        // casts rely on these exact slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_smart_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityTapViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3: the root, the back bar and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTapViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the back-bar binding, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (IncludeBackBarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeBackBar);
        setRootTag(root);
        // The constructor body runs after the field initializer set all bits, so this call
        // replaces them with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the back-bar flag and marks the whole layout as stale.
                mDirtyFlags = 0x2L;
        }
        includeBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's flags are nonzero or while the back bar still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables; every id is acknowledged and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the back bar, and any other local field id returns false.
                return onBackBarChanged((IncludeBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBackBarChanged(IncludeBackBarBinding BackBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the back bar sets flag 0x1. Any other field id returns false,
                        // so it causes no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the back bar on the same lifecycle owner as this binding.
        this.includeBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock first, so a change raised while the back bar runs
            // is recorded again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBackBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBackBar
    flag mapping end*/
}
