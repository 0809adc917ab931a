/*
 * Binds the views of the invite_friend_from_contacts_dialog layout to typed final fields. inflate
 * builds the tree and calls bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * five required views, turns the search bar into a nested SearchbarBinding, and builds the
 * immutable binding, or throws if any view is missing.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class InviteFriendFromContactsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View extraView;

  @NonNull
  public final RecyclerView inviteFriendRecyclerview;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final SearchbarBinding searchBar;

  /**
   * Typed as a Button, so the layout must declare a Button or subclass under tv_addFriend, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvAddFriend;

  private InviteFriendFromContactsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View extraView, @NonNull RecyclerView inviteFriendRecyclerview,
      @NonNull ProgressBar progressbar1, @NonNull SearchbarBinding searchBar,
      @NonNull Button tvAddFriend) {
    this.rootView = rootView;
    this.extraView = extraView;
    this.inviteFriendRecyclerview = inviteFriendRecyclerview;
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
  public static InviteFriendFromContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendFromContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invite_friend_from_contacts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendFromContactsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first lets the code after the block report exactly which lookup returned null.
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
      // Runs only after the search bar view exists, so the nested binding never gets a null root.
      SearchbarBinding binding_searchBar = SearchbarBinding.bind(searchBar);

      id = R.id.tv_addFriend;
      Button tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      return new InviteFriendFromContactsDialogBinding((LinearLayout) rootView, extraView,
          inviteFriendRecyclerview, progressbar1, binding_searchBar, tvAddFriend);
    }
    // Only the first missing id in lookup order appears in the message, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
