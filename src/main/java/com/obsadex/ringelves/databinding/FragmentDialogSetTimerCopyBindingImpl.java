/*
 * Binds R.layout.fragment_dialog_set_timer_copy. mapBindings fills three slots (the FrameLayout
 * root, the timer text and the list), and the private constructor hands the two child views to the
 * superclass in its parameter order. A single dirty bit records pending rebinds; with no variables
 * or observed fields, rebinding only clears the bit.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

public class FragmentDialogSetTimerCopyBindingImpl extends FragmentDialogSetTimerCopyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tvTimer takes slot 1 and recyclerView slot 2, which is why the constructor passes
    // bindings[2] first: the superclass expects the list before the text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTimer, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Stays at -1 until invalidateAll sets 0x1.
   */
  private long dirtyFlags = -1L;

  public FragmentDialogSetTimerCopyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDialogSetTimerCopyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clearing the root's framework tag lets setRootTag store this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Must be set before requestRebind so that hasPendingBindings reports true until the rebind
      // runs.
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
      // Any id returns true, and the value is discarded.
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
      // Resetting the flag to zero is the whole rebind, since nothing is bound.
      this.dirtyFlags = 0;
    }
  }
}
