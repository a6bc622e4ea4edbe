/*
 * Binds a layout with an included title bar, three text views, a RecyclerView and a password
 * field. mapBindings places them in seven slots, and the constructor casts each slot into its base
 * field. Its flags track only the title bar: invalidateAll sets 0x2 and a title-bar change sets
 * 0x1. executeBindings clears the flags and runs the title bar, because this binding evaluates
 * nothing itself. Lifecycle owners are forwarded to the title bar.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

public class ActivityTeenPasswordBindingImpl extends ActivityTeenPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Seven slots: the root at 0, the title bar at 1 (included in the root), and the five
        // id-mapped views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Three of the ids are read from a different R class than rc_password and et_password. The
        // slot a view lands in depends only on the number given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cssq.ad.R.id.tv_title, 2);
        sViewsWithIds.put(com.cssq.ad.R.id.tv_content, 3);
        sViewsWithIds.put(R.id.rc_password, 4);
        sViewsWithIds.put(com.cssq.ad.R.id.tv_link, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }

    public ActivityTeenPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 matches slots 0 to 6, so et_password at slot 6 still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTeenPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, so slots are read out of
        // sequence: 6 for the password field first, then 4, 1, 3, 5 and finally 2 for the title
        // text.
        super(bindingComponent, root, 1
            , (EditText) bindings[6]
            , (RecyclerView) bindings[4]
            , (IncludeTitleBarBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // The all-ones field initializer has already run, and invalidateAll replaces it with 0x2
        // and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2, above the title-bar flag 0x1, marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag or pending title-bar work makes this report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so it ignores both arguments and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, the single field declared in the constructor.
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field 0 of the title bar sets flag 0x1 and returns true; other ids
                        // return false.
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
        // Passed on so the title bar shares this binding's lifecycle owner.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed first, so title-bar changes during the run that follows set a
            // new bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
    flag mapping end*/
}
