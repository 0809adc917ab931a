package telretix.competitive;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.PaymentActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.android.telretix.activity.UpdatedCompetitiveActivity;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.utilities.SntpClient;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/**
 * Shared steps of the competitive tests: a user signed up through the app's own screens (as in
 * SignUpAndLoginTest), the competitive list started by intent (no screen starts it), a game's
 * payment by token, and waiting on the app's clock.
 */
final class Steps {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Steps() {
    }

    /** Signs a new user up from the launcher through Login → Registration; returns on the Dashboard with the user's id. */
    static int signUp(AppHost host) {
        // e-mails differ per test: the Firebase stand-in lives as long as the JVM
        String name = "cmp" + SEQ.incrementAndGet() + "x" + (System.nanoTime() % 100000);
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
        JsonObject users = GameServerStub.state().getAsJsonObject("users");
        for (String id : users.keySet())
            if (name.equals(users.getAsJsonObject(id).getAsJsonObject("info").get("UserName").getAsString()))
                return Integer.parseInt(id);
        throw new AssertionError("no user " + name);
    }

    /** Starts the competitive list as its code expects (no extras) and waits for the daily game. */
    static UpdatedCompetitiveActivity openCompetitive(AppHost host) {
        host.start(new Intent(AppHost.app(), UpdatedCompetitiveActivity.class));
        until(host, () -> row(host, 0) != null && row(host, 0).findViewById(R.id.competitive_rl_content).getVisibility() == View.VISIBLE, 10000);
        return (UpdatedCompetitiveActivity) host.current();
    }

    /** The competitive list's row of a period (0 daily … 4 annual), scrolled into view. */
    static View row(AppHost host, int period) {
        ListView list = host.current().findViewById(R.id.competitive_listView);
        if (period < list.getFirstVisiblePosition() || period > list.getLastVisiblePosition()) {
            list.setSelection(period);
            host.run(200);
        }
        return list.getChildAt(period - list.getFirstVisiblePosition());
    }

    /** From the competitive list: the daily game's PAY NOW, through the time check, to PaymentActivity. */
    static PaymentActivity payNow(AppHost host) {
        row(host, 0).findViewById(R.id.competitive_ll_play_game).performClick();
        return host.runUntil(PaymentActivity.class, 10000);
    }

    /** The game the payment screen was started for. */
    static GameListData game(PaymentActivity payment) {
        Bundle bundle = payment.getIntent().getBundleExtra("bundle");
        return (GameListData) bundle.getSerializable("bundle_data");
    }

    /** The game GamePlayActivity was started with. */
    static GameData game(GamePlayActivity play) {
        return (GameData) play.getIntent().getBundleExtra("bundle").getSerializable("bundle_data");
    }

    /** On PaymentActivity: pays by token, the server set to paid; returns on the game. */
    static GamePlayActivity payByToken(AppHost host) {
        GameServerStub.setPaymentsPaid(true);
        host.click(R.id.payment_ll_token_tab);
        host.type(R.id.payment_token_number, "TOKEN-7");
        host.click(R.id.payment_token_submit);
        return host.runUntil(GamePlayActivity.class, 10000);
    }

    /** Signs up, pays the daily game by token and waits on GamePlayActivity until its rules show at the game's start. */
    static GamePlayActivity playPaidGameToRules(AppHost host) {
        signUp(host);
        openCompetitive(host);
        payNow(host);
        GamePlayActivity play = payByToken(host);
        host.run(1000);
        // the clock GamePlayActivity waits on: network time when time.google.com answers, else the device's
        SntpClient sntp = new SntpClient();
        long now = sntp.requestTime("time.google.com", 10000)
                ? sntp.getNtpTime() + SystemClock.elapsedRealtime() - sntp.getNtpTimeReference() : System.currentTimeMillis();
        jump(game(play).getQuizStartTime() - now - 3000);
        until(host, () -> AppHost.dialog() != null && AppHost.texts(AppHost.dialog().getWindow().getDecorView()).contains("Game Rule"), 10000);
        return play;
    }

    /**
     * The host's part: Android names its networks ("WIFI", "MOBILE"); Robolectric's network infos
     * have no type name, which the app's GlobalMethods.getIpAddress reads.
     */
    static void nameNetworks() {
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo())
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
    }

    /** The host's animator duration scale (Android's developer setting); 0 ends animations at once. */
    static void animatorScale(float scale) {
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, scale));
    }

    /**
     * The host's part: when the screen in front finishes, Android restarts the one below it
     * (onRestart, onStart, onResume); AppHost leaves it stopped.
     */
    static void returnTo(Activity below) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnRestart(below);
        instrumentation.callActivityOnStart(below);
        instrumentation.callActivityOnResume(below);
    }

    /** Runs the app's clock until the condition holds, or fails after the given real time. */
    static void until(AppHost host, BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + host.describe());
            host.run(100);
        }
    }

    /** Moves the app's clock on in one step (for a game's start, hours ahead). */
    static void jump(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, millis)));
    }
}
