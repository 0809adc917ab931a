/*
 * Binds the item_view_questio layout, a CardView root with a LinearLayout and two text views, to
 * final fields. inflate creates the tree and calls bind; bind resolves the three children in a
 * fixed order and either builds the binding or throws, naming the first missing id.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ItemViewQuestioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llItemviewquestion;

  @NonNull
  public final TextView tvItemquestion;

  @NonNull
  public final TextView tvItemstatus;

  private ItemViewQuestioBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llItemviewquestion, @NonNull TextView tvItemquestion,
      @NonNull TextView tvItemstatus) {
    this.rootView = rootView;
    this.llItemviewquestion = llItemviewquestion;
    this.tvItemquestion = tvItemquestion;
    this.tvItemstatus = tvItemstatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewQuestioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewQuestioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned root is the card; the manual addView
    // makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_questio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewQuestioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it holds the id that came back null.
      id = R.id.ll_itemviewquestion;
      LinearLayout llItemviewquestion = ViewBindings.findChildViewById(rootView, id);
      if (llItemviewquestion == null) {
        break missingId;
      }

      id = R.id.tv_itemquestion;
      TextView tvItemquestion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemquestion == null) {
        break missingId;
      }

      id = R.id.tv_itemstatus;
      TextView tvItemstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemstatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or it throws even when all three
      // children are present.
      return new ItemViewQuestioBinding((CardView) rootView, llItemviewquestion, tvItemquestion,
          tvItemstatus);
    }
    // Converts the failing int id to its resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
