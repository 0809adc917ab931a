/*
 * Binds the leaderboard row layout: a circular image, a points text, a username text, and two
 * amount texts. The amount texts use the same tvset_beer_amt and tvset_soda_amt ids as the
 * game-list row, but here they are typed as Roboto_Regular_Textview, not TextView. Each binding
 * searches only below its own root, so the shared ids do not clash. Callers use inflate or bind;
 * bind checks all five ids before it creates the holder.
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

public final class LayoutLeaderInflateBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed into bind, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView leaderImage;

  @NonNull
  public final Roboto_Regular_Textview leaderboardPoints;

  @NonNull
  public final Roboto_Regular_Textview leaderboardUsername;

  @NonNull
  public final Roboto_Regular_Textview tvsetBeerAmt;

  @NonNull
  public final Roboto_Regular_Textview tvsetSodaAmt;

  /**
   * Private, so the only way to build an instance is bind, after all five views are confirmed
   * present.
   */
  private LayoutLeaderInflateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView leaderImage, @NonNull Roboto_Regular_Textview leaderboardPoints,
      @NonNull Roboto_Regular_Textview leaderboardUsername,
      @NonNull Roboto_Regular_Textview tvsetBeerAmt, @NonNull Roboto_Regular_Textview tvsetSodaAmt) {
    this.rootView = rootView;
    this.leaderImage = leaderImage;
    this.leaderboardPoints = leaderboardPoints;
    this.leaderboardUsername = leaderboardUsername;
    this.tvsetBeerAmt = tvsetBeerAmt;
    this.tvsetSodaAmt = tvsetSodaAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderInflateBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent. The caller must add getRoot to a container with
    // suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root. bind relies
    // on that to search and cast the correct view.
    View root = inflater.inflate(R.layout.layout_leader_inflate, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderInflateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each lookup in turn, so a break leaves it holding the first missing id.
    missingId: {
      id = R.id.leader_image;
      CircleImageView leaderImage = ViewBindings.findChildViewById(rootView, id);
      if (leaderImage == null) {
        break missingId;
      }

      id = R.id.leaderboard_points;
      Roboto_Regular_Textview leaderboardPoints = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardPoints == null) {
        break missingId;
      }

      id = R.id.leaderboard_username;
      Roboto_Regular_Textview leaderboardUsername = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardUsername == null) {
        break missingId;
      }

      id = R.id.tvset_beer_amt;
      // If the view under this id is not a Roboto_Regular_Textview, for example a plain TextView,
      // the assignment throws ClassCastException.
      Roboto_Regular_Textview tvsetBeerAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetBeerAmt == null) {
        break missingId;
      }

      id = R.id.tvset_soda_amt;
      Roboto_Regular_Textview tvsetSodaAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetSodaAmt == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast needs the bound root to be a
      // LinearLayout.
      return new LayoutLeaderInflateBinding((LinearLayout) rootView, leaderImage, leaderboardPoints,
          leaderboardUsername, tvsetBeerAmt, tvsetSodaAmt);
    }
    // For example, if leaderboard_points is missing, the message ends with id/leaderboard_points,
    // and the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
