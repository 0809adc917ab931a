/*
 * Binds the activity_competitive layout, whose LinearLayout root holds a ListView under
 * competitive_listView. inflate builds the tree and calls bind, which returns a binding that
 * exposes that ListView, or throws a NullPointerException naming the ID when it is missing.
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

public final class ActivityCompetitiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor; bind passes in only a non-null ListView found below the root.
   */
  @NonNull
  public final ListView competitiveListView;

  private ActivityCompetitiveBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCompetitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that inflate returns the layout root; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_competitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitiveBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.competitive_listView;
      ListView competitiveListView = ViewBindings.findChildViewById(rootView, id);
      if (competitiveListView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // here.
      return new ActivityCompetitiveBinding((LinearLayout) rootView, competitiveListView);
    }
    // With a single lookup, id can only be R.id.competitive_listView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
