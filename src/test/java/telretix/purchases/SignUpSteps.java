package telretix.purchases;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.RegistrationActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/**
 * Steps the purchase tests share: the sign-up of SignUpAndLoginTest through the real screens up to
 * the Dashboard, the choices in the store dialogs, and the signed-up user as the server stores it.
 */
final class SignUpSteps {
    private SignUpSteps() {
    }

    static DashboardActivity signUp(AppHost host, String userName) {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_sign_up);
        host.runUntil(RegistrationActivity.class, 5000);
        host.type(R.id.reg_first_name, "Amy");
        host.type(R.id.reg_last_name, "Lee");
        host.type(R.id.reg_user_name, userName);
        host.type(R.id.reg__email, userName + "@example.com");
        host.type(R.id.reg_password, "secret1");
        host.type(R.id.reg_confirm_password, "secret1");
        host.type(R.id.reg_dob, "1990-05-01");
        host.click(R.id.reg_age_conf);
        host.click(R.id.reg_submit);
        DashboardActivity dashboard = host.runUntil(DashboardActivity.class, 30000);
        host.run(1000);
        return dashboard;
    }

    /** The banner's close icon, "Yes" in the remove-ads question, then the subscription at the given row and Buy Now. */
    static void buyAdRemoval(AppHost host, int row) {
        host.click(R.id.iv_closead);
        host.click(android.R.id.button1);
        host.run(500);
        ((RadioGroup) host.find(R.id.rgProducts)).getChildAt(row).performClick();
        host.click(R.id.tvBuyNow);
        host.run(2000);
    }

    static String text(AppHost host, int id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The one user the server stores (each test starts from a reset server). */
    static JsonObject user() {
        return GameServerStub.state().getAsJsonObject("users").entrySet().iterator().next().getValue().getAsJsonObject();
    }
}
