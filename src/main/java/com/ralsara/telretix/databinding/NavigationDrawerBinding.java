/*
 * Holds typed references to the views of the navigation_drawer layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads end in bind, which is the only caller
 * of the private constructor. bind looks up thirty-one child views by id in a fixed order. It
 * stops at the first one that is absent and throws with that id's resource name, so a returned
 * binding has every field set. The references are final and never reassigned, and the LinearLayout
 * root is kept for getRoot.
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

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

/**
 * Binding for navigation_drawer.xml.
 */
public final class NavigationDrawerBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout before storing it here, so a layout whose
     * top element is another type fails with a ClassCastException instead of producing a binding.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * The arrow ImageView fields below are set once by the constructor from bind's lookups, like
     * every public field here. They are public final, so callers read them directly without
     * getters.
     */
    @NonNull public final ImageView arrowCompetitive;
    @NonNull public final ImageView arrowCont;
    @NonNull public final ImageView arrowDashboard;
    @NonNull public final ImageView arrowRecreational;
    @NonNull public final ImageView arrowRecreationalFriend;
    @NonNull public final ImageView arrowRecreationalGame;
    @NonNull public final ImageView arrowShare;
    @NonNull public final ImageView arrowTrophyHistory;
    @NonNull public final ImageView arrowViewQuestion;
    /**
     * Most navigation entries are RelativeLayouts, while navigationFriend, navigationGame and
     * navigationRecreationalChild are LinearLayouts. The declared types must match the views in
     * the layout, because bind's lookups are typed by assignment and a mismatch throws
     * ClassCastException.
     */
    @NonNull public final RelativeLayout navigationAddfriend;
    @NonNull public final RelativeLayout navigationCompetitive;
    @NonNull public final RelativeLayout navigationContact;
    @NonNull public final RelativeLayout navigationDashboard;
    @NonNull public final LinearLayout navigationFriend;
    @NonNull public final RelativeLayout navigationFriendList;
    @NonNull public final RelativeLayout navigationFriendRequest;
    @NonNull public final LinearLayout navigationGame;
    @NonNull public final RelativeLayout navigationGameList;
    @NonNull public final RelativeLayout navigationMyrefrigerator;
    @NonNull public final RelativeLayout navigationNewGame;
    @NonNull public final RelativeLayout navigationPendingRequest;
    @NonNull public final RelativeLayout navigationRecreational;
    @NonNull public final LinearLayout navigationRecreationalChild;
    @NonNull public final RelativeLayout navigationRecreationalChildFriend;
    @NonNull public final RelativeLayout navigationRecreationalChildGame;
    @NonNull public final RelativeLayout navigationSecondchance;
    @NonNull public final RelativeLayout navigationShare;
    @NonNull public final RelativeLayout navigationTrophy;
    @NonNull public final RelativeLayout navigationViewquestion;
    /**
     * Both text fields are typed as Roboto_Regular_Textview, so the layout must declare views of
     * that class or a subclass under recreationl_view and tv_version.
     */
    @NonNull public final Roboto_Regular_Textview recreationlView;
    @NonNull public final Roboto_Regular_Textview tvVersion;

    private NavigationDrawerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrowCompetitive,
            @NonNull ImageView arrowCont,
            @NonNull ImageView arrowDashboard,
            @NonNull ImageView arrowRecreational,
            @NonNull ImageView arrowRecreationalFriend,
            @NonNull ImageView arrowRecreationalGame,
            @NonNull ImageView arrowShare,
            @NonNull ImageView arrowTrophyHistory,
            @NonNull ImageView arrowViewQuestion,
            @NonNull RelativeLayout navigationAddfriend,
            @NonNull RelativeLayout navigationCompetitive,
            @NonNull RelativeLayout navigationContact,
            @NonNull RelativeLayout navigationDashboard,
            @NonNull LinearLayout navigationFriend,
            @NonNull RelativeLayout navigationFriendList,
            @NonNull RelativeLayout navigationFriendRequest,
            @NonNull LinearLayout navigationGame,
            @NonNull RelativeLayout navigationGameList,
            @NonNull RelativeLayout navigationMyrefrigerator,
            @NonNull RelativeLayout navigationNewGame,
            @NonNull RelativeLayout navigationPendingRequest,
            @NonNull RelativeLayout navigationRecreational,
            @NonNull LinearLayout navigationRecreationalChild,
            @NonNull RelativeLayout navigationRecreationalChildFriend,
            @NonNull RelativeLayout navigationRecreationalChildGame,
            @NonNull RelativeLayout navigationSecondchance,
            @NonNull RelativeLayout navigationShare,
            @NonNull RelativeLayout navigationTrophy,
            @NonNull RelativeLayout navigationViewquestion,
            @NonNull Roboto_Regular_Textview recreationlView,
            @NonNull Roboto_Regular_Textview tvVersion) {
        // Each argument is stored as the reference it was given and no other state is kept, so the
        // fields point at the live views inside the inflated hierarchy.
        this.rootView = rootView;
        this.arrowCompetitive = arrowCompetitive;
        this.arrowCont = arrowCont;
        this.arrowDashboard = arrowDashboard;
        this.arrowRecreational = arrowRecreational;
        this.arrowRecreationalFriend = arrowRecreationalFriend;
        this.arrowRecreationalGame = arrowRecreationalGame;
        this.arrowShare = arrowShare;
        this.arrowTrophyHistory = arrowTrophyHistory;
        this.arrowViewQuestion = arrowViewQuestion;
        this.navigationAddfriend = navigationAddfriend;
        this.navigationCompetitive = navigationCompetitive;
        this.navigationContact = navigationContact;
        this.navigationDashboard = navigationDashboard;
        this.navigationFriend = navigationFriend;
        this.navigationFriendList = navigationFriendList;
        this.navigationFriendRequest = navigationFriendRequest;
        this.navigationGame = navigationGame;
        this.navigationGameList = navigationGameList;
        this.navigationMyrefrigerator = navigationMyrefrigerator;
        this.navigationNewGame = navigationNewGame;
        this.navigationPendingRequest = navigationPendingRequest;
        this.navigationRecreational = navigationRecreational;
        this.navigationRecreationalChild = navigationRecreationalChild;
        this.navigationRecreationalChildFriend = navigationRecreationalChildFriend;
        this.navigationRecreationalChildGame = navigationRecreationalChildGame;
        this.navigationSecondchance = navigationSecondchance;
        this.navigationShare = navigationShare;
        this.navigationTrophy = navigationTrophy;
        this.navigationViewquestion = navigationViewquestion;
        this.recreationlView = recreationlView;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns the same view that bind received, typed as LinearLayout; every child field was found
     * beneath it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so a non-null parent only supplies layout params to the
     * root, and attaching is done separately through addView. For example, inflate(inflater,
     * container, true) leaves the root as the last child of container and returns a binding over
     * it.
     */
    @NonNull
    public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after the optional addView, so if a lookup fails in bind the root has
        // already been added to parent when the exception is thrown.
        return bind(rootView);
    }

    @NonNull
    public static NavigationDrawerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives a single exit for every missing view. Each failed check breaks
        // out of it and skips the constructor call, then control falls through to the throw after
        // the block while id still holds the lookup that failed.
        missingId: {
            // Lookups run in declaration order, so only the first absent view is reported. If
            // arrow_competitive and arrow_cont are found but arrow_dashboard is not, the break
            // happens with id set to R.id.arrow_dashboard and the later ids are never checked.
            id = R.id.arrow_competitive;
            // findChildViewById searches beneath rootView, and this assignment casts its generic
            // result. A view with this id but of another class therefore throws ClassCastException
            // here instead of coming back as null.
            ImageView arrowCompetitive = ViewBindings.findChildViewById(rootView, id);
            if (arrowCompetitive == null) {
                break missingId;
            }

            id = R.id.arrow_cont;
            ImageView arrowCont = ViewBindings.findChildViewById(rootView, id);
            if (arrowCont == null) {
                break missingId;
            }

            id = R.id.arrow_dashboard;
            ImageView arrowDashboard = ViewBindings.findChildViewById(rootView, id);
            if (arrowDashboard == null) {
                break missingId;
            }

            id = R.id.arrow_recreational;
            ImageView arrowRecreational = ViewBindings.findChildViewById(rootView, id);
            if (arrowRecreational == null) {
                break missingId;
            }

            id = R.id.arrow_recreational_friend;
            ImageView arrowRecreationalFriend = ViewBindings.findChildViewById(rootView, id);
            if (arrowRecreationalFriend == null) {
                break missingId;
            }

            id = R.id.arrow_recreational_game;
            ImageView arrowRecreationalGame = ViewBindings.findChildViewById(rootView, id);
            if (arrowRecreationalGame == null) {
                break missingId;
            }

            id = R.id.arrow_share;
            ImageView arrowShare = ViewBindings.findChildViewById(rootView, id);
            if (arrowShare == null) {
                break missingId;
            }

            id = R.id.arrow_trophy_history;
            ImageView arrowTrophyHistory = ViewBindings.findChildViewById(rootView, id);
            if (arrowTrophyHistory == null) {
                break missingId;
            }

            id = R.id.arrow_view_question;
            ImageView arrowViewQuestion = ViewBindings.findChildViewById(rootView, id);
            if (arrowViewQuestion == null) {
                break missingId;
            }

            // Each local in this block is declared inside it, so none of them is visible after a
            // break, and the constructor call at the end is the only place they are used.
            id = R.id.navigation_addfriend;
            RelativeLayout navigationAddfriend = ViewBindings.findChildViewById(rootView, id);
            if (navigationAddfriend == null) {
                break missingId;
            }

            id = R.id.navigation_competitive;
            RelativeLayout navigationCompetitive = ViewBindings.findChildViewById(rootView, id);
            if (navigationCompetitive == null) {
                break missingId;
            }

            id = R.id.navigation_contact;
            RelativeLayout navigationContact = ViewBindings.findChildViewById(rootView, id);
            if (navigationContact == null) {
                break missingId;
            }

            id = R.id.navigation_dashboard;
            RelativeLayout navigationDashboard = ViewBindings.findChildViewById(rootView, id);
            if (navigationDashboard == null) {
                break missingId;
            }

            id = R.id.navigation_friend;
            LinearLayout navigationFriend = ViewBindings.findChildViewById(rootView, id);
            if (navigationFriend == null) {
                break missingId;
            }

            id = R.id.navigation_friend_list;
            RelativeLayout navigationFriendList = ViewBindings.findChildViewById(rootView, id);
            if (navigationFriendList == null) {
                break missingId;
            }

            id = R.id.navigation_friend_request;
            RelativeLayout navigationFriendRequest = ViewBindings.findChildViewById(rootView, id);
            if (navigationFriendRequest == null) {
                break missingId;
            }

            id = R.id.navigation_game;
            LinearLayout navigationGame = ViewBindings.findChildViewById(rootView, id);
            if (navigationGame == null) {
                break missingId;
            }

            id = R.id.navigation_game_list;
            RelativeLayout navigationGameList = ViewBindings.findChildViewById(rootView, id);
            if (navigationGameList == null) {
                break missingId;
            }

            id = R.id.navigation_myrefrigerator;
            RelativeLayout navigationMyrefrigerator = ViewBindings.findChildViewById(rootView, id);
            if (navigationMyrefrigerator == null) {
                break missingId;
            }

            id = R.id.navigation_new_game;
            RelativeLayout navigationNewGame = ViewBindings.findChildViewById(rootView, id);
            if (navigationNewGame == null) {
                break missingId;
            }

            id = R.id.navigation_pending_request;
            RelativeLayout navigationPendingRequest = ViewBindings.findChildViewById(rootView, id);
            if (navigationPendingRequest == null) {
                break missingId;
            }

            id = R.id.navigation_recreational;
            RelativeLayout navigationRecreational = ViewBindings.findChildViewById(rootView, id);
            if (navigationRecreational == null) {
                break missingId;
            }

            id = R.id.navigation_recreational_child;
            LinearLayout navigationRecreationalChild = ViewBindings.findChildViewById(rootView, id);
            if (navigationRecreationalChild == null) {
                break missingId;
            }

            id = R.id.navigation_recreational_child_friend;
            RelativeLayout navigationRecreationalChildFriend = ViewBindings.findChildViewById(rootView, id);
            if (navigationRecreationalChildFriend == null) {
                break missingId;
            }

            id = R.id.navigation_recreational_child_game;
            RelativeLayout navigationRecreationalChildGame = ViewBindings.findChildViewById(rootView, id);
            if (navigationRecreationalChildGame == null) {
                break missingId;
            }

            id = R.id.navigation_secondchance;
            RelativeLayout navigationSecondchance = ViewBindings.findChildViewById(rootView, id);
            if (navigationSecondchance == null) {
                break missingId;
            }

            id = R.id.navigation_share;
            RelativeLayout navigationShare = ViewBindings.findChildViewById(rootView, id);
            if (navigationShare == null) {
                break missingId;
            }

            id = R.id.navigation_trophy;
            RelativeLayout navigationTrophy = ViewBindings.findChildViewById(rootView, id);
            if (navigationTrophy == null) {
                break missingId;
            }

            id = R.id.navigation_viewquestion;
            RelativeLayout navigationViewquestion = ViewBindings.findChildViewById(rootView, id);
            if (navigationViewquestion == null) {
                break missingId;
            }

            // The id and the field keep the spelling recreationl; changing the layout id without
            // changing this line makes the lookup return null, and bind then throws for that id.
            id = R.id.recreationl_view;
            Roboto_Regular_Textview recreationlView = ViewBindings.findChildViewById(rootView, id);
            if (recreationlView == null) {
                break missingId;
            }

            // This is the last lookup, so passing this check means all thirty-one views were
            // found.
            id = R.id.tv_version;
            Roboto_Regular_Textview tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when no check broke out. The root is cast to LinearLayout only here, so
            // a root of another type throws ClassCastException only after every child lookup has
            // succeeded.
            return new NavigationDrawerBinding((LinearLayout) rootView, arrowCompetitive, arrowCont,
                    arrowDashboard, arrowRecreational, arrowRecreationalFriend,
                    arrowRecreationalGame, arrowShare, arrowTrophyHistory, arrowViewQuestion,
                    navigationAddfriend, navigationCompetitive, navigationContact,
                    navigationDashboard, navigationFriend, navigationFriendList,
                    navigationFriendRequest, navigationGame, navigationGameList,
                    navigationMyrefrigerator, navigationNewGame, navigationPendingRequest,
                    navigationRecreational, navigationRecreationalChild,
                    navigationRecreationalChildFriend, navigationRecreationalChildGame,
                    navigationSecondchance, navigationShare, navigationTrophy,
                    navigationViewquestion, recreationlView, tvVersion);
        }
        // Converts the numeric id into its resource name in package:type/entry form, so the
        // message names the view; in the example above it would end in id/arrow_dashboard.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null, which keeps its @NonNull contract; the
        // message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
