/*
 * Builds the settings binding from an inflated root. mapBindings fills a fourteen-slot array once,
 * and the constructor casts the slots into the typed fields. The included title bar binding is
 * then registered and scheduled together with this one. A single dirty flag marks a pending pass,
 * and every invalidate, pending check, lifecycle change and execute is forwarded to the title bar.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hnjw.ringtone.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has fourteen slots. Slot 0 is the root, the include_title_bar tag fills slot 1
        // with its binding, and the twelve ids fill slots 2 to 13. For example, R.id.ad_container
        // goes to slot 13, which becomes adContainer, the last constructor argument.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_mode_layout, 2);
        sViewsWithIds.put(R.id.play_mode_switch, 3);
        sViewsWithIds.put(R.id.timer_layout, 4);
        sViewsWithIds.put(R.id.switch_state, 5);
        sViewsWithIds.put(R.id.ad_switch_layout, 6);
        sViewsWithIds.put(R.id.ad_switch, 7);
        sViewsWithIds.put(R.id.teen_mode_layout, 8);
        sViewsWithIds.put(R.id.ad_status_text, 9);
        sViewsWithIds.put(R.id.clear_cache_layout, 10);
        sViewsWithIds.put(R.id.feedback_layout, 11);
        sViewsWithIds.put(R.id.about_layout, 12);
        sViewsWithIds.put(R.id.ad_container, 13);
    }

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeTitleBarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (SwitchCompat) bindings[3]
            , (LinearLayout) bindings[4]
            , (SwitchCompat) bindings[5]
            , (LinearLayout) bindings[6]
            , (SwitchCompat) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Ties the title bar binding to this one before the first invalidateAll runs.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root so it can be found from the view. The root's inflated
        // tag was cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the lowest bit is used. Setting it to 1 overwrites the all-ones initial value.
            mDirtyFlags = 0x1L;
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
        // Own flag first, then the title bar. This returns true if either one still has a pass
        // due.
        if (titleBar.hasPendingBindings()) {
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
        // The same owner is given to the title bar, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the lock in invalidateAll. After that, only the
            // title bar's pass has work to do.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
