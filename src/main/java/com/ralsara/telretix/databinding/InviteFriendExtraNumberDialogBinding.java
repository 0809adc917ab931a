/*
 * Holds the views of the invite_friend_extra_number_dialog layout: a LinearLayout root, a Button,
 * a RecyclerView and a view under extra_view. inflate builds the tree and passes it to bind. bind
 * checks done, extra_view and invite_friend_recyclerview in that order and creates the binding
 * only when all three are found.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class InviteFriendExtraNumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button done;

  /**
   * Typed as plain View, so any widget carrying the extra_view id is accepted.
   */
  @NonNull
  public final View extraView;

  /**
   * The RecyclerView is bound as it is; nothing here sets an adapter or layout manager, so callers
   * must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView inviteFriendRecyclerview;

  private InviteFriendExtraNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button done, @NonNull View extraView,
      @NonNull RecyclerView inviteFriendRecyclerview) {
    this.rootView = rootView;
    this.done = done;
    this.extraView = extraView;
    this.inviteFriendRecyclerview = inviteFriendRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendExtraNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendExtraNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_friend_extra_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendExtraNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing done button stops the search at the first step and leaves id at R.id.done. The
    // exception then names done, and the other two views are never looked up.
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.extra_view;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.invite_friend_recyclerview;
      RecyclerView inviteFriendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendRecyclerview == null) {
        break missingId;
      }

      return new InviteFriendExtraNumberDialogBinding((LinearLayout) rootView, done, extraView,
          inviteFriendRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
