/*
 * Wraps the inflated athlete signup layout in one object that holds a typed, final reference to
 * each view the screen needs: name and social-media edit fields, spinners, profile image, image
 * counter, section containers and the submit row. inflate builds R.layout.activity_athelete_signup
 * from a LayoutInflater and passes the tree to bind, or callers can call bind directly on a tree
 * they already have. bind resolves every required id in a fixed order. It then either calls the
 * private constructor with all the views or throws on the first id it cannot find, so a
 * half-filled instance is never returned.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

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

public final class ActivityAtheleteSignupBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be one or bind ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the private constructor. bind reaches
   * that constructor only after every lookup returned a view, so code holding an instance can use
   * any field without a null check.
   */
  @NonNull
  public final Roboto_Thin_Edittext athleteCollegeName;

  @NonNull
  public final Roboto_Thin_Edittext athleteContactMethod;

  /**
   * Five Spinner fields come from this layout: contact method, gender, region, sports and year.
   * This class stores them only and sets no adapter or listener on them.
   */
  @NonNull
  public final Spinner athleteContactMethodSpinner;

  @NonNull
  public final Roboto_Thin_Edittext athleteFacebookFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteFacebookHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteFirstName;

  @NonNull
  public final Spinner athleteGenderSpinner;

  @NonNull
  public final Roboto_Thin_Edittext athleteInstagramFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteInstagramHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteLastName;

  @NonNull
  public final Roboto_Thin_Edittext athleteLinkedInFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteLinkedInHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteMiddleName;

  @NonNull
  public final CircleImageView athleteProfilePic;

  @NonNull
  public final Spinner athleteRegionSpinner;

  @NonNull
  public final Roboto_Thin_Textview athleteSocialMedia;

  @NonNull
  public final Spinner athleteSportsSpinner;

  /**
   * Typed as LinearLayout because that is the class bind assigns the athlete_submit view to. If
   * the layout element for this id changes class, this type must change with it, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout athleteSubmit;

  @NonNull
  public final Roboto_Thin_Edittext athleteTiktokFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteTiktokHandle;

  @NonNull
  public final Roboto_Thin_Edittext athleteTwitterFollowers;

  @NonNull
  public final Roboto_Thin_Edittext athleteTwitterHandle;

  @NonNull
  public final Spinner athleteYearSpinner;

  @NonNull
  public final Roboto_Medium_Textview imageCounter;

  @NonNull
  public final LinearLayout llAddImages;

  @NonNull
  public final LinearLayout llPersonalDetails;

  @NonNull
  public final LinearLayout llProfileImg;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final Roboto_Thin_Textview tvContactMethod;

  /**
   * Private, so instances come only from bind or inflate, and every argument has already passed a
   * null check. Many parameters share the type Roboto_Thin_Edittext, so swapping two in the call
   * from bind would still compile but wire the wrong views to fields; keep this order and the
   * argument order in bind matched.
   */
  private ActivityAtheleteSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Roboto_Thin_Edittext athleteCollegeName,
      @NonNull Roboto_Thin_Edittext athleteContactMethod,
      @NonNull Spinner athleteContactMethodSpinner,
      @NonNull Roboto_Thin_Edittext athleteFacebookFollowers,
      @NonNull Roboto_Thin_Edittext athleteFacebookHandle,
      @NonNull Roboto_Thin_Edittext athleteFirstName, @NonNull Spinner athleteGenderSpinner,
      @NonNull Roboto_Thin_Edittext athleteInstagramFollowers,
      @NonNull Roboto_Thin_Edittext athleteInstagramHandle,
      @NonNull Roboto_Thin_Edittext athleteLastName,
      @NonNull Roboto_Thin_Edittext athleteLinkedInFollowers,
      @NonNull Roboto_Thin_Edittext athleteLinkedInHandle,
      @NonNull Roboto_Thin_Edittext athleteMiddleName, @NonNull CircleImageView athleteProfilePic,
      @NonNull Spinner athleteRegionSpinner, @NonNull Roboto_Thin_Textview athleteSocialMedia,
      @NonNull Spinner athleteSportsSpinner, @NonNull LinearLayout athleteSubmit,
      @NonNull Roboto_Thin_Edittext athleteTiktokFollowers,
      @NonNull Roboto_Thin_Edittext athleteTiktokHandle,
      @NonNull Roboto_Thin_Edittext athleteTwitterFollowers,
      @NonNull Roboto_Thin_Edittext athleteTwitterHandle, @NonNull Spinner athleteYearSpinner,
      @NonNull Roboto_Medium_Textview imageCounter, @NonNull LinearLayout llAddImages,
      @NonNull LinearLayout llPersonalDetails, @NonNull LinearLayout llProfileImg,
      @NonNull LinearLayout llSocialMedia, @NonNull Roboto_Thin_Textview tvContactMethod) {
    this.rootView = rootView;
    this.athleteCollegeName = athleteCollegeName;
    this.athleteContactMethod = athleteContactMethod;
    this.athleteContactMethodSpinner = athleteContactMethodSpinner;
    this.athleteFacebookFollowers = athleteFacebookFollowers;
    this.athleteFacebookHandle = athleteFacebookHandle;
    this.athleteFirstName = athleteFirstName;
    this.athleteGenderSpinner = athleteGenderSpinner;
    this.athleteInstagramFollowers = athleteInstagramFollowers;
    this.athleteInstagramHandle = athleteInstagramHandle;
    this.athleteLastName = athleteLastName;
    this.athleteLinkedInFollowers = athleteLinkedInFollowers;
    this.athleteLinkedInHandle = athleteLinkedInHandle;
    this.athleteMiddleName = athleteMiddleName;
    this.athleteProfilePic = athleteProfilePic;
    this.athleteRegionSpinner = athleteRegionSpinner;
    this.athleteSocialMedia = athleteSocialMedia;
    this.athleteSportsSpinner = athleteSportsSpinner;
    this.athleteSubmit = athleteSubmit;
    this.athleteTiktokFollowers = athleteTiktokFollowers;
    this.athleteTiktokHandle = athleteTiktokHandle;
    this.athleteTwitterFollowers = athleteTwitterFollowers;
    this.athleteTwitterHandle = athleteTwitterHandle;
    this.athleteYearSpinner = athleteYearSpinner;
    this.imageCounter = imageCounter;
    this.llAddImages = llAddImages;
    this.llPersonalDetails = llPersonalDetails;
    this.llProfileImg = llProfileImg;
    this.llSocialMedia = llSocialMedia;
    this.tvContactMethod = tvContactMethod;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, typed narrower than View so callers get
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached, and the caller has to place getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static ActivityAtheleteSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtheleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the layout root when it attaches, and bind needs the layout root. Passing
    // parent still lets the inflater build LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_athelete_signup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached to parent before this call. If bind then throws for a missing
    // view, inflate fails but leaves the root added.
    return bind(root);
  }

  @NonNull
  public static ActivityAtheleteSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break, leaving
    // id set to the id that was not found. The block's only normal exit is the return, so reaching
    // the lines after it always means a lookup failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if only
      // athlete_contact_method_spinner is absent, the two edit texts before it are found and then
      // discarded, and the exception names that spinner's id. Any later missing ids go unreported
      // until that one is present.
      id = R.id.athlete_college_name;
      Roboto_Thin_Edittext athleteCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (athleteCollegeName == null) {
        break missingId;
      }

      id = R.id.athlete_contact_method;
      Roboto_Thin_Edittext athleteContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (athleteContactMethod == null) {
        break missingId;
      }

      id = R.id.athlete_contact_method_spinner;
      Spinner athleteContactMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteContactMethodSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_Facebook_followers;
      Roboto_Thin_Edittext athleteFacebookFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteFacebookFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_Facebook_handle;
      Roboto_Thin_Edittext athleteFacebookHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteFacebookHandle == null) {
        break missingId;
      }

      id = R.id.athlete_first_name;
      Roboto_Thin_Edittext athleteFirstName = ViewBindings.findChildViewById(rootView, id);
      if (athleteFirstName == null) {
        break missingId;
      }

      id = R.id.athlete_gender_spinner;
      Spinner athleteGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteGenderSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_instagram_followers;
      Roboto_Thin_Edittext athleteInstagramFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteInstagramFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_instagram_handle;
      Roboto_Thin_Edittext athleteInstagramHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteInstagramHandle == null) {
        break missingId;
      }

      id = R.id.athlete_last_name;
      Roboto_Thin_Edittext athleteLastName = ViewBindings.findChildViewById(rootView, id);
      if (athleteLastName == null) {
        break missingId;
      }

      id = R.id.athlete_linkedIn_followers;
      Roboto_Thin_Edittext athleteLinkedInFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteLinkedInFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_linkedIn_handle;
      Roboto_Thin_Edittext athleteLinkedInHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteLinkedInHandle == null) {
        break missingId;
      }

      id = R.id.athlete_middle_name;
      Roboto_Thin_Edittext athleteMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (athleteMiddleName == null) {
        break missingId;
      }

      id = R.id.athleteProfilePic;
      // findChildViewById is generic and takes its type from the variable it is assigned to. A
      // view with this id but another class therefore ends bind with ClassCastException, not with
      // the missing-view message below.
      CircleImageView athleteProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (athleteProfilePic == null) {
        break missingId;
      }

      id = R.id.athlete_region_spinner;
      Spinner athleteRegionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteRegionSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_social_media;
      Roboto_Thin_Textview athleteSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (athleteSocialMedia == null) {
        break missingId;
      }

      id = R.id.athlete_sports_spinner;
      Spinner athleteSportsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteSportsSpinner == null) {
        break missingId;
      }

      id = R.id.athlete_submit;
      LinearLayout athleteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (athleteSubmit == null) {
        break missingId;
      }

      id = R.id.athlete_Tiktok_followers;
      Roboto_Thin_Edittext athleteTiktokFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteTiktokFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_Tiktok_handle;
      Roboto_Thin_Edittext athleteTiktokHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteTiktokHandle == null) {
        break missingId;
      }

      id = R.id.athlete_Twitter_followers;
      Roboto_Thin_Edittext athleteTwitterFollowers = ViewBindings.findChildViewById(rootView, id);
      if (athleteTwitterFollowers == null) {
        break missingId;
      }

      id = R.id.athlete_Twitter_handle;
      Roboto_Thin_Edittext athleteTwitterHandle = ViewBindings.findChildViewById(rootView, id);
      if (athleteTwitterHandle == null) {
        break missingId;
      }

      id = R.id.athlete_year_spinner;
      Spinner athleteYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (athleteYearSpinner == null) {
        break missingId;
      }

      id = R.id.imageCounter;
      Roboto_Medium_Textview imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.ll_addImages;
      LinearLayout llAddImages = ViewBindings.findChildViewById(rootView, id);
      if (llAddImages == null) {
        break missingId;
      }

      id = R.id.ll_personal_details;
      LinearLayout llPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDetails == null) {
        break missingId;
      }

      id = R.id.ll_profile_img;
      LinearLayout llProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (llProfileImg == null) {
        break missingId;
      }

      id = R.id.ll_social_media;
      LinearLayout llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.tv_contact_method;
      Roboto_Thin_Textview tvContactMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMethod == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The arguments follow the constructor's
      // parameters one for one.
      return new ActivityAtheleteSignupBinding((ConstraintLayout) rootView, athleteCollegeName,
          athleteContactMethod, athleteContactMethodSpinner, athleteFacebookFollowers,
          athleteFacebookHandle, athleteFirstName, athleteGenderSpinner,
          athleteInstagramFollowers, athleteInstagramHandle, athleteLastName,
          athleteLinkedInFollowers, athleteLinkedInHandle, athleteMiddleName, athleteProfilePic,
          athleteRegionSpinner, athleteSocialMedia, athleteSportsSpinner, athleteSubmit,
          athleteTiktokFollowers, athleteTiktokHandle, athleteTwitterFollowers, athleteTwitterHandle,
          athleteYearSpinner, imageCounter, llAddImages, llPersonalDetails, llProfileImg,
          llSocialMedia, tvContactMethod);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view's id/entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so a layout that does not match fails at bind
    // time rather than later, when a field is touched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
