/*
 * Holds final references to the views of one layout: four RecyclerViews, a title TextView and a
 * FrameLayout. Subclasses supply them through the constructor, the only place they are set, and
 * there are no inflate helpers here.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FgwTapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageRecycler;

  @NonNull
  public final RecyclerView methodRecycler;

  @NonNull
  public final RecyclerView rankRecycler;

  @NonNull
  public final RecyclerView themeRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The argument order is fixed. The four RecyclerView parameters share a type, so passing them in
   * another order compiles but binds the wrong list to each field.
   */
  protected FgwTapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languageRecycler, RecyclerView methodRecycler, RecyclerView rankRecycler,
      RecyclerView themeRecycler, TextView titleText, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageRecycler = languageRecycler;
    this.methodRecycler = methodRecycler;
    this.rankRecycler = rankRecycler;
    this.themeRecycler = themeRecycler;
    this.titleText = titleText;
    this.adContainer = adContainer;
  }
}
