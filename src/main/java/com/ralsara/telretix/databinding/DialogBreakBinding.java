/*
 * Exposes the two views of the dialog_break layout, a ProgressWheel and a text view inside a
 * LinearLayout root. Either inflate overload builds the tree and routes it through bind. bind can
 * also wrap a dialog_break tree that is already inflated.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.ProgressWheel;

public final class DialogBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel breakProgressWheel;

  @NonNull
  public final Roboto_Regular_Textview breakSecond;

  private DialogBreakBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel breakProgressWheel, @NonNull Roboto_Regular_Textview breakSecond) {
    this.rootView = rootView;
    this.breakProgressWheel = breakProgressWheel;
    this.breakSecond = breakSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's XML layout params have no container to be resolved against,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // break_progressWheel is checked before break_second, so if both are missing the exception
      // names break_progressWheel.
      id = R.id.break_progressWheel;
      ProgressWheel breakProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (breakProgressWheel == null) {
        break missingId;
      }

      id = R.id.break_second;
      Roboto_Regular_Textview breakSecond = ViewBindings.findChildViewById(rootView, id);
      if (breakSecond == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both public fields are non-null. The root
      // must be a LinearLayout for the cast to pass.
      return new DialogBreakBinding((LinearLayout) rootView, breakProgressWheel, breakSecond);
    }
    // id still holds the failed lookup's id here, because the break skips the remaining
    // assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
