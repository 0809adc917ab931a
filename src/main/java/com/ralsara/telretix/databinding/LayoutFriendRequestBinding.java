/*
 * Binds the layout_friend_request layout, a LinearLayout root with accept and reject containers, a
 * circular user image, a container for both actions and a name text, to final fields. inflate
 * creates the tree and calls bind. bind resolves the five children in order and either builds the
 * binding or throws, naming the first missing id.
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
import telretix.android.telretix.views.CircleImageView;

public final class LayoutFriendRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout friendReqAccept;

  @NonNull
  public final LinearLayout friendReqReject;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llAcceptRejected;

  @NonNull
  public final Roboto_Regular_Textview tvName;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private LayoutFriendRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout friendReqAccept, @NonNull LinearLayout friendReqReject,
      @NonNull CircleImageView ivUser, @NonNull LinearLayout llAcceptRejected,
      @NonNull Roboto_Regular_Textview tvName) {
    this.rootView = rootView;
    this.friendReqAccept = friendReqAccept;
    this.friendReqReject = friendReqReject;
    this.ivUser = ivUser;
    this.llAcceptRejected = llAcceptRejected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind gets the LinearLayout root and not the parent; the addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view.
      id = R.id.friend_req_accept;
      LinearLayout friendReqAccept = ViewBindings.findChildViewById(rootView, id);
      if (friendReqAccept == null) {
        break missingId;
      }

      id = R.id.friend_req_reject;
      LinearLayout friendReqReject = ViewBindings.findChildViewById(rootView, id);
      if (friendReqReject == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_accept_rejected;
      LinearLayout llAcceptRejected = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptRejected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Roboto_Regular_Textview tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a LinearLayout, or the cast throws ClassCastException.
      return new LayoutFriendRequestBinding((LinearLayout) rootView, friendReqAccept,
          friendReqReject, ivUser, llAcceptRejected, tvName);
    }
    // Converts the failing id to its resource name, e.g. one ending in id/tv_name when the name
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
