/*
 * Gives typed access to the fragment_payment_card layout: a ScrollView root holding a
 * CreditCardForm, six Roboto_Regular_Edittext inputs, an AutoCompleteTextView, an ImageView and
 * three LinearLayout views. Both inflate overloads funnel into bind, which looks up the twelve
 * required children and builds the binding only when every one is present. A single missing view
 * aborts with an exception naming it. The references are final and fixed at construction, so a
 * binding stays tied to the tree it was built from.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Edittext;
import telretix.android.telretix.views.creditcardentry.library.CreditCardForm;

public final class FragmentPaymentCardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgRemember;

  @NonNull
  public final LinearLayout loginRemember;

  @NonNull
  public final LinearLayout paymentBack;

  @NonNull
  public final Roboto_Regular_Edittext paymentCardCcv;

  /**
   * The lookup result is cast to CreditCardForm on assignment, so a view of another type under
   * payment_card_details throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CreditCardForm paymentCardDetails;

  @NonNull
  public final Roboto_Regular_Edittext paymentCardExpireDate;

  @NonNull
  public final Roboto_Regular_Edittext paymentCity;

  @NonNull
  public final AutoCompleteTextView paymentCountry;

  @NonNull
  public final Roboto_Regular_Edittext paymentState;

  @NonNull
  public final Roboto_Regular_Edittext paymentStreet;

  @NonNull
  public final LinearLayout paymentSubmit;

  @NonNull
  public final Roboto_Regular_Edittext paymentZipCode;

  private FragmentPaymentCardBinding(@NonNull ScrollView rootView, @NonNull ImageView imgRemember,
      @NonNull LinearLayout loginRemember, @NonNull LinearLayout paymentBack,
      @NonNull Roboto_Regular_Edittext paymentCardCcv, @NonNull CreditCardForm paymentCardDetails,
      @NonNull Roboto_Regular_Edittext paymentCardExpireDate,
      @NonNull Roboto_Regular_Edittext paymentCity,
      @NonNull AutoCompleteTextView paymentCountry, @NonNull Roboto_Regular_Edittext paymentState,
      @NonNull Roboto_Regular_Edittext paymentStreet, @NonNull LinearLayout paymentSubmit,
      @NonNull Roboto_Regular_Edittext paymentZipCode) {
    this.rootView = rootView;
    this.imgRemember = imgRemember;
    this.loginRemember = loginRemember;
    this.paymentBack = paymentBack;
    this.paymentCardCcv = paymentCardCcv;
    this.paymentCardDetails = paymentCardDetails;
    this.paymentCardExpireDate = paymentCardExpireDate;
    this.paymentCity = paymentCity;
    this.paymentCountry = paymentCountry;
    this.paymentState = paymentState;
    this.paymentStreet = paymentStreet;
    this.paymentSubmit = paymentSubmit;
    this.paymentZipCode = paymentZipCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the ScrollView root comes
    // back detached and has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // always the ScrollView itself, not the parent. Passing attachToParent as true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on break id names the first absent view.
    // Example: if the first six are present but payment_city is absent, id is R.id.payment_city
    // when the block exits, and the message reports its resource name. Later views such as
    // payment_zip_code are never looked up.
    missingId: {
      id = R.id.img_remember;
      ImageView imgRemember = ViewBindings.findChildViewById(rootView, id);
      if (imgRemember == null) {
        break missingId;
      }

      id = R.id.login_remember;
      LinearLayout loginRemember = ViewBindings.findChildViewById(rootView, id);
      if (loginRemember == null) {
        break missingId;
      }

      id = R.id.payment_back;
      LinearLayout paymentBack = ViewBindings.findChildViewById(rootView, id);
      if (paymentBack == null) {
        break missingId;
      }

      id = R.id.payment_card_ccv;
      Roboto_Regular_Edittext paymentCardCcv = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardCcv == null) {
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

      id = R.id.payment_city;
      Roboto_Regular_Edittext paymentCity = ViewBindings.findChildViewById(rootView, id);
      if (paymentCity == null) {
        break missingId;
      }

      id = R.id.payment_country;
      AutoCompleteTextView paymentCountry = ViewBindings.findChildViewById(rootView, id);
      if (paymentCountry == null) {
        break missingId;
      }

      id = R.id.payment_state;
      Roboto_Regular_Edittext paymentState = ViewBindings.findChildViewById(rootView, id);
      if (paymentState == null) {
        break missingId;
      }

      id = R.id.payment_street;
      Roboto_Regular_Edittext paymentStreet = ViewBindings.findChildViewById(rootView, id);
      if (paymentStreet == null) {
        break missingId;
      }

      id = R.id.payment_submit;
      LinearLayout paymentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubmit == null) {
        break missingId;
      }

      id = R.id.payment_zip_code;
      Roboto_Regular_Edittext paymentZipCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentZipCode == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The cast of rootView to ScrollView fails with
      // ClassCastException if bind is handed a tree with a different root type.
      return new FragmentPaymentCardBinding((ScrollView) rootView, imgRemember, loginRemember,
          paymentBack, paymentCardCcv, paymentCardDetails, paymentCardExpireDate, paymentCity,
          paymentCountry, paymentState, paymentStreet, paymentSubmit, paymentZipCode);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
