/*
 * Binds the activity_event_list layout, a ConstraintLayout root with a RecyclerView and a
 * LinearLayout, to typed fields. inflate and bind are the entry points; inflate ends in bind,
 * which checks both children and throws for the first one missing, so both fields are non-null in
 * any returned instance.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityEventListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eventListRecyclerView;

    /**
     * The binding only exposes this view; deciding when it or the list is visible is up to
     * callers.
     */
    @NonNull
    public final LinearLayout llNoEventListData;

    private ActivityEventListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView eventListRecyclerView,
            @NonNull LinearLayout llNoEventListData) {
        this.rootView = rootView;
        this.eventListRecyclerView = eventListRecyclerView;
        this.llNoEventListData = llNoEventListData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself; when attachToParent is true the
        // parent is used by addView and must not be null.
        View root = inflater.inflate(R.layout.activity_event_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so if event_list_recycler_view is found but
        // ll_no_event_list_data is not, the break leaves id at ll_no_event_list_data for the
        // message.
        missingId: {
            id = R.id.event_list_recycler_view;
            RecyclerView eventListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (eventListRecyclerView == null) {
                break missingId;
            }

            id = R.id.ll_no_event_list_data;
            LinearLayout llNoEventListData = ViewBindings.findChildViewById(rootView, id);
            if (llNoEventListData == null) {
                break missingId;
            }

            return new ActivityEventListBinding((ConstraintLayout) rootView, eventListRecyclerView,
                    llNoEventListData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
