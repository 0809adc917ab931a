package telretix.push;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.start.AppHost;

/** Sign-up through the real screens (as in SignUpAndLoginTest), ending on the Dashboard. */
final class SignUpSteps {
    private SignUpSteps() {
    }

    static DashboardActivity signUp(AppHost host, String userName, String password) {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_sign_up);
        host.runUntil(RegistrationActivity.class, 5000);
        host.type(R.id.reg_first_name, "Amy");
        host.type(R.id.reg_last_name, "Lee");
        host.type(R.id.reg_user_name, userName);
        host.type(R.id.reg__email, userName + "@example.com");
        host.type(R.id.reg_password, password);
        host.type(R.id.reg_confirm_password, password);
        host.type(R.id.reg_dob, "1990-05-01");
        host.click(R.id.reg_age_conf);
        host.click(R.id.reg_submit);
        return host.runUntil(DashboardActivity.class, 30000);
    }
}
