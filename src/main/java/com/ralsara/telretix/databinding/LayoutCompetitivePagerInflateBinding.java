/*
 * Binds the layout_competitive_pager_inflate layout, a RelativeLayout root with five styled text
 * views and two LinearLayouts, to final fields. inflate builds the tree and hands it to bind, and
 * bind can also wrap an existing tree. bind resolves all seven children in a fixed order and, only
 * when all are found, builds the immutable binding. Otherwise it throws a NullPointerException
 * naming the first missing id, so callers never see a binding with null fields.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class LayoutCompetitivePagerInflateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview competitiveGameTitle;

  @NonNull
  public final Roboto_Regular_Textview competitiveGameType;

  @NonNull
  public final LinearLayout competitiveLlOverlay;

  @NonNull
  public final LinearLayout competitiveLlPlayGame;

  @NonNull
  public final Roboto_Regular_Textview competitiveStartDate;

  @NonNull
  public final Roboto_Regular_Textview competitiveStartTime;

  @NonNull
  public final Roboto_Regular_Textview competitiveTvPlayGame;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private LayoutCompetitivePagerInflateBinding(@NonNull RelativeLayout rootView,
      @NonNull Roboto_Regular_Textview competitiveGameTitle,
      @NonNull Roboto_Regular_Textview competitiveGameType,
      @NonNull LinearLayout competitiveLlOverlay, @NonNull LinearLayout competitiveLlPlayGame,
      @NonNull Roboto_Regular_Textview competitiveStartDate,
      @NonNull Roboto_Regular_Textview competitiveStartTime,
      @NonNull Roboto_Regular_Textview competitiveTvPlayGame) {
    this.rootView = rootView;
    this.competitiveGameTitle = competitiveGameTitle;
    this.competitiveGameType = competitiveGameType;
    this.competitiveLlOverlay = competitiveLlOverlay;
    this.competitiveLlPlayGame = competitiveLlPlayGame;
    this.competitiveStartDate = competitiveStartDate;
    this.competitiveStartTime = competitiveStartTime;
    this.competitiveTvPlayGame = competitiveTvPlayGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetitivePagerInflateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root's layout params are not resolved and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompetitivePagerInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by hand so that bind gets
    // the RelativeLayout root and not the parent. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.layout_competitive_pager_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompetitivePagerInflateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so that after a break it still identifies the view
      // that was not found. With seven lookups in this order, a layout missing both the title and
      // the play-game text reports only competitive_game_title.
      id = R.id.competitive_game_title;
      Roboto_Regular_Textview competitiveGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitiveGameTitle == null) {
        break missingId;
      }

      id = R.id.competitive_game_type;
      Roboto_Regular_Textview competitiveGameType = ViewBindings.findChildViewById(rootView, id);
      if (competitiveGameType == null) {
        break missingId;
      }

      id = R.id.competitive_ll_overlay;
      LinearLayout competitiveLlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (competitiveLlOverlay == null) {
        break missingId;
      }

      id = R.id.competitive_ll_play_game;
      LinearLayout competitiveLlPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (competitiveLlPlayGame == null) {
        break missingId;
      }

      id = R.id.competitive_start_date;
      Roboto_Regular_Textview competitiveStartDate = ViewBindings.findChildViewById(rootView, id);
      if (competitiveStartDate == null) {
        break missingId;
      }

      id = R.id.competitive_start_time;
      Roboto_Regular_Textview competitiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (competitiveStartTime == null) {
        break missingId;
      }

      // The last lookup, reached only after the six above succeeded.
      id = R.id.competitive_tv_play_game;
      Roboto_Regular_Textview competitiveTvPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (competitiveTvPlayGame == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LayoutCompetitivePagerInflateBinding((RelativeLayout) rootView,
          competitiveGameTitle, competitiveGameType, competitiveLlOverlay, competitiveLlPlayGame,
          competitiveStartDate, competitiveStartTime, competitiveTvPlayGame);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
