/*
 * Gives typed access to the six child views of the invite-friend layout, among them an editable
 * address field and a circular user image. An instance is built only through bind, which either
 * inflate overload calls after loading the layout. bind checks the ids one by one and fails on the
 * first one missing, so a holder never has a null field. The root view has to be a LinearLayout.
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

import telretix.android.telretix.fonts.Roboto_Light_Edittext;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class LayoutInviteFriendBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which bind casts to LinearLayout. getRoot returns it for the
   * caller to place.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInviteCheck;

  @NonNull
  public final Roboto_Light_Edittext inviteAddress;

  @NonNull
  public final CircleImageView inviteUserImage;

  @NonNull
  public final Roboto_Regular_Textview inviteUsername;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final RelativeLayout rlInvite;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null.
   */
  private LayoutInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInviteCheck, @NonNull Roboto_Light_Edittext inviteAddress,
      @NonNull CircleImageView inviteUserImage, @NonNull Roboto_Regular_Textview inviteUsername,
      @NonNull LinearLayout llInviteFriend, @NonNull RelativeLayout rlInvite) {
    this.rootView = rootView;
    this.imgInviteCheck = imgInviteCheck;
    this.inviteAddress = inviteAddress;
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
  public static LayoutInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container before the row is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Attaching inside inflate would make it return the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.layout_invite_friend, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label works as a shared exit: any failed lookup breaks out with id naming the view
    // that was not found.
    missingId: {
      id = R.id.img_invite_check;
      ImageView imgInviteCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteCheck == null) {
        break missingId;
      }

      id = R.id.invite_address;
      // invite_address is looked up as Roboto_Light_Edittext. If a different view class sits under
      // that id, the assignment throws ClassCastException, not the missing-view error below.
      Roboto_Light_Edittext inviteAddress = ViewBindings.findChildViewById(rootView, id);
      if (inviteAddress == null) {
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

      // This runs only after all six lookups succeed. If rootView is not a LinearLayout, the cast
      // throws ClassCastException.
      return new LayoutInviteFriendBinding((LinearLayout) rootView, imgInviteCheck, inviteAddress,
          inviteUserImage, inviteUsername, llInviteFriend, rlInvite);
    }
    // The id still holds the first one that failed. For example, if only rl_invite is missing, the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
