package telretix.competitive;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import com.ralsara.telretix.R;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.PaymentActivity;
import telretix.android.telretix.activity.UpdatedCompetitiveActivity;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.utilities.SntpClient;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/**
 * Shared steps of the competitive tests: the competitive list started by intent (no screen starts
 * it), a game's payment by token, and waiting on the app's clock.
 */
final class Steps {
    private Steps() {
    }

    /** Starts the competitive list as its code expects (no extras) and waits for the daily game. */
    static UpdatedCompetitiveActivity openCompetitive(AppHost host) {
        host.start(new Intent(AppHost.app(), UpdatedCompetitiveActivity.class));
        host.runUntil("the daily game", 10000,
                () -> row(host, 0) != null && row(host, 0).findViewById(R.id.competitive_rl_content).getVisibility() == View.VISIBLE);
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
        host.signUp();
        openCompetitive(host);
        payNow(host);
        GamePlayActivity play = payByToken(host);
        host.run(1000);
        // the clock GamePlayActivity waits on: network time when time.google.com answers, else the device's
        SntpClient sntp = new SntpClient();
        long now = sntp.requestTime("time.google.com", 10000)
                ? sntp.getNtpTime() + SystemClock.elapsedRealtime() - sntp.getNtpTimeReference() : System.currentTimeMillis();
        jump(game(play).getQuizStartTime() - now - 3000);
        host.runUntil("the game rules", 10000,
                () -> AppHost.dialog() != null && AppHost.texts(AppHost.dialog().getWindow().getDecorView()).contains("Game Rule"));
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

    /** Moves the app's clock on in one step (for a game's start, hours ahead). */
    static void jump(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, millis)));
    }
}
