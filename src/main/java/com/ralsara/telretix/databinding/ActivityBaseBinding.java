/*
 * Binds the activity_base layout, whose top view is a RelativeLayout, by locating four views below
 * it: a Google Mobile Ads AdView, a nested RelativeLayout, an ImageView and a LinearLayout.
 * inflate builds the tree and passes it to bind. bind checks the IDs in order and either builds an
 * instance holding all four or throws, naming the first absent ID.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.ralsara.telretix.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView; this class only stores it and makes no ad requests.
   */
  @NonNull
  public final AdView adView;

  /**
   * A RelativeLayout separate from rootView; bind searches only below the root, so the root itself
   * cannot satisfy this ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final LinearLayout llTrans;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout container, @NonNull ImageView ivClosead,
      @NonNull LinearLayout llTrans) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.ivClosead = ivClosead;
    this.llTrans = llTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; it is added to
    // parent below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      // Example: if ll_trans is absent, the first three lookups succeed, id stays at
      // R.id.ll_trans, and the exception names it.
      id = R.id.ll_trans;
      LinearLayout llTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout, or a ClassCastException
      // follows.
      return new ActivityBaseBinding((RelativeLayout) rootView, adView, container, ivClosead,
          llTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
