/*
 * Wraps the filter_type_item layout, a ConstraintLayout root with one Roboto_Regular_Textview, in
 * a typed holder. inflate builds the tree and passes it to bind. bind checks the single child,
 * then either builds the instance or throws.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class FilterTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview filterName;

  private FilterTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Roboto_Regular_Textview filterName) {
    this.rootView = rootView;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static FilterTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the conditional addView does it instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_name;
      Roboto_Regular_Textview filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // With only one lookup, reaching here means filter_name was found; the root must be a
      // ConstraintLayout or the cast throws.
      return new FilterTypeItemBinding((ConstraintLayout) rootView, filterName);
    }
    // The only id that can reach this line is filter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
