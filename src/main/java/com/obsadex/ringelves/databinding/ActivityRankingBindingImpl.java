/*
 * Fills ActivityRankingBinding from six mapped slots: 0 the root, 1 the included back bar's
 * binding, then background_image 2, play_card 3, smart_refresh 4 and recycler_view 5. No variables
 * are declared, so this binding holds one dirty bit and otherwise passes invalidation, pending
 * checks, the lifecycle owner and each binding pass to the back bar's binding.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityRankingBindingImpl extends ActivityRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include_back_bar layout is bound from the root at slot 0 and stored as a binding,
        // not a view, in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_back_bar"},
            new int[] {1},
            new int[] {R.layout.include_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.play_card, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ActivityRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order, so bindings[1] to bindings[5] go straight
        // through; the root's plain tag is cleared afterwards.
        super(bindingComponent, root, 0
            , (IncludeBackBarBinding) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the back bar binding's container ahead of the invalidateAll
        // call below.
        setContainedBinding(this.backBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the back bar keeps this binding pending even after its own bit is
        // cleared.
        if (backBar.hasPendingBindings()) {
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
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The back bar's pending bindings run after this binding's bit has been cleared under the
        // lock.
        executeBindingsOn(backBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
