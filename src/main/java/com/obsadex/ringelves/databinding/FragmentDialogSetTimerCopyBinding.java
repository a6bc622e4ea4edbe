/*
 * Exposes a RecyclerView and an AppCompatTextView from R.layout.fragment_dialog_set_timer_copy and
 * inflates that layout. inflate supplies the default binding component and delegates to
 * inflateWithComponent, which inflates with no parent and casts the result, so the binding
 * registered for that layout must extend this class.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hnjw.ringtone.R;

public abstract class FragmentDialogSetTimerCopyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView timerText;

  /**
   * Subclasses pass the list and the timer text view; both fields stay fixed after this.
   */
  protected FragmentDialogSetTimerCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.timerText = timerText;
  }

  @NonNull
  public static FragmentDialogSetTimerCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentDialogSetTimerCopyBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSetTimerCopyBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object componentRef) {
    // With a null parent and attachToParent false, the returned root is detached and receives no
    // layout params from a parent.
    return (FragmentDialogSetTimerCopyBinding)inflateInternal(inflater, R.layout.fragment_dialog_set_timer_copy, null, false, componentRef);
  }
}
