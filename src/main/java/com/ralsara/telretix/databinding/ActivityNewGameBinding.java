/*
 * Gives typed, non-null references to the eleven views with IDs in the activity_new_game layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate that layout and delegate to
 * bind, so all three entry points end in the same lookup sequence. bind searches the tree for each
 * ID in declaration order and calls the private constructor only when all eleven are found. The
 * first absent view aborts the call with a NullPointerException that names it.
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

public final class ActivityNewGameBinding implements ViewBinding {
  /**
   * The LinearLayout the layout starts from; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBeer;

  @NonNull
  public final ImageView addSoda;

  @NonNull
  public final LinearLayout inviteRandom;

  @NonNull
  public final ImageView minusBeer;

  @NonNull
  public final ImageView minusSoda;

  @NonNull
  public final LinearLayout newGameCreate;

  @NonNull
  public final RelativeLayout newGameRlInvite;

  @NonNull
  public final RelativeLayout newGameRlName;

  /**
   * Declared as Roboto_Regular_Textview, so the view under new_game_tv_game_name must be of that
   * class; a plain TextView there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Roboto_Regular_Textview newGameTvGameName;

  /**
   * This field and tvSodaAmt are looked up as plain TextView, so any TextView subclass in the
   * layout is accepted.
   */
  @NonNull
  public final TextView tvBeerAmt;

  @NonNull
  public final TextView tvSodaAmt;

  private ActivityNewGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBeer,
      @NonNull ImageView addSoda, @NonNull LinearLayout inviteRandom,
      @NonNull ImageView minusBeer, @NonNull ImageView minusSoda,
      @NonNull LinearLayout newGameCreate, @NonNull RelativeLayout newGameRlInvite,
      @NonNull RelativeLayout newGameRlName, @NonNull Roboto_Regular_Textview newGameTvGameName,
      @NonNull TextView tvBeerAmt, @NonNull TextView tvSodaAmt) {
    this.rootView = rootView;
    this.addBeer = addBeer;
    this.addSoda = addSoda;
    this.inviteRandom = inviteRandom;
    this.minusBeer = minusBeer;
    this.minusSoda = minusSoda;
    this.newGameCreate = newGameCreate;
    this.newGameRlInvite = newGameRlInvite;
    this.newGameRlName = newGameRlName;
    this.newGameTvGameName = newGameTvGameName;
    this.tvBeerAmt = tvBeerAmt;
    this.tvSodaAmt = tvSodaAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because LayoutInflater returns the parent
    // instead of the new root when it is true. addView does the attaching afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves this block with id set to the lookup that failed, so the code after the
    // block knows which view to name.
    missingId: {
      id = R.id.add_beer;
      ImageView addBeer = ViewBindings.findChildViewById(rootView, id);
      if (addBeer == null) {
        break missingId;
      }

      id = R.id.add_soda;
      ImageView addSoda = ViewBindings.findChildViewById(rootView, id);
      if (addSoda == null) {
        break missingId;
      }

      id = R.id.invite_random;
      LinearLayout inviteRandom = ViewBindings.findChildViewById(rootView, id);
      if (inviteRandom == null) {
        break missingId;
      }

      id = R.id.minus_beer;
      ImageView minusBeer = ViewBindings.findChildViewById(rootView, id);
      if (minusBeer == null) {
        break missingId;
      }

      id = R.id.minus_soda;
      ImageView minusSoda = ViewBindings.findChildViewById(rootView, id);
      if (minusSoda == null) {
        break missingId;
      }

      id = R.id.new_game_create;
      LinearLayout newGameCreate = ViewBindings.findChildViewById(rootView, id);
      if (newGameCreate == null) {
        break missingId;
      }

      id = R.id.new_game_rl_invite;
      RelativeLayout newGameRlInvite = ViewBindings.findChildViewById(rootView, id);
      if (newGameRlInvite == null) {
        break missingId;
      }

      id = R.id.new_game_rl_name;
      RelativeLayout newGameRlName = ViewBindings.findChildViewById(rootView, id);
      if (newGameRlName == null) {
        break missingId;
      }

      id = R.id.new_game_tv_game_name;
      // The generic lookup takes Roboto_Regular_Textview as its type from this declaration.
      Roboto_Regular_Textview newGameTvGameName = ViewBindings.findChildViewById(rootView, id);
      if (newGameTvGameName == null) {
        break missingId;
      }

      id = R.id.tv_beer_amt;
      TextView tvBeerAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBeerAmt == null) {
        break missingId;
      }

      id = R.id.tv_soda_amt;
      TextView tvSodaAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSodaAmt == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the given root to be a
      // LinearLayout.
      return new ActivityNewGameBinding((LinearLayout) rootView, addBeer, addSoda, inviteRandom,
          minusBeer, minusSoda, newGameCreate, newGameRlInvite, newGameRlName, newGameTvGameName,
          tvBeerAmt, tvSodaAmt);
    }
    // Runs only on the failure path, so a successful bind does no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
