/*
 * Looks up the telretix_progress layout's image and message views and keeps them with the root, so
 * callers reach them without further findViewById calls. Both inflate overloads end in bind. bind
 * checks progress_image first and progress_msg second before it constructs the binding.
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

import telretix.android.telretix.fonts.Roboto_Medium_Textview;

/**
 * Binding for telretix_progress: one image and one message view under a LinearLayout root. Both
 * views are required.
 */
public final class TelretixProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final Roboto_Medium_Textview progressMsg;

  private TelretixProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView progressImage,
      @NonNull Roboto_Medium_Textview progressMsg) {
    this.rootView = rootView;
    this.progressImage = progressImage;
    this.progressMsg = progressMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelretixProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no container-derived layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelretixProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root rather than parent, since bind
    // casts exactly that view. Attaching, when requested, is a separate addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.telretix_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelretixProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_image;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      Roboto_Medium_Textview progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. If progress_image were absent, the exception
      // would name it even when progress_msg is missing too.
      return new TelretixProgressBinding((LinearLayout) rootView, progressImage, progressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
