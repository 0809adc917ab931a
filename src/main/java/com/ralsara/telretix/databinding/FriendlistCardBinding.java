/*
 * Maps the friendlist_card layout to a binding with a RelativeLayout root, a Button, a
 * CircleImageView, a LinearLayout and a Roboto_Regular_Textview. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind fetches the four children by id and fails
 * fast on the first one that is missing.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class FriendlistCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btChat;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Roboto_Regular_Textview tvName;

  private FriendlistCardBinding(@NonNull RelativeLayout rootView, @NonNull Button btChat,
      @NonNull CircleImageView ivUser, @NonNull LinearLayout llContent,
      @NonNull Roboto_Regular_Textview tvName) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendlistCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendlistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root while attachToRoot stays false. Because
    // of the manual addView below, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.friendlist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendlistCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bt_chat, iv_user, ll_content, tv_name, and id is updated before each one.
      // A missing iv_user therefore makes the message name iv_user even though bt_chat was found.
      id = R.id.bt_chat;
      Button btChat = ViewBindings.findChildViewById(rootView, id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Roboto_Regular_Textview tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FriendlistCardBinding((RelativeLayout) rootView, btChat, ivUser, llContent,
          tvName);
    }
    // This line is reached only by a break, so id here is always the id of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
