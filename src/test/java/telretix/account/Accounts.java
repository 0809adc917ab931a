package telretix.account;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import telretix.android.telretix.services.FireBaseMessages;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.stub.server.GameServerStub;

/** Test-side steps outside the app: an account already on the server, the push token Android hands over. */
final class Accounts {
    private Accounts() {
    }

    /** An account made earlier (on another device): the app's own CreateUser body, sent to the server stand-in. */
    static JSONObject register(String userName, String email, String password) throws Exception {
        return register(userName, email, password, "");
    }

    /** As above, naming the referral code of the user who invited this one. */
    static JSONObject register(String userName, String email, String password, String referralCode) throws Exception {
        String body = GlobalMethods.getRegistrationJson("Ann", "", "Bell", userName, email, password, "5551234567", "",
                false, referralCode, "1990-05-01", "CANADA", "");
        return post("CreateUser", body);
    }

    static JSONObject post(String service, String json) throws Exception {
        URL url = new URL("http", "127.0.0.1", GameServerStub.start().port(), "/Webservice/GameService.svc/" + service);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Firebase Messaging hands the app its push token, as it does once after install. */
    static void pushToken(String token) {
        Robolectric.buildService(FireBaseMessages.class).create().get().onNewToken(token);
    }
}
