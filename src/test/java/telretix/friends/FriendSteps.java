package telretix.friends;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RecreationalPagerActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.start.AppHost;

/** The user's steps through the real screens that the friends tests share. */
final class FriendSteps {
    static final String PASSWORD = "secret1";

    private FriendSteps() {
    }

    /** From the app's start (or the Login screen in front) through sign-up to the Dashboard. */
    static void signUp(AppHost host, String first, String userName, String email) {
        if (!(host.current() instanceof LoginActivity)) {
            host.launch();
            host.runUntil(LoginActivity.class, 20000);
        }
        host.click(R.id.login_sign_up);
        host.runUntil(RegistrationActivity.class, 5000);
        host.type(R.id.reg_first_name, first);
        host.type(R.id.reg_last_name, "Test");
        host.type(R.id.reg_user_name, userName);
        host.type(R.id.reg__email, email);
        host.type(R.id.reg_password, PASSWORD);
        host.type(R.id.reg_confirm_password, PASSWORD);
        host.type(R.id.reg_dob, "1990-05-01");
        host.click(R.id.reg_age_conf);
        host.click(R.id.reg_submit);
        host.runUntil(DashboardActivity.class, 30000);
    }

    /** The right profile panel's logout, back to the Login screen. */
    static void logOut(AppHost host) {
        host.click(R.id.custom_header_profile);
        host.click(R.id.navigation_logout);
        host.runUntil(LoginActivity.class, 5000);
    }

    /** Logs in on the Login screen with the tests' password, on to the Dashboard. */
    static void logIn(AppHost host, String userName) {
        host.type(R.id.et_username, userName);
        host.type(R.id.et_password, PASSWORD);
        host.click(R.id.login_submit);
        host.runUntil(DashboardActivity.class, 30000);
    }

    /** Dashboard's recreational tile, then the friend tab. */
    static void openFriendsTab(AppHost host) {
        host.click(R.id.dashboard_recreational);
        host.runUntil(RecreationalPagerActivity.class, 5000);
        host.click(R.id.recreational_rl_friend);
    }

    /** Runs the app until the condition holds (the server's answers come in real time), or fails. */
    static void until(AppHost host, String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("waited for " + what + " on " + host.describe());
            host.run(200);
        }
    }

    /** Does the action, runs until the app shows a new toast, and gives its text. */
    static String toastAfter(AppHost host, Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        until(host, "a toast", () -> ShadowToast.shownToastCount() > before);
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
        until(host, "the list", () -> noResult(host) != null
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

    /** The system back key. */
    static void back(AppHost host) {
        host.current().onBackPressed();
        host.run(200);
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
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null) return v;
        }
        return host.find(id);
    }

    /** Clicks the view with the given id, looked up as {@link #view} does. */
    static void tap(AppHost host, int id) {
        if (!view(host, id).performClick()) throw new AssertionError("not clickable: " + id);
        host.run(100);
    }
}
