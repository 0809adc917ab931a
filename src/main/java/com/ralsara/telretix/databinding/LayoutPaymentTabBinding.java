/*
 * Binds a tab strip layout to its three tab containers, each a LinearLayout. The binding only
 * finds the containers; it sets no click handling and no selected state. Either inflate overload
 * loads the layout and calls bind, which checks the card, dwolla and token tab ids in that order
 * before it builds the holder. The root must itself be a LinearLayout.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class LayoutPaymentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentLlCardTab;

  @NonNull
  public final LinearLayout paymentLlDwollaTab;

  @NonNull
  public final LinearLayout paymentLlTokenTab;

  /**
   * Reached only from bind, after all three tab containers are found.
   */
  private LayoutPaymentTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentLlCardTab, @NonNull LinearLayout paymentLlDwollaTab,
      @NonNull LinearLayout paymentLlTokenTab) {
    this.rootView = rootView;
    this.paymentLlCardTab = paymentLlCardTab;
    this.paymentLlDwollaTab = paymentLlDwollaTab;
    this.paymentLlTokenTab = paymentLlTokenTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root instead of the parent, which bind
    // needs for its search and cast.
    View root = inflater.inflate(R.layout.layout_payment_tab, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing tab.
    missingId: {
      id = R.id.payment_ll_card_tab;
      LinearLayout paymentLlCardTab = ViewBindings.findChildViewById(rootView, id);
      if (paymentLlCardTab == null) {
        break missingId;
      }

      id = R.id.payment_ll_dwolla_tab;
      LinearLayout paymentLlDwollaTab = ViewBindings.findChildViewById(rootView, id);
      if (paymentLlDwollaTab == null) {
        break missingId;
      }

      id = R.id.payment_ll_token_tab;
      LinearLayout paymentLlTokenTab = ViewBindings.findChildViewById(rootView, id);
      if (paymentLlTokenTab == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the bound view is not a
      // LinearLayout.
      return new LayoutPaymentTabBinding((LinearLayout) rootView, paymentLlCardTab,
          paymentLlDwollaTab, paymentLlTokenTab);
    }
    // For example, if payment_ll_token_tab is missing, the message ends with
    // id/payment_ll_token_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
