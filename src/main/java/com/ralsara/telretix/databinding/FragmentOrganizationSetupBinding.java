/*
 * Holds typed references to the fragment_organization_setup layout's ConstraintLayout root, two
 * Roboto_Regular_Textview views and two ImageView views. Instances come only from bind, whether it
 * is reached through an inflate overload or called on an existing tree. The private constructor
 * just stores the five views found there, and the fields never change afterward.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class FragmentOrganizationSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview appCompatTextView;

  @NonNull
  public final ImageView nilLogoOrg;

  @NonNull
  public final ImageView orgSignup;

  @NonNull
  public final Roboto_Regular_Textview txt;

  private FragmentOrganizationSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Roboto_Regular_Textview appCompatTextView, @NonNull ImageView nilLogoOrg,
      @NonNull ImageView orgSignup, @NonNull Roboto_Regular_Textview txt) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.nilLogoOrg = nilLogoOrg;
    this.orgSignup = orgSignup;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation returns, and bind runs on the same root
    // either way, so attaching does not change which views are found.
    View root = inflater.inflate(R.layout.fragment_organization_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: appCompatTextView, nil_logo_org, org_signup, txt. If
    // nil_logo_org is absent, id is left at R.id.nil_logo_org and the exception reports that name
    // even though appCompatTextView was found.
    missingId: {
      id = R.id.appCompatTextView;
      Roboto_Regular_Textview appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.nil_logo_org;
      ImageView nilLogoOrg = ViewBindings.findChildViewById(rootView, id);
      if (nilLogoOrg == null) {
        break missingId;
      }

      id = R.id.org_signup;
      ImageView orgSignup = ViewBindings.findChildViewById(rootView, id);
      if (orgSignup == null) {
        break missingId;
      }

      id = R.id.txt;
      Roboto_Regular_Textview txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind has a root other than a
      // ConstraintLayout.
      return new FragmentOrganizationSetupBinding((ConstraintLayout) rootView, appCompatTextView,
          nilLogoOrg, orgSignup, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
