/*
 * Maps the compitive_cell layout, a RelativeLayout root, to eleven typed child references: a
 * ViewPager, two arrow images, a content container, three relative layouts and four text views.
 * The inflate overloads create the view and delegate to bind, which is also the entry point for
 * views created elsewhere. bind resolves the ids one by one and either returns a fully populated
 * binding or throws for the first missing id. Once built, the binding keeps these references fixed
 * and simply exposes them.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Textview;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class CompitiveCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the id gameDetailViewpager, the only id in this layout that matches its field
   * name exactly.
   */
  @NonNull
  public final ViewPager gameDetailViewpager;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound to rl_title_2, distinct from rl_title above; the two title containers are separate views
   * and both must exist.
   */
  @NonNull
  public final RelativeLayout rlTitle2;

  @NonNull
  public final Roboto_Regular_Textview tvGameTitle;

  @NonNull
  public final Roboto_Regular_Textview tvGameType;

  @NonNull
  public final Roboto_Light_Textview tvTitle;

  /**
   * Bound to tv_title_2, the second of two Roboto_Light_Textview title views.
   */
  @NonNull
  public final Roboto_Light_Textview tvTitle2;

  private CompitiveCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager gameDetailViewpager, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitle2, @NonNull Roboto_Regular_Textview tvGameTitle,
      @NonNull Roboto_Regular_Textview tvGameType, @NonNull Roboto_Light_Textview tvTitle,
      @NonNull Roboto_Light_Textview tvTitle2) {
    this.rootView = rootView;
    this.gameDetailViewpager = gameDetailViewpager;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llContent = llContent;
    this.rlHeader = rlHeader;
    this.rlTitle = rlTitle;
    this.rlTitle2 = rlTitle2;
    this.tvGameTitle = tvGameTitle;
    this.tvGameType = tvGameType;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the cell comes back unattached and without
   * parent-derived layout params.
   */
  @NonNull
  public static CompitiveCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompitiveCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving inflate the parent but false for attachToRoot yields correctly typed layout params
    // without adding the view; addView below runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.compitive_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompitiveCellBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the exact view that was not
    // found.
    int id;
    // Lookups go in field order, starting with the ViewPager; if gameDetailViewpager is absent the
    // block is left immediately, id still holds R.id.gameDetailViewpager, and none of the other
    // ten views is checked.
    missingId: {
      id = R.id.gameDetailViewpager;
      ViewPager gameDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailViewpager == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_2;
      RelativeLayout rlTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      Roboto_Regular_Textview tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      Roboto_Regular_Textview tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Roboto_Light_Textview tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      Roboto_Light_Textview tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new CompitiveCellBinding((RelativeLayout) rootView, gameDetailViewpager, ivArrowLeft,
          ivArrowRight, llContent, rlHeader, rlTitle, rlTitle2, tvGameTitle, tvGameType, tvTitle,
          tvTitle2);
    }
    // getResourceName expands the id into package:type/entry form so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
