/*
 * Binds the custom_header_layout tree: two buttons, a title text view, a count text view, three
 * CircleImageViews and two ImageViews under a LinearLayout root. inflate creates the tree and
 * hands its root to bind. bind on its own serves a tree inflated elsewhere. The private
 * constructor fills all nine child references once as public final fields, and only bind calls it,
 * after every lookup has succeeded.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Textview;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class CustomHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customHeaderMenu;

  @NonNull
  public final Button customHeaderProfile;

  @NonNull
  public final Roboto_Regular_Textview customHeaderTitle;

  @NonNull
  public final Roboto_Light_Textview headerCount;

  @NonNull
  public final CircleImageView headerImage;

  @NonNull
  public final CircleImageView historyimg;

  @NonNull
  public final ImageView ivdrawer;

  @NonNull
  public final CircleImageView nilBrandProfile;

  @NonNull
  public final ImageView nilLogoHeader;

  private CustomHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button customHeaderMenu, @NonNull Button customHeaderProfile,
      @NonNull Roboto_Regular_Textview customHeaderTitle,
      @NonNull Roboto_Light_Textview headerCount, @NonNull CircleImageView headerImage,
      @NonNull CircleImageView historyimg, @NonNull ImageView ivdrawer,
      @NonNull CircleImageView nilBrandProfile, @NonNull ImageView nilLogoHeader) {
    this.rootView = rootView;
    this.customHeaderMenu = customHeaderMenu;
    this.customHeaderProfile = customHeaderProfile;
    this.customHeaderTitle = customHeaderTitle;
    this.headerCount = headerCount;
    this.headerImage = headerImage;
    this.historyimg = historyimg;
    this.ivdrawer = ivdrawer;
    this.nilBrandProfile = nilBrandProfile;
    this.nilLogoHeader = nilLogoHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's XML layout params are not resolved
    // against any container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the header's LinearLayout itself rather than parent, which
    // is what bind must receive. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.custom_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside the labeled block, and each one sets id first. A null
    // result breaks out with id still naming the view not found. Only that first missing view is
    // reported, even when later ones are absent too.
    missingId: {
      id = R.id.custom_header_menu;
      Button customHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderMenu == null) {
        break missingId;
      }

      id = R.id.custom_header_profile;
      Button customHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderProfile == null) {
        break missingId;
      }

      id = R.id.custom_header_title;
      Roboto_Regular_Textview customHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderTitle == null) {
        break missingId;
      }

      id = R.id.header_count;
      Roboto_Light_Textview headerCount = ViewBindings.findChildViewById(rootView, id);
      if (headerCount == null) {
        break missingId;
      }

      id = R.id.header_image;
      // findChildViewById is generic, so this assignment casts the result to CircleImageView. A
      // view with this id but of an unrelated class would throw ClassCastException here instead of
      // taking the missing-view path.
      CircleImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.historyimg;
      CircleImageView historyimg = ViewBindings.findChildViewById(rootView, id);
      if (historyimg == null) {
        break missingId;
      }

      id = R.id.ivdrawer;
      ImageView ivdrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivdrawer == null) {
        break missingId;
      }

      id = R.id.nil_brand_profile;
      CircleImageView nilBrandProfile = ViewBindings.findChildViewById(rootView, id);
      if (nilBrandProfile == null) {
        break missingId;
      }

      id = R.id.nil_logo_header;
      ImageView nilLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (nilLogoHeader == null) {
        break missingId;
      }

      // The LinearLayout cast assumes bind was given this layout's root. It is reached only once
      // all nine children exist.
      return new CustomHeaderLayoutBinding((LinearLayout) rootView, customHeaderMenu,
          customHeaderProfile, customHeaderTitle, headerCount, headerImage, historyimg, ivdrawer,
          nilBrandProfile, nilLogoHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
