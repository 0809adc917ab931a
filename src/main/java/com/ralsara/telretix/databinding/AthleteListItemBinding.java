/*
 * Holds typed references to the views of the athlete_list_item layout: a circular image, a like
 * indicator, three row containers and four text views, so callers avoid repeated id lookups.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each required id beneath
 * the given root. Only when all nine are found does it build an instance, whose fields then stay
 * fixed; if any is absent it throws rather than returning a partial binding.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Medium_Textview;
import telretix.android.telretix.views.CircleImageView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding never points at a different view after creation.
 */
public final class AthleteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView athleteListItemImage;

  @NonNull
  public final ImageView likeStatus;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSports;

  @NonNull
  public final LinearLayout llVenue;

  @NonNull
  public final Roboto_Medium_Textview tvAthleteGender;

  @NonNull
  public final Roboto_Medium_Textview tvAthleteLocation;

  @NonNull
  public final Roboto_Medium_Textview tvAthleteName;

  @NonNull
  public final Roboto_Medium_Textview tvAthleteSport;

  private AthleteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView athleteListItemImage, @NonNull ImageView likeStatus,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llSports, @NonNull LinearLayout llVenue,
      @NonNull Roboto_Medium_Textview tvAthleteGender,
      @NonNull Roboto_Medium_Textview tvAthleteLocation,
      @NonNull Roboto_Medium_Textview tvAthleteName,
      @NonNull Roboto_Medium_Textview tvAthleteSport) {
    this.rootView = rootView;
    this.athleteListItemImage = athleteListItemImage;
    this.likeStatus = likeStatus;
    this.llDate = llDate;
    this.llSports = llSports;
    this.llVenue = llVenue;
    this.tvAthleteGender = tvAthleteGender;
    this.tvAthleteLocation = tvAthleteLocation;
    this.tvAthleteName = tvAthleteName;
    this.tvAthleteSport = tvAthleteSport;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the returned root has no parent and its layout
   * params are not built for any container.
   */
  @NonNull
  public static AthleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AthleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent while leaving attachment to the explicit addView below; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.athlete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AthleteListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Lookups run in field order, and the first null leaves the labelled block; for example if
    // like_status is absent, the image has already been found, id equals R.id.like_status, and no
    // later view is checked.
    missingId: {
      id = R.id.athlete_list_item_image;
      CircleImageView athleteListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (athleteListItemImage == null) {
        break missingId;
      }

      id = R.id.like_status;
      ImageView likeStatus = ViewBindings.findChildViewById(rootView, id);
      if (likeStatus == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sports;
      LinearLayout llSports = ViewBindings.findChildViewById(rootView, id);
      if (llSports == null) {
        break missingId;
      }

      id = R.id.ll_venue;
      LinearLayout llVenue = ViewBindings.findChildViewById(rootView, id);
      if (llVenue == null) {
        break missingId;
      }

      id = R.id.tv_athlete_gender;
      Roboto_Medium_Textview tvAthleteGender = ViewBindings.findChildViewById(rootView, id);
      if (tvAthleteGender == null) {
        break missingId;
      }

      id = R.id.tv_athlete_location;
      Roboto_Medium_Textview tvAthleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAthleteLocation == null) {
        break missingId;
      }

      id = R.id.tv_athlete_name;
      Roboto_Medium_Textview tvAthleteName = ViewBindings.findChildViewById(rootView, id);
      if (tvAthleteName == null) {
        break missingId;
      }

      id = R.id.tv_athlete_sport;
      Roboto_Medium_Textview tvAthleteSport = ViewBindings.findChildViewById(rootView, id);
      if (tvAthleteSport == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new AthleteListItemBinding((LinearLayout) rootView, athleteListItemImage, likeStatus,
          llDate, llSports, llVenue, tvAthleteGender, tvAthleteLocation, tvAthleteName,
          tvAthleteSport);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
