/*
 * Wraps the activity_winnerlist layout so callers reach its ListView through a typed field. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the one required child
 * by ID and returns a binding holding the root and that list, or throws an exception that names
 * the missing ID.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityWinnerlistBinding implements ViewBinding {
  @NonNull
  public final ListView competitiveListView;

  @NonNull
  private final LinearLayout rootView;

  private ActivityWinnerlistBinding(@NonNull LinearLayout rootView,
      @NonNull ListView competitiveListView) {
    this.rootView = rootView;
    this.competitiveListView = competitiveListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater uses parent only to
    // build layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_winnerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerlistBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with its ID stored in id, so reaching the
    // return inside means every required view was found.
    missingId: {
      ListView competitiveListView = ViewBindings.findChildViewById(rootView, R.id.competitive_listView);
      if (competitiveListView == null) {
        id = R.id.competitive_listView;
        break missingId;
      }
      return new ActivityWinnerlistBinding((LinearLayout) rootView, competitiveListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
