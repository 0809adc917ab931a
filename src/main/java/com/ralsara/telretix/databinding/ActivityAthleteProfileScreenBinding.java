/*
 * Wraps an inflated activity_athlete_profile_screen layout and exposes 34 of its descendant views
 * as final fields, so callers reach them without doing their own lookups. The static inflate
 * overloads build the view tree and hand it to bind. bind looks up every ID in a fixed order and
 * returns a new instance only when all of them are found; otherwise it throws, naming the first
 * absent ID. The private constructor is called only from bind, so every instance holds non-null
 * views taken from one tree, and getRoot returns that tree's top ConstraintLayout.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Medium_Textview;
import telretix.android.telretix.fonts.Roboto_Thin_Edittext;
import telretix.android.telretix.fonts.Roboto_Thin_Textview;
import telretix.android.telretix.views.CircleImageView;

/**
 * Final and with only a private constructor, so the static inflate and bind methods are the only
 * way to obtain an instance.
 */
public final class ActivityAthleteProfileScreenBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and returned through getRoot; it is typed as
   * ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the ID whose underscore-separated name gives the
   * field's camelCase name, for example athlete_current_plan becomes athleteCurrentPlan; every
   * field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView athleteCurrentPlan;

  /**
   * Declared with the custom Roboto_Thin_Edittext type, so the layout must use that class, or a
   * subclass of it, for athlete_profile_college_name, or the assignment in bind fails.
   */
  @NonNull
  public final Roboto_Thin_Edittext athleteProfileCollegeName;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileContactMethod;

  /**
   * One of five Spinner fields; bind accepts any view under athlete_profile_contact_method_spinner
   * that is a Spinner or a subclass of it.
   */
  @NonNull
  public final Spinner athleteProfileContactMethodSpinner;

  /**
   * Backed by the mixed-case ID athlete_profile_Facebook_followers; the Tiktok, Twitter and
   * linkedIn IDs below keep capitals in the same way, and bind must use those exact R.id
   * constants.
   */
  @NonNull
  public final Roboto_Thin_Edittext athleteProfileFacebookFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileFacebookHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileFirstName;

  @NonNull
  public final Spinner athleteProfileGenderSpinner;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileInstagramFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileInstagramHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileLastName;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileLinkedInFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileLinkedInHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileMiddleName;

  @NonNull
  public final Spinner athleteProfileSportsSpinner;

  @NonNull
  public final TextView athleteProfileSubsNow;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileTiktokFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileTiktokHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileTwitterFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteProfileTwitterHandle;

  @NonNull
  public final Spinner athleteProfileUniversityRegionSpinner;

  /**
   * Typed as LinearLayout, so the view under athlete_profile_update must be one, whatever role it
   * plays on screen.
   */
  @NonNull
  public final LinearLayout athleteProfileUpdate;

  @NonNull
  public final Spinner athleteProfileYearSpinner;

  @NonNull
  public final Roboto_Thin_Textview athleteSocialMedia;

  /**
   * Uses the project's CircleImageView class, so bind needs that class or a subclass of it at
   * athlete_update_profile_pic.
   */
  @NonNull
  public final CircleImageView athleteUpdateProfilePic;

  /**
   * The seven LinearLayout fields from here through profileLlSocialMedia are held like any other
   * view; this class never changes their visibility or their children.
   */
  @NonNull
  public final LinearLayout llAthleteNoPlan;

  @NonNull
  public final LinearLayout llAthletePlan;

  @NonNull
  public final LinearLayout llPaymentStatus;

  @NonNull
  public final LinearLayout llPersonalDetails;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llProfileUpdateAddImages;

  @NonNull
  public final LinearLayout profileLlSocialMedia;

  /**
   * The ID profile_update_imageCounter keeps its capital C, which carries into the field name
   * profileUpdateImageCounter.
   */
  @NonNull
  public final Roboto_Medium_Textview profileUpdateImageCounter;

  @NonNull
  public final Roboto_Thin_Textview tvContactMethod;

  /**
   * Takes the root followed by the 34 views, in the same order bind looks them up, and only copies
   * each reference into its field; it does no checks of its own and relies on bind having already
   * rejected nulls.
   */
  private ActivityAthleteProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView athleteCurrentPlan,
      @NonNull Roboto_Thin_Edittext athleteProfileCollegeName,
      @NonNull Roboto_Thin_Edittext athleteProfileContactMethod,
      @NonNull Spinner athleteProfileContactMethodSpinner,
      @NonNull Roboto_Thin_Edittext athleteProfileFacebookFollowers,
      @NonNull Roboto_Thin_Edittext athleteProfileFacebookHandle,
      @NonNull Roboto_Thin_Edittext athleteProfileFirstName,
      @NonNull Spinner athleteProfileGenderSpinner,
      @NonNull Roboto_Thin_Edittext athleteProfileInstagramFollowers,
      @NonNull Roboto_Thin_Edittext athleteProfileInstagramHandle,
      @NonNull Roboto_Thin_Edittext athleteProfileLastName,
      @NonNull Roboto_Thin_Edittext athleteProfileLinkedInFollowers,
      @NonNull Roboto_Thin_Edittext athleteProfileLinkedInHandle,
      @NonNull Roboto_Thin_Edittext athleteProfileMiddleName,
      @NonNull Spinner athleteProfileSportsSpinner, @NonNull TextView athleteProfileSubsNow,
      @NonNull Roboto_Thin_Edittext athleteProfileTiktokFollowers,
      @NonNull Roboto_Thin_Edittext athleteProfileTiktokHandle,
      @NonNull Roboto_Thin_Edittext athleteProfileTwitterFollowers,
      @NonNull Roboto_Thin_Edittext athleteProfileTwitterHandle,
      @NonNull Spinner athleteProfileUniversityRegionSpinner,
      @NonNull LinearLayout athleteProfileUpdate, @NonNull Spinner athleteProfileYearSpinner,
      @NonNull Roboto_Thin_Textview athleteSocialMedia,
      @NonNull CircleImageView athleteUpdateProfilePic, @NonNull LinearLayout llAthleteNoPlan,
      @NonNull LinearLayout llAthletePlan, @NonNull LinearLayout llPaymentStatus,
      @NonNull LinearLayout llPersonalDetails, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llProfileUpdateAddImages, @NonNull LinearLayout profileLlSocialMedia,
      @NonNull Roboto_Medium_Textview profileUpdateImageCounter,
      @NonNull Roboto_Thin_Textview tvContactMethod) {
    this.rootView = rootView;
    this.athleteCurrentPlan = athleteCurrentPlan;
    this.athleteProfileCollegeName = athleteProfileCollegeName;
    this.athleteProfileContactMethod = athleteProfileContactMethod;
    this.athleteProfileContactMethodSpinner = athleteProfileContactMethodSpinner;
    this.athleteProfileFacebookFollowers = athleteProfileFacebookFollowers;
    this.athleteProfileFacebookHandle = athleteProfileFacebookHandle;
    this.athleteProfileFirstName = athleteProfileFirstName;
    this.athleteProfileGenderSpinner = athleteProfileGenderSpinner;
    this.athleteProfileInstagramFollowers = athleteProfileInstagramFollowers;
    this.athleteProfileInstagramHandle = athleteProfileInstagramHandle;
    this.athleteProfileLastName = athleteProfileLastName;
    this.athleteProfileLinkedInFollowers = athleteProfileLinkedInFollowers;
    this.athleteProfileLinkedInHandle = athleteProfileLinkedInHandle;
    this.athleteProfileMiddleName = athleteProfileMiddleName;
    this.athleteProfileSportsSpinner = athleteProfileSportsSpinner;
    this.athleteProfileSubsNow = athleteProfileSubsNow;
    this.athleteProfileTiktokFollowers = athleteProfileTiktokFollowers;
    this.athleteProfileTiktokHandle = athleteProfileTiktokHandle;
    this.athleteProfileTwitterFollowers = athleteProfileTwitterFollowers;
    this.athleteProfileTwitterHandle = athleteProfileTwitterHandle;
    this.athleteProfileUniversityRegionSpinner = athleteProfileUniversityRegionSpinner;
    this.athleteProfileUpdate = athleteProfileUpdate;
    this.athleteProfileYearSpinner = athleteProfileYearSpinner;
    this.athleteSocialMedia = athleteSocialMedia;
    this.athleteUpdateProfilePic = athleteUpdateProfilePic;
    this.llAthleteNoPlan = llAthleteNoPlan;
    this.llAthletePlan = llAthletePlan;
    this.llPaymentStatus = llPaymentStatus;
    this.llPersonalDetails = llPersonalDetails;
    this.llProfile = llProfile;
    this.llProfileUpdateAddImages = llProfileUpdateAddImages;
    this.profileLlSocialMedia = profileLlSocialMedia;
    this.profileUpdateImageCounter = profileUpdateImageCounter;
    this.tvContactMethod = tvContactMethod;
  }

  /**
   * Returns the same view that was passed to bind, so the whole bound tree can be attached or
   * shown through this one reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching; without a parent the inflater has no
   * container to build layout parameters from, so the root's layout_ attributes are not applied at
   * this point.
   */
  @NonNull
  public static ActivityAthleteProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; passing attachToParent as
   * true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityAthleteProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than
    // parent; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_athlete_profile_screen, parent, false);
    // The root is added by hand after inflation and before bind, so the binding still refers to
    // the new root and not to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so this method either returns a complete binding or
    // fails.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 34 IDs and whose top is a ConstraintLayout; a
   * different root class fails at the cast in the final return with ClassCastException, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAthleteProfileScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed check jump with break past the return to the throw below,
    // while id still holds the ID that was being looked up at that moment.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it names the view just tried.
      id = R.id.athlete_current_plan;
      // findChildViewById searches the views below rootView, not rootView itself; its result type
      // is inferred from the variable, so a view with this ID but another class fails here with
      // ClassCastException instead of reaching the missing-ID message.
      TextView athleteCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (athleteCurrentPlan == null) {
        break missingId;
      }

      id = R.id.athlete_profile_college_name;
      Roboto_Thin_Edittext athleteProfileCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileCollegeName == null) {
        break missingId;
      }

      id = R.id.athlete_profile_contact_method;
      Roboto_Thin_Edittext athleteProfileContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileContactMethod == null) {
        break missingId;
      }

      id = R.id.athlete_profile_contact_method_spinner;
      Spinner athleteProfileContactMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileContactMethodSpinner == null) {
        break missingId;
      }

      // The capital F must match the layout's ID exactly; an ID spelled
      // athlete_profile_facebook_followers would be a different constant.
      id = R.id.athlete_profile_Facebook_followers;
      Roboto_Thin_Edittext athleteProfileFacebookFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileFacebookFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_profile_Facebook_handle;
      Roboto_Thin_Edittext athleteProfileFacebookHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileFacebookHandle == null) {
        break missingId;
      }

      id = R.id.athlete_profile_first_name;
      Roboto_Thin_Edittext athleteProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileFirstName == null) {
        break missingId;
      }

      id = R.id.athlete_profile_gender_spinner;
      Spinner athleteProfileGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileGenderSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_profile_instagram_followers;
      Roboto_Thin_Edittext athleteProfileInstagramFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileInstagramFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_profile_instagram_handle;
      Roboto_Thin_Edittext athleteProfileInstagramHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileInstagramHandle == null) {
        break missingId;
      }

      id = R.id.athlete_profile_last_name;
      Roboto_Thin_Edittext athleteProfileLastName = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileLastName == null) {
        break missingId;
      }

      id = R.id.athlete_profile_linkedIn_followers;
      Roboto_Thin_Edittext athleteProfileLinkedInFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileLinkedInFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_profile_linkedIn_handle;
      Roboto_Thin_Edittext athleteProfileLinkedInHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileLinkedInHandle == null) {
        break missingId;
      }

      // Example: if the layout lacks athlete_profile_middle_name, the 13 lookups above succeed,
      // this one returns null, the break leaves id at R.id.athlete_profile_middle_name, and the
      // exception names that resource.
      id = R.id.athlete_profile_middle_name;
      Roboto_Thin_Edittext athleteProfileMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileMiddleName == null) {
        break missingId;
      }

      id = R.id.athlete_profile_sports_spinner;
      Spinner athleteProfileSportsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileSportsSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_profile_subs_now;
      TextView athleteProfileSubsNow = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileSubsNow == null) {
        break missingId;
      }

      id = R.id.athlete_profile_Tiktok_followers;
      Roboto_Thin_Edittext athleteProfileTiktokFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileTiktokFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_profile_Tiktok_handle;
      Roboto_Thin_Edittext athleteProfileTiktokHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileTiktokHandle == null) {
        break missingId;
      }

      id = R.id.athlete_profile_Twitter_followers;
      Roboto_Thin_Edittext athleteProfileTwitterFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileTwitterFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_profile_Twitter_handle;
      Roboto_Thin_Edittext athleteProfileTwitterHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileTwitterHandle == null) {
        break missingId;
      }

      id = R.id.athlete_profile_university_region_spinner;
      Spinner athleteProfileUniversityRegionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileUniversityRegionSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_profile_update;
      LinearLayout athleteProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileUpdate == null) {
        break missingId;
      }

      id = R.id.athlete_profile_year_spinner;
      Spinner athleteProfileYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfileYearSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_social_media;
      Roboto_Thin_Textview athleteSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (athleteSocialMedia == null) {
        break missingId;
      }

      // The result must be a CircleImageView; a plain ImageView under this ID fails at the
      // assignment, not at the null check.
      id = R.id.athlete_update_profile_pic;
      CircleImageView athleteUpdateProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (athleteUpdateProfilePic == null) {
        break missingId;
      }

      id = R.id.ll_athlete_no_plan;
      LinearLayout llAthleteNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (llAthleteNoPlan == null) {
        break missingId;
      }

      id = R.id.ll_athlete_plan;
      LinearLayout llAthletePlan = ViewBindings.findChildViewById(rootView, id);
      if (llAthletePlan == null) {
        break missingId;
      }

      id = R.id.ll_payment_status;
      LinearLayout llPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ll_personal_details;
      LinearLayout llPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDetails == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_profile_update_add_images;
      LinearLayout llProfileUpdateAddImages = ViewBindings.findChildViewById(rootView, id);
      if (llProfileUpdateAddImages == null) {
        break missingId;
      }

      id = R.id.profile_ll_social_media;
      LinearLayout profileLlSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (profileLlSocialMedia == null) {
        break missingId;
      }

      id = R.id.profile_update_imageCounter;
      Roboto_Medium_Textview profileUpdateImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateImageCounter == null) {
        break missingId;
      }

      // Last of the 34 lookups; once it passes, the constructor call below can no longer be
      // skipped by a missing view.
      id = R.id.tv_contact_method;
      Roboto_Thin_Textview tvContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMethod == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view; the arguments follow the constructor's
      // parameter order, which matches the field order, so adding a view means changing the field,
      // the constructor and this call together.
      return new ActivityAthleteProfileScreenBinding((ConstraintLayout) rootView, athleteCurrentPlan,
          athleteProfileCollegeName, athleteProfileContactMethod, athleteProfileContactMethodSpinner,
          athleteProfileFacebookFollowers, athleteProfileFacebookHandle, athleteProfileFirstName,
          athleteProfileGenderSpinner, athleteProfileInstagramFollowers,
          athleteProfileInstagramHandle, athleteProfileLastName, athleteProfileLinkedInFollowers,
          athleteProfileLinkedInHandle, athleteProfileMiddleName, athleteProfileSportsSpinner,
          athleteProfileSubsNow, athleteProfileTiktokFollowers, athleteProfileTiktokHandle,
          athleteProfileTwitterFollowers, athleteProfileTwitterHandle,
          athleteProfileUniversityRegionSpinner, athleteProfileUpdate, athleteProfileYearSpinner,
          athleteSocialMedia, athleteUpdateProfilePic, llAthleteNoPlan, llAthletePlan,
          llPaymentStatus, llPersonalDetails, llProfile, llProfileUpdateAddImages,
          profileLlSocialMedia, profileUpdateImageCounter, tvContactMethod);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message,
    // using rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned: the caller gets a NullPointerException whose message ends in
    // the entry name, for example id/athlete_profile_middle_name in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
