/*
 * Binds the self_post_sorting_popup layout, exposing its LinearLayout root and nine child views.
 * These are a header LinearLayout, a dismiss ImageView, three text views and a RadioGroup with
 * three RadioButtons for created, end and start dates. Instances come only from bind, reached
 * directly or through the inflate overloads; the private constructor just stores views bind has
 * already found. bind checks the children one by one and throws on the first absent one, naming it
 * by resource name. Every public field is therefore non-null once a binding is returned.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Medium_Textview;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class SelfPostSortingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Medium_Textview addFiltersTv;

  @NonNull
  public final Roboto_Regular_Textview applySort;

  @NonNull
  public final Roboto_Regular_Textview clearSort;

  @NonNull
  public final ImageView dismissSortDialog;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RadioButton rbSortByCreatedDate;

  @NonNull
  public final RadioButton rbSortByEndDate;

  @NonNull
  public final RadioButton rbSortByStartDate;

  @NonNull
  public final RadioGroup rgSort;

  /**
   * Parameter order matches the argument order used in bind. Reordering one without the other
   * would swap views between fields of the same type: applySort and clearSort are both
   * Roboto_Regular_Textview, and the three RadioButtons share a type.
   */
  private SelfPostSortingPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Medium_Textview addFiltersTv, @NonNull Roboto_Regular_Textview applySort,
      @NonNull Roboto_Regular_Textview clearSort, @NonNull ImageView dismissSortDialog,
      @NonNull LinearLayout llHead, @NonNull RadioButton rbSortByCreatedDate,
      @NonNull RadioButton rbSortByEndDate, @NonNull RadioButton rbSortByStartDate,
      @NonNull RadioGroup rgSort) {
    this.rootView = rootView;
    this.addFiltersTv = addFiltersTv;
    this.applySort = applySort;
    this.clearSort = clearSort;
    this.dismissSortDialog = dismissSortDialog;
    this.llHead = llHead;
    this.rbSortByCreatedDate = rbSortByCreatedDate;
    this.rbSortByEndDate = rbSortByEndDate;
    this.rbSortByStartDate = rbSortByStartDate;
    this.rgSort = rgSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfPostSortingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfPostSortingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the optional addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.self_post_sorting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfPostSortingPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There are nine lookups, each breaking out on null. For example, if the layout lacks
    // rb_sort_by_end_date, the first six lookups succeed and id is left as
    // R.id.rb_sort_by_end_date. The exception then names that ID, and rb_sort_by_start_date and
    // rg_sort are never looked up.
    missingId: {
      id = R.id.add_filters_tv;
      Roboto_Medium_Textview addFiltersTv = ViewBindings.findChildViewById(rootView, id);
      if (addFiltersTv == null) {
        break missingId;
      }

      id = R.id.apply_sort;
      Roboto_Regular_Textview applySort = ViewBindings.findChildViewById(rootView, id);
      if (applySort == null) {
        break missingId;
      }

      id = R.id.clear_sort;
      Roboto_Regular_Textview clearSort = ViewBindings.findChildViewById(rootView, id);
      if (clearSort == null) {
        break missingId;
      }

      id = R.id.dismiss_sort_dialog;
      ImageView dismissSortDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissSortDialog == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_created_date;
      RadioButton rbSortByCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByCreatedDate == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_end_date;
      RadioButton rbSortByEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByEndDate == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_start_date;
      RadioButton rbSortByStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByStartDate == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException even after all nine lookups succeed.
      return new SelfPostSortingPopupBinding((LinearLayout) rootView, addFiltersTv, applySort,
          clearSort, dismissSortDialog, llHead, rbSortByCreatedDate, rbSortByEndDate,
          rbSortByStartDate, rgSort);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
