/*
 * Holds typed references into the R.layout.layout_winner_inflate tree: a LinearLayout root, two
 * ImageViews, a text view, two RelativeLayouts and a ViewPager. Every construction path runs
 * through bind, which looks up the six children by id in a fixed order and only then calls the
 * private constructor, so an instance never holds a null view. The binding keeps the views and no
 * other state, and attaching stays with the caller that inflated or bound it.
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
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Textview;

public final class LayoutWinnerInflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView competitiveArrowLeft;

  @NonNull
  public final ImageView competitiveArrowRight;

  @NonNull
  public final Roboto_Light_Textview competitiveHeaderTitle;

  @NonNull
  public final RelativeLayout competitiveRlContent;

  @NonNull
  public final RelativeLayout competitiveRlHeader;

  @NonNull
  public final ViewPager competitiveViewPager;

  private LayoutWinnerInflateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView competitiveArrowLeft, @NonNull ImageView competitiveArrowRight,
      @NonNull Roboto_Light_Textview competitiveHeaderTitle,
      @NonNull RelativeLayout competitiveRlContent, @NonNull RelativeLayout competitiveRlHeader,
      @NonNull ViewPager competitiveViewPager) {
    this.rootView = rootView;
    this.competitiveArrowLeft = competitiveArrowLeft;
    this.competitiveArrowRight = competitiveArrowRight;
    this.competitiveHeaderTitle = competitiveHeaderTitle;
    this.competitiveRlContent = competitiveRlContent;
    this.competitiveRlHeader = competitiveRlHeader;
    this.competitiveViewPager = competitiveViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinnerInflateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinnerInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so bind always
    // receives the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.layout_winner_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinnerInflateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Each failed lookup breaks out with id still set to that view, and the remaining lookups
    // never run. For example, if both arrows are present but competitive_header_title is absent,
    // id holds competitive_header_title and the two RelativeLayouts and the ViewPager are not
    // searched.
    missingId: {
      id = R.id.competitive_arrow_left;
      ImageView competitiveArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (competitiveArrowLeft == null) {
        break missingId;
      }

      id = R.id.competitive_arrow_right;
      ImageView competitiveArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (competitiveArrowRight == null) {
        break missingId;
      }

      id = R.id.competitive_header_title;
      Roboto_Light_Textview competitiveHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitiveHeaderTitle == null) {
        break missingId;
      }

      id = R.id.competitive_rl_content;
      RelativeLayout competitiveRlContent = ViewBindings.findChildViewById(rootView, id);
      if (competitiveRlContent == null) {
        break missingId;
      }

      id = R.id.competitive_rl_header;
      RelativeLayout competitiveRlHeader = ViewBindings.findChildViewById(rootView, id);
      if (competitiveRlHeader == null) {
        break missingId;
      }

      id = R.id.competitive_viewPager;
      ViewPager competitiveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (competitiveViewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast of rootView to LinearLayout
      // throws ClassCastException if the layout root is another type.
      return new LayoutWinnerInflateBinding((LinearLayout) rootView, competitiveArrowLeft,
          competitiveArrowRight, competitiveHeaderTitle, competitiveRlContent, competitiveRlHeader,
          competitiveViewPager);
    }
    // getResourceName returns the full package:type/entry name of the failed id, and that name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
