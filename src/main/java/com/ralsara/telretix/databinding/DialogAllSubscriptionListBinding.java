/*
 * Binds the dialog_all_subscription_list layout, whose root is a CardView holding a radio group
 * and three text views. inflate builds the view tree and forwards its root to bind. bind looks up
 * the radio group and then the three text views, and constructs the binding only when all four
 * exist. The views are exposed as public final fields and the root through getRoot.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class DialogAllSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioGroup rgProducts;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeading;

  private DialogAllSubscriptionListBinding(@NonNull CardView rootView,
      @NonNull RadioGroup rgProducts, @NonNull TextView tvBuyNow, @NonNull TextView tvCancel,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.rgProducts = rgProducts;
    this.tvBuyNow = tvBuyNow;
    this.tvCancel = tvCancel;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the CardView itself and lets the inflater size its layout
    // params from parent. If asked, attaching is done afterwards.
    View root = inflater.inflate(R.layout.dialog_all_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllSubscriptionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rgProducts;
      // The RadioGroup type comes from this layout. DialogChancepuchaseBinding binds the same id
      // name as a LinearLayout, so each binding class only fits its own layout.
      RadioGroup rgProducts = ViewBindings.findChildViewById(rootView, id);
      if (rgProducts == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is given a root whose top view is not
      // a CardView.
      return new DialogAllSubscriptionListBinding((CardView) rootView, rgProducts, tvBuyNow,
          tvCancel, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
