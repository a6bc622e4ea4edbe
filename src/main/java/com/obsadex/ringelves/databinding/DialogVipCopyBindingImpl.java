/*
 * Binds a layout that nests an included layout. mapBindings fills sixteen slots, and the private
 * constructor casts them into the superclass fields and registers the included binding as a child.
 * Invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to that child. A
 * change in the child reaches onFieldChange as local field 0 and marks this binding dirty. Dirty
 * bit 0x1 means the included binding changed, and bit 0x2 means a full invalidation.
 */
package com.obsadex.ringelves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.hnjw.ringtone.R;

public class DialogVipCopyBindingImpl extends DialogVipCopyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes records that the view in slot 1 contains the include tagged include_ad_vip. Its
    // binding is stored in slot 2 and inflated from R.layout.include_ad_vip.
    sIncludes = new IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"include_ad_vip"},
        new int[] {2},
        new int[] {R.layout.include_ad_vip});
    // The id-mapped views take slots 3 to 15. Slots 0 to 2 hold the outer root, the inner
    // container and the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_center, 3);
    sViewsWithIds.put(R.id.ll_vip_1, 4);
    sViewsWithIds.put(R.id.ll_vip_2, 5);
    sViewsWithIds.put(R.id.ll_vip_3, 6);
    sViewsWithIds.put(R.id.tv_vip, 7);
    sViewsWithIds.put(R.id.recycle_view, 8);
    sViewsWithIds.put(R.id.ll_pay_wechat, 9);
    sViewsWithIds.put(R.id.iv_wechat_select, 10);
    sViewsWithIds.put(R.id.tv_price, 11);
    sViewsWithIds.put(R.id.btn_pay, 12);
    sViewsWithIds.put(R.id.ll_agree, 13);
    sViewsWithIds.put(R.id.tvAgreement, 14);
    sViewsWithIds.put(R.id.tv_text, 15);
  }

  @NonNull
  private final LinearLayout outerLayout;
  @NonNull
  private final LinearLayout innerLayout;

  /**
   * Starts with every bit set until invalidateAll narrows it to 0x2.
   */
  private long dirtyFlags = -1L;

  public DialogVipCopyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 16 must be one more than the largest slot index, which is 15 for tv_text, or
    // that view would get no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogVipCopyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, which reserves observer slot 0 for the included binding. The
    // casts follow the superclass parameter order, not slot order: the pay button is slot 12 but
    // comes first, and the agreement CheckBox is slot 14.
    super(bindingComponent, root, 1
        , (ShapeTextView) bindings[12]
        , (ConstraintLayout) bindings[3]
        , (IncludeAdVipBinding) bindings[2]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[8]
        , (CheckBox) bindings[14]
        , (ShapeTextView) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        );
    // This call must come after super, because only then is the includeAdVip field set. It makes
    // this binding the parent of the included one, so the child's rebinds are driven from here.
    setContainedBinding(includeAdVip);
    this.outerLayout = (LinearLayout) bindings[0];
    this.outerLayout.setTag(null);
    // The inner LinearLayout in slot 1 is the view that holds the include declared in the static
    // block.
    this.innerLayout = (LinearLayout) bindings[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind, and the child is invalidated too, so both report pending
      // until they are executed.
      dirtyFlags = 0x2L;
    }
    includeAdVip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (includeAdVip.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and keeps nothing.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so it observes with the same lifecycle as this
    // one.
    includeAdVip.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onIncludeAdVipChanged((IncludeAdVipBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeAdVipChanged(IncludeAdVipBinding binding, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the catch-all property id. It sets bit 0x1 and returns true, which tells the
      // framework to schedule a rebind. Any other field id returns false and changes nothing.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child runs, so a change that arrives during
      // executeBindingsOn sets a fresh bit instead of being wiped out.
      this.dirtyFlags = 0;
    }
    // Runs the included binding's pending work. This binding has no expressions of its own, so
    // this call is the only real work a rebind does.
    executeBindingsOn(includeAdVip);
  }
}
