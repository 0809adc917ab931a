/*
 * Declares the data-binding base type for the fragment_betting_quota_purchase_amt_dialog layout:
 * nine view references (four ImageViews, a ConstraintLayout and four TextViews), held as final
 * fields that a subclass supplies. Each static inflate and bind overload ends in ViewDataBinding.
 * It inflates this layout or wraps an existing view and returns the binding for the layout ID. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsara.telretix.R;

public abstract class FragmentBettingQuotaPurchaseAmtDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ConstraintLayout rlAmount;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvaddmore;

  @NonNull
  public final TextView tvsetAmt;

  /**
   * The view arguments come in field order, not layout order. _localFieldCount is passed on as the
   * number of observed fields, and the Impl subclass gives 0.
   */
  protected FragmentBettingQuotaPurchaseAmtDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView add, ImageView img1, ImageView img2, ImageView minus,
      ConstraintLayout rlAmount, TextView tvBuyNow, TextView tvCancel, TextView tvaddmore,
      TextView tvsetAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.img1 = img1;
    this.img2 = img2;
    this.minus = minus;
    this.rlAmount = rlAmount;
    this.tvBuyNow = tvBuyNow;
    this.tvCancel = tvCancel;
    this.tvaddmore = tvaddmore;
    this.tvsetAmt = tvsetAmt;
  }

  @NonNull
  public static FragmentBettingQuotaPurchaseAmtDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingQuotaPurchaseAmtDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates into root, attaches only when attachToRoot is true, then binds the
    // tree through component.
    return ViewDataBinding.<FragmentBettingQuotaPurchaseAmtDialogBinding>inflateInternal(inflater, R.layout.fragment_betting_quota_purchase_amt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBettingQuotaPurchaseAmtDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingQuotaPurchaseAmtDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root with false returns a detached view that has no layout params from a parent.
    return ViewDataBinding.<FragmentBettingQuotaPurchaseAmtDialogBinding>inflateInternal(inflater, R.layout.fragment_betting_quota_purchase_amt_dialog, null, false, component);
  }

  public static FragmentBettingQuotaPurchaseAmtDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBettingQuotaPurchaseAmtDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this view and layout ID. The cast expects that
    // binding to be of this type.
    return (FragmentBettingQuotaPurchaseAmtDialogBinding)bind(component, view, R.layout.fragment_betting_quota_purchase_amt_dialog);
  }
}
