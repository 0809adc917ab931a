/*
 * Binds the layout_compitive_inflate layout, a LinearLayout root with two arrow images, a header
 * title, two RelativeLayouts and a ViewPager, to typed final fields. inflate creates the tree and
 * passes its root to bind. bind looks up each child in a fixed order and builds the binding only
 * when all six are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first id not found, so no binding ever holds a null view.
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

public final class LayoutCompitiveInflateBinding implements ViewBinding {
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

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private LayoutCompitiveInflateBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCompitiveInflateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root with
    // unresolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompitiveInflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout's root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_compitive_inflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompitiveInflateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block name the view that came back
      // null. Only the first missing one is reported.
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

      // Reached only if the five earlier lookups succeeded.
      id = R.id.competitive_viewPager;
      ViewPager competitiveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (competitiveViewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCompitiveInflateBinding((LinearLayout) rootView, competitiveArrowLeft,
          competitiveArrowRight, competitiveHeaderTitle, competitiveRlContent, competitiveRlHeader,
          competitiveViewPager);
    }
    // Turns the failing int id into its readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
