/*
 * Binds the add_friend_header layout, a LinearLayout root holding a Roboto_Light_Textview title
 * and an ImageView close control. inflate builds the tree and delegates to bind. bind checks both
 * IDs in a fixed order and stops at the first one it cannot find, throwing with that resource's
 * name; otherwise it constructs the binding with both views.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Textview;

public final class AddFriendHeaderBinding implements ViewBinding {
  /**
   * Found under the ID add_friend_title; it is non-null whenever bind has returned.
   */
  @NonNull
  public final Roboto_Light_Textview addFriendTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  private final LinearLayout rootView;

  private AddFriendHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Light_Textview addFriendTitle, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.addFriendTitle = addFriendTitle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here so that parent only supplies layout params; attaching happens
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.add_friend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_friend_title is checked before iv_close, so if both are absent the exception names
      // add_friend_title.
      Roboto_Light_Textview addFriendTitle = ViewBindings.findChildViewById(rootView, R.id.add_friend_title);
      if (addFriendTitle == null) {
        id = R.id.add_friend_title;
        break missingId;
      }
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      return new AddFriendHeaderBinding((LinearLayout) rootView, addFriendTitle, ivClose);
    }
    // getResourceName turns the int ID into its package:type/name form so the message is readable,
    // for example ending in id/iv_close when the close view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
