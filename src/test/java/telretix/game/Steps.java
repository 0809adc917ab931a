package telretix.game;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsara.telretix.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.NewGameActivity;
import telretix.android.telretix.activity.RecreationalPagerActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.fragments.GameFragment;
import telretix.android.telretix.models.OptionData;
import telretix.android.telretix.models.QuestionData;
import telretix.android.telretix.utilities.Utility;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/**
 * Shared steps of the game tests: a user signed up through the app's own screens (as in
 * SignUpAndLoginTest) and driven through the game screens; other players, their friendship with
 * the user, their games and plays, and bought stock are made through the server stand-in's paths
 * the app itself calls (CreateUser, InviteFriend, AcceptRejectFriendRequest, CreateRecreationalQuiz,
 * GetQuizQuestion, SubmitAnswer, SaveUserBettingItemPaymentHistory).
 */
final class Steps {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Steps() {
    }

    /** A fresh user name; e-mails must differ per test (the Firebase stand-in lives per JVM). */
    static String fresh(String base) {
        return base + SEQ.incrementAndGet() + "x" + (System.nanoTime() % 100000);
    }

    /** Signs a new user up from the launcher through Login → Registration and returns on the Dashboard with the user's id. */
    static int signUp(AppHost host, String name) {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_sign_up);
        host.runUntil(RegistrationActivity.class, 5000);
        host.type(R.id.reg_first_name, "Amy");
        host.type(R.id.reg_last_name, "Lee");
        host.type(R.id.reg_user_name, name);
        host.type(R.id.reg__email, name + "@example.com");
        host.type(R.id.reg_password, "secret1");
        host.type(R.id.reg_confirm_password, "secret1");
        host.type(R.id.reg_dob, "1990-05-01");
        host.click(R.id.reg_age_conf);
        host.click(R.id.reg_submit);
        host.runUntil(DashboardActivity.class, 30000);
        return userId(name);
    }

    /** From the Dashboard: Recreational, then the game page's "New game" row; returns once the sports and friends are in. */
    static NewGameActivity openNewGame(AppHost host) {
        gamePageRow(host, R.id.ll_new_game);
        NewGameActivity game = host.runUntil(NewGameActivity.class, 5000);
        settle(host);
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
        View wheel = host.find(R.id.wheel_view);
        if (row > 0) {
            // the wheel shows two rows; the current one sits at the middle
            float y = wheel.getHeight() / 2f + row * wheel.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        }
        host.click(R.id.bt_set);
    }

    /** Buys one case of beer (item 1) or soda (item 2) from the over-stock purchase dialog, with billing answering paid. */
    static void buyOneCase(AppHost host, int addButton) {
        BillingClient.setTestPaid(true);
        host.click(addButton);
        host.click(R.id.tvBuyNow);
        settle(host);
        BillingClient.setTestPaid(false);
    }

    /** Runs the app until its server calls are answered: no progress dialog for a second of real time. */
    static void settle(AppHost host) {
        long end = System.currentTimeMillis() + 20000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            host.run(100);
            if (Utility.getInstance().isProgressDialogVisible(host.current())) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 1000) return;
        }
        throw new AssertionError("still waiting for the server: " + host.describe());
    }

    /** Runs the app until the condition holds (at most 20 s of real time). */
    static void until(AppHost host, BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + ": " + host.describe());
            host.run(100);
        }
    }

    /** The stored id of a user, by user name. */
    static int userId(String name) {
        JsonObject users = GameServerStub.state().getAsJsonObject("users");
        for (String id : users.keySet())
            if (name.equals(users.getAsJsonObject(id).getAsJsonObject("info").get("UserName").getAsString()))
                return Integer.parseInt(id);
        throw new AssertionError("no user " + name);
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
        int other = call("CreateUser", body).getAsJsonObject("UserInfo").get("UserID").getAsInt();

        body = user(other);
        body.addProperty("EmailAddress", myName + "@example.com");
        call("InviteFriend", body);
        body = user(me);
        body.addProperty("FriendID", String.valueOf(other));
        body.addProperty("InviteStatus", 1);
        call("AcceptRejectFriendRequest", body);
        return other;
    }

    /** Stores a bought pack of beer (item 1) or soda (item 2) for a user, as the app does after a Play purchase. */
    static void stock(int user, int item, int cases) {
        JsonObject body = new JsonObject();
        body.addProperty("UserID", String.valueOf(user));
        body.addProperty("BettingItemsId", item);
        body.addProperty("PaymentResponseJsonString", "{}");
        body.addProperty("TotalBettingItemPurchase", cases);
        call("SaveUserBettingItemPaymentHistory", body);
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
        return call("CreateRecreationalQuiz", body).get("QuizID").getAsInt();
    }

    /** Another player plays a game through GetQuizQuestion and SubmitAnswer, answering the first `right` questions right. */
    static void playAs(int player, int quiz, int right) {
        JsonObject body = user(player);
        body.addProperty("QuizID", quiz);
        JsonArray questions = call("GetQuizQuestion", body).getAsJsonArray("QuizQuestions");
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
        call("SubmitAnswer", body);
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
        settle(host);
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

    /** POSTs to the stand-in's GameService path as the app does and returns the answer; fails unless IsSuccess. */
    static JsonObject call(String service, JsonObject body) {
        try {
            URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(),
                    Integer.getInteger(GameServerStub.PORT_PROPERTY), "/Webservice/GameService.svc/" + service);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!answer.get("IsSuccess").getAsBoolean()) throw new AssertionError(service + ": " + answer);
                return answer;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
