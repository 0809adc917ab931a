/*
 * Wraps the activity_play_game layout so its views can be reached as typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required child by id and throws at the first one not found; if all are
 * found, it hands them to the private constructor. Two fields, rlHeader and waitstart, hold nested
 * bindings built from their own child views rather than plain views. Every field is final and set
 * once in the constructor, so an instance only ever refers to the views it was built with.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flipkart.chatheads.ui.ChatHeadContainer;
import com.google.android.gms.ads.AdView;
import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.ProgressWheel;

public final class ActivityPlayGameBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, so callers reach the root only through getRoot and
   * get it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ChatHeadContainer chatHeadContainer;

  @NonNull
  public final ImageView gamePlayImageView;

  @NonNull
  public final LinearLayout gamePlayLlOptions;

  @NonNull
  public final Roboto_Regular_Textview gamePlayQuestion;

  @NonNull
  public final Roboto_Regular_Textview gamePoint;

  @NonNull
  public final ProgressWheel gameProgressWheel;

  @NonNull
  public final Roboto_Regular_Textview gameTimeRemain;

  @NonNull
  public final RelativeLayout gameTimeRemainLayout;

  @NonNull
  public final ImageView ivBeer;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivSoda;

  @NonNull
  public final RelativeLayout rlAdView;

  /**
   * Holds a binding wrapped around the child with id rl_header, not a view, so the header's inner
   * views are reached through this object.
   */
  @NonNull
  public final CrossHeaderLayoutBinding rlHeader;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvsetBeerAmt;

  @NonNull
  public final Roboto_Regular_Textview tvsetChanceAmt;

  @NonNull
  public final TextView tvsetSodaAmt;

  /**
   * Holds a binding wrapped around the child with id waitstart, built the same way as rlHeader
   * after its view is found.
   */
  @NonNull
  public final TelretixProgressBinding waitstart;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPlayGameBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ChatHeadContainer chatHeadContainer, @NonNull ImageView gamePlayImageView,
      @NonNull LinearLayout gamePlayLlOptions, @NonNull Roboto_Regular_Textview gamePlayQuestion,
      @NonNull Roboto_Regular_Textview gamePoint, @NonNull ProgressWheel gameProgressWheel,
      @NonNull Roboto_Regular_Textview gameTimeRemain, @NonNull RelativeLayout gameTimeRemainLayout,
      @NonNull ImageView ivBeer, @NonNull ImageView ivClosead, @NonNull ImageView ivSoda,
      @NonNull RelativeLayout rlAdView, @NonNull CrossHeaderLayoutBinding rlHeader,
      @NonNull RelativeLayout rlTime, @NonNull ScrollView scrollView, @NonNull TextView tvsetBeerAmt,
      @NonNull Roboto_Regular_Textview tvsetChanceAmt, @NonNull TextView tvsetSodaAmt,
      @NonNull TelretixProgressBinding waitstart) {
    this.rootView = rootView;
    this.adView = adView;
    this.chatHeadContainer = chatHeadContainer;
    this.gamePlayImageView = gamePlayImageView;
    this.gamePlayLlOptions = gamePlayLlOptions;
    this.gamePlayQuestion = gamePlayQuestion;
    this.gamePoint = gamePoint;
    this.gameProgressWheel = gameProgressWheel;
    this.gameTimeRemain = gameTimeRemain;
    this.gameTimeRemainLayout = gameTimeRemainLayout;
    this.ivBeer = ivBeer;
    this.ivClosead = ivClosead;
    this.ivSoda = ivSoda;
    this.rlAdView = rlAdView;
    this.rlHeader = rlHeader;
    this.rlTime = rlTime;
    this.scrollView = scrollView;
    this.tvsetBeerAmt = tvsetBeerAmt;
    this.tvsetChanceAmt = tvsetChanceAmt;
    this.tvsetSodaAmt = tvsetSodaAmt;
    this.waitstart = waitstart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attach is always false here; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so at a break id still names the view that failed.
      // For example, if only game_point is absent, the first five lookups succeed, id is
      // R.id.game_point when the block is left, and the message names game_point.
      id = R.id.adView;
      // The result is assigned to the declared type without an explicit check, so a view of
      // another class under this id fails with a ClassCastException here instead of reaching the
      // null test.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.chat_head_container;
      ChatHeadContainer chatHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadContainer == null) {
        break missingId;
      }

      id = R.id.game_play_imageView;
      ImageView gamePlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayImageView == null) {
        break missingId;
      }

      id = R.id.game_play_ll_options;
      LinearLayout gamePlayLlOptions = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayLlOptions == null) {
        break missingId;
      }

      id = R.id.game_play_question;
      Roboto_Regular_Textview gamePlayQuestion = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayQuestion == null) {
        break missingId;
      }

      id = R.id.game_point;
      Roboto_Regular_Textview gamePoint = ViewBindings.findChildViewById(rootView, id);
      if (gamePoint == null) {
        break missingId;
      }

      id = R.id.game_progressWheel;
      ProgressWheel gameProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressWheel == null) {
        break missingId;
      }

      id = R.id.game_time_remain;
      Roboto_Regular_Textview gameTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeRemain == null) {
        break missingId;
      }

      id = R.id.game_time_remain_layout;
      RelativeLayout gameTimeRemainLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeRemainLayout == null) {
        break missingId;
      }

      id = R.id.iv_beer;
      ImageView ivBeer = ViewBindings.findChildViewById(rootView, id);
      if (ivBeer == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R.id.iv_soda;
      ImageView ivSoda = ViewBindings.findChildViewById(rootView, id);
      if (ivSoda == null) {
        break missingId;
      }

      id = R.id.rl_adView;
      RelativeLayout rlAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlAdView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Kept as a plain View because only its presence is checked here; typed access comes from
      // the nested binding made next.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null view.
      CrossHeaderLayoutBinding binding_rlHeader = CrossHeaderLayoutBinding.bind(rlHeader);

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvset_beer_amt;
      TextView tvsetBeerAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetBeerAmt == null) {
        break missingId;
      }

      id = R.id.tvset_chance_amt;
      Roboto_Regular_Textview tvsetChanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetChanceAmt == null) {
        break missingId;
      }

      id = R.id.tvset_soda_amt;
      TextView tvsetSodaAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetSodaAmt == null) {
        break missingId;
      }

      id = R.id.waitstart;
      View waitstart = ViewBindings.findChildViewById(rootView, id);
      if (waitstart == null) {
        break missingId;
      }
      // Like rlHeader, the waitstart view is wrapped only after it is known to exist.
      TelretixProgressBinding binding_waitstart = TelretixProgressBinding.bind(waitstart);

      // The cast assumes the layout's root is a RelativeLayout; passing a root of another type
      // throws a ClassCastException here, after every lookup has succeeded.
      return new ActivityPlayGameBinding((RelativeLayout) rootView, adView, chatHeadContainer,
          gamePlayImageView, gamePlayLlOptions, gamePlayQuestion, gamePoint, gameProgressWheel,
          gameTimeRemain, gameTimeRemainLayout, ivBeer, ivClosead, ivSoda, rlAdView,
          binding_rlHeader, rlTime, scrollView, tvsetBeerAmt, tvsetChanceAmt, tvsetSodaAmt,
          binding_waitstart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
