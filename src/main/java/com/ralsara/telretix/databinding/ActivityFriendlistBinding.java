/*
 * Binds the activity_friendlist layout: a RelativeLayout root holding a RecyclerView plus two
 * included sub-layouts, each exposed through its own binding class. bind looks the three children
 * up in order, no_matching_result, rv_friendlist, then searchBar, and wraps the included ones with
 * their bind methods as they are found. Any absent id ends the search with a NullPointerException
 * carrying its resource name.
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

public final class ActivityFriendlistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as NoMatchingResultBinding, while the friend request layout binds its
     * no_matching_result id with NoListAvailableBinding, so code moved between the two screens
     * must use the matching type.
     */
    @NonNull
    public final NoMatchingResultBinding noMatchingResult;

    @NonNull
    public final RecyclerView rvFriendlist;

    @NonNull
    public final SearchbarBinding searchBar;

    private ActivityFriendlistBinding(@NonNull RelativeLayout rootView,
            @NonNull NoMatchingResultBinding noMatchingResult,
            @NonNull RecyclerView rvFriendlist, @NonNull SearchbarBinding searchBar) {
        this.rootView = rootView;
        this.noMatchingResult = noMatchingResult;
        this.rvFriendlist = rvFriendlist;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and only added by addView when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_friendlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendlistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.no_matching_result;
            View noMatchingResult = ViewBindings.findChildViewById(rootView, id);
            if (noMatchingResult == null) {
                break missingId;
            }
            NoMatchingResultBinding binding_noMatchingResult = NoMatchingResultBinding.bind(noMatchingResult);

            id = R.id.rv_friendlist;
            RecyclerView rvFriendlist = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendlist == null) {
                break missingId;
            }

            // The id is searchBar in camel case, unlike the other ids here, so it must be
            // referenced exactly as R.id.searchBar.
            id = R.id.searchBar;
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            SearchbarBinding binding_searchBar = SearchbarBinding.bind(searchBar);

            // Reached only when all three lookups succeeded; the cast requires a RelativeLayout
            // root.
            return new ActivityFriendlistBinding((RelativeLayout) rootView,
                    binding_noMatchingResult, rvFriendlist, binding_searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
