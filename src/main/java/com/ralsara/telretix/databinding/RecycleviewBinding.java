/*
 * Wraps the recycleview layout, whose root is itself a RecyclerView, so the single view field and
 * getRoot refer to the same object, and no child lookup is needed.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsara.telretix.R;

public final class RecycleviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView competitiveRecyclerView;

  private RecycleviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView competitiveRecyclerView) {
    this.rootView = rootView;
    this.competitiveRecyclerView = competitiveRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflated RecyclerView itself is returned and bound.
    View root = inflater.inflate(R.layout.recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard against a null root; the
    // @NonNull annotation alone does not block one at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is anything other than a RecyclerView.
    RecyclerView competitiveRecyclerView = (RecyclerView) rootView;

    return new RecycleviewBinding((RecyclerView) rootView, competitiveRecyclerView);
  }
}
