/*
 * Binds the troffy history layout, rooted in a LinearLayout, to a RecyclerView and a TextView.
 * bind finds both by id and returns the binding only when both exist; otherwise it throws naming
 * the missing id. Both inflate methods end in bind.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityTroffyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTrophyhistory;

  @NonNull
  public final TextView tvTrophyhistory1;

  private ActivityTroffyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTrophyhistory, @NonNull TextView tvTrophyhistory1) {
    this.rootView = rootView;
    this.rvTrophyhistory = rvTrophyhistory;
    this.tvTrophyhistory1 = tvTrophyhistory1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTroffyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; addView does that when attachToParent is true, so a null
   * parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityTroffyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_troffy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTroffyHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // rv_trophyhistory is checked first, so when both views are missing, only rv_trophyhistory is
    // named.
    missingId: {
      id = R.id.rv_trophyhistory;
      RecyclerView rvTrophyhistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTrophyhistory == null) {
        break missingId;
      }

      id = R.id.tv_trophyhistory1;
      TextView tvTrophyhistory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyhistory1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityTroffyHistoryBinding((LinearLayout) rootView, rvTrophyhistory,
          tvTrophyhistory1);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
