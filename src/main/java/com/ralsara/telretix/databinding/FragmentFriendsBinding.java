/*
 * Holds the views of the fragment_friends layout: a LinearLayout root with six ImageView and six
 * LinearLayout children, named in pairs for add friend, friend list, friend request, game list,
 * new game and pending request. inflate creates the tree unattached, adds it to parent when asked
 * and calls bind. bind resolves all twelve children by ID, the image views first and then the
 * containers, and passes them to the private constructor. A missing child stops construction with
 * a NullPointerException naming its ID, so no instance holds a null view.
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

public final class FragmentFriendsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six iv fields have the same suffixes as the six ll fields below. bind looks up all iv IDs
   * before any ll ID.
   */
  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivFriendList;

  @NonNull
  public final ImageView ivFriendRequest;

  @NonNull
  public final ImageView ivGameList;

  @NonNull
  public final ImageView ivNewGame;

  @NonNull
  public final ImageView ivPendingRequest;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llFriendList;

  @NonNull
  public final LinearLayout llFriendRequest;

  @NonNull
  public final LinearLayout llGameList;

  @NonNull
  public final LinearLayout llNewGame;

  @NonNull
  public final LinearLayout llPendingRequest;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The arguments come in field order.
   */
  private FragmentFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddFriend,
      @NonNull ImageView ivFriendList, @NonNull ImageView ivFriendRequest,
      @NonNull ImageView ivGameList, @NonNull ImageView ivNewGame,
      @NonNull ImageView ivPendingRequest, @NonNull LinearLayout llAddFriend,
      @NonNull LinearLayout llFriendList, @NonNull LinearLayout llFriendRequest,
      @NonNull LinearLayout llGameList, @NonNull LinearLayout llNewGame,
      @NonNull LinearLayout llPendingRequest) {
    this.rootView = rootView;
    this.ivAddFriend = ivAddFriend;
    this.ivFriendList = ivFriendList;
    this.ivFriendRequest = ivFriendRequest;
    this.ivGameList = ivGameList;
    this.ivNewGame = ivNewGame;
    this.ivPendingRequest = ivPendingRequest;
    this.llAddFriend = llAddFriend;
    this.llFriendList = llFriendList;
    this.llFriendRequest = llFriendRequest;
    this.llGameList = llGameList;
    this.llNewGame = llNewGame;
    this.llPendingRequest = llPendingRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true it is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it still holds the ID that failed. If
    // iv_game_list were missing, the three image views found before it would be dropped and the
    // exception would name iv_game_list.
    missingId: {
      id = R.id.iv_add_friend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.iv_friend_list;
      ImageView ivFriendList = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendList == null) {
        break missingId;
      }

      id = R.id.iv_friend_request;
      ImageView ivFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRequest == null) {
        break missingId;
      }

      id = R.id.iv_game_list;
      ImageView ivGameList = ViewBindings.findChildViewById(rootView, id);
      if (ivGameList == null) {
        break missingId;
      }

      id = R.id.iv_new_game;
      ImageView ivNewGame = ViewBindings.findChildViewById(rootView, id);
      if (ivNewGame == null) {
        break missingId;
      }

      id = R.id.iv_pending_request;
      ImageView ivPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingRequest == null) {
        break missingId;
      }

      // The container lookups start only after all six image views have been found.
      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_friend_list;
      LinearLayout llFriendList = ViewBindings.findChildViewById(rootView, id);
      if (llFriendList == null) {
        break missingId;
      }

      id = R.id.ll_friend_request;
      LinearLayout llFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (llFriendRequest == null) {
        break missingId;
      }

      id = R.id.ll_game_list;
      LinearLayout llGameList = ViewBindings.findChildViewById(rootView, id);
      if (llGameList == null) {
        break missingId;
      }

      id = R.id.ll_new_game;
      LinearLayout llNewGame = ViewBindings.findChildViewById(rootView, id);
      if (llNewGame == null) {
        break missingId;
      }

      id = R.id.ll_pending_request;
      LinearLayout llPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (llPendingRequest == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type would throw
      // ClassCastException here even after all twelve children were found.
      return new FragmentFriendsBinding((LinearLayout) rootView, ivAddFriend, ivFriendList,
          ivFriendRequest, ivGameList, ivNewGame, ivPendingRequest, llAddFriend, llFriendList,
          llFriendRequest, llGameList, llNewGame, llPendingRequest);
    }
    // getResourceName returns the full name in package:type/entry form, ending in something like
    // id/ll_new_game, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
