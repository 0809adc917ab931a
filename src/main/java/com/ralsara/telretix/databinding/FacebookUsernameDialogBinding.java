/*
 * Binds the facebook_username_dialog layout under a LinearLayout root: two Roboto_Light_Edittext
 * inputs, a close Button and a LinearLayout held as fbSubmit. inflate creates the tree and defers
 * to bind. bind resolves the four views in order, then builds the instance or throws, naming the
 * first view not found.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Edittext;

public final class FacebookUsernameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Light_Edittext etFbRefralCode;

  @NonNull
  public final Roboto_Light_Edittext etFbUsername;

  @NonNull
  public final Button fbDialogClose;

  /**
   * A LinearLayout rather than a Button, so the layout must declare fb_submit on a LinearLayout or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout fbSubmit;

  private FacebookUsernameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Light_Edittext etFbRefralCode, @NonNull Roboto_Light_Edittext etFbUsername,
      @NonNull Button fbDialogClose, @NonNull LinearLayout fbSubmit) {
    this.rootView = rootView;
    this.etFbRefralCode = etFbRefralCode;
    this.etFbUsername = etFbUsername;
    this.fbDialogClose = fbDialogClose;
    this.fbSubmit = fbSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookUsernameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to produce params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookUsernameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.facebook_username_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookUsernameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // et_fb_refral_code is searched first, so if both inputs are missing the error names it.
      id = R.id.et_fb_refral_code;
      Roboto_Light_Edittext etFbRefralCode = ViewBindings.findChildViewById(rootView, id);
      if (etFbRefralCode == null) {
        break missingId;
      }

      id = R.id.et_fb_username;
      Roboto_Light_Edittext etFbUsername = ViewBindings.findChildViewById(rootView, id);
      if (etFbUsername == null) {
        break missingId;
      }

      id = R.id.fb_dialog_close;
      Button fbDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (fbDialogClose == null) {
        break missingId;
      }

      id = R.id.fb_submit;
      LinearLayout fbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbSubmit == null) {
        break missingId;
      }

      return new FacebookUsernameDialogBinding((LinearLayout) rootView, etFbRefralCode,
          etFbUsername, fbDialogClose, fbSubmit);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
