/*
 * Binds the view question layout, rooted in a LinearLayout, to a RecyclerView and a TextView. bind
 * looks up both ids in order and returns a binding only when both are present; otherwise it throws
 * naming the first missing id. Both inflate methods end in bind.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityViewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViewquestion;

  /**
   * Typed as TextView, while rvViewquestion above is a RecyclerView, so the view carrying
   * rv_viewquestion1 must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView rvViewquestion1;

  private ActivityViewQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViewquestion, @NonNull TextView rvViewquestion1) {
    this.rootView = rootView;
    this.rvViewquestion = rvViewquestion;
    this.rvViewquestion1 = rvViewquestion1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView only when attachToParent is true, so a parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // rv_viewquestion is checked first, so when both views are absent, the message names
    // rv_viewquestion and the second lookup never runs.
    missingId: {
      id = R.id.rv_viewquestion;
      RecyclerView rvViewquestion = ViewBindings.findChildViewById(rootView, id);
      if (rvViewquestion == null) {
        break missingId;
      }

      id = R.id.rv_viewquestion1;
      TextView rvViewquestion1 = ViewBindings.findChildViewById(rootView, id);
      if (rvViewquestion1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityViewQuestionBinding((LinearLayout) rootView, rvViewquestion,
          rvViewquestion1);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
