/*
 * Binds the activity layout's views. The constructor walks the inflated tree once through
 * mapBindings and fills a seven-slot array. It then passes the typed views and the included
 * title-bar binding to the base class. This binding evaluates no expressions of its own, so its
 * dirty-flag cycle tracks only the title bar: invalidateAll or a title-bar change sets a bit,
 * requestRebind schedules executeBindings, and that pass clears the bits and runs the title bar's
 * pending work. Lifecycle owners are forwarded to the title bar so both observe the same owner.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

public class ActivityRingTapBindingImpl extends ActivityRingTapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        // The include sits inside slot 1, the ConstraintLayout, and its binding is stored in slot
        // 2. The seven slots are 0 for the root, 1 for the constraint layout, 2 for the title bar,
        // and 3 to 6 for the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to the slot mapBindings stores it in. The private constructor casts
        // slots 3 to 6 back to their view types, so moving a view to another slot here means
        // changing its cast there as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.rc_hot_tap, 4);
        sViewsWithIds.put(R.id.rc_all_tag, 5);
        sViewsWithIds.put(R.id.ff_list, 6);
    }

    public ActivityRingTapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot plus one; with a smaller count there would be no room
        // for ff_list at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRingTapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title-bar binding, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (IncludeTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title bar to this binding before the first invalidateAll, which then
        // invalidates the title bar as well.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The mDirtyFlags field initializer runs as soon as super returns, so every bit is already
        // set at this point. invalidateAll narrows that to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above flag 0x1, the only mapped flag, and it marks a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so it ignores both arguments and reports true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the one field counted in the constructor; any other id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the title bar sets flag 0x1; returning true makes
                        // hasPendingBindings report work until the next pass.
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
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the title bar runs. A change that
            // arrives during that run therefore sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}
