/*
 * Builds the ring list binding from an inflated root. mapBindings walks the view tree once and
 * fills a seven-slot array, which the constructor casts into the typed fields. One dirty flag then
 * tracks whether a binding pass is due: invalidateAll sets it, executeBindings clears it. Each of
 * these steps is also forwarded to the title bar and empty-list bindings, so they stay in step
 * with this one.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityRingBindingImpl extends ActivityRingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has seven slots. Slot 0 is the root, the two include tags under the root fill
        // slots 1 and 6 with their own bindings, and the four views with ids fill slots 2 to 5.
        // For example, R.id.recycle_view lands in slot 5, which the constructor reads as
        // recycleView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar", "layout_emptylist"},
            new int[] {1, 6},
            new int[] {R.layout.include_title_bar, R.layout.layout_emptylist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_list, 2);
        sViewsWithIds.put(R.id.play_card, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }

    public ActivityRingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeTitleBarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (LayoutEmptylistBinding) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Marks both included bindings as contained in this one. They are still driven explicitly
        // in invalidateAll, hasPendingBindings and executeBindings below.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.emptyList);
        // Stores this binding on the root view so it can be found from the view later. The root's
        // inflated tag was cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the lowest bit, which replaces the all-ones start value. Any non-zero
            // value counts as pending.
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        emptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag under the lock first, then each included binding. This returns true
        // if any one of the three still has a pass due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyList.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll takes. This layout has no
            // expressions of its own, so running the two included bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
