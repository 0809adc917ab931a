/*
 * Binds the slider image view layout, rooted in a ConstraintLayout, to five child views, one of
 * which is an ImageSlider from an external image slider library. The inflate methods route to
 * bind, which finds the ids in a fixed order. It either returns a binding with all five views set
 * or throws naming the first missing id. The fields are public and final, so callers read views
 * straight from the binding.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class ActivitySliderImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * The view under image_slider must be an ImageSlider or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout llToolImageView;

  @NonNull
  public final Roboto_Regular_Textview slideImageHeaderTitle;

  /**
   * Typed as plain View, so any view carrying the id view satisfies the lookup; callers that need
   * a narrower type must cast it themselves.
   */
  @NonNull
  public final View view;

  private ActivitySliderImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ImageSlider imageSlider,
      @NonNull LinearLayout llToolImageView, @NonNull Roboto_Regular_Textview slideImageHeaderTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.imageSlider = imageSlider;
    this.llToolImageView = llToolImageView;
    this.slideImageHeaderTitle = slideImageHeaderTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; addView does that when attachToParent is true, and a
   * null parent with true throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivitySliderImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slider_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderImageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order is close_image_view, image_slider, ll_tool_image_view,
    // slide_image_header_title, then view, and only the first missing id in that order is
    // reported. For example, if both image_slider and view are absent, the message names
    // image_slider.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ll_tool_image_view;
      LinearLayout llToolImageView = ViewBindings.findChildViewById(rootView, id);
      if (llToolImageView == null) {
        break missingId;
      }

      id = R.id.slide_image_header_title;
      Roboto_Regular_Textview slideImageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideImageHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySliderImageViewBinding((ConstraintLayout) rootView, closeImageView,
          imageSlider, llToolImageView, slideImageHeaderTitle, view);
    }
    // getResourceName turns the failed id into its package:type/entry form, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
