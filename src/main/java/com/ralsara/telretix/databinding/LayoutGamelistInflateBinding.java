/*
 * Turns one inflated game-list row into a holder of typed references to its ten child views, so
 * callers can use them without looking each one up again. Either inflate overload loads the layout
 * and hands the result to bind, or bind can be called on a view that is already inflated. bind
 * resolves each id in a fixed order and creates the holder only if every view is found. The root
 * must be a LinearLayout because bind casts it, and getRoot returns that same view for the caller
 * to place.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class LayoutGamelistInflateBinding implements ViewBinding {
  /**
   * This is the view handed to bind, not a view found beneath it, so a caller adding the row to a
   * parent or list uses getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameInflateLl;

  @NonNull
  public final Roboto_Regular_Textview gameListInflateGameDate;

  @NonNull
  public final Roboto_Regular_Textview gameListInflateGameName;

  @NonNull
  public final Roboto_Regular_Textview gameListInflateGameTime;

  @NonNull
  public final Roboto_Regular_Textview gameListInflateTvCategory;

  @NonNull
  public final ImageView ivBeer;

  @NonNull
  public final ImageView ivSoda;

  @NonNull
  public final RelativeLayout rlBetting;

  @NonNull
  public final TextView tvsetBeerAmt;

  @NonNull
  public final TextView tvsetSodaAmt;

  private LayoutGamelistInflateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameInflateLl, @NonNull Roboto_Regular_Textview gameListInflateGameDate,
      @NonNull Roboto_Regular_Textview gameListInflateGameName,
      @NonNull Roboto_Regular_Textview gameListInflateGameTime,
      @NonNull Roboto_Regular_Textview gameListInflateTvCategory, @NonNull ImageView ivBeer,
      @NonNull ImageView ivSoda, @NonNull RelativeLayout rlBetting,
      @NonNull TextView tvsetBeerAmt, @NonNull TextView tvsetSodaAmt) {
    this.rootView = rootView;
    this.gameInflateLl = gameInflateLl;
    this.gameListInflateGameDate = gameListInflateGameDate;
    this.gameListInflateGameName = gameListInflateGameName;
    this.gameListInflateGameTime = gameListInflateGameTime;
    this.gameListInflateTvCategory = gameListInflateTvCategory;
    this.ivBeer = ivBeer;
    this.ivSoda = ivSoda;
    this.rlBetting = rlBetting;
    this.tvsetBeerAmt = tvsetBeerAmt;
    this.tvsetSodaAmt = tvsetSodaAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamelistInflateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout_ attributes are dropped until the caller adds the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamelistInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build parent-typed layout params
    // without attaching. With true, inflate would return the parent instead of the row root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_gamelist_inflate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamelistInflateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the first id that was not
    // found. The lookups after that one never run.
    missingId: {
      id = R.id.game_inflate_ll;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // if none has the id. The result type is inferred from the variable, so a view of another
      // class under this id fails with ClassCastException instead of returning null.
      LinearLayout gameInflateLl = ViewBindings.findChildViewById(rootView, id);
      if (gameInflateLl == null) {
        break missingId;
      }

      id = R.id.game_list_inflate_game_date;
      Roboto_Regular_Textview gameListInflateGameDate = ViewBindings.findChildViewById(rootView, id);
      if (gameListInflateGameDate == null) {
        break missingId;
      }

      id = R.id.game_list_inflate_game_name;
      Roboto_Regular_Textview gameListInflateGameName = ViewBindings.findChildViewById(rootView, id);
      if (gameListInflateGameName == null) {
        break missingId;
      }

      id = R.id.game_list_inflate_game_time;
      Roboto_Regular_Textview gameListInflateGameTime = ViewBindings.findChildViewById(rootView, id);
      if (gameListInflateGameTime == null) {
        break missingId;
      }

      id = R.id.game_list_inflate_tv_category;
      Roboto_Regular_Textview gameListInflateTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (gameListInflateTvCategory == null) {
        break missingId;
      }

      id = R.id.iv_beer;
      ImageView ivBeer = ViewBindings.findChildViewById(rootView, id);
      if (ivBeer == null) {
        break missingId;
      }

      id = R.id.iv_soda;
      ImageView ivSoda = ViewBindings.findChildViewById(rootView, id);
      if (ivSoda == null) {
        break missingId;
      }

      id = R.id.rl_betting;
      RelativeLayout rlBetting = ViewBindings.findChildViewById(rootView, id);
      if (rlBetting == null) {
        break missingId;
      }

      id = R.id.tvset_beer_amt;
      TextView tvsetBeerAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetBeerAmt == null) {
        break missingId;
      }

      id = R.id.tvset_soda_amt;
      TextView tvsetSodaAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvsetSodaAmt == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view. The cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutGamelistInflateBinding((LinearLayout) rootView, gameInflateLl,
          gameListInflateGameDate, gameListInflateGameName, gameListInflateGameTime,
          gameListInflateTvCategory, ivBeer, ivSoda, rlBetting, tvsetBeerAmt, tvsetSodaAmt);
    }
    // For example, if game_list_inflate_game_time is absent, id still holds
    // R.id.game_list_inflate_game_time. getResourceName then gives a full name ending in
    // id/game_list_inflate_game_time, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
