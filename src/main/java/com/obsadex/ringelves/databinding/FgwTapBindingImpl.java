/*
 * Binds a layout rooted in a ScrollView. mapBindings collects seven slots, the private constructor
 * casts them into the superclass fields, and one dirty bit marks a pending rebind. Nothing is
 * bound, so executeBindings just clears that bit.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cssq.ad.R;

public class FgwTapBindingImpl extends FgwTapBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The title id is read from com.cssq.ad.R and the other ids from com.hnjw.ringtone.R. Slots
    // run from 1 to 6 in the order listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.hnjw.ringtone.R.id.rcv_rank, 2);
    sViewsWithIds.put(com.hnjw.ringtone.R.id.view_ad, 3);
    sViewsWithIds.put(com.hnjw.ringtone.R.id.rcv_method, 4);
    sViewsWithIds.put(com.hnjw.ringtone.R.id.rcv_theme, 5);
    sViewsWithIds.put(com.hnjw.ringtone.R.id.rcv_language, 6);
  }

  @NonNull
  private final ScrollView rootScrollView;

  /**
   * Every bit is set until the constructor's invalidateAll leaves only 0x1.
   */
  private long dirtyFlags = -1L;

  public FgwTapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the ScrollView root in slot 0 plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FgwTapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order, not slot order: languageRecycler is slot 6,
    // methodRecycler 4, rankRecycler 2, themeRecycler 5, titleText 1 and adContainer 3.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (FrameLayout) bindings[3]
        );
    this.rootScrollView = (ScrollView) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind follows the locked write, so executeBindings later clears the 0x1 set here.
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
      // Returns true for any id; nothing is kept.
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
      // Clearing the flag is all a rebind does here.
      this.dirtyFlags = 0;
    }
  }
}
