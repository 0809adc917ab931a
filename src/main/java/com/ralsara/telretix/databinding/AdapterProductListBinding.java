/*
 * Wraps the adapter_product_list layout, whose root is a CardView, in a binding that exposes only
 * that root. No child views are looked up, so bind simply checks the root and wraps it.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralsara.telretix.R;

public final class AdapterProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private AdapterProductListBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductListBinding bind(@NonNull View rootView) {
    // This check is needed because a cast of null succeeds, so without it a null root would yield
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a CardView.
    return new AdapterProductListBinding((CardView) rootView);
  }
}
