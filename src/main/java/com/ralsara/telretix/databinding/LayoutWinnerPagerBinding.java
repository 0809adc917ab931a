/*
 * Exposes the LinearLayout root of R.layout.layout_winner_pager together with a CircleImageView
 * and a text view found by id. The inflate overloads create the tree, and bind then checks that
 * both children exist before it constructs the object.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class LayoutWinnerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView winnerUserImage;

  @NonNull
  public final Roboto_Regular_Textview winnerUserName;

  private LayoutWinnerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView winnerUserImage, @NonNull Roboto_Regular_Textview winnerUserName) {
    this.rootView = rootView;
    this.winnerUserImage = winnerUserImage;
    this.winnerUserName = winnerUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinnerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a container itself if it is to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinnerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the view handed to bind
    // is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_winner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinnerPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // winner_user_image is searched first, so when it is absent the message names it even if
    // winner_user_name is missing too.
    missingId: {
      id = R.id.winner_user_image;
      CircleImageView winnerUserImage = ViewBindings.findChildViewById(rootView, id);
      if (winnerUserImage == null) {
        break missingId;
      }

      id = R.id.winner_user_name;
      Roboto_Regular_Textview winnerUserName = ViewBindings.findChildViewById(rootView, id);
      if (winnerUserName == null) {
        break missingId;
      }

      return new LayoutWinnerPagerBinding((LinearLayout) rootView, winnerUserImage, winnerUserName);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
