/*
 * Binds a section layout made of a title text view and a RecyclerView. bind only finds the two
 * views; it sets no adapter or layout manager on the list, so the caller must supply those. Both
 * inflate overloads end in bind, which needs both ids present and a LinearLayout root.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class LayoutInviteFriendSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview sectionName;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  /**
   * Only bind calls this, after finding both child views.
   */
  private LayoutInviteFriendSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Regular_Textview sectionName, @NonNull RecyclerView sectionRecyclerView) {
    this.rootView = rootView;
    this.sectionName = sectionName;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns this layout's root and not the parent; the
    // parent is still used to generate layout params.
    View root = inflater.inflate(R.layout.layout_invite_friend_section, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sectionName is missing, the break happens before sectionRecyclerView is looked up, and id
    // names sectionName.
    missingId: {
      id = R.id.sectionName;
      Roboto_Regular_Textview sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayout.
      return new LayoutInviteFriendSectionBinding((LinearLayout) rootView, sectionName,
          sectionRecyclerView);
    }
    // For example, a missing sectionRecyclerView gives a message ending in id/sectionRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
