/*
 * Binds one row of the recyler_image_item layout: a LinearLayout root holding a CircleImageView
 * and an ImageView held as deleteImage. inflate builds the row and passes its root to bind. bind
 * finds both children by id, delete_image first, and throws a NullPointerException naming
 * whichever is missing first.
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

import telretix.android.telretix.views.CircleImageView;

public final class RecylerImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CircleImageView profileImageItem;

  private RecylerImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImage,
      @NonNull CircleImageView profileImageItem) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.profileImageItem = profileImageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from parent and still
    // returns the row root for bind.
    View root = inflater.inflate(R.layout.recyler_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerImageItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only delete_image is reported, because id still holds it when the
    // block is left and profile_image_item is never searched.
    missingId: {
      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.profile_image_item;
      CircleImageView profileImageItem = ViewBindings.findChildViewById(rootView, id);
      if (profileImageItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws
      // ClassCastException.
      return new RecylerImageItemBinding((LinearLayout) rootView, deleteImage, profileImageItem);
    }
    // Reached only after a break; the resource name makes the message name the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
