/*
 * Wraps the no_list_available layout, whose root LinearLayout also serves as llNoSearchContent,
 * and exposes its single tv_name text view. inflate builds the tree and hands its root to bind,
 * which checks for the text view and fails with a NullPointerException naming it if it is missing.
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

import telretix.android.telretix.fonts.Roboto_Light_Textview;

public final class NoListAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoSearchContent;

  @NonNull
  public final Roboto_Light_Textview tvName;

  private NoListAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoSearchContent, @NonNull Roboto_Light_Textview tvName) {
    this.rootView = rootView;
    this.llNoSearchContent = llNoSearchContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoListAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoListAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater still returns the layout root that bind
    // expects, and attaching follows by hand.
    View root = inflater.inflate(R.layout.no_list_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoListAvailableBinding bind(@NonNull View rootView) {
    // The root itself is the llNoSearchContent view, so it is taken by cast rather than looked up
    // by id; that field and getRoot() return the same object.
    LinearLayout llNoSearchContent = (LinearLayout) rootView;

    int id = R.id.tv_name;
    Roboto_Light_Textview tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoListAvailableBinding((LinearLayout) rootView, llNoSearchContent, tvName);
  }
}
