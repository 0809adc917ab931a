/*
 * Binds the card_pending_friend_list layout, whose root is a RelativeLayout, to typed references
 * for a circular user image, a content container and three text views. Both inflate overloads
 * produce the view and hand it to bind, and bind can also wrap a view inflated elsewhere. bind
 * succeeds only when all five ids are found under the root; otherwise it throws and names the
 * first id it could not find.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

/**
 * All fields are final and are assigned only by the private constructor reached from bind.
 */
public final class CardPendingFriendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Roboto_Regular_Textview tvName;

  @NonNull
  public final Roboto_Regular_Textview tvTextAlreadySend;

  @NonNull
  public final Roboto_Regular_Textview tvTextRequest;

  private CardPendingFriendListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUser, @NonNull LinearLayout llContent,
      @NonNull Roboto_Regular_Textview tvName,
      @NonNull Roboto_Regular_Textview tvTextAlreadySend,
      @NonNull Roboto_Regular_Textview tvTextRequest) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvTextAlreadySend = tvTextAlreadySend;
    this.tvTextRequest = tvTextRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the view comes back
   * detached.
   */
  @NonNull
  public static CardPendingFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPendingFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so that layout params are generated for it; attaching happens
    // separately, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.card_pending_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPendingFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_user, ll_content, tv_name, tv_text_already_send, tv_text_request; if tv_name
    // were missing, id would hold R.id.tv_name at the break and the two text views after it would
    // not be looked up.
    missingId: {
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

      id = R.id.tv_text_already_send;
      Roboto_Regular_Textview tvTextAlreadySend = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAlreadySend == null) {
        break missingId;
      }

      id = R.id.tv_text_request;
      Roboto_Regular_Textview tvTextRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRequest == null) {
        break missingId;
      }

      // The cast means bind accepts only a RelativeLayout root; any other root type fails here
      // even when all five children exist.
      return new CardPendingFriendListBinding((RelativeLayout) rootView, ivUser, llContent, tvName,
          tvTextAlreadySend, tvTextRequest);
    }
    // The resource name of the failing id goes into the message so the missing view can be found
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
