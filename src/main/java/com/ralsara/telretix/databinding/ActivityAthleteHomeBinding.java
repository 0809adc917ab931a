/*
 * Holds typed references to the athlete home screen's views under a ConstraintLayout root: four
 * ImageViews, a LinearLayout and a Roboto_Regular_Textview. inflate builds
 * R.layout.activity_athlete_home and hands the tree to bind. bind looks up all six ids in order
 * and either constructs the instance or throws, naming the first id it could not find.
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

public final class ActivityAthleteHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView athHomeAthleteList;

  @NonNull
  public final ImageView athleteHomeOrganizationList;

  @NonNull
  public final ImageView events;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView nilLogoHome;

  @NonNull
  public final Roboto_Regular_Textview tvHome;

  /**
   * Private and reached only from bind, after all six views were found. Four parameters share the
   * ImageView type, so a swapped argument would compile but attach the wrong image to a field.
   */
  private ActivityAthleteHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView athHomeAthleteList, @NonNull ImageView athleteHomeOrganizationList,
      @NonNull ImageView events, @NonNull LinearLayout linearLayout,
      @NonNull ImageView nilLogoHome, @NonNull Roboto_Regular_Textview tvHome) {
    this.rootView = rootView;
    this.athHomeAthleteList = athHomeAthleteList;
    this.athleteHomeOrganizationList = athleteHomeOrganizationList;
    this.events = events;
    this.linearLayout = linearLayout;
    this.nilLogoHome = nilLogoHome;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAthleteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAthleteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_athlete_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAthleteHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ath_home_athlete_list;
      ImageView athHomeAthleteList = ViewBindings.findChildViewById(rootView, id);
      if (athHomeAthleteList == null) {
        break missingId;
      }

      id = R.id.athlete_home_organization_list;
      ImageView athleteHomeOrganizationList = ViewBindings.findChildViewById(rootView, id);
      if (athleteHomeOrganizationList == null) {
        break missingId;
      }

      id = R.id.events;
      ImageView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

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

      id = R.id.tvHome;
      Roboto_Regular_Textview tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout, or a
      // view not of its declared type, ends in ClassCastException rather than the missing-view
      // message.
      return new ActivityAthleteHomeBinding((ConstraintLayout) rootView, athHomeAthleteList,
          athleteHomeOrganizationList, events, linearLayout, nilLogoHome, tvHome);
    }
    // For example, a layout without events stops the block at that lookup with id set to
    // R.id.events, and the message ends with id/events.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
