/*
 * Covers the profile screen, the drawer menu and logout. Each test builds its users in
 * GameServerStub and drives the app through AppHost. openProfile reaches ProfileActivity through
 * the header and drawer, then runs one more second so the loaded data reaches the views. country
 * reads the spinner's selected item as text. The long test edits every field, takes a camera photo
 * and changes the password. It then reopens the profile and restarts the app, checking that the
 * server state and SharedPreference both kept the changes. The other tests cover the birth-date
 * picker, old-password checks, logout clean-up, the winner list and Contact Us.
 */
package telretix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.chat21.android.core.ChatManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import telretix.android.telretix.activity.ContactUs;
import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.ProfileActivity;
import telretix.android.telretix.activity.WinnerListActivity;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndMenuTest {
    private final AppHost host = new AppHost();

    private String country() {
        // String.valueOf turns a null selection into "null" instead of throwing.
        return String.valueOf(((Spinner) host.find(R.id.spinner_country)).getSelectedItem());
    }

    private ProfileActivity openProfile() {
        host.click(R.id.custom_header_profile);
        host.click(R.id.navigation_my_profile);
        ProfileActivity profile = host.runUntil(ProfileActivity.class, 5000);
        // The extra second lets the profile's server answers fill the fields before the tests read
        // them.
        host.run(1000);
        return profile;
    }

    @Test
    public void profileLoadsPointsCountriesAndChancesAndKeepsTheEditedValuesAndTheNewPasswordForTheNextStart() throws Exception {
        // The UserID from the register response is needed both for gil's fourth argument and to
        // find fay's record in the stub.
        int id = Accounts.register("fay", "fay@account.example", "secret1").getAsJsonObject("UserInfo").get("UserID").getAsInt();
        // gil's fourth argument is "TLX" followed by fay's id, e.g. TLX7 for id 7; fay's profile
        // then shows 10 earned points.
        Accounts.register("gil", "gil@account.example", "secret1", "TLX" + id);
        // Stores a second_chance_15 purchase for fay, which the profile shows as 15 chances left.
        AppHost.post("SaveUserChancesPaymentHistory", new JSONObject().put("UserID", String.valueOf(id))
                .put("ChanceId", "second_chance_15").put("PaymentResponseJsonString", "{}").toString());
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        // Ticking remember-me here lets the LoginActivity at the end fill in the changed password.
        host.click(R.id.login_remember);
        host.logIn("fay", "secret1");
        ProfileActivity profile = openProfile();
        assertEquals("10", host.text(R.id.profile_earned_point));
        assertEquals("15", host.text(R.id.profile_chance_left));
        assertEquals("CANADA", country());
        assertEquals("1990-05-01", host.text(R.id.reg_dob));

        host.type(R.id.reg_first_name, "Fiona");
        host.type(R.id.reg_last_name, "Bellamy");
        host.type(R.id.reg_phone_number, "5559876543");
        host.select(R.id.spinner_country, "UNITED STATES");
        host.click(R.id.reg_image);
        // The image click opens a chooser dialog, and its camera row starts an
        // ACTION_IMAGE_CAPTURE intent.
        AppHost.showingDialogWith(R.id.ll_camera).findViewById(R.id.ll_camera).performClick();
        Intent camera = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 64x64 red bitmap is returned in the "data" extra, the way a camera thumbnail result
        // arrives.
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The old password secret1 is needed alongside a matching new and confirm pair for the
        // change to be accepted.
        host.type(R.id.reg_password, "secret1");
        host.type(R.id.reg_new_password, "secret2");
        host.type(R.id.reg_confirm_new_password, "secret2");
        host.click(R.id.reg_submit);
        host.run(1000);
        assertEquals("Profile updated successfully", AppHost.toast());
        host.click(R.id.header_close);

        host.runUntil(DashboardActivity.class, 5000);
        openProfile();
        assertEquals("Fiona", host.text(R.id.reg_first_name));
        assertEquals("Bellamy", host.text(R.id.reg_last_name));
        assertEquals("5559876543", host.text(R.id.reg_phone_number));
        assertEquals("UNITED STATES", country());
        // The birth date was not edited and keeps its loaded value.
        assertEquals("1990-05-01", host.text(R.id.reg_dob));
        // The stored image name holds "User_" plus the id plus "_", e.g. User_7_ for id 7.
        assertTrue(new SharedPreference(AppHost.app()).getUserImage().contains("User_" + id + "_"));
        JsonObject info = GameServerStub.state().getAsJsonObject("users").getAsJsonObject(String.valueOf(id)).getAsJsonObject("info");
        // The stub keeps the MD5 of the new password rather than the password itself.
        assertEquals(GlobalMethods.MD5("secret2"), info.get("PasswordHash").getAsString());
        // The relaunch reaches the dashboard without the login screen; opening LoginActivity
        // explicitly then shows that the remembered password is now secret2.
        host.launch();
        host.runUntil(DashboardActivity.class, 20000);
        host.start(new Intent(AppHost.app(), LoginActivity.class));
        assertEquals("secret2", host.text(R.id.et_password));
        host.runUntil(DashboardActivity.class, 10000);
    }

    /** Without a stored birth date, the profile's date picker offers the dates of adults. */
    @Test
    public void profileBirthDatePickerOffersAdultDates() throws Exception {
        // The user is created with a direct CreateUser call so that no birth date is stored.
        AppHost.post("CreateUser", GlobalMethods.getRegistrationJson("Ann", "", "Bell", "nodob", "nodob@account.example", "secret1",
                "5551234567", "", false, "", "", "CANADA", ""));
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.logIn("nodob", "secret1");
        openProfile();
        host.click(R.id.reg_dob);
        DatePicker picker = ((DatePickerDialog) AppHost.dialog()).getDatePicker();
        // A date thirty years back must lie between the picker's min and max dates.
        Calendar thirty = Calendar.getInstance();
        thirty.add(Calendar.YEAR, -30);
        assertTrue(picker.getMinDate() <= thirty.getTimeInMillis() && thirty.getTimeInMillis() <= picker.getMaxDate());
    }

    @Test
    public void profileRefusesAMissingOrWrongOldPassword() throws Exception {
        Accounts.register("hank", "hank@account.example", "secret1");
        host.logIn("hank", "secret1");
        openProfile();
        host.type(R.id.reg_first_name, "Henry");
        host.click(R.id.reg_submit);
        // Submitting with no old password is refused at once in the app.
        assertEquals("Please enter your Old Password", AppHost.toast());
        host.type(R.id.reg_password, "secret9");
        host.click(R.id.reg_submit);
        // The expected message includes its trailing space and must match exactly.
        assertEquals("Old Password must be Correct ", AppHost.toast());
        host.run(2000);
        // The stub still holds the first name Ann and not Henry, so neither refused submit changed
        // the account.
        assertTrue(GameServerStub.state().toString().contains("\"FirstName\":\"Ann\""));
    }

    @Test
    public void logoutClearsTheStoredUserTellsTheServerAndReturnsToLogin() throws Exception {
        Accounts.register("ivy", "ivy@account.example", "secret1");
        Accounts.pushToken("push-token-ivy");
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        host.logIn("ivy", "secret1");
        // One device record exists after login, from the pushed token; logout must remove it.
        assertEquals(1, GameServerStub.state().getAsJsonObject("devices").size());
        LoginActivity login = host.logOut();
        host.run(5000);
        // The current screen is the same LoginActivity that logOut returned, opened with the
        // logout extra, so it did not sign back in.
        assertTrue(host.current() == login && login.getIntent().getBooleanExtra("logout", false));
        SharedPreference stored = new SharedPreference(AppHost.app());
        assertEquals("", stored.getUserID());
        assertEquals("", stored.getEmailAddress());
        assertEquals("", stored.getPasswordHash());
        assertEquals(0, GameServerStub.state().getAsJsonObject("devices").size());
        assertNull(ChatManager.getInstance());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void winnerListOpensFromLogin() {
        host.launch();
        host.runUntil(LoginActivity.class, 20000);
        host.click(R.id.login_winner_plus);
        WinnerListActivity winners = host.runUntil(WinnerListActivity.class, 5000);
        host.run(1000);
        // The texts list is the failure message, so a failed check shows what the screen held.
        assertTrue(AppHost.texts(winners.getWindow().getDecorView()).toString(),
                AppHost.texts(winners.getWindow().getDecorView()).contains("Daily Game"));
    }

    @Test
    public void contactUsOpensFromTheDrawer() throws Exception {
        Accounts.register("jay", "jay@account.example", "secret1");
        host.logIn("jay", "secret1");
        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_contact);
        host.runUntil(ContactUs.class, 5000);
        assertEquals("support@example.com", host.text(R.id.tv_email));
        // Tapping the shown address starts an ACTION_SENDTO intent carrying that address as a
        // mailto: URI.
        host.find(R.id.tv_email).performClick();
        Intent mail = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }
}
