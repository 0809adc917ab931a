/*
 * Maps the event_list_item layout to typed fields: a LinearLayout root, three LinearLayout rows
 * (ll_date, ll_sports, ll_venue) and five Roboto_Medium_Textview fields. The inflate overloads
 * create the tree and pass it to bind. bind finds the eight children in order and returns an
 * instance only when all of them exist.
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

import telretix.android.telretix.fonts.Roboto_Medium_Textview;

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Roboto_Medium_Textview eventText;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSports;

  @NonNull
  public final LinearLayout llVenue;

  @NonNull
  public final Roboto_Medium_Textview tvEventName;

  @NonNull
  public final Roboto_Medium_Textview tvEventSports;

  @NonNull
  public final Roboto_Medium_Textview tvEventStartDate;

  @NonNull
  public final Roboto_Medium_Textview tvEventVenue;

  /**
   * Private; bind is the only caller, so every instance carries all eight non-null views.
   */
  private EventListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Medium_Textview eventText, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSports, @NonNull LinearLayout llVenue,
      @NonNull Roboto_Medium_Textview tvEventName, @NonNull Roboto_Medium_Textview tvEventSports,
      @NonNull Roboto_Medium_Textview tvEventStartDate,
      @NonNull Roboto_Medium_Textview tvEventVenue) {
    this.rootView = rootView;
    this.eventText = eventText;
    this.llDate = llDate;
    this.llSports = llSports;
    this.llVenue = llVenue;
    this.tvEventName = tvEventName;
    this.tvEventSports = tvEventSports;
    this.tvEventStartDate = tvEventStartDate;
    this.tvEventVenue = tvEventVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root fixed in the constructor, already narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the view is added to it only through
    // addView below.
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.event_text;
      Roboto_Medium_Textview eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      // The row containers are looked up between event_text and tv_event_name, in field order.
      // Changing this order changes which id is reported when several are missing.
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sports;
      LinearLayout llSports = ViewBindings.findChildViewById(rootView, id);
      if (llSports == null) {
        break missingId;
      }

      id = R.id.ll_venue;
      LinearLayout llVenue = ViewBindings.findChildViewById(rootView, id);
      if (llVenue == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      Roboto_Medium_Textview tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_sports;
      Roboto_Medium_Textview tvEventSports = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSports == null) {
        break missingId;
      }

      id = R.id.tv_event_start_date;
      Roboto_Medium_Textview tvEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartDate == null) {
        break missingId;
      }

      id = R.id.tv_event_venue;
      Roboto_Medium_Textview tvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue == null) {
        break missingId;
      }

      // All eight views were found; the cast assumes the layout root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new EventListItemBinding((LinearLayout) rootView, eventText, llDate, llSports, llVenue,
          tvEventName, tvEventSports, tvEventStartDate, tvEventVenue);
    }
    // Example: if ll_venue and tv_event_venue are both absent, the fourth lookup breaks out first,
    // so the error names ll_venue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
