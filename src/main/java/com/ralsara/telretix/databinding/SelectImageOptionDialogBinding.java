/*
 * Binds the select_image_option_dialog layout: a LinearLayout root holding one Button and three
 * LinearLayout children, exposed as public final fields. The inflate overloads inflate the layout
 * and hand its root to bind. bind searches for the four children in a fixed order (dialog_cross,
 * ll_camera, ll_galley, raise_ll_feedback_others). It either builds the binding with all four or
 * throws, so no instance exists with a missing child.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class SelectImageOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCross;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGalley;

  @NonNull
  public final LinearLayout raiseLlFeedbackOthers;

  private SelectImageOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCross, @NonNull LinearLayout llCamera, @NonNull LinearLayout llGalley,
      @NonNull LinearLayout raiseLlFeedbackOthers) {
    this.rootView = rootView;
    this.dialogCross = dialogCross;
    this.llCamera = llCamera;
    this.llGalley = llGalley;
    this.raiseLlFeedbackOthers = raiseLlFeedbackOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done by addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.select_image_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageOptionDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if dialog_cross and ll_camera are found but ll_galley is not, the break leaves
    // id as R.id.ll_galley. In that case raise_ll_feedback_others is never searched.
    missingId: {
      id = R.id.dialog_cross;
      Button dialogCross = ViewBindings.findChildViewById(rootView, id);
      if (dialogCross == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_galley;
      LinearLayout llGalley = ViewBindings.findChildViewById(rootView, id);
      if (llGalley == null) {
        break missingId;
      }

      id = R.id.raise_ll_feedback_others;
      LinearLayout raiseLlFeedbackOthers = ViewBindings.findChildViewById(rootView, id);
      if (raiseLlFeedbackOthers == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise it throws ClassCastException
      // after all four lookups succeed.
      return new SelectImageOptionDialogBinding((LinearLayout) rootView, dialogCross, llCamera,
          llGalley, raiseLlFeedbackOthers);
    }
    // getResourceName turns the integer ID into its readable package:type/name form for the
    // message. It throws Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
