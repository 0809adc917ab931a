/*
 * Gives typed access to the dialog_add_friend layout: an edit text and two text views under a
 * LinearLayout root. The inflate overloads create the tree from the layout resource and pass the
 * root to bind. bind resolves the three children in order and only then builds the binding. A
 * missing child ends in an exception rather than a partly filled object.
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
import telretix.android.telretix.fonts.Roboto_Thin_Edittext;

public final class DialogAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Thin_Edittext evEmailId;

  @NonNull
  public final Roboto_Regular_Textview tvContacts;

  @NonNull
  public final Roboto_Regular_Textview tvSubmit;

  private DialogAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Thin_Edittext evEmailId, @NonNull Roboto_Regular_Textview tvContacts,
      @NonNull Roboto_Regular_Textview tvSubmit) {
    this.rootView = rootView;
    this.evEmailId = evEmailId;
    this.tvContacts = tvContacts;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_friend, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate, so root stays the layout's own view.
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ev_email_id;
      Roboto_Thin_Edittext evEmailId = ViewBindings.findChildViewById(rootView, id);
      if (evEmailId == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      Roboto_Regular_Textview tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Roboto_Regular_Textview tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Construction happens only after all three lookups returned non-null. The cast requires
      // rootView to be a LinearLayout.
      return new DialogAddFriendBinding((LinearLayout) rootView, evEmailId, tvContacts, tvSubmit);
    }
    // Reached only through a break. id then holds the first id whose lookup failed, and it is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
