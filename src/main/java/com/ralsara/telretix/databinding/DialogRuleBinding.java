/*
 * Gives typed access to the dialog_rule layout: a LinearLayout root with a rule image and a list
 * view. The inflate overloads create the tree and pass it to bind. bind can also be called on an
 * existing tree; it checks both children in order before building the instance.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class DialogRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final ListView ruleListView;

  private DialogRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ruleImage,
      @NonNull ListView ruleListView) {
    this.rootView = rootView;
    this.ruleImage = ruleImage;
    this.ruleListView = ruleListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; addView below does it only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rule_image;
      ImageView ruleImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleImage == null) {
        break missingId;
      }

      // rule_image is checked first, so when both views are missing the exception names
      // rule_image, not rule_listView.
      id = R.id.rule_listView;
      ListView ruleListView = ViewBindings.findChildViewById(rootView, id);
      if (ruleListView == null) {
        break missingId;
      }

      return new DialogRuleBinding((LinearLayout) rootView, ruleImage, ruleListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
