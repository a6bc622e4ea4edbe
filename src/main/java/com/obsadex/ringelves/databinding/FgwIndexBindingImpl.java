/*
 * Binds a layout with a ConstraintLayout root. mapBindings finds ten views, the root plus nine
 * id-mapped children, and the private constructor casts each slot into the superclass field it
 * belongs to. A single dirty bit tracks pending rebinds; with no variables or observed fields, a
 * rebind only clears that bit.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.hnjw.ringtone.R;

public class FgwIndexBindingImpl extends FgwIndexBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the order listed here and start at 1, because slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.ll_ring, 3);
    sViewsWithIds.put(R.id.rcv_com, 4);
    sViewsWithIds.put(R.id.iv_hot_rank, 5);
    sViewsWithIds.put(R.id.iv_soa_rank, 6);
    sViewsWithIds.put(R.id.iv_new_rank, 7);
    sViewsWithIds.put(R.id.ff_ad, 8);
    sViewsWithIds.put(R.id.rc_playlist, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Set to -1, meaning every bit is dirty, until invalidateAll sets exactly 0x1.
   */
  private long dirtyFlags = -1L;

  public FgwIndexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots hold the root in slot 0 and the nine id-mapped views in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FgwIndexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, adContainer is
    // the first argument but takes slot 8 (ff_ad), newRankImage takes slot 7 (iv_new_rank) and
    // soaRankImage slot 6 (iv_soa_rank).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (ImageFilterView) bindings[5]
        , (ImageFilterView) bindings[7]
        , (ImageFilterView) bindings[6]
        , (LinearLayout) bindings[3]
        , (ShapeLinearLayout) bindings[2]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[4]
        , (View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's framework tag frees it for setRootTag, which stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock before requestRebind, so a concurrent hasPendingBindings
      // sees the pending state.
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
      // Any id reports success, and nothing is stored.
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
      // Resetting to zero ends the pending state, and hasPendingBindings then returns false.
      this.dirtyFlags = 0;
    }
  }
}
