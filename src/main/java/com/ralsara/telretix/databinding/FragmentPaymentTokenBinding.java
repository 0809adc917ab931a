/*
 * Provides typed access to the fragment_payment_token layout's RelativeLayout root, its two
 * LinearLayout views and a Roboto_Regular_Edittext. Inflation routes through bind, which checks
 * the three children in declaration order. It either returns a fully populated binding or throws
 * naming the missing id.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Edittext;

public final class FragmentPaymentTokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout paymentTokenBack;

  @NonNull
  public final Roboto_Regular_Edittext paymentTokenNumber;

  @NonNull
  public final LinearLayout paymentTokenSubmit;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every field is
   * set from a successful lookup.
   */
  private FragmentPaymentTokenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout paymentTokenBack,
      @NonNull Roboto_Regular_Edittext paymentTokenNumber,
      @NonNull LinearLayout paymentTokenSubmit) {
    this.rootView = rootView;
    this.paymentTokenBack = paymentTokenBack;
    this.paymentTokenNumber = paymentTokenNumber;
    this.paymentTokenSubmit = paymentTokenSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation cannot derive layout params from a container; the root gets them
    // only when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTokenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested checks. Each failed lookup breaks to the throw below
    // with id still set to the view just tried; for example, a missing payment_token_number leaves
    // id at R.id.payment_token_number.
    missingId: {
      id = R.id.payment_token_back;
      LinearLayout paymentTokenBack = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenBack == null) {
        break missingId;
      }

      id = R.id.payment_token_number;
      Roboto_Regular_Edittext paymentTokenNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenNumber == null) {
        break missingId;
      }

      id = R.id.payment_token_submit;
      LinearLayout paymentTokenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (paymentTokenSubmit == null) {
        break missingId;
      }

      return new FragmentPaymentTokenBinding((RelativeLayout) rootView, paymentTokenBack,
          paymentTokenNumber, paymentTokenSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
