/*
 * Binds the athlete_list_filter_popup layout, a LinearLayout root holding a header row, title and
 * cancel texts, a dismiss icon, a filter count, an apply row and two RecyclerViews. inflate
 * creates the tree and hands it to bind. bind resolves all eight child IDs in a fixed order and
 * throws with the first missing ID's name, so a returned binding never holds a null view.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Medium_Textview;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class AthleteListFilterPopupBinding implements ViewBinding {
  @NonNull
  public final Roboto_Medium_Textview addFiltersTv;

  @NonNull
  public final Roboto_Regular_Textview cancelFilter;

  /**
   * Typed as ImageView, so the close control here is an image, unlike the Button used to dismiss
   * the athlete popup.
   */
  @NonNull
  public final ImageView dismissFilterDialog;

  @NonNull
  public final TextView filterCountInner;

  /**
   * filterTypeRv and filterValueRv are both RecyclerViews, and this binding sets no adapter or
   * layout manager on either; the caller must attach both before items will show.
   */
  @NonNull
  public final RecyclerView filterTypeRv;

  @NonNull
  public final RecyclerView filterValueRv;

  /**
   * llApplyFilter is the container row and is exposed in its own right, separately from any views
   * inside it.
   */
  @NonNull
  public final LinearLayout llApplyFilter;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor is private and only stores references; bind calls it after every lookup has
   * succeeded, which keeps each field non-null.
   */
  private AthleteListFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Medium_Textview addFiltersTv,
      @NonNull Roboto_Regular_Textview cancelFilter, @NonNull ImageView dismissFilterDialog,
      @NonNull TextView filterCountInner, @NonNull RecyclerView filterTypeRv,
      @NonNull RecyclerView filterValueRv, @NonNull LinearLayout llApplyFilter,
      @NonNull LinearLayout llHead) {
    this.rootView = rootView;
    this.addFiltersTv = addFiltersTv;
    this.cancelFilter = cancelFilter;
    this.dismissFilterDialog = dismissFilterDialog;
    this.filterCountInner = filterCountInner;
    this.filterTypeRv = filterTypeRv;
    this.filterValueRv = filterValueRv;
    this.llApplyFilter = llApplyFilter;
    this.llHead = llHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AthleteListFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AthleteListFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the popup root itself; when
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.athlete_list_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AthleteListFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the remaining lookups and lands on the throw with
    // id set to the missing view.
    missingId: {
      Roboto_Medium_Textview addFiltersTv = ViewBindings.findChildViewById(rootView, R.id.add_filters_tv);
      if (addFiltersTv == null) {
        id = R.id.add_filters_tv;
        break missingId;
      }
      Roboto_Regular_Textview cancelFilter = ViewBindings.findChildViewById(rootView, R.id.cancel_filter);
      if (cancelFilter == null) {
        id = R.id.cancel_filter;
        break missingId;
      }
      ImageView dismissFilterDialog = ViewBindings.findChildViewById(rootView, R.id.dismiss_filter_dialog);
      if (dismissFilterDialog == null) {
        id = R.id.dismiss_filter_dialog;
        break missingId;
      }
      TextView filterCountInner = ViewBindings.findChildViewById(rootView, R.id.filter_count_inner);
      if (filterCountInner == null) {
        id = R.id.filter_count_inner;
        break missingId;
      }
      // Both RecyclerView lookups follow the same pattern, and a view of the wrong type under
      // either ID causes a ClassCastException at assignment rather than a null result.
      RecyclerView filterTypeRv = ViewBindings.findChildViewById(rootView, R.id.filter_type_rv);
      if (filterTypeRv == null) {
        id = R.id.filter_type_rv;
        break missingId;
      }
      RecyclerView filterValueRv = ViewBindings.findChildViewById(rootView, R.id.filter_value_rv);
      if (filterValueRv == null) {
        id = R.id.filter_value_rv;
        break missingId;
      }
      LinearLayout llApplyFilter = ViewBindings.findChildViewById(rootView, R.id.ll_apply_filter);
      if (llApplyFilter == null) {
        id = R.id.ll_apply_filter;
        break missingId;
      }
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, R.id.ll_head);
      if (llHead == null) {
        id = R.id.ll_head;
        break missingId;
      }
      // The root is cast to LinearLayout here, so binding a view tree with another root type
      // throws even if all eight children exist.
      return new AthleteListFilterPopupBinding((LinearLayout) rootView, addFiltersTv, cancelFilter,
          dismissFilterDialog, filterCountInner, filterTypeRv, filterValueRv, llApplyFilter,
          llHead);
    }
    // For example, if only ll_head is missing, the seven lookups before it succeed and the message
    // ends with the name id/ll_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
