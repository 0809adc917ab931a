/*
 * Wraps the change_password_dialog layout, rooted in a LinearLayout, in an object that exposes a
 * container, a title text view, two edit fields and a divider as final fields. Inflation through
 * either overload funnels into bind, which resolves the five ids under the root in a fixed order.
 * If any lookup returns null, bind throws with the resource name of that id instead of
 * constructing the binding.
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

import telretix.android.telretix.fonts.Roboto_Light_Edittext;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class ChangePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePass;

  @NonNull
  public final Roboto_Regular_Textview crossTitle;

  @NonNull
  public final Roboto_Light_Edittext etConfirmPass;

  @NonNull
  public final Roboto_Light_Edittext etNewPass;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the view_div id in the
   * layout.
   */
  @NonNull
  public final View viewDiv;

  private ChangePasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePass, @NonNull Roboto_Regular_Textview crossTitle,
      @NonNull Roboto_Light_Edittext etConfirmPass, @NonNull Roboto_Light_Edittext etNewPass,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.changePass = changePass;
    this.crossTitle = crossTitle;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view detached, which suits content that is handed to
   * a dialog afterwards.
   */
  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated view itself; the
    // optional addView then attaches it, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is change_pass, cross_title, et_confirm_pass, et_new_pass, view_div; for
    // example a layout lacking et_new_pass breaks out with id set to that id, after the first
    // three have already been found.
    missingId: {
      id = R.id.change_pass;
      LinearLayout changePass = ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      id = R.id.cross_title;
      Roboto_Regular_Textview crossTitle = ViewBindings.findChildViewById(rootView, id);
      if (crossTitle == null) {
        break missingId;
      }

      id = R.id.et_confirm_pass;
      Roboto_Light_Edittext etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      Roboto_Light_Edittext etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Built only once all five views exist; the root must be a LinearLayout for this cast to
      // succeed.
      return new ChangePasswordDialogBinding((LinearLayout) rootView, changePass, crossTitle,
          etConfirmPass, etNewPass, viewDiv);
    }
    // Converts the failing id to its full resource name before building the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
