/*
 * Holds typed references to twelve required children of the activity_create_event layout: five
 * edit texts, two text views, three spinners and two linear layouts, all under a ConstraintLayout
 * root. Callers get an instance from inflate, which inflates the layout and hands the root to
 * bind, or call bind on a root inflated elsewhere. bind fetches the children one at a time in a
 * fixed order and calls the private constructor only once all twelve are found, so every public
 * field is non-null after construction. A missing child stops the search and raises an exception
 * naming that child.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Thin_Edittext;
import telretix.android.telretix.fonts.Roboto_Thin_Textview;

public final class ActivityCreateEventBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view object that was handed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The fields are final and set once in the constructor, so they keep pointing at the views of
     * the tree this instance was bound to; a newly inflated tree needs a new binding.
     */
    @NonNull
    public final Roboto_Thin_Edittext createEventContactPerson;

    @NonNull
    public final Roboto_Thin_Textview createEventEndDate;

    @NonNull
    public final Spinner createEventLocationSpinner;

    @NonNull
    public final Roboto_Thin_Edittext createEventMatches;

    @NonNull
    public final Roboto_Thin_Edittext createEventName;

    @NonNull
    public final Roboto_Thin_Edittext createEventParticipants;

    @NonNull
    public final Roboto_Thin_Edittext createEventPhoneNumber;

    @NonNull
    public final Spinner createEventSportsSpinner;

    @NonNull
    public final Roboto_Thin_Textview createEventStartDate;

    @NonNull
    public final Spinner createEventTypesSpinner;

    @NonNull
    public final LinearLayout llCreateEvent;

    @NonNull
    public final LinearLayout llEntryFields;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ActivityCreateEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull Roboto_Thin_Edittext createEventContactPerson,
            @NonNull Roboto_Thin_Textview createEventEndDate,
            @NonNull Spinner createEventLocationSpinner,
            @NonNull Roboto_Thin_Edittext createEventMatches,
            @NonNull Roboto_Thin_Edittext createEventName,
            @NonNull Roboto_Thin_Edittext createEventParticipants,
            @NonNull Roboto_Thin_Edittext createEventPhoneNumber,
            @NonNull Spinner createEventSportsSpinner,
            @NonNull Roboto_Thin_Textview createEventStartDate,
            @NonNull Spinner createEventTypesSpinner, @NonNull LinearLayout llCreateEvent,
            @NonNull LinearLayout llEntryFields) {
        this.rootView = rootView;
        this.createEventContactPerson = createEventContactPerson;
        this.createEventEndDate = createEventEndDate;
        this.createEventLocationSpinner = createEventLocationSpinner;
        this.createEventMatches = createEventMatches;
        this.createEventName = createEventName;
        this.createEventParticipants = createEventParticipants;
        this.createEventPhoneNumber = createEventPhoneNumber;
        this.createEventSportsSpinner = createEventSportsSpinner;
        this.createEventStartDate = createEventStartDate;
        this.createEventTypesSpinner = createEventTypesSpinner;
        this.llCreateEvent = llCreateEvent;
        this.llEntryFields = llEntryFields;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means the root gets no parent-supplied layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, when asked, is done by addView below so
        // that bind runs on the same root either way. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_create_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateEventBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out past the return, skipping construction,
        // and falls through to the exception below with id still holding the id that was not
        // found.
        missingId: {
            // Lookups run in field-name order; if both create_event_end_date and create_event_name
            // are absent, the error names create_event_end_date because it is checked first.
            id = R.id.create_event_contact_person;
            Roboto_Thin_Edittext createEventContactPerson = ViewBindings.findChildViewById(rootView, id);
            if (createEventContactPerson == null) {
                break missingId;
            }

            id = R.id.create_event_end_date;
            Roboto_Thin_Textview createEventEndDate = ViewBindings.findChildViewById(rootView, id);
            if (createEventEndDate == null) {
                break missingId;
            }

            id = R.id.create_event_location_spinner;
            Spinner createEventLocationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (createEventLocationSpinner == null) {
                break missingId;
            }

            id = R.id.create_event_matches;
            Roboto_Thin_Edittext createEventMatches = ViewBindings.findChildViewById(rootView, id);
            if (createEventMatches == null) {
                break missingId;
            }

            id = R.id.create_event_name;
            Roboto_Thin_Edittext createEventName = ViewBindings.findChildViewById(rootView, id);
            if (createEventName == null) {
                break missingId;
            }

            id = R.id.create_event_participants;
            Roboto_Thin_Edittext createEventParticipants = ViewBindings.findChildViewById(rootView, id);
            if (createEventParticipants == null) {
                break missingId;
            }

            id = R.id.create_event_phone_number;
            Roboto_Thin_Edittext createEventPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (createEventPhoneNumber == null) {
                break missingId;
            }

            id = R.id.create_event_sports_spinner;
            Spinner createEventSportsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (createEventSportsSpinner == null) {
                break missingId;
            }

            id = R.id.create_event_start_date;
            Roboto_Thin_Textview createEventStartDate = ViewBindings.findChildViewById(rootView, id);
            if (createEventStartDate == null) {
                break missingId;
            }

            id = R.id.create_event_types_spinner;
            Spinner createEventTypesSpinner = ViewBindings.findChildViewById(rootView, id);
            if (createEventTypesSpinner == null) {
                break missingId;
            }

            // The two LinearLayouts are required like the input views, so removing either from the
            // layout makes bind throw even if no caller uses that field.
            id = R.id.ll_create_event;
            LinearLayout llCreateEvent = ViewBindings.findChildViewById(rootView, id);
            if (llCreateEvent == null) {
                break missingId;
            }

            id = R.id.ll_entry_fields;
            LinearLayout llEntryFields = ViewBindings.findChildViewById(rootView, id);
            if (llEntryFields == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityCreateEventBinding((ConstraintLayout) rootView,
                    createEventContactPerson, createEventEndDate, createEventLocationSpinner,
                    createEventMatches, createEventName, createEventParticipants,
                    createEventPhoneNumber, createEventSportsSpinner, createEventStartDate,
                    createEventTypesSpinner, llCreateEvent, llEntryFields);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message identifies the layout child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
