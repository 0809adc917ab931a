/*
 * Binds the fragment_payment_dwiala layout: a RelativeLayout root with two LinearLayout views, a
 * ProgressBar and a WebView. bind looks the four children up by id in order and constructs the
 * binding only if all of them exist. Otherwise it throws a NullPointerException naming the first
 * absent id. The inflate overloads only build the tree and pass its root to bind.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class FragmentPaymentDwialaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout paymentBack;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final WebView webview;

  private FragmentPaymentDwialaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout paymentBack, @NonNull ProgressBar progressbar1,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ll = ll;
    this.paymentBack = paymentBack;
    this.progressbar1 = progressbar1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDwialaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDwialaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done after inflation rather than by the inflater, so the returned
    // binding wraps the RelativeLayout root in both cases. parent has to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_dwiala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDwialaBinding bind(@NonNull View rootView) {
    int id;
    // If webview is the only missing child, the first three lookups succeed, id ends as
    // R.id.webview, and that name goes into the exception message.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.payment_back;
      LinearLayout paymentBack = ViewBindings.findChildViewById(rootView, id);
      if (paymentBack == null) {
        break missingId;
      }

      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Construction happens only after every check passes, so a binding never holds a null field.
      return new FragmentPaymentDwialaBinding((RelativeLayout) rootView, ll, paymentBack,
          progressbar1, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
