/*
 * Wraps the no_matching_result layout, a LinearLayout root that also serves as llNoSearchContent,
 * plus one tv_name text view. Callers use inflate to build and bind in one step, or bind on a tree
 * they inflated themselves; a missing tv_name ends in a NullPointerException naming it.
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

public final class NoMatchingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoSearchContent;

  @NonNull
  public final Roboto_Light_Textview tvName;

  private NoMatchingResultBinding(@NonNull LinearLayout rootView,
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
  public static NoMatchingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMatchingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params while
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.no_matching_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMatchingResultBinding bind(@NonNull View rootView) {
    // No lookup is made for llNoSearchContent because it is the root; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout llNoSearchContent = (LinearLayout) rootView;

    int id = R.id.tv_name;
    Roboto_Light_Textview tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      // The resource name is resolved only on this failure path, so the message carries the
      // readable id instead of a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoMatchingResultBinding((LinearLayout) rootView, llNoSearchContent, tvName);
  }
}
