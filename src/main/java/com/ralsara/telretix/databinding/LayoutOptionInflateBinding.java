/*
 * Binds an option row layout to its name text, its count text, and the LinearLayout that holds
 * them. Both inflate overloads load the layout and pass its root to bind. bind checks
 * option_count, option_layout and option_name in that order, throws on the first one missing, and
 * needs the root to be a LinearLayout.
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

public final class LayoutOptionInflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview optionCount;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final Roboto_Regular_Textview optionName;

  /**
   * Private, so callers get instances only from bind, which passes the three views it checked.
   */
  private LayoutOptionInflateBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Regular_Textview optionCount, @NonNull LinearLayout optionLayout,
      @NonNull Roboto_Regular_Textview optionName) {
    this.rootView = rootView;
    this.optionCount = optionCount;
    this.optionLayout = optionLayout;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionInflateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the layout's own root comes back for bind. The parent, if there is
    // one, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_option_inflate, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionInflateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the first id that was not found, because each lookup sets it first.
    missingId: {
      id = R.id.option_count;
      Roboto_Regular_Textview optionCount = ViewBindings.findChildViewById(rootView, id);
      if (optionCount == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_name;
      Roboto_Regular_Textview optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutOptionInflateBinding((LinearLayout) rootView, optionCount, optionLayout,
          optionName);
    }
    // For example, if option_layout is absent, the message ends with id/option_layout, and
    // option_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
