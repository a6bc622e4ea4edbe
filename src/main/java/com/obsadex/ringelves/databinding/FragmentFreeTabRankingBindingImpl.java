/*
 * Binds a layout with a ConstraintLayout root. mapBindings fills twelve slots, the root plus
 * eleven id-mapped views including a SmartRefreshLayout, a RecyclerView and five TextViews, and
 * the private constructor casts them into the superclass fields. A single dirty bit marks pending
 * rebinds; nothing is bound, so executeBindings only resets it.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFreeTabRankingBindingImpl extends FragmentFreeTabRankingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The two image ids come from com.cssq.base.R and the rest from com.hnjw.ringtone.R. Slots
    // follow the order listed, from 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(com.cssq.base.R.id.iv_1, 2);
    sViewsWithIds.put(com.cssq.base.R.id.iv_2, 3);
    sViewsWithIds.put(R.id.ll_tab, 4);
    sViewsWithIds.put(R.id.shape_1, 5);
    sViewsWithIds.put(R.id.shape_2, 6);
    sViewsWithIds.put(R.id.shape_3, 7);
    sViewsWithIds.put(R.id.shape_4, 8);
    sViewsWithIds.put(R.id.shape_5, 9);
    sViewsWithIds.put(R.id.refresh, 10);
    sViewsWithIds.put(R.id.rcv_rank, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Every bit is dirty until invalidateAll leaves only 0x1.
   */
  private long dirtyFlags = -1L;

  public FragmentFreeTabRankingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve must be one more than the largest slot, which is 11 for rcv_rank, or that view would
    // get no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentFreeTabRankingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass order rather than slot order: the two images (slots 2
    // and 3), the tab row (4), the list (11), the refresh layout (10), the five shape TextViews (5
    // to 9) and finally the top view (1).
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[11]
        , (SmartRefreshLayout) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root tag frees it for setRootTag, which stores this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Locked so that a reader in hasPendingBindings never sees a half-updated flag, followed by
      // a scheduled rebind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id returns true; nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is all a rebind does, after which hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
