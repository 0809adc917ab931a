/*
 * Gives typed, non-null references to eight views with IDs in the activity_organization_home
 * layout, rooted in a ConstraintLayout. inflate produces the view tree and passes its root to
 * bind. bind walks the IDs in a fixed order and stops at the first one not found; otherwise it
 * builds the binding through the private constructor. Every field is final and set only there, so
 * a binding always refers to one complete tree.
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

public final class ActivityOrganizationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView athleteList;

  @NonNull
  public final ImageView createEvents;

  @NonNull
  public final ImageView fabEventList;

  /**
   * linearLayout and linearLayout2 are two distinct LinearLayout views, matched by separate IDs.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView nilLogoOrgHome;

  @NonNull
  public final ImageView orgHomeOrganizationList;

  /**
   * Typed as Roboto_Regular_Textview, so the tvHome view in the layout must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Roboto_Regular_Textview tvHome;

  private ActivityOrganizationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView athleteList, @NonNull ImageView createEvents,
      @NonNull ImageView fabEventList, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView nilLogoOrgHome,
      @NonNull ImageView orgHomeOrganizationList, @NonNull Roboto_Regular_Textview tvHome) {
    this.rootView = rootView;
    this.athleteList = athleteList;
    this.createEvents = createEvents;
    this.fabEventList = fabEventList;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.nilLogoOrgHome = nilLogoOrgHome;
    this.orgHomeOrganizationList = orgHomeOrganizationList;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout parameters on the XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView does the attaching so that inflate
    // hands the new root, not the parent, to bind; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_organization_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any break skips the constructor call and leaves id on the failed lookup; for example, if
    // only fab_event_list were missing, id would hold R.id.fab_event_list.
    missingId: {
      id = R.id.athlete_list;
      ImageView athleteList = ViewBindings.findChildViewById(rootView, id);
      if (athleteList == null) {
        break missingId;
      }

      id = R.id.create_events;
      ImageView createEvents = ViewBindings.findChildViewById(rootView, id);
      if (createEvents == null) {
        break missingId;
      }

      id = R.id.fab_event_list;
      ImageView fabEventList = ViewBindings.findChildViewById(rootView, id);
      if (fabEventList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nil_logo_org_home;
      ImageView nilLogoOrgHome = ViewBindings.findChildViewById(rootView, id);
      if (nilLogoOrgHome == null) {
        break missingId;
      }

      id = R.id.org_home_organization_list;
      ImageView orgHomeOrganizationList = ViewBindings.findChildViewById(rootView, id);
      if (orgHomeOrganizationList == null) {
        break missingId;
      }

      id = R.id.tvHome;
      Roboto_Regular_Textview tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ActivityOrganizationHomeBinding((ConstraintLayout) rootView, athleteList,
          createEvents, fabEventList, linearLayout, linearLayout2, nilLogoOrgHome,
          orgHomeOrganizationList, tvHome);
    }
    // The thrown message is the fixed prefix followed by the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
