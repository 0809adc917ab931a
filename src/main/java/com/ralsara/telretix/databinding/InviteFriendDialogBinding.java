/*
 * Wraps the invite_friend_dialog layout: a LinearLayout root with a ListView, a LinearLayout and a
 * view under extra_view. bind resolves the three children in order and throws naming the first one
 * it cannot find. The inflate overloads inflate the layout and delegate to bind.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class InviteFriendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * extraView is typed as plain View, so any widget with id extra_view satisfies the lookup with
   * no type check.
   */
  @NonNull
  public final View extraView;

  @NonNull
  public final ListView inviteFriendListview;

  @NonNull
  public final LinearLayout newGameLlInviteFriend;

  private InviteFriendDialogBinding(@NonNull LinearLayout rootView, @NonNull View extraView,
      @NonNull ListView inviteFriendListview, @NonNull LinearLayout newGameLlInviteFriend) {
    this.rootView = rootView;
    this.extraView = extraView;
    this.inviteFriendListview = inviteFriendListview;
    this.newGameLlInviteFriend = newGameLlInviteFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation, so the binding always wraps the LinearLayout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_friend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendDialogBinding bind(@NonNull View rootView) {
    int id;
    // With extra_view present but invite_friend_listview absent, id is left at
    // R.id.invite_friend_listview, and new_game_ll_invite_friend is never looked up.
    missingId: {
      id = R.id.extra_view;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.invite_friend_listview;
      ListView inviteFriendListview = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendListview == null) {
        break missingId;
      }

      id = R.id.new_game_ll_invite_friend;
      LinearLayout newGameLlInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (newGameLlInviteFriend == null) {
        break missingId;
      }

      return new InviteFriendDialogBinding((LinearLayout) rootView, extraView, inviteFriendListview,
          newGameLlInviteFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
