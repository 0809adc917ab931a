/*
 * Binds the registration layout's view tree to typed fields, so callers reach each view without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up
 * seventeen child views in a fixed order and builds the object only once every one of them is
 * found. The first view that is missing aborts the lookup with an exception that names its
 * resource id. The resulting fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Thin_Edittext;
import telretix.android.telretix.fonts.Roboto_Thin_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The root is not looked up by id: it is the view passed to bind, cast to LinearLayout, and
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout regAgeConf;

  @NonNull
  public final Roboto_Thin_Edittext regConfirmPassword;

  @NonNull
  public final Roboto_Thin_Textview regDob;

  /**
   * Filled from the id reg__email, which has two underscores, so searching for a reg_email id with
   * one underscore will not find the view bound here.
   */
  @NonNull
  public final Roboto_Thin_Edittext regEmail;

  @NonNull
  public final Roboto_Thin_Edittext regFirstName;

  /**
   * CircleImageView comes from another package, so the view carrying reg_image must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView regImage;

  @NonNull
  public final ImageView regImgAgeMssg;

  @NonNull
  public final Roboto_Thin_Edittext regLastName;

  @NonNull
  public final LinearLayout regLlBottom;

  @NonNull
  public final Roboto_Thin_Edittext regMiddleName;

  @NonNull
  public final Roboto_Thin_Edittext regPassword;

  @NonNull
  public final Roboto_Thin_Edittext regPhoneNumber;

  @NonNull
  public final Roboto_Thin_Edittext regReferralCode;

  @NonNull
  public final LinearLayout regSignIn;

  @NonNull
  public final LinearLayout regSubmit;

  @NonNull
  public final Roboto_Thin_Edittext regUserName;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling this.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout regAgeConf, @NonNull Roboto_Thin_Edittext regConfirmPassword,
      @NonNull Roboto_Thin_Textview regDob, @NonNull Roboto_Thin_Edittext regEmail,
      @NonNull Roboto_Thin_Edittext regFirstName, @NonNull CircleImageView regImage,
      @NonNull ImageView regImgAgeMssg, @NonNull Roboto_Thin_Edittext regLastName,
      @NonNull LinearLayout regLlBottom, @NonNull Roboto_Thin_Edittext regMiddleName,
      @NonNull Roboto_Thin_Edittext regPassword, @NonNull Roboto_Thin_Edittext regPhoneNumber,
      @NonNull Roboto_Thin_Edittext regReferralCode, @NonNull LinearLayout regSignIn,
      @NonNull LinearLayout regSubmit, @NonNull Roboto_Thin_Edittext regUserName,
      @NonNull Spinner spinnerCountry) {
    this.rootView = rootView;
    this.regAgeConf = regAgeConf;
    this.regConfirmPassword = regConfirmPassword;
    this.regDob = regDob;
    this.regEmail = regEmail;
    this.regFirstName = regFirstName;
    this.regImage = regImage;
    this.regImgAgeMssg = regImgAgeMssg;
    this.regLastName = regLastName;
    this.regLlBottom = regLlBottom;
    this.regMiddleName = regMiddleName;
    this.regPassword = regPassword;
    this.regPhoneNumber = regPhoneNumber;
    this.regReferralCode = regReferralCode;
    this.regSignIn = regSignIn;
    this.regSubmit = regSubmit;
    this.regUserName = regUserName;
    this.spinnerCountry = spinnerCountry;
  }

  /**
   * Returns the same view that was passed to bind, declared as LinearLayout in place of the
   * interface's plain View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams, and
   * the caller has to attach the root itself.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root gets layout parameters from it, and
   * attaching is always turned off there. When attachToParent is true, the root is attached
   * afterwards with addView, so a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup in bind fails, the root stays added to the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup stores its resource id in id before it searches, so when a lookup returns null and
   * control breaks out of the labeled block, id still names the missing view. For example, if
   * reg_dob is absent, reg_age_conf and reg_confirm_password are found first, id holds
   * R.id.reg_dob at the break, and the fourteen lookups after it never run.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block has two exits: the return at its end when every lookup succeeds, and a break to
    // the error code below on the first null.
    missingId: {
      id = R.id.reg_age_conf;
      LinearLayout regAgeConf = ViewBindings.findChildViewById(rootView, id);
      if (regAgeConf == null) {
        break missingId;
      }

      id = R.id.reg_confirm_password;
      Roboto_Thin_Edittext regConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (regConfirmPassword == null) {
        break missingId;
      }

      id = R.id.reg_dob;
      Roboto_Thin_Textview regDob = ViewBindings.findChildViewById(rootView, id);
      if (regDob == null) {
        break missingId;
      }

      id = R.id.reg__email;
      Roboto_Thin_Edittext regEmail = ViewBindings.findChildViewById(rootView, id);
      if (regEmail == null) {
        break missingId;
      }

      id = R.id.reg_first_name;
      Roboto_Thin_Edittext regFirstName = ViewBindings.findChildViewById(rootView, id);
      if (regFirstName == null) {
        break missingId;
      }

      id = R.id.reg_image;
      CircleImageView regImage = ViewBindings.findChildViewById(rootView, id);
      if (regImage == null) {
        break missingId;
      }

      id = R.id.reg_img_age_mssg;
      ImageView regImgAgeMssg = ViewBindings.findChildViewById(rootView, id);
      if (regImgAgeMssg == null) {
        break missingId;
      }

      id = R.id.reg_last_name;
      Roboto_Thin_Edittext regLastName = ViewBindings.findChildViewById(rootView, id);
      if (regLastName == null) {
        break missingId;
      }

      id = R.id.reg_ll_bottom;
      LinearLayout regLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (regLlBottom == null) {
        break missingId;
      }

      id = R.id.reg_middle_name;
      Roboto_Thin_Edittext regMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (regMiddleName == null) {
        break missingId;
      }

      id = R.id.reg_password;
      Roboto_Thin_Edittext regPassword = ViewBindings.findChildViewById(rootView, id);
      if (regPassword == null) {
        break missingId;
      }

      id = R.id.reg_phone_number;
      Roboto_Thin_Edittext regPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (regPhoneNumber == null) {
        break missingId;
      }

      id = R.id.reg_referral_code;
      Roboto_Thin_Edittext regReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (regReferralCode == null) {
        break missingId;
      }

      id = R.id.reg_sign_in;
      LinearLayout regSignIn = ViewBindings.findChildViewById(rootView, id);
      if (regSignIn == null) {
        break missingId;
      }

      id = R.id.reg_submit;
      LinearLayout regSubmit = ViewBindings.findChildViewById(rootView, id);
      if (regSubmit == null) {
        break missingId;
      }

      id = R.id.reg_user_name;
      Roboto_Thin_Edittext regUserName = ViewBindings.findChildViewById(rootView, id);
      if (regUserName == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, even after all seventeen lookups succeed.
      return new ActivityRegistrationBinding((LinearLayout) rootView, regAgeConf,
          regConfirmPassword, regDob, regEmail, regFirstName, regImage, regImgAgeMssg, regLastName,
          regLlBottom, regMiddleName, regPassword, regPhoneNumber, regReferralCode, regSignIn,
          regSubmit, regUserName, spinnerCountry);
    }
    // getResourceName turns the failed id into its full package:type/entry form for the message,
    // and throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
