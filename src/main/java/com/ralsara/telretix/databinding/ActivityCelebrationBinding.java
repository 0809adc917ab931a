/*
 * Binds the activity_celebration layout, a ConstraintLayout that holds one GifImageView from the
 * pl.droidsonroids.gif library. inflate builds the tree and calls bind, which finds the view under
 * gifImageView and returns a binding, or throws a NullPointerException naming that ID when it is
 * absent.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityCelebrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; bind guarantees it is non-null and of type GifImageView.
   */
  @NonNull
  public final GifImageView gifImageView;

  private ActivityCelebrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifImageView) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so that inflate returns the layout root; if attachToParent is true,
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrationBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root class throws
      // ClassCastException even though the child was found.
      return new ActivityCelebrationBinding((ConstraintLayout) rootView, gifImageView);
    }
    // With a single lookup, id can only be R.id.gifImageView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
