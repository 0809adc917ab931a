/*
 * Binds the R.layout.layout_rule_infalte tree, exposing its LinearLayout root and two text views
 * found by id. The inflate overloads build the tree and pass it to bind, which is the only caller
 * of the constructor and calls it only once both views are present.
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

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class LayoutRuleInfalteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Regular_Textview ruleCount;

  @NonNull
  public final Roboto_Regular_Textview ruleTv;

  private LayoutRuleInfalteBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Regular_Textview ruleCount, @NonNull Roboto_Regular_Textview ruleTv) {
    this.rootView = rootView;
    this.ruleCount = ruleCount;
    this.ruleTv = ruleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRuleInfalteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuleInfalteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a container for layout params, but attaching is left to
    // the addView below so it happens only when requested. That step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rule_infalte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRuleInfalteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // rule_count is checked before rule_tv, so if both are absent the exception reports
    // rule_count.
    missingId: {
      id = R.id.rule_count;
      Roboto_Regular_Textview ruleCount = ViewBindings.findChildViewById(rootView, id);
      if (ruleCount == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      Roboto_Regular_Textview ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a LinearLayout.
      return new LayoutRuleInfalteBinding((LinearLayout) rootView, ruleCount, ruleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
