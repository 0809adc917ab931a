/*
 * Wraps the views of the dialog_game_finish layout in typed fields: a LinearLayout root, a
 * Roboto_Regular_Textview message and a success image. The inflate overloads build the view tree
 * and pass it to bind. bind can also be called on a tree that already exists. It looks up each
 * required child by id, then either builds the instance or throws.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class DialogGameFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview answerSubmitMessage;

  @NonNull
  public final ImageView successImage;

  /**
   * Private, so every instance comes from bind, after each field has been checked non-null.
   */
  private DialogGameFinishBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Regular_Textview answerSubmitMessage, @NonNull ImageView successImage) {
    this.rootView = rootView;
    this.answerSubmitMessage = answerSubmitMessage;
    this.successImage = successImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view, so attaching happens once, below. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_game_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_submit_message;
      Roboto_Regular_Textview answerSubmitMessage = ViewBindings.findChildViewById(rootView, id);
      if (answerSubmitMessage == null) {
        break missingId;
      }

      id = R.id.success_image;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogGameFinishBinding((LinearLayout) rootView, answerSubmitMessage,
          successImage);
    }
    // Example: if answer_submit_message is found but success_image is not, id still holds
    // R.id.success_image, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
