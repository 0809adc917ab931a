package telretix.questions;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsara.telretix.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Shared steps of the questions/trophies/card tests: a signed-up user, and calls to the game server. */
final class Steps {
    private static final AtomicInteger users = new AtomicInteger();

    private Steps() {
    }

    /** Signs a new user up from the app's start through the real screens; returns on the Dashboard. */
    static DashboardActivity signUp(AppHost host) {
        String name = "quser" + users.incrementAndGet();
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_sign_up);
        host.runUntil(RegistrationActivity.class, 5000);
        host.type(R.id.reg_first_name, "Quinn");
        host.type(R.id.reg_last_name, "Asker");
        host.type(R.id.reg_user_name, name);
        host.type(R.id.reg__email, name + "@example.com");
        host.type(R.id.reg_password, "secret1");
        host.type(R.id.reg_confirm_password, "secret1");
        host.type(R.id.reg_dob, "1990-05-01");
        host.click(R.id.reg_age_conf);
        host.click(R.id.reg_submit);
        return host.runUntil(DashboardActivity.class, 30000);
    }

    /**
     * Picks a row on the wheel of the picker dialog showing by tapping it (row 0 is in the middle),
     * then presses Set.
     */
    static void pickOnWheel(AppHost host, int row) {
        android.view.View wheel = host.find(R.id.wheel_view);
        float x = wheel.getWidth() / 2f;
        float rowHeight = wheel.getHeight() / 2f; // the pickers show two rows
        float y = wheel.getHeight() / 2f + row * rowHeight;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        host.run(500);
        host.click(R.id.bt_set);
    }

    /** The signed-in user's id, as the app stored it. */
    static int userId() {
        return Integer.parseInt(new SharedPreference(AppHost.app()).getUserID());
    }

    /** POSTs a JSON body to a game server path the app uses and returns the answer. */
    static JsonObject post(String endpoint, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http", "127.0.0.1", GameServerStub.start().port(),
                "/Webservice/GameService.svc/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
