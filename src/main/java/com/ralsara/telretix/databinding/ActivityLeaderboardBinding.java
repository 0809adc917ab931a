/*
 * Holds typed references to the views of the activity_leaderboard layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and a tree that is already inflated can also
 * go straight to bind. bind looks up nine required views by id in a fixed order. It builds the
 * binding through the private constructor only when every lookup succeeds, and otherwise throws
 * with the name of the first missing id. getRoot then returns the same root view that bind
 * received.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

/**
 * Every view field is final and set once in the constructor, so a binding keeps the views found
 * when bind ran, even if the hierarchy changes later.
 */
public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; its RelativeLayout
   * type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ad view and its container rlAdView are both required, so a layout without either one makes
   * bind throw instead of returning a binding.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final LinearLayout leaderboardBack;

  @NonNull
  public final LinearLayout leaderboardBottom;

  @NonNull
  public final ListView leaderboardListview;

  @NonNull
  public final LinearLayout leaderboardOverGame;

  @NonNull
  public final LinearLayout leaderboardSurveyGame;

  @NonNull
  public final RelativeLayout rlAdView;

  @NonNull
  public final Roboto_Regular_Textview tvOverGame;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActivityLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView ivClosead, @NonNull LinearLayout leaderboardBack,
      @NonNull LinearLayout leaderboardBottom, @NonNull ListView leaderboardListview,
      @NonNull LinearLayout leaderboardOverGame, @NonNull LinearLayout leaderboardSurveyGame,
      @NonNull RelativeLayout rlAdView, @NonNull Roboto_Regular_Textview tvOverGame) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivClosead = ivClosead;
    this.leaderboardBack = leaderboardBack;
    this.leaderboardBottom = leaderboardBottom;
    this.leaderboardListview = leaderboardListview;
    this.leaderboardOverGame = leaderboardOverGame;
    this.leaderboardSurveyGame = leaderboardSurveyGame;
    this.rlAdView = rlAdView;
    this.tvOverGame = tvOverGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes from the XML, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; the parent is still passed so the root gets layout params built for it.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if iv_closead and tv_over_game are both
      // absent, the exception names iv_closead because its check runs first.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.leaderboard_back;
      LinearLayout leaderboardBack = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBack == null) {
        break missingId;
      }

      id = R.id.leaderboard_bottom;
      LinearLayout leaderboardBottom = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardBottom == null) {
        break missingId;
      }

      id = R.id.leaderboard_listview;
      ListView leaderboardListview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardListview == null) {
        break missingId;
      }

      id = R.id.leaderboard_over_game;
      LinearLayout leaderboardOverGame = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardOverGame == null) {
        break missingId;
      }

      id = R.id.leaderboard_survey_game;
      LinearLayout leaderboardSurveyGame = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardSurveyGame == null) {
        break missingId;
      }

      id = R.id.rl_adView;
      RelativeLayout rlAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlAdView == null) {
        break missingId;
      }

      id = R.id.tv_over_game;
      Roboto_Regular_Textview tvOverGame = ViewBindings.findChildViewById(rootView, id);
      if (tvOverGame == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view; the cast requires the bound root to
      // be a RelativeLayout and throws ClassCastException for any other root type.
      return new ActivityLeaderboardBinding((RelativeLayout) rootView, adView, ivClosead,
          leaderboardBack, leaderboardBottom, leaderboardListview, leaderboardOverGame,
          leaderboardSurveyGame, rlAdView, tvOverGame);
    }
    // Resolves the numeric id left behind by the failed check into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
