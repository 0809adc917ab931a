/*
 * Binds the activity_gamelist layout: a RelativeLayout root with a ViewPager, two ImageViews and a
 * LinearLayout, all required. inflate builds the tree and hands its root to bind, which checks the
 * four children in order and constructs the binding only when each is found. A missing child stops
 * the search and is reported by resource name.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

public final class ActivityGamelistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The left and right arrows are plain ImageView references; this class wires no listeners, so
     * any paging on tap must be set up by the caller on gamePager.
     */
    @NonNull
    public final ImageView gameLeftArrow;

    @NonNull
    public final ViewPager gamePager;

    @NonNull
    public final LinearLayout gamePlayClick;

    @NonNull
    public final ImageView gameRightArrow;

    private ActivityGamelistBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView gameLeftArrow, @NonNull ViewPager gamePager,
            @NonNull LinearLayout gamePlayClick, @NonNull ImageView gameRightArrow) {
        this.rootView = rootView;
        this.gameLeftArrow = gameLeftArrow;
        this.gamePager = gamePager;
        this.gamePlayClick = gamePlayClick;
        this.gameRightArrow = gameRightArrow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGamelistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGamelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gamelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGamelistBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so if game_play_click is absent the break leaves
        // id at game_play_click and the message names it, even though game_right_arrow was never
        // checked.
        missingId: {
            id = R.id.game_left_arrow;
            ImageView gameLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (gameLeftArrow == null) {
                break missingId;
            }

            id = R.id.game_pager;
            ViewPager gamePager = ViewBindings.findChildViewById(rootView, id);
            if (gamePager == null) {
                break missingId;
            }

            id = R.id.game_play_click;
            LinearLayout gamePlayClick = ViewBindings.findChildViewById(rootView, id);
            if (gamePlayClick == null) {
                break missingId;
            }

            id = R.id.game_right_arrow;
            ImageView gameRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (gameRightArrow == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; another root type fails with
            // ClassCastException rather than the missing-view message.
            return new ActivityGamelistBinding((RelativeLayout) rootView, gameLeftArrow, gamePager,
                    gamePlayClick, gameRightArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
