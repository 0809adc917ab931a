/*
 * Binds the dialog_chancepuchase layout: a CardView root holding the add and minus image views,
 * two radio buttons, a LinearLayout, two relative layouts and seven text views. The inflate
 * overloads produce the tree and hand its root to bind. bind performs fourteen lookups in field
 * order and builds the binding only when every one returns a view. The private constructor sets
 * the fields once as finals, and getRoot returns the CardView.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class DialogChancepuchaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView minus;

  /**
   * rbOnetime and rbSubs are exposed separately and the binding holds no RadioGroup, so this class
   * does nothing to keep the two buttons exclusive.
   */
  @NonNull
  public final RadioButton rbOnetime;

  @NonNull
  public final RadioButton rbSubs;

  /**
   * Despite the rg prefix, this id is bound as a LinearLayout in this layout, while
   * DialogAllSubscriptionListBinding binds the same id name as a RadioGroup. Code using one
   * binding cannot assume the other's type.
   */
  @NonNull
  public final LinearLayout rgProducts;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlSubs;

  @NonNull
  public final TextView tvBuyNowSub;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubciption;

  @NonNull
  public final TextView tvSubsPrice;

  @NonNull
  public final TextView tvsetAmt;

  private DialogChancepuchaseBinding(@NonNull CardView rootView, @NonNull ImageView add,
      @NonNull ImageView minus, @NonNull RadioButton rbOnetime, @NonNull RadioButton rbSubs,
      @NonNull LinearLayout rgProducts, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlSubs, @NonNull TextView tvBuyNowSub, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvHeading, @NonNull TextView tvSubciption,
      @NonNull TextView tvSubsPrice, @NonNull TextView tvsetAmt) {
    this.rootView = rootView;
    this.add = add;
    this.minus = minus;
    this.rbOnetime = rbOnetime;
    this.rbSubs = rbSubs;
    this.rgProducts = rgProducts;
    this.rlAmount = rlAmount;
    this.rlSubs = rlSubs;
    this.tvBuyNowSub = tvBuyNowSub;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.tvSubciption = tvSubciption;
    this.tvSubsPrice = tvSubsPrice;
    this.tvsetAmt = tvsetAmt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChancepuchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChancepuchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the CardView root instead of parent, which bind casts and
    // stores. Passing parent still supplies layout params, and attaching happens only in the
    // following step.
    View root = inflater.inflate(R.layout.dialog_chancepuchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChancepuchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. For example, if add and minus exist but
    // rb_onetime does not, the block breaks at the third step and the message names rb_onetime.
    // The later ids are never checked.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.rb_onetime;
      RadioButton rbOnetime = ViewBindings.findChildViewById(rootView, id);
      if (rbOnetime == null) {
        break missingId;
      }

      id = R.id.rb_subs;
      RadioButton rbSubs = ViewBindings.findChildViewById(rootView, id);
      if (rbSubs == null) {
        break missingId;
      }

      id = R.id.rgProducts;
      // The generic lookup result is cast to LinearLayout on assignment. A view with this id whose
      // class lies outside LinearLayout's hierarchy throws ClassCastException rather than taking
      // the missing-view path.
      LinearLayout rgProducts = ViewBindings.findChildViewById(rootView, id);
      if (rgProducts == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_subs;
      RelativeLayout rlSubs = ViewBindings.findChildViewById(rootView, id);
      if (rlSubs == null) {
        break missingId;
      }

      id = R.id.tvBuyNowSub;
      TextView tvBuyNowSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNowSub == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_Subciption;
      TextView tvSubciption = ViewBindings.findChildViewById(rootView, id);
      if (tvSubciption == null) {
        break missingId;
      }

      id = R.id.tv_Subs_price;
      TextView tvSubsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsPrice == null) {
        break missingId;
      }

      id = R.id.tvset_amt;
      TextView tvsetAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetAmt == null) {
        break missingId;
      }

      // All fourteen references are non-null here. The CardView cast assumes bind received this
      // layout's root.
      return new DialogChancepuchaseBinding((CardView) rootView, add, minus, rbOnetime, rbSubs,
          rgProducts, rlAmount, rlSubs, tvBuyNowSub, tvCancel, tvDesc, tvHeading, tvSubciption,
          tvSubsPrice, tvsetAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
