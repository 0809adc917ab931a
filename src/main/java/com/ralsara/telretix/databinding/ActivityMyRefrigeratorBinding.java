/*
 * Gives typed, non-null references to the nine views with IDs in the activity_my_refrigerator
 * layout. inflate builds the tree from that layout and passes its root to bind, which finds each
 * child by ID and hands all of them to the private constructor. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout and every required ID is present; otherwise
 * it throws.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityMyRefrigeratorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once and is never null, since bind throws before construction when
   * any ID is missing.
   */
  @NonNull
  public final Button btnAddbeer;

  @NonNull
  public final Button btnAddsoda;

  @NonNull
  public final ImageView ivBeer;

  @NonNull
  public final ImageView ivFridge;

  @NonNull
  public final ImageView ivSoda;

  @NonNull
  public final LinearLayout llBeerStock;

  @NonNull
  public final LinearLayout llSodaStock;

  @NonNull
  public final TextView tvsetBeer;

  @NonNull
  public final TextView tvsetSoda;

  private ActivityMyRefrigeratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddbeer, @NonNull Button btnAddsoda, @NonNull ImageView ivBeer,
      @NonNull ImageView ivFridge, @NonNull ImageView ivSoda, @NonNull LinearLayout llBeerStock,
      @NonNull LinearLayout llSodaStock, @NonNull TextView tvsetBeer, @NonNull TextView tvsetSoda) {
    this.rootView = rootView;
    this.btnAddbeer = btnAddbeer;
    this.btnAddsoda = btnAddsoda;
    this.ivBeer = ivBeer;
    this.ivFridge = ivFridge;
    this.ivSoda = ivSoda;
    this.llBeerStock = llBeerStock;
    this.llSodaStock = llSodaStock;
    this.tvsetBeer = tvsetBeer;
    this.tvsetSoda = tvsetSoda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout parameters written on the XML root are not applied.
   */
  @NonNull
  public static ActivityMyRefrigeratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRefrigeratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the new root, which bind needs, and not
    // the parent; the parent still supplies layout parameters. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_refrigerator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRefrigeratorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block and skips the return, and id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.btn_addbeer;
      Button btnAddbeer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddbeer == null) {
        break missingId;
      }

      id = R.id.btn_addsoda;
      Button btnAddsoda = ViewBindings.findChildViewById(rootView, id);
      if (btnAddsoda == null) {
        break missingId;
      }

      id = R.id.iv_beer;
      ImageView ivBeer = ViewBindings.findChildViewById(rootView, id);
      if (ivBeer == null) {
        break missingId;
      }

      id = R.id.iv_fridge;
      ImageView ivFridge = ViewBindings.findChildViewById(rootView, id);
      if (ivFridge == null) {
        break missingId;
      }

      id = R.id.iv_soda;
      ImageView ivSoda = ViewBindings.findChildViewById(rootView, id);
      if (ivSoda == null) {
        break missingId;
      }

      id = R.id.ll_beer_stock;
      LinearLayout llBeerStock = ViewBindings.findChildViewById(rootView, id);
      if (llBeerStock == null) {
        break missingId;
      }

      id = R.id.ll_soda_stock;
      LinearLayout llSodaStock = ViewBindings.findChildViewById(rootView, id);
      if (llSodaStock == null) {
        break missingId;
      }

      id = R.id.tvset_beer;
      TextView tvsetBeer = ViewBindings.findChildViewById(rootView, id);
      if (tvsetBeer == null) {
        break missingId;
      }

      id = R.id.tvset_soda;
      TextView tvsetSoda = ViewBindings.findChildViewById(rootView, id);
      if (tvsetSoda == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all nine
      // children were found.
      return new ActivityMyRefrigeratorBinding((ConstraintLayout) rootView, btnAddbeer, btnAddsoda,
          ivBeer, ivFridge, ivSoda, llBeerStock, llSodaStock, tvsetBeer, tvsetSoda);
    }
    // getResourceName gives the full package:type/entry name for the message; for example, it ends
    // in id/iv_fridge if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
