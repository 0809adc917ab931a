/*
 * Binds the activity_friend_request layout: a RelativeLayout root with a RecyclerView and two
 * included sub-layouts exposed as their own binding objects. bind finds each child by id, and for
 * the two included views it wraps the found view with that sub-layout's own bind before moving on.
 * The first missing id stops the lookups and is reported through a NullPointerException.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

public final class ActivityFriendRequestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested bindings rather than raw views, so a caller reaches the included layout's children
     * through this field's own members.
     */
    @NonNull
    public final LoadMoreLayoutBinding listingFooter;

    @NonNull
    public final NoListAvailableBinding noMatchingResult;

    @NonNull
    public final RecyclerView rvFriendlist;

    private ActivityFriendRequestBinding(@NonNull RelativeLayout rootView,
            @NonNull LoadMoreLayoutBinding listingFooter,
            @NonNull NoListAvailableBinding noMatchingResult,
            @NonNull RecyclerView rvFriendlist) {
        this.rootView = rootView;
        this.listingFooter = listingFooter;
        this.noMatchingResult = noMatchingResult;
        this.rvFriendlist = rvFriendlist;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_friend_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listing_footer;
            // Fetched as a plain View and passed to LoadMoreLayoutBinding.bind; any check that
            // binding makes on the view happens before the next lookup.
            View listingFooter = ViewBindings.findChildViewById(rootView, id);
            if (listingFooter == null) {
                break missingId;
            }
            LoadMoreLayoutBinding binding_listingFooter = LoadMoreLayoutBinding.bind(listingFooter);

            id = R.id.no_matching_result;
            View noMatchingResult = ViewBindings.findChildViewById(rootView, id);
            if (noMatchingResult == null) {
                break missingId;
            }
            NoListAvailableBinding binding_noMatchingResult = NoListAvailableBinding.bind(noMatchingResult);

            // Checked last, so a missing rv_friendlist is reported only after both included
            // layouts have been found and bound.
            id = R.id.rv_friendlist;
            RecyclerView rvFriendlist = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendlist == null) {
                break missingId;
            }

            return new ActivityFriendRequestBinding((RelativeLayout) rootView,
                    binding_listingFooter, binding_noMatchingResult, rvFriendlist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
