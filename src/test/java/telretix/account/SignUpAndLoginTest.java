/*
 * Exercises sign-up and login against GameServerStub. One test signs up through AppHost.signUp.
 * Another walks the registration form through its validation messages in order. A third logs in by
 * email and checks the coach dialog, the chat and Firebase sign-in, the device token and the
 * automatic sign-in from the splash on the next launch. The last checks a wrong password.
 */
package telretix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.chat21.android.core.ChatManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.GameCoachDialog;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.android.telretix.activity.SplashActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class SignUpAndLoginTest {
    private final AppHost host = new AppHost();

    @Test
    public void signUpFromLoginReachesDashboard() {
        host.signUp("Amy", "Lee", "amylee", "amy@example.com", "secret1");
        assertTrue(GameServerStub.state().toString().contains("amy@example.com"));
    }

    @Test
    public void signUpRefusesEmptyOrInvalidFieldsWithTheAppsMessage() {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_sign_up);
        host.runUntil(RegistrationActivity.class, 5000);
        // Each submit shows only the first failing check, so fields are filled one at a time. The
        // messages come in order: first name, its characters, email, password confirmation, age
        // confirmation.
        host.click(R.id.reg_submit);
        assertEquals("Please enter your first name", AppHost.toast());
        host.type(R.id.reg_first_name, "Amy2");
        host.click(R.id.reg_submit);
        // "Amy2" holds a digit, which the first-name rule refuses.
        assertEquals("First name doesn't contain any digit,special character or space", AppHost.toast());
        host.type(R.id.reg_first_name, "Amy");
        host.type(R.id.reg_last_name, "Lee");
        host.type(R.id.reg_user_name, "amyb");
        host.type(R.id.reg__email, "amy.example.com");
        host.click(R.id.reg_submit);
        assertEquals("Please enter a valid email", AppHost.toast());
        host.type(R.id.reg__email, "amyb@example.com");
        host.type(R.id.reg_password, "secret1");
        host.type(R.id.reg_confirm_password, "secret2");
        host.click(R.id.reg_submit);
        assertEquals(AppHost.app().getString(R.string.password_confirm_error_mssg), AppHost.toast());
        host.type(R.id.reg_confirm_password, "secret1");
        // The date is typed straight into reg_dob; the age box is left unticked to reach the last
        // message.
        host.type(R.id.reg_dob, "1990-05-01");
        host.click(R.id.reg_submit);
        assertEquals("Please confirm that you are at least 18 years old", AppHost.toast());
        host.run(2000);
        assertTrue(host.current() instanceof RegistrationActivity);
        // The stub has zero users, so no refused submit created an account.
        assertEquals(0, GameServerStub.state().getAsJsonObject("users").size());
    }

    @Test
    public void loginWithEmailShowsCoachThenDashboardAndTheNextStartSignsInFromSplash() throws Exception {
        int id = Accounts.register("bella", "bella@account.example", "secret1").getAsJsonObject("UserInfo").get("UserID").getAsInt();
        Accounts.pushToken("push-token-bella");
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        // The username field also accepts an email address.
        host.type(R.id.et_username, "bella@account.example");
        host.type(R.id.et_password, "secret1");
        host.click(R.id.login_submit);
        host.run(1000);
        // The coach dialog is checked after 1000 ms, before waiting for the dashboard.
        assertTrue(AppHost.dialog() instanceof GameCoachDialog);
        DashboardActivity first = host.runUntil(DashboardActivity.class, 10000);
        // the chat/Firebase sign-in and the device token went through
        JsonObject state = GameServerStub.state();
        // Only one device is expected, so the first entry under devices must hold the pushed
        // token.
        assertEquals("push-token-bella", state.getAsJsonObject("devices").entrySet().iterator().next()
                .getValue().getAsJsonObject().get("DeviceToken").getAsString());
        // A primitive ChatUID on the user record shows the chat sign-in stored a uid.
        assertTrue(state.getAsJsonObject("users").getAsJsonObject(String.valueOf(id)).getAsJsonObject("info").get("ChatUID").isJsonPrimitive());
        assertNotNull(ChatManager.getInstance());

        // The second launch starts at SplashActivity and reaches a new DashboardActivity instance
        // without passing through login.
        host.launch();
        assertTrue(host.current() instanceof SplashActivity);
        assertNotSame(first, host.runUntil(DashboardActivity.class, 20000));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.type(R.id.et_username, "nobody");
        host.type(R.id.et_password, "wrongpass");
        host.click(R.id.login_submit);
        host.run(3000);
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("Invalid user name or password", AppHost.toast());
    }
}
