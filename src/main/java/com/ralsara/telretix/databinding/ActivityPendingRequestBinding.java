/*
 * Binds the activity_pending_request layout, whose RelativeLayout root holds a RecyclerView and an
 * included layout. The included layout is wrapped in its own NoListAvailableBinding. bind looks up
 * and binds no_matching_result first, then looks up rv_friendlist. It builds the binding only if
 * both are present and otherwise throws a NullPointerException naming the id it did not find.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityPendingRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the nested binding returned by NoListAvailableBinding.bind, not as a raw View.
   */
  @NonNull
  public final NoListAvailableBinding noMatchingResult;

  @NonNull
  public final RecyclerView rvFriendlist;

  private ActivityPendingRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull NoListAvailableBinding noMatchingResult, @NonNull RecyclerView rvFriendlist) {
    this.rootView = rootView;
    this.noMatchingResult = noMatchingResult;
    this.rvFriendlist = rvFriendlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to the parent below only on request, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_matching_result;
      View noMatchingResult = ViewBindings.findChildViewById(rootView, id);
      if (noMatchingResult == null) {
        break missingId;
      }
      // This runs before rv_friendlist is looked up. Anything NoListAvailableBinding.bind throws
      // is not caught here, so in that case the rv_friendlist check is never reached.
      NoListAvailableBinding binding_noMatchingResult = NoListAvailableBinding.bind(noMatchingResult);

      id = R.id.rv_friendlist;
      RecyclerView rvFriendlist = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendlist == null) {
        break missingId;
      }

      // For this cast to succeed, the layout's top-level view must be a RelativeLayout.
      return new ActivityPendingRequestBinding((RelativeLayout) rootView, binding_noMatchingResult,
          rvFriendlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
