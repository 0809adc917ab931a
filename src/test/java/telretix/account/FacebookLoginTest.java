/*
 * Drives the Facebook sign-in path twice for one Graph user under Robolectric. The first pass
 * finds no account and lands on registration prefilled from the Graph answer. The second pass,
 * after registering and logging out, goes straight to the dashboard. A fresh AppHost and
 * FacebookHandOver are built before each test and the hand-over is closed afterwards.
 * signInWithFacebook captures the intent the login button sends to FacebookActivity, delivers a
 * signed-in result back to the login screen, then answers the Graph "me" request with the given
 * JSON.
 */
package telretix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.ralsara.telretix.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {
    private AppHost host;
    private FacebookHandOver facebook;

    @Before
    public void setUp() {
        host = new AppHost();
        facebook = new FacebookHandOver();
    }

    @After
    public void tearDown() {
        facebook.close();
    }

    /** Taps the Facebook button and signs in on "Facebook" as the given Graph user. */
    private void signInWithFacebook(JSONObject me) throws Exception {
        // The login activity is taken before the click because the SDK's result must be delivered
        // to the screen that started it, whatever is current afterwards.
        Activity login = host.current();
        host.find(R.id.login_button).performClick();
        Intent toSdk = shadowOf(AppHost.app()).getNextStartedActivity();
        assertNotNull("the login button handed nothing to the SDK", toSdk);
        assertEquals(FacebookActivity.class.getName(), toSdk.getComponent().getClassName());
        // The result is built from the outgoing request and the user's "id", so me must hold an
        // "id" string or getString throws JSONException.
        shadowOf(login).receiveResult(toSdk, Activity.RESULT_OK, FacebookHandOver.signedIn(toSdk, me.getString("id")));
        assertTrue(facebook.answerMe(me) > 0);
    }

    @Test
    public void unknownFacebookUserRegistersThenSignsInToDashboard() throws Exception {
        JSONObject me = new JSONObject().put("id", "1020304050").put("name", "Carl Fox").put("email", "carl.fb@account.example")
                .put("first_name", "Carl").put("last_name", "Fox").put("birthday", "03/15/1988");
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        signInWithFacebook(me);
        RegistrationActivity reg = host.runUntil(RegistrationActivity.class, 10000);
        Intent in = reg.getIntent();
        assertTrue(in.getBooleanExtra("isRegisterViaFb", false));
        assertEquals("1020304050", in.getStringExtra("Fb_Id"));
        assertEquals("carl.fb@account.example", in.getStringExtra("EmailAddress"));
        // The profile image is expected as the Graph picture URL made from the Facebook id with
        // type=large, so id 1020304050 gives .../1020304050/picture?type=large.
        assertEquals("https://graph.facebook.com/1020304050/picture?type=large", in.getStringExtra("UserImage"));
        assertEquals("Carl", ((TextView) host.find(R.id.reg_first_name)).getText().toString());
        // Graph sends the birthday as MM/dd/yyyy, and the form shows it as yyyy-MM-dd, so
        // 03/15/1988 becomes 1988-03-15.
        assertEquals("1988-03-15", ((TextView) host.find(R.id.reg_dob)).getText().toString());

        // The age box must be ticked, since registration otherwise stops at the age check, as
        // SignUpAndLoginTest shows.
        host.click(R.id.reg_age_conf);
        host.click(R.id.reg_submit);
        host.runUntil(DashboardActivity.class, 30000);
        host.click(R.id.custom_header_profile);
        host.click(R.id.navigation_logout);
        host.runUntil(LoginActivity.class, 10000);

        // This is the same id signing in again; the account now exists, so the flow is expected to
        // reach the dashboard rather than registration.
        signInWithFacebook(me);
        host.runUntil(DashboardActivity.class, 20000);
        SharedPreference stored = new SharedPreference(AppHost.app());
        assertTrue(stored.isRegisteredViaFacebook());
        // The stored user name is the Graph "name" field, not first_name alone.
        assertEquals("Carl Fox", stored.getUserName());
    }
}
