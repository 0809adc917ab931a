/*
 * Tests the push service: new device tokens, incoming messages, and the screens a notification's
 * messageFor extra opens through the splash, Dashboard and login. A token is checked in three
 * places: the devices object in GameServerStub's state, SharedPreference, and the chat user's
 * instances in Firebase Database; logout must empty the devices object. Pushes are built as
 * RemoteMessage bundles, and their effect is read from the notification Robolectric records and
 * the intent a tap on it would send.
 */
package telretix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.chat21.android.core.ChatManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicReference;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.services.FireBaseMessages;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class FireBaseMessagesTest {
    private final AppHost host = new AppHost();

    /**
     * Robolectric builds and creates a new service on each call, so state kept inside the service
     * carries over only when a test holds one instance.
     */
    private static FireBaseMessages service() {
        return Robolectric.buildService(FireBaseMessages.class).create().get();
    }

    /** A push as FCM hands it to the service: data entries, and a notification body when given. */
    private static RemoteMessage push(String body, String... keyValues) {
        Bundle b = new Bundle();
        // "gcm.n.e" set to "1" marks the bundle as carrying a notification part whose text is
        // "gcm.n.body"; with a null body the push holds data only.
        if (body != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.body", body);
        }
        // keyValues alternate key and value; an odd count reads past the end and throws.
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(b);
    }

    private static JsonObject devices() {
        return GameServerStub.state().getAsJsonObject("devices");
    }

    /** Runs the app until the server stand-in holds this many device tokens (Volley answers on its own threads). */
    private void runUntilDevices(int count) {
        // Steps the app 100 ms at a time for up to 15 s; the timeout message prints the devices
        // held, telling a missing token from an extra one.
        for (long end = System.currentTimeMillis() + 15000; devices().size() != count; host.run(100)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("devices: " + devices());
        }
    }

    private static Notification posted() {
        NotificationManager nm = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification recorded under id 0, which the tests read after every push.
        return shadowOf(nm).getNotification(0);
    }

    private static Intent tapIntent(Notification n) {
        // The Intent saved in the notification's PendingIntent, which is what a tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private Object firebaseValue(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        // The listener fills the reference once; the 100 ms run lets the answer arrive, and if it
        // is slower or onCancelled fires, null is returned.
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { value.set(snapshot.getValue()); }
            public void onCancelled(DatabaseError error) { }
        });
        host.run(100);
        return value.get();
    }

    @Test
    public void newTokenGoesToServerChatUsersAndPreferences() {
        host.signUp("tokenamy");
        // Called directly, as FCM would on a token change.
        service().onNewToken("tok-new-1");
        runUntilDevices(1);

        JsonObject device = devices().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("tok-new-1", device.get("DeviceToken").getAsString());
        assertEquals(new SharedPreference(AppHost.app()).getUserID(), device.get("UserID").getAsString());
        assertEquals("tok-new-1", new SharedPreference(AppHost.app()).getRefreshedToken());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The token is a key under the chat user's instances, found by the Firebase Auth uid;
        // non-null means it was written.
        assertNotNull(firebaseValue("apps/" + ChatManager.Configuration.appId + "/users/" + uid + "/instances/tok-new-1"));
    }

    @Test
    public void tokenBeforeLoginIsOnlyStoredThenSentAtSignUp() {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        service().onNewToken("tok-early");
        // Before login the token is only stored; the one-second run gives any request time to land
        // before zero devices is checked.
        host.run(1000);
        assertEquals(0, devices().size());

        host.signUp("earlyamy");
        // Sign-up sends the stored token with no new onNewToken call.
        runUntilDevices(1);
        JsonObject device = devices().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("tok-early", device.get("DeviceToken").getAsString());
    }

    @Test
    public void invitesOpenTheirScreensOthersAreTitledBySender() {
        // One service takes all three pushes.
        FireBaseMessages service = service();

        service.onMessageReceived(push("Bob invited you to a quiz", "messageFor", "InviteQuiz"));
        Intent quiz = tapIntent(posted());
        assertEquals(GameListActivity.class.getName(), quiz.getComponent().getClassName());
        // A quiz invite opens the game list with game_type Recreational.
        assertEquals("Recreational", quiz.getStringExtra("game_type"));
        assertEquals("Bob invited you to a quiz", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        service.onMessageReceived(push("Bob wants to be friends", "messageFor", "InviteFriend"));
        assertEquals(FriendRequestActivity.class.getName(), tapIntent(posted()).getComponent().getClassName());

        // With no messageFor, the title comes from sender_fullname and no tap intent is set.
        service.onMessageReceived(push("You won", "sender_fullname", "Bob Stone"));
        assertEquals("Bob Stone", posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(posted().contentIntent);
    }

    @Test
    public void chatMessageGoesToTheChatNotToANotification() {
        // Clears the log so only this push's lines are searched.
        ShadowLog.clear();
        // channel_type "direct" makes this a chat message: it is logged under
        // ChatFirebaseMessaging and no notification is posted.
        service().onMessageReceived(push("hi", "channel_type", "direct", "sender_fullname", "Bob Stone"));
        NotificationManager nm = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());
        assertTrue(ShadowLog.getLogsForTag("ChatFirebaseMessaging").stream().anyMatch(l -> l.msg.startsWith("chat message")));
    }

    @Test
    public void startingFromNotificationRoutesFromSplashAndDashboard() {
        host.signUp("routeamy");
        DashboardActivity dashboard = (DashboardActivity) host.current();
        Intent toDashboard = new Intent(AppHost.app(), DashboardActivity.class).putExtra("messageFor", "InviteFriend");
        // Delivers the extra to the running Dashboard, as a tap would while it is open.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(dashboard, toDashboard);
        host.runUntil(FriendRequestActivity.class, 5000);

        Intent fromTray = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        // The launcher intent starts at the splash; messageFor must pass through it to the game
        // list, given up to 30 s.
        host.start(fromTray.putExtra("messageFor", "InviteQuiz"));
        GameListActivity list = host.runUntil(GameListActivity.class, 30000);
        assertEquals("Recreational", list.getIntent().getStringExtra("game_type"));
    }

    @Test
    public void logoutClearsTheDeviceTokenOnServer() {
        host.signUp("logoutamy");
        service().onNewToken("tok-logout");
        runUntilDevices(1);

        // the user allows CALL_PHONE when the Dashboard asks; logout clears the token only then
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_logout);
        host.runUntil(LoginActivity.class, 5000);
        // The device record must be removed once logout reaches the Login screen.
        runUntilDevices(0);
    }

    @Test
    public void logoutWaitsForTheCallPermissionAnswerAndThenClearsTheToken() {
        host.signUp("askamy");
        service().onNewToken("tok-ask");
        runUntilDevices(1);

        // Declining the contacts prompt first leaves the call-permission prompt at logout as the
        // next one answered.
        host.answerPermission(false); // the Dashboard's contacts prompt
        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_logout);
        // Only after this grant does logout go on to Login and clear the token.
        host.answerPermission(true);
        host.runUntil(LoginActivity.class, 5000);
        runUntilDevices(0);
    }

    @Test
    public void loggedOutUserFromNotificationLandsThereAfterLogin() {
        host.signUp("backamy");
        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_logout);
        host.runUntil(LoginActivity.class, 5000);

        Intent fromTray = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        // Logged out, a tray tap lands on Login; after signing in, the kept messageFor must still
        // lead to the friend requests.
        host.start(fromTray.putExtra("messageFor", "InviteFriend"));
        host.runUntil(LoginActivity.class, 20000);
        host.type(R.id.et_username, "backamy");
        host.type(R.id.et_password, "secret1");
        host.click(R.id.login_submit);
        host.runUntil(FriendRequestActivity.class, 30000);
    }
}
