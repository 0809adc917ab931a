/*
 * Binds the athlete list screen's views under a ConstraintLayout root: a RecyclerView for the
 * list, a filter image and count text, and three LinearLayout containers. inflate creates
 * R.layout.activity_athlete_list and passes it to bind, which resolves the six ids in order. bind
 * throws on the first id that is absent, so an instance always carries every view.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityAthleteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only exposes the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView athleteListRecyclerView;

  @NonNull
  public final ImageView fabApplyFilter;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNoAthleteListData;

  @NonNull
  public final LinearLayout llNoFilter;

  /**
   * Private; bind is its only caller and passes views that each passed a null check. The last
   * three parameters are all LinearLayout, so their order must match the call in bind.
   */
  private ActivityAthleteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView athleteListRecyclerView, @NonNull ImageView fabApplyFilter,
      @NonNull TextView filterCount, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llNoAthleteListData, @NonNull LinearLayout llNoFilter) {
    this.rootView = rootView;
    this.athleteListRecyclerView = athleteListRecyclerView;
    this.fabApplyFilter = fabApplyFilter;
    this.filterCount = filterCount;
    this.llFilter = llFilter;
    this.llNoAthleteListData = llNoAthleteListData;
    this.llNoFilter = llNoFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAthleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAthleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind needs. If parent is
    // given it only shapes the root's LayoutParams, unless attachToParent adds the root, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_athlete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAthleteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.athlete_list_recycler_view;
      RecyclerView athleteListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (athleteListRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab_apply_filter;
      ImageView fabApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabApplyFilter == null) {
        break missingId;
      }

      id = R.id.filter_count;
      // Declared as a plain TextView, so a TextView or any subclass of it in the layout satisfies
      // this lookup.
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_no_athlete_list_data;
      LinearLayout llNoAthleteListData = ViewBindings.findChildViewById(rootView, id);
      if (llNoAthleteListData == null) {
        break missingId;
      }

      id = R.id.ll_no_filter;
      LinearLayout llNoFilter = ViewBindings.findChildViewById(rootView, id);
      if (llNoFilter == null) {
        break missingId;
      }

      return new ActivityAthleteListBinding((ConstraintLayout) rootView, athleteListRecyclerView,
          fabApplyFilter, filterCount, llFilter, llNoAthleteListData, llNoFilter);
    }
    // If, say, ll_no_filter were the only id missing, the first five lookups succeed and id ends
    // as R.id.ll_no_filter. The message then names id/ll_no_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
