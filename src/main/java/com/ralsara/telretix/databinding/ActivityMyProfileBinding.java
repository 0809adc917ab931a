/*
 * Binds the activity_my_profile layout, whose root is a LinearLayout, to twenty-four typed view
 * fields, the largest of these bindings. Among them are ad views, text displays, editable fields,
 * an image view, a country Spinner and two container layouts. The two inflate overloads inflate
 * activity_my_profile and pass the root to bind, which can also be called directly on an existing
 * tree. bind looks up every id in a fixed order, stops at the first one it cannot find, and throws
 * with that resource name. Only when all lookups succeed does it call the private constructor, so
 * every field of a returned binding refers to a view found under the given root.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Textview;
import telretix.android.telretix.fonts.Roboto_Thin_Edittext;
import telretix.android.telretix.views.CircleImageView;

/**
 * Holds no state beyond the final view references set in the constructor, so a binding can be read
 * repeatedly without running any lookups again.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; its LinearLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * As in the other activity bindings here, adView and ivClosead are required fields, so this
   * layout must contain both ids or bind throws.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivClosead;

  /**
   * The profile fields all use the same custom display type, so each of the four text views is
   * bound with that class and not with a plain TextView.
   */
  @NonNull
  public final Roboto_Light_Textview profileChanceLeft;

  @NonNull
  public final Roboto_Light_Textview profileEarnedPoint;

  @NonNull
  public final Roboto_Light_Textview profileMonthlySubExpiry;

  @NonNull
  public final Roboto_Light_Textview profileReferralCode;

  /**
   * The three password fields are separate required views, so all of them must be present in the
   * layout, even if a screen shows only some of them.
   */
  @NonNull
  public final Roboto_Thin_Edittext regConfirmNewPassword;

  @NonNull
  public final Roboto_Thin_Edittext regDob;

  /**
   * Unlike most reg fields, regEmail and regUserName are bound as the display type rather than the
   * editable one, so code that changes them must use that type's API.
   */
  @NonNull
  public final Roboto_Light_Textview regEmail;

  @NonNull
  public final Roboto_Thin_Edittext regFirstName;

  /**
   * The only image field typed as CircleImageView; bind's generic lookup casts the found view to
   * this type, so the layout must declare it with that class.
   */
  @NonNull
  public final CircleImageView regImage;

  @NonNull
  public final Roboto_Thin_Edittext regLastName;

  @NonNull
  public final LinearLayout regLlBottom;

  @NonNull
  public final Roboto_Thin_Edittext regMiddleName;

  @NonNull
  public final Roboto_Thin_Edittext regNewPassword;

  @NonNull
  public final Roboto_Thin_Edittext regPassword;

  @NonNull
  public final Roboto_Thin_Edittext regPhoneNumber;

  @NonNull
  public final Roboto_Light_Textview regReferralNumber;

  @NonNull
  public final LinearLayout regSubmit;

  @NonNull
  public final Roboto_Light_Textview regUserName;

  /**
   * Country selection is a plain Spinner; its adapter and items are not set here, so the binding
   * only provides the reference.
   */
  @NonNull
  public final Spinner spinnerCountry;

  /**
   * tvBuynow and tvMyFridge are plain TextView fields, unlike the custom text types used for the
   * other labels.
   */
  @NonNull
  public final TextView tvBuynow;

  @NonNull
  public final Roboto_Light_Textview tvMonthlySubs;

  @NonNull
  public final TextView tvMyFridge;

  /**
   * Private, with one parameter per field in the same order bind checks them, so adding a view
   * means changing both this list and the lookup sequence.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivClosead, @NonNull Roboto_Light_Textview profileChanceLeft,
      @NonNull Roboto_Light_Textview profileEarnedPoint,
      @NonNull Roboto_Light_Textview profileMonthlySubExpiry,
      @NonNull Roboto_Light_Textview profileReferralCode,
      @NonNull Roboto_Thin_Edittext regConfirmNewPassword, @NonNull Roboto_Thin_Edittext regDob,
      @NonNull Roboto_Light_Textview regEmail, @NonNull Roboto_Thin_Edittext regFirstName,
      @NonNull CircleImageView regImage, @NonNull Roboto_Thin_Edittext regLastName,
      @NonNull LinearLayout regLlBottom, @NonNull Roboto_Thin_Edittext regMiddleName,
      @NonNull Roboto_Thin_Edittext regNewPassword, @NonNull Roboto_Thin_Edittext regPassword,
      @NonNull Roboto_Thin_Edittext regPhoneNumber,
      @NonNull Roboto_Light_Textview regReferralNumber, @NonNull LinearLayout regSubmit,
      @NonNull Roboto_Light_Textview regUserName, @NonNull Spinner spinnerCountry,
      @NonNull TextView tvBuynow, @NonNull Roboto_Light_Textview tvMonthlySubs,
      @NonNull TextView tvMyFridge) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivClosead = ivClosead;
    this.profileChanceLeft = profileChanceLeft;
    this.profileEarnedPoint = profileEarnedPoint;
    this.profileMonthlySubExpiry = profileMonthlySubExpiry;
    this.profileReferralCode = profileReferralCode;
    this.regConfirmNewPassword = regConfirmNewPassword;
    this.regDob = regDob;
    this.regEmail = regEmail;
    this.regFirstName = regFirstName;
    this.regImage = regImage;
    this.regLastName = regLastName;
    this.regLlBottom = regLlBottom;
    this.regMiddleName = regMiddleName;
    this.regNewPassword = regNewPassword;
    this.regPassword = regPassword;
    this.regPhoneNumber = regPhoneNumber;
    this.regReferralNumber = regReferralNumber;
    this.regSubmit = regSubmit;
    this.regUserName = regUserName;
    this.spinnerCountry = spinnerCountry;
    this.tvBuynow = tvBuynow;
    this.tvMonthlySubs = tvMonthlySubs;
    this.tvMyFridge = tvMyFridge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
    // dropped by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout root; the parent, if
    // any, is used only to build its layout params.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twenty-four checks, the block keeps id in step with each lookup, so the value left
    // after a break always belongs to the view that was missing.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.profile_chance_left;
      Roboto_Light_Textview profileChanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileChanceLeft == null) {
        break missingId;
      }

      id = R.id.profile_earned_point;
      Roboto_Light_Textview profileEarnedPoint = ViewBindings.findChildViewById(rootView, id);
      if (profileEarnedPoint == null) {
        break missingId;
      }

      id = R.id.profile_monthly_sub_expiry;
      Roboto_Light_Textview profileMonthlySubExpiry = ViewBindings.findChildViewById(rootView, id);
      if (profileMonthlySubExpiry == null) {
        break missingId;
      }

      id = R.id.profile_referral_code;
      Roboto_Light_Textview profileReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (profileReferralCode == null) {
        break missingId;
      }

      id = R.id.reg_confirm_new_password;
      Roboto_Thin_Edittext regConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (regConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.reg_dob;
      Roboto_Thin_Edittext regDob = ViewBindings.findChildViewById(rootView, id);
      if (regDob == null) {
        break missingId;
      }

      // The resource id has a double underscore, reg__email, but the field is regEmail: in the
      // field names, underscores are dropped and the following letter is capitalised, so reg,
      // empty, email joins to regEmail.
      id = R.id.reg__email;
      Roboto_Light_Textview regEmail = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.reg_new_password;
      Roboto_Thin_Edittext regNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (regNewPassword == null) {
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

      id = R.id.reg_referral_number;
      Roboto_Light_Textview regReferralNumber = ViewBindings.findChildViewById(rootView, id);
      if (regReferralNumber == null) {
        break missingId;
      }

      id = R.id.reg_submit;
      LinearLayout regSubmit = ViewBindings.findChildViewById(rootView, id);
      if (regSubmit == null) {
        break missingId;
      }

      id = R.id.reg_user_name;
      Roboto_Light_Textview regUserName = ViewBindings.findChildViewById(rootView, id);
      if (regUserName == null) {
        break missingId;
      }

      // If the view found under spinner_country is not a Spinner, the generic cast in
      // findChildViewById throws ClassCastException here, before the null check runs.
      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.tv_buynow;
      TextView tvBuynow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuynow == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subs;
      Roboto_Light_Textview tvMonthlySubs = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubs == null) {
        break missingId;
      }

      id = R.id.tv_my_fridge;
      TextView tvMyFridge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFridge == null) {
        break missingId;
      }

      // Reached only when none of the twenty-four lookups broke out of the block; the LinearLayout
      // cast still throws ClassCastException if the root is of another type.
      return new ActivityMyProfileBinding((LinearLayout) rootView, adView, ivClosead,
          profileChanceLeft, profileEarnedPoint, profileMonthlySubExpiry, profileReferralCode,
          regConfirmNewPassword, regDob, regEmail, regFirstName, regImage, regLastName, regLlBottom,
          regMiddleName, regNewPassword, regPassword, regPhoneNumber, regReferralNumber, regSubmit,
          regUserName, spinnerCountry, tvBuynow, tvMonthlySubs, tvMyFridge);
    }
    // Uses the id kept from the failed check; for example, if reg_dob is absent, the name given is
    // the full package:type/entry name for reg_dob.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the message, so callers see which id is missing instead of
    // getting a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
