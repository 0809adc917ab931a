/*
 * Holds the views of the forgot_password_dialog layout: an email field and a send-mail container
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * both children by ID and stores them, with the root, in a new instance. The constructor is
 * private, so callers go through inflate or bind and then read views from the public fields.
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

public final class ForgotPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Light_Edittext etForgotEmail;

  @NonNull
  public final LinearLayout forgotSendMail;

  private ForgotPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Light_Edittext etForgotEmail, @NonNull LinearLayout forgotSendMail) {
    this.rootView = rootView;
    this.etForgotEmail = etForgotEmail;
    this.forgotSendMail = forgotSendMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it does not attach the view here, though parent still
    // supplies the layout params. Attaching is done by hand below only when asked, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view and the
    // throw below names that ID.
    missingId: {
      id = R.id.et_forgot_email;
      Roboto_Light_Edittext etForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotEmail == null) {
        break missingId;
      }

      id = R.id.forgot_send_mail;
      LinearLayout forgotSendMail = ViewBindings.findChildViewById(rootView, id);
      if (forgotSendMail == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new ForgotPasswordDialogBinding((LinearLayout) rootView, etForgotEmail,
          forgotSendMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
