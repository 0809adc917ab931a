/*
 * Holds the views of the profile_images_popup layout under a LinearLayout root: an ImageView, a
 * dismiss Button, a FrameLayout, a RecyclerView and a TextView. Callers either inflate, which
 * inflates and binds in one step, or call bind on an existing tree. bind resolves the five
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ProfileImagesPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final Button dismissImageDialog;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Only the reference is held; a caller must give this RecyclerView a layout manager and an
   * adapter before it can show any items.
   */
  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView textviewEventName;

  private ProfileImagesPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageView, @NonNull Button dismissImageDialog,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView imageRecyclerView,
      @NonNull TextView textviewEventName) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.dismissImageDialog = dismissImageDialog;
    this.frameLayout = frameLayout;
    this.imageRecyclerView = imageRecyclerView;
    this.textviewEventName = textviewEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImagesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImagesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params, so the returned view is the popup root that bind
    // casts; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.profile_images_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImagesPopupBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before every search, it names the first missing view when the block
    // is left. For example, if frameLayout is missing, id is R.id.frameLayout at the break, and
    // image_recyclerView and textview_event_name are never searched.
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.dismiss_image_dialog;
      Button dismissImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageDialog == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_recyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.textview_event_name;
      TextView textviewEventName = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the popup's root is not a LinearLayout.
      return new ProfileImagesPopupBinding((LinearLayout) rootView, circleImageView,
          dismissImageDialog, frameLayout, imageRecyclerView, textviewEventName);
    }
    // The full resource name of the missing id goes into the message, which identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
