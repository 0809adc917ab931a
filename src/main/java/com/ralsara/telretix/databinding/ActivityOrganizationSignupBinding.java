/*
 * Binds the views of the activity_organization_signup layout to typed fields. inflate builds the
 * tree, and bind looks up each required child by id in a fixed order. bind then either builds the
 * binding or throws a NullPointerException naming the first id it could not find. Every field is
 * final and non-null once the binding is constructed, and getRoot returns the ConstraintLayout
 * root.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Thin_Edittext;
import telretix.android.telretix.views.CircleImageView;

public final class ActivityOrganizationSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout inputFieldLayout;

  @NonNull
  public final LinearLayout llProfileImg;

  @NonNull
  public final Roboto_Thin_Edittext orgContactPerson;

  @NonNull
  public final Roboto_Thin_Edittext orgEmail;

  @NonNull
  public final Roboto_Thin_Edittext orgPhone;

  @NonNull
  public final CircleImageView orgProfilePic;

  @NonNull
  public final Roboto_Thin_Edittext orgSignupCompanyName;

  @NonNull
  public final Roboto_Thin_Edittext orgSignupProductName;

  @NonNull
  public final LinearLayout orgSubmit;

  /**
   * Called only by bind after every lookup has succeeded, so no field can be null.
   */
  private ActivityOrganizationSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImage, @NonNull LinearLayout inputFieldLayout,
      @NonNull LinearLayout llProfileImg, @NonNull Roboto_Thin_Edittext orgContactPerson,
      @NonNull Roboto_Thin_Edittext orgEmail, @NonNull Roboto_Thin_Edittext orgPhone,
      @NonNull CircleImageView orgProfilePic,
      @NonNull Roboto_Thin_Edittext orgSignupCompanyName,
      @NonNull Roboto_Thin_Edittext orgSignupProductName, @NonNull LinearLayout orgSubmit) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.inputFieldLayout = inputFieldLayout;
    this.llProfileImg = llProfileImg;
    this.orgContactPerson = orgContactPerson;
    this.orgEmail = orgEmail;
    this.orgPhone = orgPhone;
    this.orgProfilePic = orgProfilePic;
    this.orgSignupCompanyName = orgSignupCompanyName;
    this.orgSignupProductName = orgSignupProductName;
    this.orgSubmit = orgSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only supplies layout parameters. The
    // root is added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_organization_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root, so getRoot on it returns the view that was just inflated.
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. With both org_email and org_phone missing, the
   * exception names org_email, because its check runs first.
   */
  @NonNull
  public static ActivityOrganizationSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the code after it, so at that point id
    // holds the id whose lookup returned null.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.input_field_layout;
      LinearLayout inputFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldLayout == null) {
        break missingId;
      }

      id = R.id.ll_profile_img;
      LinearLayout llProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (llProfileImg == null) {
        break missingId;
      }

      id = R.id.org_contact_person;
      Roboto_Thin_Edittext orgContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (orgContactPerson == null) {
        break missingId;
      }

      id = R.id.org_email;
      Roboto_Thin_Edittext orgEmail = ViewBindings.findChildViewById(rootView, id);
      if (orgEmail == null) {
        break missingId;
      }

      id = R.id.org_phone;
      Roboto_Thin_Edittext orgPhone = ViewBindings.findChildViewById(rootView, id);
      if (orgPhone == null) {
        break missingId;
      }

      id = R.id.orgProfilePic;
      CircleImageView orgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (orgProfilePic == null) {
        break missingId;
      }

      id = R.id.org_signup_company_name;
      Roboto_Thin_Edittext orgSignupCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (orgSignupCompanyName == null) {
        break missingId;
      }

      id = R.id.org_signup_product_name;
      Roboto_Thin_Edittext orgSignupProductName = ViewBindings.findChildViewById(rootView, id);
      if (orgSignupProductName == null) {
        break missingId;
      }

      id = R.id.org_submit;
      LinearLayout orgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (orgSubmit == null) {
        break missingId;
      }

      // For this cast to succeed, the layout's top-level view must be a ConstraintLayout.
      return new ActivityOrganizationSignupBinding((ConstraintLayout) rootView, addImage,
          inputFieldLayout, llProfileImg, orgContactPerson, orgEmail, orgPhone, orgProfilePic,
          orgSignupCompanyName, orgSignupProductName, orgSubmit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
