/*
 * Concrete binding for a NestedScrollView-rooted screen with 40 child views found by id. A static
 * table assigns each id a slot, and the constructor asks mapBindings for a 41-slot array. Each
 * slot is cast to the type FragmentMineBinding expects and passed in that class's parameter order.
 * The root is then tagged with the binding and a first rebind is scheduled. After that, dirty
 * flags guarded by the instance lock drive hasPendingBindings, and executeBindings only resets
 * them because no variables or expressions are bound.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjw.ringtone.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique, from 1 to 40, since slot 0 is the root. Each must match a
        // bindings[...] cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.btEmail, 2);
        sViewsWithIds.put(R.id.btSetting, 3);
        // This id comes from another module's R class. mapBindings only sees the int, so the
        // lookup works the same way.
        sViewsWithIds.put(com.cssq.tools.R.id.iv_center, 4);
        sViewsWithIds.put(R.id.view11, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.llDownload, 7);
        sViewsWithIds.put(R.id.tvDownloadNum, 8);
        sViewsWithIds.put(R.id.llFavorite, 9);
        sViewsWithIds.put(R.id.tvFavoriteNum, 10);
        sViewsWithIds.put(R.id.llRecent, 11);
        sViewsWithIds.put(R.id.tvRecentNum, 12);
        sViewsWithIds.put(R.id.llNickName, 13);
        sViewsWithIds.put(R.id.ivNickName, 14);
        sViewsWithIds.put(R.id.tv_lv, 15);
        sViewsWithIds.put(R.id.tvTips, 16);
        sViewsWithIds.put(R.id.cl_vip, 17);
        sViewsWithIds.put(R.id.ad_fl, 18);
        sViewsWithIds.put(R.id.tv_ring_bill, 19);
        sViewsWithIds.put(R.id.tv_local_ring, 20);
        sViewsWithIds.put(R.id.tv_current_ring, 21);
        sViewsWithIds.put(R.id.btAdd, 22);
        sViewsWithIds.put(R.id.btMenu, 23);
        sViewsWithIds.put(R.id.vp2, 24);
        sViewsWithIds.put(R.id.layout_item_1, 25);
        sViewsWithIds.put(R.id.layout_item_2, 26);
        sViewsWithIds.put(R.id.layout_item_3, 27);
        sViewsWithIds.put(R.id.tv_call_current, 28);
        sViewsWithIds.put(R.id.iv_call_status, 29);
        sViewsWithIds.put(R.id.tv_call_change, 30);
        sViewsWithIds.put(R.id.tv_ring_current, 31);
        sViewsWithIds.put(R.id.iv_ring_status, 32);
        sViewsWithIds.put(R.id.tv_ring_change, 33);
        sViewsWithIds.put(R.id.tv_lock_current, 34);
        sViewsWithIds.put(R.id.iv_lock_status, 35);
        sViewsWithIds.put(R.id.tv_lock_change, 36);
        sViewsWithIds.put(R.id.ll_charge, 37);
        sViewsWithIds.put(R.id.tv_charge_current, 38);
        sViewsWithIds.put(R.id.iv_charge_status, 39);
        sViewsWithIds.put(R.id.tv_charge_change, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 = the root slot plus 40 mapped ids. A smaller count would leave slots such as 40
        // (tv_charge_change) outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: adFl is the first parameter, and ad_fl maps to 18, so bindings[18] comes
        // first. vp2 is last and maps to 24, so bindings[24] ends the list. The leading 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[39]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[32]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[25]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[26]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (com.allen.library.shape.ShapeTextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.allen.library.shape.ShapeTextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.allen.library.shape.ShapeTextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag the root carried for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it.
        setRootTag(root);
        // Must follow the super call and field setup, since the rebind it schedules may run
        // against these fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: hasPendingBindings only checks for a nonzero value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so any id is reported as accepted and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; with them at 0, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
