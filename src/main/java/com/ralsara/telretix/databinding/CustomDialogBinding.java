/*
 * Holds typed references to the views of the custom_dialog layout: a LinearLayout root, one button
 * and one text view. Both inflate overloads end by calling bind, and bind can also wrap a tree
 * already inflated from this layout. bind finds every required child before it builds the object,
 * so an instance only exists when both views were found.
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

import telretix.android.telretix.fonts.Roboto_Medium_Textview;
import telretix.android.telretix.fonts.Roboto_Regular_Button;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Regular_Button popupOk;

  @NonNull
  public final Roboto_Medium_Textview popupTextview;

  private CustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Regular_Button popupOk, @NonNull Roboto_Medium_Textview popupTextview) {
    this.rootView = rootView;
    this.popupOk = popupOk;
    this.popupTextview = popupTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, and bind needs that root. Passing parent still lets the inflater build layout
    // params for the root. Attaching is done by hand afterwards, so a true flag needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, id
    // names the view that was missing.
    missingId: {
      id = R.id.popup_ok;
      Roboto_Regular_Button popupOk = ViewBindings.findChildViewById(rootView, id);
      if (popupOk == null) {
        break missingId;
      }

      id = R.id.popup_textview;
      Roboto_Medium_Textview popupTextview = ViewBindings.findChildViewById(rootView, id);
      if (popupTextview == null) {
        break missingId;
      }

      return new CustomDialogBinding((LinearLayout) rootView, popupOk, popupTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
