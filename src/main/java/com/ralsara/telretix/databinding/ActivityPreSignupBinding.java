/*
 * Wraps the activity_pre_signup layout, whose root is a ConstraintLayout, as six typed view
 * fields. inflate builds the tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and throws at the first one missing; otherwise it builds the binding through the
 * private constructor. The fields are final and set once.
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

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class ActivityPreSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView nilLogoHome;

  @NonNull
  public final ImageView preSignupAthleteList;

  @NonNull
  public final ImageView preSignupOrganizationList;

  @NonNull
  public final ImageView signupForMore;

  @NonNull
  public final Roboto_Regular_Textview tvHome;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ActivityPreSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView nilLogoHome,
      @NonNull ImageView preSignupAthleteList, @NonNull ImageView preSignupOrganizationList,
      @NonNull ImageView signupForMore, @NonNull Roboto_Regular_Textview tvHome) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.nilLogoHome = nilLogoHome;
    this.preSignupAthleteList = preSignupAthleteList;
    this.preSignupOrganizationList = preSignupOrganizationList;
    this.signupForMore = signupForMore;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is always false here and
    // is done just below if asked.
    View root = inflater.inflate(R.layout.activity_pre_signup, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break, it names the view that was not
      // found. For example, if tvHome alone is missing, five lookups succeed and the exception
      // names tvHome.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nil_logo_home;
      ImageView nilLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (nilLogoHome == null) {
        break missingId;
      }

      id = R.id.pre_signup_athlete_list;
      ImageView preSignupAthleteList = ViewBindings.findChildViewById(rootView, id);
      if (preSignupAthleteList == null) {
        break missingId;
      }

      id = R.id.pre_signup_organization_list;
      ImageView preSignupOrganizationList = ViewBindings.findChildViewById(rootView, id);
      if (preSignupOrganizationList == null) {
        break missingId;
      }

      id = R.id.signup_for_more;
      ImageView signupForMore = ViewBindings.findChildViewById(rootView, id);
      if (signupForMore == null) {
        break missingId;
      }

      id = R.id.tvHome;
      Roboto_Regular_Textview tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a ConstraintLayout, even when all six
      // children were found.
      return new ActivityPreSignupBinding((ConstraintLayout) rootView, linearLayout, nilLogoHome,
          preSignupAthleteList, preSignupOrganizationList, signupForMore, tvHome);
    }
    // Only reached by a break; the numeric id is turned into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
