package telretix.account;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import telretix.android.telretix.services.FireBaseMessages;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.start.AppHost;

/** Test-side steps outside the app: an account already on the server, the push token Android hands over. */
final class Accounts {
    private Accounts() {
    }

    /** An account made earlier (on another device): the app's own CreateUser body, sent to the server stand-in. */
    static JsonObject register(String userName, String email, String password) {
        return register(userName, email, password, "");
    }

    /** As above, naming the referral code of the user who invited this one. */
    static JsonObject register(String userName, String email, String password, String referralCode) {
        String body = GlobalMethods.getRegistrationJson("Ann", "", "Bell", userName, email, password, "5551234567", "",
                false, referralCode, "1990-05-01", "CANADA", "");
        return AppHost.post("CreateUser", body);
    }

    /** Firebase Messaging hands the app its push token, as it does once after install. */
    static void pushToken(String token) {
        Robolectric.buildService(FireBaseMessages.class).create().get().onNewToken(token);
    }
}
