/*
 * Binds R.layout.dialog_ring_list. The public constructor locates views through mapBindings and
 * the id table, the private one casts those slots into the superclass fields, and a single dirty
 * bit tracks whether a rebind is pending. There are no variables or observed fields, so
 * executeBindings only clears that bit.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.cssq.base.R;

public class DialogRingListBindingImpl extends DialogRingListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the casts in the private constructor; slot 0 holds the root
    // layout. The close id is read from com.cssq.base.R while the list id is read from
    // com.hnjw.ringtone.R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(com.hnjw.ringtone.R.id.rc_list, 2);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  /**
   * Starts with every bit set and stays dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long dirtyFlags = -1L;

  public DialogRingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root plus the two id-mapped views; a smaller count would leave no index
    // 2 for the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogRingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ShapeLinearLayout) bindings[0];
    // Clearing the tag the framework used to find this root frees it, so setRootTag can store this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock before requestRebind, so hasPendingBindings reports true
      // until executeBindings runs.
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
    // Accepts any variable id, stores nothing and reports true for every call.
    boolean variableSet = true;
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
      // Nothing is bound, so a rebind only resets the flag, after which hasPendingBindings returns
      // false.
      this.dirtyFlags = 0;
    }
  }
}
