/*
 * Holds direct references to the views of the nil_brand_subscription_dialog layout, so callers
 * reach them without repeated lookups. A caller either calls inflate, which inflates the layout
 * and passes its root to bind, or calls bind on a view tree it already inflated. bind looks up
 * eleven child views by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Every field is final and set once by the private constructor, so one binding
 * always describes one view tree.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Medium_Textview;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class NilBrandSubscriptionDialogBinding implements ViewBinding {
  /**
   * The layout's root, the same object handed to bind; getRoot returns it so a caller can show or
   * attach the whole dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Medium_Textview addFiltersTv;

  @NonNull
  public final ImageView dismissPurchaseDialog;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Only references are held here; which price button is checked and what the price texts show is
   * left to the caller.
   */
  @NonNull
  public final RadioButton rbPriceHalfYearly;

  @NonNull
  public final RadioButton rbPriceMonthly;

  @NonNull
  public final RadioButton rbPriceYearly;

  @NonNull
  public final Roboto_Regular_Textview tvCancelSubscription;

  @NonNull
  public final TextView tvPriceHalfYearly;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final Roboto_Regular_Textview tvSubscribe;

  private NilBrandSubscriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Medium_Textview addFiltersTv, @NonNull ImageView dismissPurchaseDialog,
      @NonNull LinearLayout llHead, @NonNull RadioButton rbPriceHalfYearly,
      @NonNull RadioButton rbPriceMonthly, @NonNull RadioButton rbPriceYearly,
      @NonNull Roboto_Regular_Textview tvCancelSubscription, @NonNull TextView tvPriceHalfYearly,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceYearly,
      @NonNull Roboto_Regular_Textview tvSubscribe) {
    this.rootView = rootView;
    this.addFiltersTv = addFiltersTv;
    this.dismissPurchaseDialog = dismissPurchaseDialog;
    this.llHead = llHead;
    this.rbPriceHalfYearly = rbPriceHalfYearly;
    this.rbPriceMonthly = rbPriceMonthly;
    this.rbPriceYearly = rbPriceYearly;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvPriceHalfYearly = tvPriceHalfYearly;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent should size it.
   */
  @NonNull
  public static NilBrandSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NilBrandSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root, which bind needs. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nil_brand_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NilBrandSubscriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view.
    // For example, if ll_head is absent, the block breaks after two successful lookups with id
    // equal to R.id.ll_head, and the eight views after it are never searched.
    missingId: {
      id = R.id.add_filters_tv;
      Roboto_Medium_Textview addFiltersTv = ViewBindings.findChildViewById(rootView, id);
      if (addFiltersTv == null) {
        break missingId;
      }

      id = R.id.dismiss_purchase_dialog;
      ImageView dismissPurchaseDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissPurchaseDialog == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rb_price_half_yearly;
      RadioButton rbPriceHalfYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceHalfYearly == null) {
        break missingId;
      }

      id = R.id.rb_price_monthly;
      RadioButton rbPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceMonthly == null) {
        break missingId;
      }

      id = R.id.rb_price_yearly;
      RadioButton rbPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subscription;
      Roboto_Regular_Textview tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_price_half_yearly;
      TextView tvPriceHalfYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHalfYearly == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      Roboto_Regular_Textview tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new NilBrandSubscriptionDialogBinding((LinearLayout) rootView, addFiltersTv,
          dismissPurchaseDialog, llHead, rbPriceHalfYearly, rbPriceMonthly, rbPriceYearly,
          tvCancelSubscription, tvPriceHalfYearly, tvPriceMonthly, tvPriceYearly, tvSubscribe);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
