/*
 * Exposes the two buttons of R.layout.dialog_teen and inflates that layout. inflate supplies the
 * default binding component, and inflateWithComponent inflates detached from any parent and casts
 * the result to this type.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hnjw.ringtone.R;

public abstract class DialogTeenBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * negativeButton is a ShapeTextView and positiveButton a plain TextView; subclasses supply both
   * from the inflated tree.
   */
  protected DialogTeenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView negativeButton, TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogTeenBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogTeenBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object componentRef) {
    // The root comes back unattached, so the caller must place it in its dialog.
    return (DialogTeenBinding)inflateInternal(inflater, R.layout.dialog_teen, null, false, componentRef);
  }
}
