/*
 * Wraps the searchbar layout: a RelativeLayout root with three required children, one
 * Roboto_Thin_Edittext and two ImageViews, kept in public final fields. The inflate overloads
 * build the layout and pass its root to bind. bind can also be called on a view already inflated
 * from that layout. bind looks up each child by ID and throws on the first one missing, so a
 * returned binding never holds a null child.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Thin_Edittext;

public final class SearchbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Roboto_Thin_Edittext evSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  private SearchbarBinding(@NonNull RelativeLayout rootView, @NonNull Roboto_Thin_Edittext evSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.evSearch = evSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested, so a
    // parent can still supply layout params for the root. The attaching happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the remaining lookups. The
    // code after the block therefore runs only when a view is missing, and id still names that
    // view.
    missingId: {
      id = R.id.ev_search;
      Roboto_Thin_Edittext evSearch = ViewBindings.findChildViewById(rootView, id);
      if (evSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new SearchbarBinding((RelativeLayout) rootView, evSearch, ivClose, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
