/*
 * Holds the views of the fragment_athelete_setup layout: two Roboto_Regular_Textview labels and
 * two ImageViews under a ConstraintLayout root. inflate creates the view tree without letting the
 * inflater attach it, adds it to the parent if asked, and passes it to bind. bind resolves the
 * four children by ID in a fixed order and builds the binding. If a child is missing, it throws
 * and names the first ID it could not find.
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

public final class FragmentAtheleteSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview appCompatTextView;

  @NonNull
  public final ImageView athleteSignupPage;

  @NonNull
  public final ImageView nilLogo;

  @NonNull
  public final Roboto_Regular_Textview txtAt;

  private FragmentAtheleteSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Roboto_Regular_Textview appCompatTextView, @NonNull ImageView athleteSignupPage,
      @NonNull ImageView nilLogo, @NonNull Roboto_Regular_Textview txtAt) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.athleteSignupPage = athleteSignupPage;
    this.nilLogo = nilLogo;
    this.txtAt = txtAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtheleteSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtheleteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. When attachToParent is true the
    // root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_athelete_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtheleteSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first break ends the block. If both appCompatTextView and
    // nil_logo were absent, the exception would name only appCompatTextView.
    missingId: {
      id = R.id.appCompatTextView;
      Roboto_Regular_Textview appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.athlete_signup_page;
      ImageView athleteSignupPage = ViewBindings.findChildViewById(rootView, id);
      if (athleteSignupPage == null) {
        break missingId;
      }

      id = R.id.nil_logo;
      ImageView nilLogo = ViewBindings.findChildViewById(rootView, id);
      if (nilLogo == null) {
        break missingId;
      }

      id = R.id.txt_at;
      Roboto_Regular_Textview txtAt = ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. findChildViewById searches only
      // below rootView, so none of these IDs can match the root itself.
      return new FragmentAtheleteSetupBinding((ConstraintLayout) rootView, appCompatTextView,
          athleteSignupPage, nilLogo, txtAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
