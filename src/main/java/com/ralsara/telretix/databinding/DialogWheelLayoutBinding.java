/*
 * Binds the dialog_wheel_layout layout to typed fields: a RelativeLayout root holding two buttons
 * and a WheelView. inflate builds the tree and calls bind. bind finds the three children in a
 * fixed order, bt_cancel, bt_set, wheel_view. It either returns a filled instance or throws,
 * naming the first child it could not find.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.views.wheel.WheelView;

public final class DialogWheelLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSet;

  @NonNull
  public final WheelView wheelView;

  private DialogWheelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSet, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSet = btSet;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added with addView, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_set;
      Button btSet = ViewBindings.findChildViewById(rootView, id);
      if (btSet == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast fails if the layout root
      // is not a RelativeLayout.
      return new DialogWheelLayoutBinding((RelativeLayout) rootView, btCancel, btSet, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
