package telretix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import telretix.stub.server.GameServerStub;

/**
 * The host's part of running the app under Robolectric, as Android would: starts the game server
 * stand-in, launches activities from the intents the app starts, runs the main looper while the
 * app's timers and network answers come in, and reads what the screen shows.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppHost() {
        GameServerStub.start();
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
                if (!top.get().isFinishing()) top.pause().stop();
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
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        return current();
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
