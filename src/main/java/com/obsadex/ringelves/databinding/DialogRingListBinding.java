/*
 * Holds typed references to the close ImageView and the RecyclerView of R.layout.dialog_ring_list,
 * and inflates that layout. inflate passes the default binding component to inflateWithComponent,
 * which inflates with no parent and casts the result, so the binding class registered for that
 * layout has to extend this one or the cast fails.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

public abstract class DialogRingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in the views found in the inflated tree; both fields are final and set only
   * here.
   */
  protected DialogRingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogRingListBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogRingListBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRingListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object componentRef) {
    // A null parent with attachToParent false returns the root detached, so the caller must add it
    // to its dialog or container itself.
    return (DialogRingListBinding)inflateInternal(inflater, R.layout.dialog_ring_list, null, false, componentRef);
  }
}
