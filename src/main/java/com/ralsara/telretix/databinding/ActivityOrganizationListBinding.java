/*
 * Gives typed, non-null access to the two views with IDs in the activity_organization_list layout:
 * a LinearLayout and a RecyclerView under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks both views up by ID and throws a NullPointerException naming
 * the first one absent.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityOrganizationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoOrgListData;

  @NonNull
  public final RecyclerView orgListRecyclerView;

  private ActivityOrganizationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoOrgListData, @NonNull RecyclerView orgListRecyclerView) {
    this.rootView = rootView;
    this.llNoOrgListData = llNoOrgListData;
    this.orgListRecyclerView = orgListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent. addView then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // ll_no_org_list_data is checked before org_list_recycler_view, so if both are missing only
    // the first is named.
    missingId: {
      id = R.id.ll_no_org_list_data;
      LinearLayout llNoOrgListData = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrgListData == null) {
        break missingId;
      }

      id = R.id.org_list_recycler_view;
      RecyclerView orgListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orgListRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityOrganizationListBinding((ConstraintLayout) rootView, llNoOrgListData,
          orgListRecyclerView);
    }
    // Resolves the full resource name of whichever ID failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
