package telretix.friends;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import telretix.android.telretix.activity.RecreationalPagerActivity;
import telretix.start.AppHost;

/** The user's steps through the real screens that the friends tests share. */
final class FriendSteps {
    private FriendSteps() {
    }

    /** Dashboard's recreational tile, then the friend tab. */
    static void openFriendsTab(AppHost host) {
        host.click(R.id.dashboard_recreational);
        host.runUntil(RecreationalPagerActivity.class, 5000);
        host.click(R.id.recreational_rl_friend);
    }

    /** Does the action, runs until the app shows a new toast, and gives its text. */
    static String toastAfter(AppHost host, Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        host.runUntil("a toast", 20000, () -> ShadowToast.shownToastCount() > before);
        return AppHost.toast();
    }

    /** Invites a friend by the address typed in the Add friend dialog (from the friends tab); gives the answer shown. */
    static String invite(AppHost host, String address) {
        host.click(R.id.iv_add_friend);
        host.type(R.id.ev_email_id, address);
        return toastAfter(host, () -> host.click(R.id.tv_submit));
    }

    /** Runs until a list screen has loaded: rows shown, or its "no result" panel. */
    static void loaded(AppHost host) {
        host.runUntil("the list", 20000, () -> noResult(host) != null
                || !rows(host, (RecyclerView) host.find(R.id.rv_friendlist)).isEmpty());
    }

    /** The drawer's friend items: opens the menu, expands Recreational → Friends, taps the item. */
    static void drawer(AppHost host, int item) {
        host.click(R.id.custom_header_menu);
        if (host.find(R.id.navigation_recreational_child).getVisibility() != View.VISIBLE) host.click(R.id.navigation_recreational);
        if (host.find(R.id.navigation_friend).getVisibility() != View.VISIBLE) host.click(R.id.navigation_recreational_child_friend);
        host.click(item);
        host.run(1000);
    }

    /** The text of a screen's "no result" panel, or null while it is hidden. */
    static String noResult(AppHost host) {
        View panel = host.find(R.id.no_matching_result);
        return panel.getVisibility() == View.VISIBLE ? ((TextView) panel.findViewById(R.id.tv_name)).getText().toString() : null;
    }

    /** The row views a list shows, after the screen has drawn its latest changes. */
    static List<View> rows(AppHost host, RecyclerView list) {
        host.run(200);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** The texts of each row a list shows, one string per row. */
    static List<String> rowTexts(AppHost host, RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(host, list)) out.add(String.join(" ", AppHost.texts(row)));
        return out;
    }

    /** The user names (tv_name) the rows of a friend list show. */
    static List<String> names(AppHost host, RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(host, list)) out.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        return out;
    }

    /** The row whose texts contain the given text. */
    static View row(AppHost host, RecyclerView list, String text) {
        for (View row : rows(host, list)) if (AppHost.texts(row).contains(text)) return row;
        throw new AssertionError("no row " + text + " in " + rowTexts(host, list));
    }

    /** Taps a row (or a view in it) and lets the screen answer. */
    static void pick(AppHost host, View v) {
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
        host.run(200);
    }

    /**
     * The view with the given id in the newest showing dialog that has it, else in the screen
     * (AppHost looks only at the latest dialog; here a dialog opens over another and closes).
     */
    static View view(AppHost host, int id) {
        Dialog d = AppHost.showingDialogWith(id);
        return d == null ? host.find(id) : d.findViewById(id);
    }

    /** Clicks the view with the given id, looked up as {@link #view} does. */
    static void tap(AppHost host, int id) {
        if (!view(host, id).performClick()) throw new AssertionError("not clickable: " + id);
        host.run(100);
    }
}
