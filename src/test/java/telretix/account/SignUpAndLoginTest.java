package telretix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class SignUpAndLoginTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        GameServerStub.reset();
    }

    @Test
    public void signUpFromLoginReachesDashboard() {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_sign_up);
        host.runUntil(RegistrationActivity.class, 5000);
        host.type(R.id.reg_first_name, "Amy");
        host.type(R.id.reg_last_name, "Lee");
        host.type(R.id.reg_user_name, "amylee");
        host.type(R.id.reg__email, "amy@example.com");
        host.type(R.id.reg_password, "secret1");
        host.type(R.id.reg_confirm_password, "secret1");
        host.type(R.id.reg_dob, "1990-05-01");
        host.click(R.id.reg_age_conf);
        host.click(R.id.reg_submit);
        host.runUntil(DashboardActivity.class, 30000);
        assertTrue(GameServerStub.state().toString().contains("amy@example.com"));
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
