/*
 * Binds the add credit card layout, whose root is a LinearLayout, to typed fields for its six
 * child views. inflate creates the root from R.layout.activity_add_credit_card and passes it to
 * bind. bind looks up each child id in turn and either builds the binding from the found views or
 * throws, naming the first id not found.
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

import telretix.android.telretix.fonts.Roboto_Regular_Edittext;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.creditcardentry.library.CreditCardForm;

public final class ActivityAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCard;

  @NonNull
  public final LinearLayout clear;

  @NonNull
  public final LinearLayout clearCard;

  @NonNull
  public final CreditCardForm paymentCardDetails;

  @NonNull
  public final Roboto_Regular_Edittext paymentCardExpireDate;

  @NonNull
  public final Roboto_Regular_Textview tvCardText;

  /**
   * Private, so instances come only from bind after every view was found, which keeps each public
   * field non-null.
   */
  private ActivityAddCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCard, @NonNull LinearLayout clear, @NonNull LinearLayout clearCard,
      @NonNull CreditCardForm paymentCardDetails,
      @NonNull Roboto_Regular_Edittext paymentCardExpireDate,
      @NonNull Roboto_Regular_Textview tvCardText) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.clear = clear;
    this.clearCard = clearCard;
    this.paymentCardDetails = paymentCardDetails;
    this.paymentCardExpireDate = paymentCardExpireDate;
    this.tvCardText = tvCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent, which bind
    // needs; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_credit_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order; for example, if clear_card is absent, add_card and clear were
      // found, id still holds R.id.clear_card, and the later ids are never searched.
      id = R.id.add_card;
      LinearLayout addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.clear;
      LinearLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clear_card;
      LinearLayout clearCard = ViewBindings.findChildViewById(rootView, id);
      if (clearCard == null) {
        break missingId;
      }

      id = R.id.payment_card_details;
      CreditCardForm paymentCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDetails == null) {
        break missingId;
      }

      id = R.id.payment_card_expire_date;
      Roboto_Regular_Edittext paymentCardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_card_text;
      Roboto_Regular_Textview tvCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardText == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddCreditCardBinding((LinearLayout) rootView, addCard, clear, clearCard,
          paymentCardDetails, paymentCardExpireDate, tvCardText);
    }
    // Resolves the id to its resource name so the NullPointerException message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
