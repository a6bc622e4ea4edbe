/*
 * Holds final references to nine views of one layout: a FrameLayout, three ImageFilterViews, a
 * LinearLayout, a ShapeLinearLayout, two RecyclerViews and a plain View. Only the constructor sets
 * them. The class is abstract and has no inflate helpers, so instances come only through a
 * subclass.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FgwIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageFilterView hotRankImage;

  @NonNull
  public final ImageFilterView newRankImage;

  @NonNull
  public final ImageFilterView soaRankImage;

  @NonNull
  public final LinearLayout ringLayout;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final RecyclerView playlistRecycler;

  @NonNull
  public final RecyclerView comRecycler;

  @NonNull
  public final View topView;

  /**
   * Subclasses must pass the arguments in this fixed order. Swapping two RecyclerView or two
   * ImageFilterView arguments still compiles but wires the wrong view to the field.
   */
  protected FgwIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageFilterView hotRankImage, ImageFilterView newRankImage,
      ImageFilterView soaRankImage, LinearLayout ringLayout, ShapeLinearLayout searchLayout,
      RecyclerView playlistRecycler, RecyclerView comRecycler, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.hotRankImage = hotRankImage;
    this.newRankImage = newRankImage;
    this.soaRankImage = soaRankImage;
    this.ringLayout = ringLayout;
    this.searchLayout = searchLayout;
    this.playlistRecycler = playlistRecycler;
    this.comRecycler = comRecycler;
    this.topView = topView;
  }
}
