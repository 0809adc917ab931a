/*
 * Binds the views of the invite_friend_from_contacts layout to typed final fields, so callers get
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required child, wraps the search bar in its own
 * SearchbarBinding, and passes them all to the private constructor. A missing view makes bind
 * throw rather than return a partly filled binding.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class InviteFriendFromContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View extraView;

  @NonNull
  public final RecyclerView inviteFriendRecyclerview;

  @NonNull
  public final LinearLayout newGameLlInviteFriend;

  @NonNull
  public final ProgressBar progressbar1;

  /**
   * Holds a nested binding rather than a raw View, so the search bar's own children are reached
   * through searchBar.
   */
  @NonNull
  public final SearchbarBinding searchBar;

  @NonNull
  public final Roboto_Regular_Textview tvAddFriend;

  private InviteFriendFromContactsBinding(@NonNull LinearLayout rootView, @NonNull View extraView,
      @NonNull RecyclerView inviteFriendRecyclerview, @NonNull LinearLayout newGameLlInviteFriend,
      @NonNull ProgressBar progressbar1, @NonNull SearchbarBinding searchBar,
      @NonNull Roboto_Regular_Textview tvAddFriend) {
    this.rootView = rootView;
    this.extraView = extraView;
    this.inviteFriendRecyclerview = inviteFriendRecyclerview;
    this.newGameLlInviteFriend = newGameLlInviteFriend;
    this.progressbar1 = progressbar1;
    this.searchBar = searchBar;
    this.tvAddFriend = tvAddFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is done by hand below so that
    // bind always gets the layout's own root. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.invite_friend_from_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendFromContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that was not
      // found. Lookups run in this order, so only the first missing view is reported.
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

      id = R.id.new_game_ll_invite_friend;
      LinearLayout newGameLlInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (newGameLlInviteFriend == null) {
        break missingId;
      }

      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Reached only once the search bar root is found; the nested bind then resolves that
      // layout's children.
      SearchbarBinding binding_searchBar = SearchbarBinding.bind(searchBar);

      id = R.id.tv_addFriend;
      Roboto_Regular_Textview tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new InviteFriendFromContactsBinding((LinearLayout) rootView, extraView,
          inviteFriendRecyclerview, newGameLlInviteFriend, progressbar1, binding_searchBar,
          tvAddFriend);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // "package:type/entry" form, so a missing progressbar1 yields a message ending in
    // id/progressbar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
