/*
 * Binds R.layout.dialog_teen. mapBindings fills a three-slot array from the layout, the private
 * constructor hands the button slots to the superclass and keeps the ShapeLinearLayout root, and a
 * single dirty bit records pending rebinds. With no variables or observed fields, executeBindings
 * only resets that bit.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.hnjw.ringtone.R;

public class DialogTeenBindingImpl extends DialogTeenBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The positive id takes slot 1 and the negative id slot 2. That is why the constructor passes
    // bindings[2] before bindings[1]: the superclass expects the negative button first, then the
    // positive one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_positive, 1);
    sViewsWithIds.put(R.id.tv_dialog_negative, 2);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll leaves only 0x1.
   */
  private long dirtyFlags = -1L;

  public DialogTeenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogTeenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeTextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ShapeLinearLayout) bindings[0];
    // The root's framework tag is cleared so that setRootTag can attach this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings tests for a nonzero value here; requestRebind then schedules
      // executeBindings, which clears it.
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
    // Returns true for any id without storing the value.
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
      // With nothing bound, resetting the flag to zero is the whole rebind.
      this.dirtyFlags = 0;
    }
  }
}
