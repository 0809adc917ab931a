/*
 * Binds spinner_drop_down_list_item, whose whole layout is a single Roboto_Regular_Textview. That
 * root view is also exposed as cardId, so getRoot and cardId return the same object.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class SpinnerDropDownListItemBinding implements ViewBinding {
  @NonNull
  private final Roboto_Regular_Textview rootView;

  @NonNull
  public final Roboto_Regular_Textview cardId;

  private SpinnerDropDownListItemBinding(@NonNull Roboto_Regular_Textview rootView,
      @NonNull Roboto_Regular_Textview cardId) {
    this.rootView = rootView;
    this.cardId = cardId;
  }

  @Override
  @NonNull
  public Roboto_Regular_Textview getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_drop_down_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownListItemBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException labelled rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is the cardId view, so it is cast rather than
    // searched for. A root of any other type throws ClassCastException here.
    Roboto_Regular_Textview cardId = (Roboto_Regular_Textview) rootView;

    return new SpinnerDropDownListItemBinding((Roboto_Regular_Textview) rootView, cardId);
  }
}
