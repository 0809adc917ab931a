/*
 * Binds the self-posted event list layout, whose root is a ConstraintLayout, to four typed child
 * views: two ImageViews, a LinearLayout and a RecyclerView. Both inflate methods lead into bind,
 * which looks up the four ids in order and throws on the first one it cannot find. A returned
 * binding therefore has every field set.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivitySelfPostedEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createEventFromSelfPost;

  @NonNull
  public final ImageView fabSortList;

  @NonNull
  public final LinearLayout llNoEventData;

  /**
   * The view with id self_event_list_recycler_view must be an androidx RecyclerView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView selfEventListRecyclerView;

  private ActivitySelfPostedEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createEventFromSelfPost, @NonNull ImageView fabSortList,
      @NonNull LinearLayout llNoEventData, @NonNull RecyclerView selfEventListRecyclerView) {
    this.rootView = rootView;
    this.createEventFromSelfPost = createEventFromSelfPost;
    this.fabSortList = fabSortList;
    this.llNoEventData = llNoEventData;
    this.selfEventListRecyclerView = selfEventListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfPostedEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach the root; addView does that when attachToParent is
   * true, and a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivitySelfPostedEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_posted_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfPostedEventListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If create_event_from_self_post is missing, id keeps its value at the break and no later
    // lookup runs. If only self_event_list_recycler_view is missing, the first three lookups
    // succeed and the fourth id is the one reported.
    missingId: {
      id = R.id.create_event_from_self_post;
      ImageView createEventFromSelfPost = ViewBindings.findChildViewById(rootView, id);
      if (createEventFromSelfPost == null) {
        break missingId;
      }

      id = R.id.fab_sort_list;
      ImageView fabSortList = ViewBindings.findChildViewById(rootView, id);
      if (fabSortList == null) {
        break missingId;
      }

      id = R.id.ll_no_event_data;
      LinearLayout llNoEventData = ViewBindings.findChildViewById(rootView, id);
      if (llNoEventData == null) {
        break missingId;
      }

      id = R.id.self_event_list_recycler_view;
      RecyclerView selfEventListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selfEventListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all four lookups succeed.
      return new ActivitySelfPostedEventListBinding((ConstraintLayout) rootView,
          createEventFromSelfPost, fabSortList, llNoEventData, selfEventListRecyclerView);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
