/*
 * Binds the contact-invite row layout to typed references for its five child views. These use the
 * same ids as the invite-friend binding, but this layout has no invite_address field. Callers use
 * inflate to load the layout and bind it, or call bind on a view they already inflated. bind
 * checks every id in order before it builds the holder, and the root view must be a LinearLayout.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class LayoutInviteFriendFromContactBinding implements ViewBinding {
  /**
   * This holds the view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInviteCheck;

  @NonNull
  public final CircleImageView inviteUserImage;

  @NonNull
  public final Roboto_Regular_Textview inviteUsername;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final RelativeLayout rlInvite;

  /**
   * Reached only through bind, once all five child views are known to be present.
   */
  private LayoutInviteFriendFromContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInviteCheck, @NonNull CircleImageView inviteUserImage,
      @NonNull Roboto_Regular_Textview inviteUsername, @NonNull LinearLayout llInviteFriend,
      @NonNull RelativeLayout rlInvite) {
    this.rootView = rootView;
    this.imgInviteCheck = imgInviteCheck;
    this.inviteUserImage = inviteUserImage;
    this.inviteUsername = inviteUsername;
    this.llInviteFriend = llInviteFriend;
    this.rlInvite = rlInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params. Attaching happens separately, so
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_invite_friend_from_contact, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, because addView is called
      // on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendFromContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first. A break leaves the block with id naming the first view not
    // found, and the lookups after it are skipped.
    missingId: {
      id = R.id.img_invite_check;
      ImageView imgInviteCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteCheck == null) {
        break missingId;
      }

      id = R.id.invite_userImage;
      CircleImageView inviteUserImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserImage == null) {
        break missingId;
      }

      id = R.id.invite_username;
      Roboto_Regular_Textview inviteUsername = ViewBindings.findChildViewById(rootView, id);
      if (inviteUsername == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs the bound view to be a
      // LinearLayout.
      return new LayoutInviteFriendFromContactBinding((LinearLayout) rootView, imgInviteCheck,
          inviteUserImage, inviteUsername, llInviteFriend, rlInvite);
    }
    // getResourceName turns the id into its full package:id/name form. For example, if
    // invite_username is absent, the message ends with id/invite_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
