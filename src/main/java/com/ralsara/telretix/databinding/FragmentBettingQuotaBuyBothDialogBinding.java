/*
 * Declares the data-binding base type for the fragment_betting_quota_buy_both_dialog layout:
 * thirteen view references, held as final fields that a subclass supplies from the inflated tree.
 * Every static inflate and bind overload ends in ViewDataBinding. It either inflates this layout
 * or wraps an existing view, then returns the binding registered for the layout ID. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Callers then read
 * the image, layout and text views straight from the fields.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsara.telretix.R;

public abstract class FragmentBettingQuotaBuyBothDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBeer;

  @NonNull
  public final ImageView addSoda;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView minusBeer;

  @NonNull
  public final ImageView minusSoda;

  @NonNull
  public final RelativeLayout rlBeer;

  @NonNull
  public final RelativeLayout rlSoda;

  @NonNull
  public final TextView tvBuyNowBeer;

  @NonNull
  public final TextView tvBuyNowSoda;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvaddmore;

  @NonNull
  public final TextView tvsetBeerAmt;

  @NonNull
  public final TextView tvsetSodaAmt;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the Impl subclass
   * passes 0. The view arguments come in the same order as the fields they fill.
   */
  protected FragmentBettingQuotaBuyBothDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBeer, ImageView addSoda, ImageView img1,
      ImageView minusBeer, ImageView minusSoda, RelativeLayout rlBeer, RelativeLayout rlSoda,
      TextView tvBuyNowBeer, TextView tvBuyNowSoda, TextView tvCancel, TextView tvaddmore,
      TextView tvsetBeerAmt, TextView tvsetSodaAmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBeer = addBeer;
    this.addSoda = addSoda;
    this.img1 = img1;
    this.minusBeer = minusBeer;
    this.minusSoda = minusSoda;
    this.rlBeer = rlBeer;
    this.rlSoda = rlSoda;
    this.tvBuyNowBeer = tvBuyNowBeer;
    this.tvBuyNowSoda = tvBuyNowSoda;
    this.tvCancel = tvCancel;
    this.tvaddmore = tvaddmore;
    this.tvsetBeerAmt = tvsetBeerAmt;
    this.tvsetSodaAmt = tvsetSodaAmt;
  }

  @NonNull
  public static FragmentBettingQuotaBuyBothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingQuotaBuyBothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and binds the new tree through component.
    return ViewDataBinding.<FragmentBettingQuotaBuyBothDialogBinding>inflateInternal(inflater, R.layout.fragment_betting_quota_buy_both_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBettingQuotaBuyBothDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBettingQuotaBuyBothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and with no layout params from a parent.
    return ViewDataBinding.<FragmentBettingQuotaBuyBothDialogBinding>inflateInternal(inflater, R.layout.fragment_betting_quota_buy_both_dialog, null, false, component);
  }

  public static FragmentBettingQuotaBuyBothDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBettingQuotaBuyBothDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout ID. The cast expects that
    // lookup to produce this type.
    return (FragmentBettingQuotaBuyBothDialogBinding)bind(component, view, R.layout.fragment_betting_quota_buy_both_dialog);
  }
}
