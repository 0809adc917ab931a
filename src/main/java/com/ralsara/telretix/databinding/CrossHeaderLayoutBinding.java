/*
 * Binds the cross_header_layout layout, a LinearLayout root, to typed references for a back image
 * button, a title text view, a frame around a close button, the close button itself, two image
 * views and a divider. Both inflate overloads inflate the layout and call bind, and bind also
 * serves views inflated elsewhere. bind finds all seven ids under the root or throws naming the
 * first missing one.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

/**
 * The ids cross_title and view_div also appear in ChangePasswordDialogBinding; because R.id is one
 * shared namespace, each binding resolves them only beneath its own root.
 */
public final class CrossHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Roboto_Regular_Textview crossTitle;

  @NonNull
  public final FrameLayout frameHeaderClose;

  @NonNull
  public final Button headerClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared as plain View, so any view class with the view_div id satisfies the lookup.
   */
  @NonNull
  public final View viewDiv;

  private CrossHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull Roboto_Regular_Textview crossTitle,
      @NonNull FrameLayout frameHeaderClose, @NonNull Button headerClose,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlay, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.crossTitle = crossTitle;
    this.frameHeaderClose = frameHeaderClose;
    this.headerClose = headerClose;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static CrossHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives the parent only for layout params; attaching is left to the addView call,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cross_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run back_button, cross_title, frame_header_close, header_close, iv_close, iv_play,
    // view_div; a missing header_close, for example, breaks out with that id after the first three
    // views have been found.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cross_title;
      Roboto_Regular_Textview crossTitle = ViewBindings.findChildViewById(rootView, id);
      if (crossTitle == null) {
        break missingId;
      }

      id = R.id.frame_header_close;
      FrameLayout frameHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (frameHeaderClose == null) {
        break missingId;
      }

      id = R.id.header_close;
      Button headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Built only after all seven views are found; the root must be a LinearLayout for the cast
      // to succeed.
      return new CrossHeaderLayoutBinding((LinearLayout) rootView, backButton, crossTitle,
          frameHeaderClose, headerClose, ivClose, ivPlay, viewDiv);
    }
    // Uses the resource name of the failing id so the message identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
