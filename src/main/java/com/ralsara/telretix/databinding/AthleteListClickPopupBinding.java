/*
 * Gives typed access to every view in the athlete_list_click_popup layout, a LinearLayout root
 * containing an athlete's image and image count, many text fields for profile and social handles,
 * per-network container rows, a container frame and a dismiss button. Callers inflate the layout
 * or pass an already inflated root to bind. bind resolves each of the twenty-three IDs in turn and
 * gives up at the first one that is absent, so a returned binding always has every field filled.
 * The private constructor only stores references and adds no behaviour.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class AthleteListClickPopupBinding implements ViewBinding {
  /**
   * The Roboto_Regular_Textview fields from here through athletePopupUniversity are all resolved
   * by bind from IDs that share the athlete_popup_ prefix; a layout missing any one of them makes
   * bind throw rather than leave the field null.
   */
  @NonNull
  public final Roboto_Regular_Textview athletePopupClassification;

  @NonNull
  public final Roboto_Regular_Textview athletePopupContact;

  @NonNull
  public final Roboto_Regular_Textview athletePopupContactType;

  @NonNull
  public final Roboto_Regular_Textview athletePopupFacebook;

  @NonNull
  public final Roboto_Regular_Textview athletePopupGender;

  @NonNull
  public final CircleImageView athletePopupImage;

  /**
   * This field is typed as a plain TextView, unlike its neighbouring text fields, so the view
   * under athlete_popup_image_count may be any TextView subclass.
   */
  @NonNull
  public final TextView athletePopupImageCount;

  @NonNull
  public final Roboto_Regular_Textview athletePopupInstagram;

  @NonNull
  public final Roboto_Regular_Textview athletePopupLinkedIn;

  @NonNull
  public final Roboto_Regular_Textview athletePopupName;

  @NonNull
  public final Roboto_Regular_Textview athletePopupRegion;

  @NonNull
  public final Roboto_Regular_Textview athletePopupSports;

  @NonNull
  public final Roboto_Regular_Textview athletePopupTiktok;

  @NonNull
  public final Roboto_Regular_Textview athletePopupTwitter;

  @NonNull
  public final Roboto_Regular_Textview athletePopupUniversity;

  /**
   * Resolved from dismiss_athlete_popup_dialog and typed as Button; if the view with that ID is
   * not a Button, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button dismissAthletePopupDialog;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * The ll fields below hold the containers for each social network plus llSocialMediaPopup; they
   * are exposed separately from the text views inside them, so a caller can act on a whole row.
   */
  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llLinkedin;

  @NonNull
  public final LinearLayout llSocialMediaPopup;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final LinearLayout llTwitter;

  /**
   * Kept private and returned only through getRoot, which matches the LinearLayout cast applied in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  private AthleteListClickPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Regular_Textview athletePopupClassification,
      @NonNull Roboto_Regular_Textview athletePopupContact,
      @NonNull Roboto_Regular_Textview athletePopupContactType,
      @NonNull Roboto_Regular_Textview athletePopupFacebook,
      @NonNull Roboto_Regular_Textview athletePopupGender,
      @NonNull CircleImageView athletePopupImage, @NonNull TextView athletePopupImageCount,
      @NonNull Roboto_Regular_Textview athletePopupInstagram,
      @NonNull Roboto_Regular_Textview athletePopupLinkedIn,
      @NonNull Roboto_Regular_Textview athletePopupName,
      @NonNull Roboto_Regular_Textview athletePopupRegion,
      @NonNull Roboto_Regular_Textview athletePopupSports,
      @NonNull Roboto_Regular_Textview athletePopupTiktok,
      @NonNull Roboto_Regular_Textview athletePopupTwitter,
      @NonNull Roboto_Regular_Textview athletePopupUniversity,
      @NonNull Button dismissAthletePopupDialog, @NonNull FrameLayout frameLayout2,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llInstagram,
      @NonNull LinearLayout llLinkedin, @NonNull LinearLayout llSocialMediaPopup,
      @NonNull LinearLayout llTiktok, @NonNull LinearLayout llTwitter) {
    this.rootView = rootView;
    this.athletePopupClassification = athletePopupClassification;
    this.athletePopupContact = athletePopupContact;
    this.athletePopupContactType = athletePopupContactType;
    this.athletePopupFacebook = athletePopupFacebook;
    this.athletePopupGender = athletePopupGender;
    this.athletePopupImage = athletePopupImage;
    this.athletePopupImageCount = athletePopupImageCount;
    this.athletePopupInstagram = athletePopupInstagram;
    this.athletePopupLinkedIn = athletePopupLinkedIn;
    this.athletePopupName = athletePopupName;
    this.athletePopupRegion = athletePopupRegion;
    this.athletePopupSports = athletePopupSports;
    this.athletePopupTiktok = athletePopupTiktok;
    this.athletePopupTwitter = athletePopupTwitter;
    this.athletePopupUniversity = athletePopupUniversity;
    this.dismissAthletePopupDialog = dismissAthletePopupDialog;
    this.frameLayout2 = frameLayout2;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llLinkedin = llLinkedin;
    this.llSocialMediaPopup = llSocialMediaPopup;
    this.llTiktok = llTiktok;
    this.llTwitter = llTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AthleteListClickPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's layout params from the XML are not resolved
    // against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AthleteListClickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate always returns the popup's own root rather than the
    // parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.athlete_list_click_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AthleteListClickPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either yields its view or stores its ID in id and breaks out, skipping
    // every later lookup and the constructor call.
    missingId: {
      // The lookups run in the same order as the constructor's parameters; that order only decides
      // which ID gets reported when several are missing.
      Roboto_Regular_Textview athletePopupClassification = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_classification);
      if (athletePopupClassification == null) {
        id = R.id.athlete_popup_classification;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupContact = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_contact);
      if (athletePopupContact == null) {
        id = R.id.athlete_popup_contact;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupContactType = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_contactType);
      if (athletePopupContactType == null) {
        id = R.id.athlete_popup_contactType;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupFacebook = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_facebook);
      if (athletePopupFacebook == null) {
        id = R.id.athlete_popup_facebook;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupGender = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_gender);
      if (athletePopupGender == null) {
        id = R.id.athlete_popup_gender;
        break missingId;
      }
      // findChildViewById returns a generic View type, so this assignment is where a wrong view
      // type under athlete_popup_image surfaces as ClassCastException.
      CircleImageView athletePopupImage = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_image);
      if (athletePopupImage == null) {
        id = R.id.athlete_popup_image;
        break missingId;
      }
      TextView athletePopupImageCount = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_image_count);
      if (athletePopupImageCount == null) {
        id = R.id.athlete_popup_image_count;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupInstagram = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_instagram);
      if (athletePopupInstagram == null) {
        id = R.id.athlete_popup_instagram;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupLinkedIn = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_linkedIn);
      if (athletePopupLinkedIn == null) {
        id = R.id.athlete_popup_linkedIn;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupName = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_name);
      if (athletePopupName == null) {
        id = R.id.athlete_popup_name;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupRegion = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_region);
      if (athletePopupRegion == null) {
        id = R.id.athlete_popup_region;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupSports = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_sports);
      if (athletePopupSports == null) {
        id = R.id.athlete_popup_sports;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupTiktok = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_tiktok);
      if (athletePopupTiktok == null) {
        id = R.id.athlete_popup_tiktok;
        break missingId;
      }
      // The ID athlete_popup_Twitter uses a capital T, unlike the lowercase ll_twitter used for
      // its container further down.
      Roboto_Regular_Textview athletePopupTwitter = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_Twitter);
      if (athletePopupTwitter == null) {
        id = R.id.athlete_popup_Twitter;
        break missingId;
      }
      Roboto_Regular_Textview athletePopupUniversity = ViewBindings.findChildViewById(rootView, R.id.athlete_popup_university);
      if (athletePopupUniversity == null) {
        id = R.id.athlete_popup_university;
        break missingId;
      }
      Button dismissAthletePopupDialog = ViewBindings.findChildViewById(rootView, R.id.dismiss_athlete_popup_dialog);
      if (dismissAthletePopupDialog == null) {
        id = R.id.dismiss_athlete_popup_dialog;
        break missingId;
      }
      // frameLayout2 is required just like the named views; removing it from the layout would make
      // every bind call throw.
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frameLayout2);
      if (frameLayout2 == null) {
        id = R.id.frameLayout2;
        break missingId;
      }
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, R.id.ll_facebook);
      if (llFacebook == null) {
        id = R.id.ll_facebook;
        break missingId;
      }
      LinearLayout llInstagram = ViewBindings.findChildViewById(rootView, R.id.ll_instagram);
      if (llInstagram == null) {
        id = R.id.ll_instagram;
        break missingId;
      }
      LinearLayout llLinkedin = ViewBindings.findChildViewById(rootView, R.id.ll_linkedin);
      if (llLinkedin == null) {
        id = R.id.ll_linkedin;
        break missingId;
      }
      // ll_social_media_popup is looked up separately from the per-network containers that come
      // after it.
      LinearLayout llSocialMediaPopup = ViewBindings.findChildViewById(rootView, R.id.ll_social_media_popup);
      if (llSocialMediaPopup == null) {
        id = R.id.ll_social_media_popup;
        break missingId;
      }
      LinearLayout llTiktok = ViewBindings.findChildViewById(rootView, R.id.ll_tiktok);
      if (llTiktok == null) {
        id = R.id.ll_tiktok;
        break missingId;
      }
      LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, R.id.ll_twitter);
      if (llTwitter == null) {
        id = R.id.ll_twitter;
        break missingId;
      }
      // Only reached after all twenty-three lookups succeed; the root is cast to LinearLayout, so
      // a layout with a different root type fails here.
      return new AthleteListClickPopupBinding((LinearLayout) rootView,
          athletePopupClassification, athletePopupContact, athletePopupContactType,
          athletePopupFacebook, athletePopupGender, athletePopupImage, athletePopupImageCount,
          athletePopupInstagram, athletePopupLinkedIn, athletePopupName, athletePopupRegion,
          athletePopupSports, athletePopupTiktok, athletePopupTwitter, athletePopupUniversity,
          dismissAthletePopupDialog, frameLayout2, llFacebook, llInstagram, llLinkedin,
          llSocialMediaPopup, llTiktok, llTwitter);
    }
    // Reached only through a break; id holds the first missing ID, which getResourceName turns
    // into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
