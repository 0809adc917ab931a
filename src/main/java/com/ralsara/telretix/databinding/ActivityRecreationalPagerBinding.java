/*
 * Wraps the activity_recreational_pager layout, whose root is a LinearLayout, as seven typed view
 * fields. These are two text views, a LinearLayout paired with each one, a RelativeLayout for
 * each, and a ViewPager. Both inflate overloads end in bind. bind checks the seven ids in order
 * and throws at the first missing one; otherwise it passes all seven views to the private
 * constructor. Each field is final and assigned once.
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
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class ActivityRecreationalPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview recreationalFriend;

  @NonNull
  public final LinearLayout recreationalFriendDivider;

  @NonNull
  public final Roboto_Regular_Textview recreationalGame;

  @NonNull
  public final LinearLayout recreationalGameDivider;

  @NonNull
  public final ViewPager recreationalPager;

  @NonNull
  public final RelativeLayout recreationalRlFriend;

  @NonNull
  public final RelativeLayout recreationalRlGame;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private ActivityRecreationalPagerBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Regular_Textview recreationalFriend,
      @NonNull LinearLayout recreationalFriendDivider,
      @NonNull Roboto_Regular_Textview recreationalGame,
      @NonNull LinearLayout recreationalGameDivider, @NonNull ViewPager recreationalPager,
      @NonNull RelativeLayout recreationalRlFriend, @NonNull RelativeLayout recreationalRlGame) {
    this.rootView = rootView;
    this.recreationalFriend = recreationalFriend;
    this.recreationalFriendDivider = recreationalFriendDivider;
    this.recreationalGame = recreationalGame;
    this.recreationalGameDivider = recreationalGameDivider;
    this.recreationalPager = recreationalPager;
    this.recreationalRlFriend = recreationalRlFriend;
    this.recreationalRlGame = recreationalRlGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecreationalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecreationalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attach is always false here
    // so that attaching is decided just below.
    View root = inflater.inflate(R.layout.activity_recreational_pager, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecreationalPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for. If
      // recreational_pager is the first missing one, four lookups succeed, id is
      // R.id.recreational_pager at the break, and the message names it.
      id = R.id.recreational_friend;
      Roboto_Regular_Textview recreationalFriend = ViewBindings.findChildViewById(rootView, id);
      if (recreationalFriend == null) {
        break missingId;
      }

      id = R.id.recreational_friend_divider;
      LinearLayout recreationalFriendDivider = ViewBindings.findChildViewById(rootView, id);
      if (recreationalFriendDivider == null) {
        break missingId;
      }

      id = R.id.recreational_game;
      Roboto_Regular_Textview recreationalGame = ViewBindings.findChildViewById(rootView, id);
      if (recreationalGame == null) {
        break missingId;
      }

      id = R.id.recreational_game_divider;
      LinearLayout recreationalGameDivider = ViewBindings.findChildViewById(rootView, id);
      if (recreationalGameDivider == null) {
        break missingId;
      }

      id = R.id.recreational_pager;
      // The found view must really be a ViewPager; a view of another class under this id throws a
      // ClassCastException here instead of reaching the null test.
      ViewPager recreationalPager = ViewBindings.findChildViewById(rootView, id);
      if (recreationalPager == null) {
        break missingId;
      }

      id = R.id.recreational_rl_friend;
      RelativeLayout recreationalRlFriend = ViewBindings.findChildViewById(rootView, id);
      if (recreationalRlFriend == null) {
        break missingId;
      }

      id = R.id.recreational_rl_game;
      RelativeLayout recreationalRlGame = ViewBindings.findChildViewById(rootView, id);
      if (recreationalRlGame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws even when all
      // seven children exist.
      return new ActivityRecreationalPagerBinding((LinearLayout) rootView, recreationalFriend,
          recreationalFriendDivider, recreationalGame, recreationalGameDivider, recreationalPager,
          recreationalRlFriend, recreationalRlGame);
    }
    // Reached only after a break; getResourceName gives the readable name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
