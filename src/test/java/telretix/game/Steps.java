package telretix.game;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.NewGameActivity;
import telretix.android.telretix.activity.RecreationalPagerActivity;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.fragments.GameFragment;
import telretix.android.telretix.models.OptionData;
import telretix.android.telretix.models.QuestionData;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/**
 * Steps of the game tests: the signed-up user (AppHost.signUp) driven through the game screens;
 * other players, their friendship with the user, their games and plays, and bought stock are made
 * through the server stand-in's paths the app itself calls (CreateUser, InviteFriend, AcceptRejectFriendRequest, CreateRecreationalQuiz,
 * GetQuizQuestion, SubmitAnswer, SaveUserBettingItemPaymentHistory).
 */
final class Steps {
    private Steps() {
    }

    /** From the Dashboard: Recreational, then the game page's "New game" row; returns once the sports and friends are in. */
    static NewGameActivity openNewGame(AppHost host) {
        gamePageRow(host, R.id.ll_new_game);
        NewGameActivity game = host.runUntil(NewGameActivity.class, 5000);
        host.settle();
        return game;
    }

    /** Dashboard → Recreational (which opens on the game page), then a row of that page. */
    static void gamePageRow(AppHost host, int row) {
        host.click(R.id.dashboard_recreational);
        RecreationalPagerActivity pager = host.runUntil(RecreationalPagerActivity.class, 5000);
        for (Fragment f : pager.getSupportFragmentManager().getFragments())
            if (f instanceof GameFragment) f.getView().findViewById(row).performClick();
    }

    /** Opens the game wheel, turns it to the given row by tapping that row, and presses Set. */
    static void pickGame(AppHost host, int row) {
        host.click(R.id.new_game_rl_name);
        host.pickOnWheel(row);
    }

    /** Buys one case of beer (item 1) or soda (item 2) from the over-stock purchase dialog, with billing answering paid. */
    static void buyOneCase(AppHost host, int addButton) {
        BillingClient.setTestPaid(true);
        host.click(addButton);
        host.click(R.id.tvBuyNow);
        host.settle();
        BillingClient.setTestPaid(false);
    }

    /** Registers another player (CreateUser) who sends a friend request to me, which I accept. Returns the player's id. */
    static int friend(int me, String myName, String name) {
        JsonObject info = new JsonObject();
        info.addProperty("FirstName", "Bob");
        info.addProperty("LastName", "Ray");
        info.addProperty("UserName", name);
        info.addProperty("EmailAddress", name + "@example.com");
        info.addProperty("PasswordHash", GameServerStub.md5("secret2"));
        JsonObject body = new JsonObject();
        body.add("UserInfo", info);
        int other = AppHost.post("CreateUser", body).getAsJsonObject("UserInfo").get("UserID").getAsInt();

        body = user(other);
        body.addProperty("EmailAddress", myName + "@example.com");
        AppHost.post("InviteFriend", body);
        body = user(me);
        body.addProperty("FriendID", String.valueOf(other));
        body.addProperty("InviteStatus", 1);
        AppHost.post("AcceptRejectFriendRequest", body);
        return other;
    }

    /** Stores a bought pack of beer (item 1) or soda (item 2) for a user, as the app does after a Play purchase. */
    static void stock(int user, int item, int cases) {
        JsonObject body = new JsonObject();
        body.addProperty("UserID", String.valueOf(user));
        body.addProperty("BettingItemsId", item);
        body.addProperty("PaymentResponseJsonString", "{}");
        body.addProperty("TotalBettingItemPurchase", cases);
        AppHost.post("SaveUserBettingItemPaymentHistory", body);
    }

    /** Another player creates a recreational game (CreateRecreationalQuiz) with these players and bets; returns its QuizID. */
    static int game(int owner, int sport, int beer, int soda, int... players) {
        JsonObject body = user(owner);
        JsonArray bets = new JsonArray();
        for (int item = 1; item <= 2; item++) {
            JsonObject bet = new JsonObject();
            bet.addProperty("BettingItemsId", item);
            bet.addProperty("TotalItemBets", item == 1 ? beer : soda);
            bets.add(bet);
        }
        body.add("BettingItemsOnQuiz", bets);
        JsonObject rq = new JsonObject();
        rq.addProperty("Name", "Game of " + owner);
        rq.addProperty("QuizSportTypeID", String.valueOf(sport));
        StringBuilder ids = new StringBuilder(String.valueOf(owner));
        for (int p : players) ids.append(',').append(p);
        rq.addProperty("ParticipantIDS", ids.toString());
        body.add("RecreationalQuiz", rq);
        return AppHost.post("CreateRecreationalQuiz", body).get("QuizID").getAsInt();
    }

    /** Another player plays a game through GetQuizQuestion and SubmitAnswer, answering the first `right` questions right. */
    static void playAs(int player, int quiz, int right) {
        JsonObject body = user(player);
        body.addProperty("QuizID", quiz);
        JsonArray questions = AppHost.post("GetQuizQuestion", body).getAsJsonArray("QuizQuestions");
        JsonArray answers = new JsonArray();
        for (int n = 0; n < right; n++) {
            JsonObject q = questions.get(n).getAsJsonObject();
            for (JsonElement o : q.getAsJsonArray("Options"))
                if (o.getAsJsonObject().get("IsCorrect").getAsBoolean()) {
                    JsonObject a = new JsonObject();
                    a.addProperty("OptionID", o.getAsJsonObject().get("OptionID").getAsInt());
                    a.addProperty("QuestionID", q.get("QuestionID").getAsInt());
                    a.addProperty("QNo", n + 1);
                    a.addProperty("TimeToAnswer", 2);
                    a.addProperty("IsCorrectFlag", true);
                    answers.add(a);
                }
        }
        body = user(player);
        body.add("QuizAnswers", answers);
        body.addProperty("GameType", "Recreational");
        body.addProperty("QuizID", String.valueOf(quiz));
        body.addProperty("UsedChances", 0);
        AppHost.post("SubmitAnswer", body);
    }

    /** Presses the positive (true) or negative button of the alert showing. */
    static void answer(AppHost host, boolean yes) {
        AlertDialog d = (AlertDialog) AppHost.dialog();
        if (d == null) throw new AssertionError("no alert on " + host.describe());
        d.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        host.run(200);
    }

    /** From the Dashboard: Recreational, then the game page's "All games" row; returns once the list is in. */
    static GameListActivity openGameList(AppHost host) {
        gamePageRow(host, R.id.ll_game_list);
        GameListActivity list = host.runUntil(GameListActivity.class, 5000);
        host.settle();
        return list;
    }

    /** Runs the game's clock until question n (1-based) shows its options. */
    static void question(AppHost host, int n) {
        for (int t = 0; t < 30000; t += 100) {
            Activity a = host.run(100);
            TextView q = a.findViewById(R.id.game_play_question);
            View options = a.findViewById(R.id.game_play_ll_options);
            if (q != null && q.getText().toString().startsWith("Q" + n + ".") && options.getVisibility() == View.VISIBLE) return;
        }
        throw new AssertionError("question " + n + " not shown: " + host.describe());
    }

    /** The stored right answer of question n (1-based). */
    static String right(int n) {
        return GameApplication.getDbHelper().getQuestionFromDB().get(n - 1).getAnswer();
    }

    /** A stored wrong answer of question n (1-based); which: 0 or 1 for two different ones. */
    static String wrong(int n, int which) {
        QuestionData q = GameApplication.getDbHelper().getQuestionFromDB().get(n - 1);
        List<String> out = new ArrayList<>();
        for (OptionData o : GameApplication.getDbHelper().getOptionFromDB(q.getQuestionID()))
            if (!o.getOption().equalsIgnoreCase(q.getAnswer())) out.add(o.getOption());
        Collections.sort(out);
        return out.get(which);
    }

    /** Taps the shown option with this text. */
    static void tap(AppHost host, String option) {
        ViewGroup options = host.current().findViewById(R.id.game_play_ll_options);
        for (View row : views(options, R.id.option_layout, new ArrayList<>()))
            if (((TextView) row.findViewById(R.id.option_name)).getText().toString().equals(option)) {
                row.performClick();
                host.run(100);
                return;
            }
        throw new AssertionError("no option " + option + " on " + host.describe());
    }

    /** Every view with this id under root. */
    static List<View> views(View root, int id, List<View> out) {
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), id, out);
        return out;
    }

    /** {"UserInfo":{"UserID":"<id>"}} */
    static JsonObject user(int id) {
        JsonObject info = new JsonObject();
        info.addProperty("UserID", String.valueOf(id));
        JsonObject body = new JsonObject();
        body.add("UserInfo", info);
        return body;
    }
}
