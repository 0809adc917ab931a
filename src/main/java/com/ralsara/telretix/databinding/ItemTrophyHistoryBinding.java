/*
 * Binds one trophy history card layout: a CardView root holding an image and a text view. inflate
 * creates the card and passes it to bind, which fills the final fields or throws, naming the first
 * id it could not find.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ItemTrophyHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, so both fields give the same card.
   */
  @NonNull
  public final CardView cvItemtrophyhistory;

  @NonNull
  public final ImageView ivTrophyhistory;

  @NonNull
  public final TextView tvTrophyhistory;

  private ItemTrophyHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemtrophyhistory, @NonNull ImageView ivTrophyhistory,
      @NonNull TextView tvTrophyhistory) {
    this.rootView = rootView;
    this.cvItemtrophyhistory = cvItemtrophyhistory;
    this.ivTrophyhistory = ivTrophyhistory;
    this.tvTrophyhistory = tvTrophyhistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrophyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrophyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the card itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trophy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrophyHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card is the root itself, so it is taken by cast and not by child lookup. This step
      // sets no id, so it can never be the one reported missing. A root that is not a CardView
      // throws ClassCastException here.
      CardView cvItemtrophyhistory = (CardView) rootView;

      id = R.id.iv_trophyhistory;
      ImageView ivTrophyhistory = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyhistory == null) {
        break missingId;
      }

      id = R.id.tv_trophyhistory;
      TextView tvTrophyhistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyhistory == null) {
        break missingId;
      }

      return new ItemTrophyHistoryBinding((CardView) rootView, cvItemtrophyhistory, ivTrophyhistory,
          tvTrophyhistory);
    }
    // Reached only when the image or the text view is absent; the message carries the resource
    // name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
