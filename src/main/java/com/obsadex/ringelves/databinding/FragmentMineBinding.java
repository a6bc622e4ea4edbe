/*
 * Holds public, final, typed references to the 40 views of a profile-style screen, so callers can
 * reach them without findViewById. A subclass locates the views and hands them to the protected
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view in its field. No field is written after construction.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Abstract: the binding hooks such as executeBindings and setVariable are left to a concrete
 * subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFl;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final ImageView btEmail;

  @NonNull
  public final ImageView btMenu;

  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivCallStatus;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageFilterView ivChargeStatus;

  @NonNull
  public final ImageFilterView ivLockStatus;

  /**
   * Typed as AppCompatTextView, so text setters apply to it.
   */
  @NonNull
  public final AppCompatTextView ivNickName;

  @NonNull
  public final ImageFilterView ivRingStatus;

  @NonNull
  public final ShapeConstraintLayout layoutItem1;

  @NonNull
  public final ShapeConstraintLayout layoutItem2;

  @NonNull
  public final ShapeConstraintLayout layoutItem3;

  @NonNull
  public final LinearLayoutCompat llCharge;

  @NonNull
  public final RelativeLayout llDownload;

  @NonNull
  public final RelativeLayout llFavorite;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final RelativeLayout llRecent;

  @NonNull
  public final ShapeTextView tvCallChange;

  @NonNull
  public final TextView tvCallCurrent;

  @NonNull
  public final ShapeTextView tvChargeChange;

  @NonNull
  public final TextView tvChargeCurrent;

  @NonNull
  public final AppCompatTextView tvCurrentRing;

  @NonNull
  public final AppCompatTextView tvDownloadNum;

  @NonNull
  public final AppCompatTextView tvFavoriteNum;

  @NonNull
  public final TextView tvLocalRing;

  @NonNull
  public final ShapeTextView tvLockChange;

  @NonNull
  public final TextView tvLockCurrent;

  @NonNull
  public final ShapeTextView tvLv;

  @NonNull
  public final AppCompatTextView tvRecentNum;

  @NonNull
  public final TextView tvRingBill;

  @NonNull
  public final ShapeTextView tvRingChange;

  @NonNull
  public final TextView tvRingCurrent;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The parameter order is the contract with the subclass. Neighbours often share a type, such as
   * four ImageViews in a row, so swapped arguments still compile but attach references to the
   * wrong views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFl, ImageView btAdd, ImageView btEmail, ImageView btMenu, ImageView btSetting,
      ConstraintLayout clTitle, ConstraintLayout clVip, ImageFilterView ivAvatar,
      ImageFilterView ivCallStatus, ImageView ivCenter, ImageFilterView ivChargeStatus,
      ImageFilterView ivLockStatus, AppCompatTextView ivNickName, ImageFilterView ivRingStatus,
      ShapeConstraintLayout layoutItem1, ShapeConstraintLayout layoutItem2,
      ShapeConstraintLayout layoutItem3, LinearLayoutCompat llCharge, RelativeLayout llDownload,
      RelativeLayout llFavorite, LinearLayout llNickName, RelativeLayout llRecent,
      ShapeTextView tvCallChange, TextView tvCallCurrent, ShapeTextView tvChargeChange,
      TextView tvChargeCurrent, AppCompatTextView tvCurrentRing, AppCompatTextView tvDownloadNum,
      AppCompatTextView tvFavoriteNum, TextView tvLocalRing, ShapeTextView tvLockChange,
      TextView tvLockCurrent, ShapeTextView tvLv, AppCompatTextView tvRecentNum,
      TextView tvRingBill, ShapeTextView tvRingChange, TextView tvRingCurrent,
      AppCompatTextView tvTips, View view11, ViewPager2 vp2) {
    // Java requires this call first. _localFieldCount tells the base how many observable fields to
    // track; FragmentMineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field. The order here does not matter, but
    // every parameter must be stored.
    this.adFl = adFl;
    this.btAdd = btAdd;
    this.btEmail = btEmail;
    this.btMenu = btMenu;
    this.btSetting = btSetting;
    this.clTitle = clTitle;
    this.clVip = clVip;
    this.ivAvatar = ivAvatar;
    this.ivCallStatus = ivCallStatus;
    this.ivCenter = ivCenter;
    this.ivChargeStatus = ivChargeStatus;
    this.ivLockStatus = ivLockStatus;
    this.ivNickName = ivNickName;
    this.ivRingStatus = ivRingStatus;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.llCharge = llCharge;
    this.llDownload = llDownload;
    this.llFavorite = llFavorite;
    this.llNickName = llNickName;
    this.llRecent = llRecent;
    this.tvCallChange = tvCallChange;
    this.tvCallCurrent = tvCallCurrent;
    this.tvChargeChange = tvChargeChange;
    this.tvChargeCurrent = tvChargeCurrent;
    this.tvCurrentRing = tvCurrentRing;
    this.tvDownloadNum = tvDownloadNum;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvLocalRing = tvLocalRing;
    this.tvLockChange = tvLockChange;
    this.tvLockCurrent = tvLockCurrent;
    this.tvLv = tvLv;
    this.tvRecentNum = tvRecentNum;
    this.tvRingBill = tvRingBill;
    this.tvRingChange = tvRingChange;
    this.tvRingCurrent = tvRingCurrent;
    this.tvTips = tvTips;
    this.view11 = view11;
    this.vp2 = vp2;
  }
}
