package telretix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsara.telretix.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;
import telretix.stub.server.GameServerStub;

/**
 * The host's part of running the app under Robolectric, as Android would: starts the game server
 * stand-in, launches activities from the intents the app starts, runs the main looper while the
 * app's timers and network answers come in, and reads what the screen shows. Below that, the steps
 * the tests of every area share: sign-up and log-in through the real screens, waiting for the
 * server's answers, and calls to the server stand-in as the app makes them.
 */
public class AppHost {
    private static final AtomicInteger NAMES = new AtomicInteger();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    /** A fresh device on a fresh server: an empty server stand-in, billing unpaid with nothing held. */
    public AppHost() {
        GameServerStub.start();
        GameServerStub.reset();
        BillingClient.resetTestState();
        // Android installs the manifest's content providers when the process starts.
        try {
            for (android.content.pm.ProviderInfo p : app().getPackageManager().getPackageInfo(app().getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                android.content.ContentProvider provider = Class.forName(p.name)
                        .asSubclass(android.content.ContentProvider.class).getDeclaredConstructor().newInstance();
                provider.attachInfo(app(), p);
                org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(p.authority, provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The host's media framework: the app's raw sounds are known to the player, half a second each.
        for (java.lang.reflect.Field f : com.ralsara.telretix.R.raw.class.getFields()) {
            try {
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo();
                info.duration = 500;
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                        + app().getPackageName() + "/" + f.getInt(null)), info);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity with the launcher intent. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, pausing the one in front. */
    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                if (!top.get().isFinishing() && stopped.add(top)) top.pause().stop();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity in front. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) return stack.get(i).get();
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper for the given time of the app's clock (timers), with a little real time
     * per step for network answers, starting every activity the app asks for. Returns the one in front.
     */
    public Activity run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null;
                    next = shadowOf(app()).getNextStartedActivity()) {
                if (next.getComponent() != null) start(next);
            }
            destroyFinished();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        return current();
    }

    /**
     * As Android does: an activity that finished is paused and stopped if it wasn't, then destroyed and
     * gone; the stopped one that comes to the front again is restarted and resumed.
     */
    private void destroyFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) continue;
            if (stopped.add(c)) c.pause().stop();
            c.destroy();
            stack.remove(c);
            stopped.remove(c);
        }
        if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) stack.get(stack.size() - 1).restart().resume();
    }

    /** Runs until the activity in front is of the given class, or fails after the given time. */
    public <T extends Activity> T runUntil(Class<T> cls, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Activity a = run(200);
            if (cls.isInstance(a)) return cls.cast(a);
        }
        throw new AssertionError("expected " + cls.getSimpleName() + " but showing " + describe());
    }

    /** Types into the view with the given id, in the dialog showing if it has that view, else in the screen. */
    public void type(int id, String text) {
        ((TextView) find(id)).setText(text);
    }

    /** Clicks the view with the given id, in the dialog showing if it has that view, else in the screen. */
    public void click(int id) {
        View v = find(id);
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
        run(100);
    }

    public View find(int id) {
        Dialog d = dialog();
        View v = d == null ? null : d.findViewById(id);
        if (v == null) v = current().findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + describe());
        return v;
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog showing now, if any. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t == null || t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Which screen is showing, with its visible texts and any dialog's. */
    public String describe() {
        Activity a = current();
        StringBuilder sb = new StringBuilder();
        sb.append("Screen: ").append(a == null ? "none" : a.getClass().getSimpleName()).append('\n');
        if (a != null) sb.append("Texts: ").append(texts(a.getWindow().getDecorView())).append('\n');
        Dialog d = dialog();
        if (d != null) sb.append("Dialog: ").append(texts(d.getWindow().getDecorView())).append('\n');
        return sb.toString();
    }

    /** The text of the view with the given id, found as {@link #find} does. */
    public String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The newest showing dialog that holds the view with this id, or null (a dialog may have come and gone over it). */
    public static Dialog showingDialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Runs until the condition holds, or fails after the given real time (the server answers in real time). */
    public void runUntil(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("waited for " + what + " on " + describe());
            run(100);
        }
    }

    /** Runs the app until its server calls are answered: no progress dialog for a second of real time (at most 20 s). */
    public void settle() {
        long end = System.currentTimeMillis() + 20000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            run(100);
            if (Utility.getInstance().isProgressDialogVisible(current())) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 1000) return;
        }
        throw new AssertionError("still waiting for the server: " + describe());
    }

    /** Back, as the system back key: the screen in front handles it. Returns the one in front then. */
    public Activity back() {
        current().onBackPressed();
        return run(300);
    }

    /** A user name not used before in this run (e-mails must differ per test: the Firebase stand-in lives per JVM). */
    public static String freshName(String base) {
        return base + NAMES.incrementAndGet() + "x" + (System.nanoTime() % 100000);
    }

    /** Signs a fresh user up; see {@link #signUp(String, String, String, String, String)}. */
    public int signUp() {
        return signUp(freshName("amy"));
    }

    /** Signs Amy Lee up under this user name, with userName@example.com and the password secret1. */
    public int signUp(String userName) {
        return signUp("Amy", "Lee", userName, userName + "@example.com", "secret1");
    }

    /**
     * From the app's start (or the Login screen in front) through Login → Registration to the
     * Dashboard, once its server calls are answered. Returns the user's id as the app stored it.
     */
    public int signUp(String firstName, String lastName, String userName, String email, String password) {
        if (!(current() instanceof LoginActivity)) {
            launch();
            runUntil(LoginActivity.class, 20000);
        }
        click(R.id.login_sign_up);
        runUntil(RegistrationActivity.class, 5000);
        type(R.id.reg_first_name, firstName);
        type(R.id.reg_last_name, lastName);
        type(R.id.reg_user_name, userName);
        type(R.id.reg__email, email);
        type(R.id.reg_password, password);
        type(R.id.reg_confirm_password, password);
        type(R.id.reg_dob, "1990-05-01");
        click(R.id.reg_age_conf);
        click(R.id.reg_submit);
        runUntil(DashboardActivity.class, 30000);
        settle();
        return Integer.parseInt(userId());
    }

    /** From the app's start (or the Login screen in front): logs in and returns on the Dashboard, its server calls answered. */
    public DashboardActivity logIn(String userName, String password) {
        if (!(current() instanceof LoginActivity)) {
            launch();
            runUntil(LoginActivity.class, 20000);
        }
        type(R.id.et_username, userName);
        type(R.id.et_password, password);
        click(R.id.login_submit);
        DashboardActivity dashboard = runUntil(DashboardActivity.class, 30000);
        settle();
        return dashboard;
    }

    /** The right profile panel's logout, back to the Login screen. */
    public LoginActivity logOut() {
        click(R.id.custom_header_profile);
        click(R.id.navigation_logout);
        if (!(current() instanceof LoginActivity)) answerPermission(false);
        return runUntil(LoginActivity.class, 5000);
    }

    /** Answers the permission prompt that the showing screen opened last, as the user does. */
    public void answerPermission(boolean allow) {
        Activity activity = current();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app()).grantPermissions(asked.requestedPermissions);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
        run(100);
    }

    /** The signed-in user's id, as the app stored it. */
    public static String userId() {
        return new SharedPreference(app()).getUserID();
    }

    /** Chooses the spinner entry whose text is the given one. */
    public void select(int spinnerId, String text) {
        Spinner spinner = (Spinner) find(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(text)) {
                spinner.setSelection(i);
                run(100);
                return;
            }
        }
        throw new AssertionError("no " + text + " in spinner " + spinnerId);
    }

    /** Picks a row on the wheel of the picker dialog showing by tapping it (row 0 is in the middle), then presses Set. */
    public void pickOnWheel(int row) {
        View wheel = find(R.id.wheel_view);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f + row * wheel.getHeight() / 2f;   // the pickers show two rows
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(500);
        click(R.id.bt_set);
    }

    /** POSTs a JSON body to the server stand-in's GameService path as the app does and returns the answer. */
    public static JsonObject post(String service, JsonObject body) {
        return post(service, body.toString());
    }

    public static JsonObject post(String service, String json) {
        try {
            URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), GameServerStub.start().port(),
                    "/Webservice/GameService.svc/" + service);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves a PNG of the screen in front under target/. */
    public File screenshot(String name) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File f = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
