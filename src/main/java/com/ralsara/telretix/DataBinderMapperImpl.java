/*
 * Maps two dialog layouts to their generated binding classes. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected tag string and builds the matching binding. getLayoutId goes the other way,
 * from tag string to layout resource id. convertBrIdToString names binding variable ids, and
 * collectDependencies returns the base adapters mapper as this mapper's one dependency.
 */
package com.ralsara.telretix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsara.telretix.databinding.FragmentBettingQuotaBuyBothDialogBindingImpl;
import com.ralsara.telretix.databinding.FragmentBettingQuotaPurchaseAmtDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTBETTINGQUOTABUYBOTHDIALOG = 1;

  private static final int LAYOUT_FRAGMENTBETTINGQUOTAPURCHASEAMTDIALOG = 2;

  /**
   * Keys are layout resource ids and values are the local constants 1 and 2; SparseIntArray.get
   * yields 0 for an absent key, so 0 means a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_betting_quota_buy_both_dialog, LAYOUT_FRAGMENTBETTINGQUOTABUYBOTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_betting_quota_purchase_amt_dialog, LAYOUT_FRAGMENTBETTINGQUOTAPURCHASEAMTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked, and a handled layout whose root has no tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBETTINGQUOTABUYBOTHDIALOG: {
          // The tag must match exactly; for example, a buy both dialog layout whose root carries
          // the purchase amt tag throws instead of binding.
          if ("layout/fragment_betting_quota_buy_both_dialog_0".equals(tag)) {
            return new FragmentBettingQuotaBuyBothDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_betting_quota_buy_both_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBETTINGQUOTAPURCHASEAMTDIALOG: {
          if ("layout/fragment_betting_quota_purchase_amt_dialog_0".equals(tag)) {
            return new FragmentBettingQuotaPurchaseAmtDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_betting_quota_purchase_amt_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since both handled cases either return
    // or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a handled layout the first view must carry a tag, but this overload builds no binding
    // and returns null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same value the layout lookup uses for no match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_betting_quota_buy_both_dialog_0", com.ralsara.telretix.R.layout.fragment_betting_quota_buy_both_dialog);
      sKeys.put("layout/fragment_betting_quota_purchase_amt_dialog_0", com.ralsara.telretix.R.layout.fragment_betting_quota_purchase_amt_dialog);
    }
  }
}
