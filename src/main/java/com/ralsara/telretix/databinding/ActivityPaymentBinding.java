/*
 * Gives typed access to the activity_payment layout, whose LinearLayout root must contain a
 * ViewPager with the id payment_pager. inflate creates the tree and passes its root to bind. bind
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * id.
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
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager paymentPager;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager paymentPager) {
    this.rootView = rootView;
    this.paymentPager = paymentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is done separately below and needs
    // a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.payment_pager;
      ViewPager paymentPager = ViewBindings.findChildViewById(rootView, id);
      if (paymentPager == null) {
        break missingId;
      }

      // With only one required view there is a single lookup failure case. The cast also requires
      // the root to be a LinearLayout.
      return new ActivityPaymentBinding((LinearLayout) rootView, paymentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
