/*
 * Holds typed references to the fourteen views of the event_list_click_dialog layout: a dismiss
 * button, an icon TextView, a FrameLayout, a LinearLayout container and ten
 * Roboto_Regular_Textview fields for event details. Callers get an instance from inflate, which
 * builds the tree and hands it to bind, or from bind on a tree they already have. bind resolves
 * the views one at a time in the order of the fields and stops at the first missing one. So an
 * instance either has every field set or is never created.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class EventListClickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismissEventDialog;

  /**
   * Declared as a plain TextView, unlike the detail fields, so any TextView subclass with this id
   * satisfies it.
   */
  @NonNull
  public final TextView eventIcon;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Typed as LinearLayout, so the layout must declare ll_company_info on a LinearLayout or
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final Roboto_Regular_Textview textviewEventCompanyName;

  @NonNull
  public final Roboto_Regular_Textview textviewEventContactPerson;

  @NonNull
  public final Roboto_Regular_Textview textviewEventEndDate;

  @NonNull
  public final Roboto_Regular_Textview textviewEventLocation;

  @NonNull
  public final Roboto_Regular_Textview textviewEventMatches;

  @NonNull
  public final Roboto_Regular_Textview textviewEventName;

  @NonNull
  public final Roboto_Regular_Textview textviewEventParticipants;

  @NonNull
  public final Roboto_Regular_Textview textviewEventSport;

  @NonNull
  public final Roboto_Regular_Textview textviewEventStartDate;

  @NonNull
  public final Roboto_Regular_Textview textviewEventTypes;

  /**
   * Takes all fourteen views by position. Many share a type, so swapping two same-typed arguments
   * still compiles but binds the wrong view; keep the order matching the fields.
   */
  private EventListClickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dismissEventDialog, @NonNull TextView eventIcon,
      @NonNull FrameLayout frameLayout2, @NonNull LinearLayout llCompanyInfo,
      @NonNull Roboto_Regular_Textview textviewEventCompanyName,
      @NonNull Roboto_Regular_Textview textviewEventContactPerson,
      @NonNull Roboto_Regular_Textview textviewEventEndDate,
      @NonNull Roboto_Regular_Textview textviewEventLocation,
      @NonNull Roboto_Regular_Textview textviewEventMatches,
      @NonNull Roboto_Regular_Textview textviewEventName,
      @NonNull Roboto_Regular_Textview textviewEventParticipants,
      @NonNull Roboto_Regular_Textview textviewEventSport,
      @NonNull Roboto_Regular_Textview textviewEventStartDate,
      @NonNull Roboto_Regular_Textview textviewEventTypes) {
    this.rootView = rootView;
    this.dismissEventDialog = dismissEventDialog;
    this.eventIcon = eventIcon;
    this.frameLayout2 = frameLayout2;
    this.llCompanyInfo = llCompanyInfo;
    this.textviewEventCompanyName = textviewEventCompanyName;
    this.textviewEventContactPerson = textviewEventContactPerson;
    this.textviewEventEndDate = textviewEventEndDate;
    this.textviewEventLocation = textviewEventLocation;
    this.textviewEventMatches = textviewEventMatches;
    this.textviewEventName = textviewEventName;
    this.textviewEventParticipants = textviewEventParticipants;
    this.textviewEventSport = textviewEventSport;
    this.textviewEventStartDate = textviewEventStartDate;
    this.textviewEventTypes = textviewEventTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListClickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches; the explicit addView keeps attaching under this method's control
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_list_click_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListClickDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dismiss_event_dialog;
      Button dismissEventDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissEventDialog == null) {
        break missingId;
      }

      // Each lookup sets id before searching, which lets the code after the block report the right
      // name.
      id = R.id.event_icon;
      TextView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.textview_event_company_name;
      // The Roboto_Regular_Textview type is checked by a cast on assignment, so a view with this
      // id but another class throws ClassCastException instead of breaking out.
      Roboto_Regular_Textview textviewEventCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventCompanyName == null) {
        break missingId;
      }

      id = R.id.textview_event_contact_person;
      Roboto_Regular_Textview textviewEventContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventContactPerson == null) {
        break missingId;
      }

      id = R.id.textview_event_end_date;
      Roboto_Regular_Textview textviewEventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventEndDate == null) {
        break missingId;
      }

      id = R.id.textview_event_location;
      Roboto_Regular_Textview textviewEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventLocation == null) {
        break missingId;
      }

      id = R.id.textview_event_matches;
      Roboto_Regular_Textview textviewEventMatches = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventMatches == null) {
        break missingId;
      }

      id = R.id.textview_event_name;
      Roboto_Regular_Textview textviewEventName = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventName == null) {
        break missingId;
      }

      id = R.id.textview_event_participants;
      Roboto_Regular_Textview textviewEventParticipants = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventParticipants == null) {
        break missingId;
      }

      id = R.id.textview_event_sport;
      Roboto_Regular_Textview textviewEventSport = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventSport == null) {
        break missingId;
      }

      id = R.id.textview_event_start_date;
      Roboto_Regular_Textview textviewEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventStartDate == null) {
        break missingId;
      }

      id = R.id.textview_event_types;
      Roboto_Regular_Textview textviewEventTypes = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventTypes == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a LinearLayout for the
      // cast to pass.
      return new EventListClickDialogBinding((LinearLayout) rootView, dismissEventDialog, eventIcon,
          frameLayout2, llCompanyInfo, textviewEventCompanyName, textviewEventContactPerson,
          textviewEventEndDate, textviewEventLocation, textviewEventMatches, textviewEventName,
          textviewEventParticipants, textviewEventSport, textviewEventStartDate,
          textviewEventTypes);
    }
    // Example: with every view present except textview_event_sport, the twelfth lookup breaks out
    // with id set to R.id.textview_event_sport. Later views such as textview_event_types are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, so the log shows which entry the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
