/*
 * Binds the views of the activity_organization_profile_sceen layout to typed fields, so callers
 * can reach them without looking them up. Either inflate method builds the view tree and passes
 * its root to bind. bind finds each required child by id and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When all are found, it passes every view
 * to the private constructor. Instances come only from bind, so each field is set once and holds a
 * non-null view for the life of the binding.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Thin_Edittext;
import telretix.android.telretix.views.CircleImageView;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root view through
 * getRoot.
 */
public final class ActivityOrganizationProfileSceenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the ConstraintLayout it
   * was cast to in bind, not as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is filled only by bind after a lookup that returned
   * non-null, so callers may use these fields without null checks.
   */
  @NonNull
  public final ImageView editImage;

  @NonNull
  public final LinearLayout inputFieldLayout;

  @NonNull
  public final LinearLayout llOrgNoPlan;

  @NonNull
  public final LinearLayout llOrgPlan;

  @NonNull
  public final LinearLayout llPaymentStatus;

  @NonNull
  public final LinearLayout llProfileImg;

  @NonNull
  public final TextView orgCurrentPlan;

  @NonNull
  public final Roboto_Thin_Edittext orgProfileCompanyName;

  @NonNull
  public final Roboto_Thin_Edittext orgProfileContactPerson;

  @NonNull
  public final Roboto_Thin_Edittext orgProfileEmail;

  @NonNull
  public final CircleImageView orgProfileImage;

  @NonNull
  public final Roboto_Thin_Edittext orgProfilePhone;

  @NonNull
  public final Roboto_Thin_Edittext orgProfileProductName;

  @NonNull
  public final TextView orgProfileSubsNow;

  @NonNull
  public final LinearLayout orgProfileUpdate;

  /**
   * Private, so bind is the single place a binding is created; the constructor only stores
   * references and relies on bind to have rejected every missing view.
   */
  private ActivityOrganizationProfileSceenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editImage, @NonNull LinearLayout inputFieldLayout,
      @NonNull LinearLayout llOrgNoPlan, @NonNull LinearLayout llOrgPlan,
      @NonNull LinearLayout llPaymentStatus, @NonNull LinearLayout llProfileImg,
      @NonNull TextView orgCurrentPlan, @NonNull Roboto_Thin_Edittext orgProfileCompanyName,
      @NonNull Roboto_Thin_Edittext orgProfileContactPerson,
      @NonNull Roboto_Thin_Edittext orgProfileEmail, @NonNull CircleImageView orgProfileImage,
      @NonNull Roboto_Thin_Edittext orgProfilePhone,
      @NonNull Roboto_Thin_Edittext orgProfileProductName, @NonNull TextView orgProfileSubsNow,
      @NonNull LinearLayout orgProfileUpdate) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.inputFieldLayout = inputFieldLayout;
    this.llOrgNoPlan = llOrgNoPlan;
    this.llOrgPlan = llOrgPlan;
    this.llPaymentStatus = llPaymentStatus;
    this.llProfileImg = llProfileImg;
    this.orgCurrentPlan = orgCurrentPlan;
    this.orgProfileCompanyName = orgProfileCompanyName;
    this.orgProfileContactPerson = orgProfileContactPerson;
    this.orgProfileEmail = orgProfileEmail;
    this.orgProfileImage = orgProfileImage;
    this.orgProfilePhone = orgProfilePhone;
    this.orgProfileProductName = orgProfileProductName;
    this.orgProfileSubsNow = orgProfileSubsNow;
    this.orgProfileUpdate = orgProfileUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The inflater then has no ViewGroup to build layout
   * parameters from, and nothing is attached.
   */
  @NonNull
  public static ActivityOrganizationProfileSceenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationProfileSceenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root. Passing
    // false stops the inflater from attaching the root, so attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_organization_profile_sceen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required view fails
    // only after attachment has already happened.
    return bind(root);
  }

  /**
   * The checks run in the order the fields are declared, so when several views are missing the
   * error names the first of them. For example, if both org_profile_email and org_profile_phone
   * are absent, the message names org_profile_email.
   */
  @NonNull
  public static ActivityOrganizationProfileSceenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with a single break, which skips the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.edit_image;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.input_field_layout;
      LinearLayout inputFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldLayout == null) {
        break missingId;
      }

      id = R.id.ll_org_no_plan;
      LinearLayout llOrgNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (llOrgNoPlan == null) {
        break missingId;
      }

      id = R.id.ll_org_plan;
      LinearLayout llOrgPlan = ViewBindings.findChildViewById(rootView, id);
      if (llOrgPlan == null) {
        break missingId;
      }

      id = R.id.ll_payment_status;
      LinearLayout llPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ll_profile_img;
      LinearLayout llProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (llProfileImg == null) {
        break missingId;
      }

      id = R.id.org_current_plan;
      TextView orgCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (orgCurrentPlan == null) {
        break missingId;
      }

      id = R.id.org_profile_company_name;
      Roboto_Thin_Edittext orgProfileCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileCompanyName == null) {
        break missingId;
      }

      id = R.id.org_profile_contact_person;
      Roboto_Thin_Edittext orgProfileContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileContactPerson == null) {
        break missingId;
      }

      id = R.id.org_profile_email;
      Roboto_Thin_Edittext orgProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileEmail == null) {
        break missingId;
      }

      id = R.id.org_profile_image;
      CircleImageView orgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileImage == null) {
        break missingId;
      }

      id = R.id.org_profile_phone;
      Roboto_Thin_Edittext orgProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (orgProfilePhone == null) {
        break missingId;
      }

      id = R.id.org_profile_product_name;
      Roboto_Thin_Edittext orgProfileProductName = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileProductName == null) {
        break missingId;
      }

      id = R.id.org_profile_subs_now;
      TextView orgProfileSubsNow = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileSubsNow == null) {
        break missingId;
      }

      id = R.id.org_profile_update;
      LinearLayout orgProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (orgProfileUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, even when every child was found.
      return new ActivityOrganizationProfileSceenBinding((ConstraintLayout) rootView, editImage,
          inputFieldLayout, llOrgNoPlan, llOrgPlan, llPaymentStatus, llProfileImg, orgCurrentPlan,
          orgProfileCompanyName, orgProfileContactPerson, orgProfileEmail, orgProfileImage,
          orgProfilePhone, orgProfileProductName, orgProfileSubsNow, orgProfileUpdate);
    }
    // Reached only through a break, so id is always the id of the view that was not found. The
    // message carries its full resource name, for example
    // com.ralsara.telretix:id/org_profile_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
