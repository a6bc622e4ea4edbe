/*
 * Binds a layout holding an included title bar, a password EditText, a RecyclerView and three text
 * views. The constructor fills seven slots through mapBindings, hands the typed views to the base
 * class, links the title bar, and triggers a full rebind. Its dirty flags record only title-bar
 * changes and full invalidations. executeBindings clears the flags and runs the title bar's
 * bindings, because this layout has no expressions to evaluate.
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

public class ActivityTeenPasswordCopyBindingImpl extends ActivityTeenPasswordCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The root is slot 0 and holds the include; the title-bar binding is slot 1, and the
        // id-mapped views use slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // tv_title, tv_content and tv_link come from a different R class than rc_password and
        // et_password; only the slot numbers here decide where each view is stored.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cssq.ad.R.id.tv_title, 2);
        sViewsWithIds.put(com.cssq.ad.R.id.tv_content, 3);
        sViewsWithIds.put(R.id.rc_password, 4);
        sViewsWithIds.put(com.cssq.ad.R.id.tv_link, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }

    public ActivityTeenPasswordCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed, because the highest index, et_password, is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTeenPasswordCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the base constructor's parameter order: 6, 4, 1, 3, 5, 2. For
        // example, slot 2 holds tv_title and is passed last. One observed local field, the title
        // bar.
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
        // The field initializer has set every bit by this point; this call resets them to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is one bit above flag 0x1 and means the whole layout is stale.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock, then the title bar is asked for
            // pending work.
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
        // No variables exist in this binding; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other local field id returns false.
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the title bar marks flag 0x1; other field ids change nothing.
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
        // Forwarded so the included title bar follows the same lifecycle owner.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar runs, so a change made during that run is
            // kept for the next pass.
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
