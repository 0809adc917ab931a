/*
 * Wraps one inflated R.layout.layout_pending_request tree and exposes its LinearLayout root plus
 * five typed child views as final fields. Callers either inflate the layout through an inflate
 * overload or pass an existing tree to bind. Both paths end in bind, which finds every child by id
 * before the private constructor runs. An instance therefore exists only when all five views were
 * found, so its fields can be read without null checks.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Edittext;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class LayoutPendingRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAcceptRejected;

  @NonNull
  public final LinearLayout pendingReqAccept;

  @NonNull
  public final Roboto_Light_Edittext pendingReqAddress;

  @NonNull
  public final Roboto_Regular_Textview pendingReqUsername;

  @NonNull
  public final CircleImageView pendingRqUserImage;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is a view already
   * found in the tree.
   */
  private LayoutPendingRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAcceptRejected, @NonNull LinearLayout pendingReqAccept,
      @NonNull Roboto_Light_Edittext pendingReqAddress,
      @NonNull Roboto_Regular_Textview pendingReqUsername,
      @NonNull CircleImageView pendingRqUserImage) {
    this.rootView = rootView;
    this.llAcceptRejected = llAcceptRejected;
    this.pendingReqAccept = pendingReqAccept;
    this.pendingReqAddress = pendingReqAddress;
    this.pendingReqUsername = pendingReqUsername;
    this.pendingRqUserImage = pendingRqUserImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params written on the XML root are not
    // applied until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is forced
    // off here. The view is added by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pending_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendingRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the first
    // one. For example, if ll_accept_rejected exists but pending_req_accept does not, the message
    // carries pending_req_accept and the later three ids are never searched.
    missingId: {
      id = R.id.ll_accept_rejected;
      LinearLayout llAcceptRejected = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptRejected == null) {
        break missingId;
      }

      id = R.id.pending_req_accept;
      LinearLayout pendingReqAccept = ViewBindings.findChildViewById(rootView, id);
      if (pendingReqAccept == null) {
        break missingId;
      }

      id = R.id.pending_req_address;
      Roboto_Light_Edittext pendingReqAddress = ViewBindings.findChildViewById(rootView, id);
      if (pendingReqAddress == null) {
        break missingId;
      }

      id = R.id.pending_req_username;
      Roboto_Regular_Textview pendingReqUsername = ViewBindings.findChildViewById(rootView, id);
      if (pendingReqUsername == null) {
        break missingId;
      }

      id = R.id.pending_rq_userImage;
      CircleImageView pendingRqUserImage = ViewBindings.findChildViewById(rootView, id);
      if (pendingRqUserImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new LayoutPendingRequestBinding((LinearLayout) rootView, llAcceptRejected,
          pendingReqAccept, pendingReqAddress, pendingReqUsername, pendingRqUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
