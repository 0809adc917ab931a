/*
 * Gives typed access to the compitive_cell_detail layout, a RelativeLayout holding start and end
 * time rows, a play container and a time container. The layout also holds four text views for the
 * clock and date of the start and end times. Either inflate overload inflates the layout and
 * passes the result to bind. bind verifies that all eight ids exist beneath the root before
 * constructing the binding, and otherwise reports the first missing id through an exception.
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

/**
 * Instances are created only by bind through the private constructor, and every field is final.
 */
public final class CompitiveCellDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llPlayGame;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final Roboto_Regular_Textview tvClockEndTime;

  @NonNull
  public final Roboto_Regular_Textview tvClockStartTime;

  @NonNull
  public final Roboto_Regular_Textview tvDateEndTime;

  @NonNull
  public final Roboto_Regular_Textview tvDateStartTime;

  /**
   * Receives views that bind has already checked for null; nothing else constructs this class.
   */
  private CompitiveCellDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llPlayGame,
      @NonNull LinearLayout llStartTime, @NonNull RelativeLayout rlTime,
      @NonNull Roboto_Regular_Textview tvClockEndTime,
      @NonNull Roboto_Regular_Textview tvClockStartTime,
      @NonNull Roboto_Regular_Textview tvDateEndTime,
      @NonNull Roboto_Regular_Textview tvDateStartTime) {
    this.rootView = rootView;
    this.llEndTime = llEndTime;
    this.llPlayGame = llPlayGame;
    this.llStartTime = llStartTime;
    this.rlTime = rlTime;
    this.tvClockEndTime = tvClockEndTime;
    this.tvClockStartTime = tvClockStartTime;
    this.tvDateEndTime = tvDateEndTime;
    this.tvDateStartTime = tvDateStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view, the same as passing a null parent and false to the overload below.
   */
  @NonNull
  public static CompitiveCellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompitiveCellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it by the explicit addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.compitive_cell_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompitiveCellDetailBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup failed, which the error path depends on.
    int id;
    // Eight lookups run in field order; if ll_start_time were missing, ll_end_time and
    // ll_play_game would already be resolved, id would equal R.id.ll_start_time, and the five
    // later views would go unchecked.
    missingId: {
      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_play_game;
      LinearLayout llPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (llPlayGame == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_end_time;
      Roboto_Regular_Textview tvClockEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockEndTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_start_time;
      Roboto_Regular_Textview tvClockStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockStartTime == null) {
        break missingId;
      }

      id = R.id.tv_date_end_time;
      Roboto_Regular_Textview tvDateEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEndTime == null) {
        break missingId;
      }

      id = R.id.tv_date_start_time;
      Roboto_Regular_Textview tvDateStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStartTime == null) {
        break missingId;
      }

      // Constructed only when every lookup succeeded; the cast limits valid roots to
      // RelativeLayout.
      return new CompitiveCellDetailBinding((RelativeLayout) rootView, llEndTime, llPlayGame,
          llStartTime, rlTime, tvClockEndTime, tvClockStartTime, tvDateEndTime, tvDateStartTime);
    }
    // Translates the failing id into its resource name so the thrown message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
