/*
 * Holds the views of the reminder_popup layout under a LinearLayout root: two ImageViews,
 * dismissReminderPopup and imageView2, and three TextViews, reminderOk, textView and textView2.
 * inflate inflates and binds in one step, while bind works on a tree the caller already has. bind
 * looks up the five children by id in order, and the first one absent ends in a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ReminderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dismissReminderPopup;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView reminderOk;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ReminderPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissReminderPopup, @NonNull ImageView imageView2,
      @NonNull TextView reminderOk, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dismissReminderPopup = dismissReminderPopup;
    this.imageView2 = imageView2;
    this.reminderOk = reminderOk;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params, so the popup root itself comes back for bind;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break reports the earliest gap. For example, a
    // missing textView leaves id at R.id.textView after three successful lookups, and textView2 is
    // never searched.
    missingId: {
      id = R.id.dismiss_reminder_popup;
      ImageView dismissReminderPopup = ViewBindings.findChildViewById(rootView, id);
      if (dismissReminderPopup == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.reminder_ok;
      TextView reminderOk = ViewBindings.findChildViewById(rootView, id);
      if (reminderOk == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the popup root to be a LinearLayout; otherwise a ClassCastException
      // follows.
      return new ReminderPopupBinding((LinearLayout) rootView, dismissReminderPopup, imageView2,
          reminderOk, textView, textView2);
    }
    // The numeric id is resolved to its full resource name for the message, so the failure points
    // straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
