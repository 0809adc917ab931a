/*
 * Checks under Robolectric how the app signs users in: the hash format of GlobalMethods.MD5, the
 * Password field of the login body, how setLoginPreference copies a login answer into
 * SharedPreference, and how the login screen's remember-me box stores credentials. Accounts are
 * created through AppHost.post, and the last test drives the real activities through the shared
 * AppHost instance.
 */
package telretix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsara.telretix.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;

@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private final AppHost host = new AppHost();

    @Test
    public void passwordIsSentAsUpperCaseMd5AndNotForFacebook() throws Exception {
        // The hash is upper-case hex, and an empty password gives an empty string rather than a
        // hash.
        assertEquals("E5E7446966619E5DF23DF17C0E146570", GlobalMethods.MD5("secret1"));
        assertEquals("900150983CD24FB0D6963F7D28E17F72", GlobalMethods.MD5("abc")); // bytes below 0x10 keep their 0
        assertEquals("", GlobalMethods.MD5(""));
        // A normal login sends the hash as Password, while a Facebook login (last argument true)
        // sends an empty Password.
        assertEquals("E5E7446966619E5DF23DF17C0E146570",
                new JSONObject(GlobalMethods.getLoginJsonFb("kim", "", "secret1", false)).getString("Password"));
        assertEquals("", new JSONObject(GlobalMethods.getLoginJsonFb("kim@account.example", "77", "secret1", true)).getString("Password"));
    }

    @Test
    public void loginResponseIsStoredAsTheSignedInUser() throws Exception {
        Accounts.register("kim", "kim@account.example", "secret1");
        // The body is the app's own, so this also checks that the server accepts what the app
        // sends for the account registered above.
        JSONObject answer = new JSONObject(AppHost.post("Login", GlobalMethods.getLoginJsonFb("kim", "", "secret1", false)).toString());
        assertTrue(answer.getBoolean("IsSuccess"));
        JSONObject user = answer.getJSONObject("UserInfo");
        GlobalMethods.setLoginPreference(AppHost.app(), user, answer);
        SharedPreference stored = new SharedPreference(AppHost.app());
        assertEquals(user.getString("UserID"), stored.getUserID());
        assertEquals("kim", stored.getUserName());
        assertEquals("kim@account.example", stored.getEmailAddress());
        // Names, phone and country are the fixed values Accounts.register sends.
        assertEquals("Ann", stored.getFirstName());
        assertEquals("Bell", stored.getLastName());
        assertEquals("5551234567", stored.getPhoneNo());
        assertEquals("CANADA", stored.getCountry());
        assertEquals(user.getString("UserDob"), stored.getDob());
        assertEquals(user.getString("ReferralCode"), stored.getReferralCode());
        // The stored password is the hash, not the typed text.
        assertEquals(GlobalMethods.MD5("secret1"), stored.getPasswordHash());
        assertEquals(user.getString("UserImage"), stored.getUserImage());
        assertEquals("0", stored.getGameSubscriptionPrice());
        assertFalse(stored.isRegisteredViaFacebook());
        assertFalse(stored.getIsTempPwd());
        assertFalse(stored.getAdStatus());

        // Changing only the user object shows the flags are read from it; with a null answer the
        // stored game price stays 0.
        user.put("RegiteredViaFacebook", true).put("IsTempPwd", true).put("AdvertisementStatus", true)
                .put("AdvertisementSubscriptionProductID", "telretix_ad_remove_yearly");
        GlobalMethods.setLoginPreference(AppHost.app(), user, null);
        assertTrue(stored.isRegisteredViaFacebook());
        assertTrue(stored.getIsTempPwd());
        assertTrue(stored.getAdStatus());
        assertEquals("telretix_ad_remove_yearly", stored.getAdProductID());
        assertEquals("0", stored.getGameSubscriptionPrice());
    }

    @Test
    public void rememberMeStoresTheCredentialsWhenTickedAndAgainAtLogin() throws Exception {
        Accounts.register("lia", "lia@account.example", "secret1");
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        SharedPreference stored = new SharedPreference(AppHost.app());
        host.type(R.id.et_username, "someone");
        host.click(R.id.login_remember);
        // Ticking the box stores whatever is typed at that moment, so with no password typed the
        // remembered password is empty.
        assertTrue(stored.getIsRemember());
        assertEquals("someone", stored.getRemUsername());
        assertEquals("", stored.getRemPassword());
        host.click(R.id.login_remember);
        // Unticking clears the remembered username again.
        assertFalse(stored.getIsRemember());
        assertEquals("", stored.getRemUsername());

        host.click(R.id.login_remember);
        host.type(R.id.et_username, "lia");
        host.type(R.id.et_password, "secret1");
        host.click(R.id.login_submit);
        host.runUntil(DashboardActivity.class, 10000);
        // Logging in with the box ticked stores the credentials used as typed, and getPass keeps
        // the same password.
        assertEquals("lia", stored.getRemUsername());
        assertEquals("secret1", stored.getRemPassword());
        assertEquals("secret1", stored.getPass());
    }
}
