/*
 * Wraps the fragment_game layout so callers reach its root and two LinearLayout children through
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves each required child and throws if one is absent. bind can also
 * be called directly on a tree that is already inflated.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameList;

  @NonNull
  public final LinearLayout llNewGame;

  private FragmentGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGameList,
      @NonNull LinearLayout llNewGame) {
    this.rootView = rootView;
    this.llGameList = llGameList;
    this.llNewGame = llNewGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent without adding the view. Attachment happens by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so breaking out of this block leaves it naming the first
    // view that was not found.
    missingId: {
      id = R.id.ll_game_list;
      LinearLayout llGameList = ViewBindings.findChildViewById(rootView, id);
      if (llGameList == null) {
        break missingId;
      }

      id = R.id.ll_new_game;
      LinearLayout llNewGame = ViewBindings.findChildViewById(rootView, id);
      if (llNewGame == null) {
        break missingId;
      }

      return new FragmentGameBinding((LinearLayout) rootView, llGameList, llNewGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
