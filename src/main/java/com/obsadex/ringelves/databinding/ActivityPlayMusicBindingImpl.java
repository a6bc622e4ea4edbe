/*
 * Fills ActivityPlayMusicBinding from fifteen mapped slots: the root in 0 and the fourteen views
 * with ids in 1 to 14. With no includes and no variables, the binding keeps only one dirty bit,
 * and a binding pass does nothing but clear it.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hnjw.ringtone.R;

public class ActivityPlayMusicBindingImpl extends ActivityPlayMusicBinding {

    /**
     * No include, so mapBindings binds no child layouts and this binding has no contained binding
     * to forward to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the same alphabetical order as the constructor parameters: btSetting is 1
        // and viewPager is 14.
        sViewsWithIds.put(R.id.btSetting, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivMenu, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.ivPlayMode, 5);
        sViewsWithIds.put(R.id.ivPlayPause, 6);
        sViewsWithIds.put(R.id.ivPrevious, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tvRing, 9);
        sViewsWithIds.put(R.id.tvSubtitle, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvVideo, 12);
        sViewsWithIds.put(R.id.vStatusBar, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }

    public ActivityPlayMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the fourteen ids put in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index equals its parameter position, bindings[1] to btSetting through bindings[14]
     * to viewPager; the root's plain tag is cleared afterwards.
     */
    private ActivityPlayMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (SeekBar) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (ViewPager2) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass once all fields are assigned.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though the layout declares no variables to store.
        return true;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
