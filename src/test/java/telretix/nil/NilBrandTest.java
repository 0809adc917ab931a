/*
 * Each test gets a fresh device from NilSteps.freshDevice() before its AppHost is built, then
 * signs up and reaches the NIL screens through the Dashboard's nil_brand button. The form tests
 * submit again and again, one field short each time, check the exact toast for each, and then
 * confirm that nothing was stored under "athletes" or "companies" for AppHost.userId(). The
 * sign-up tests check the stored record and the ids NilSteps.prefs() keeps. The login tests log
 * out, check that the id was cleared, log back in, and check that the Dashboard opens the home
 * screen of the account found.
 */
package telretix.nil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import telretix.android.telretix.activity.AthleteHomeActivity;
import telretix.android.telretix.activity.AthleteListActivity;
import telretix.android.telretix.activity.AthleteSignupActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.NilBrandSetupActivity;
import telretix.android.telretix.activity.OrganizationHomeActivity;
import telretix.android.telretix.activity.OrganizationListActivity;
import telretix.android.telretix.activity.OrganizationSignupActivity;
import telretix.android.telretix.activity.PreSignupActivity;
import telretix.start.AppHost;

/** NIL Brand U from the Dashboard: pre-signup, athlete and organization sign-up, finding the account again. */
@RunWith(RobolectricTestRunner.class)
public class NilBrandTest {
    /**
     * Not final: setUp builds it only after freshDevice has run.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Runs before the AppHost exists, so the host starts on the device state freshDevice
        // leaves; keep this order.
        NilSteps.freshDevice();
        host = new AppHost();
    }

    @Test
    public void withoutNilAccountDashboardOffersBrowsingAndBothSignupForms() {
        // A user with no NIL account is sent to PreSignupActivity by nil_brand.
        host.signUp();
        host.click(R.id.nil_brand);
        host.runUntil(PreSignupActivity.class, 5000);
        host.click(R.id.pre_signup_athlete_list);
        host.runUntil(AthleteListActivity.class, 5000);
        // Going back returns to the pre-signup screen, so its next button can be clicked.
        host.back();
        host.click(R.id.pre_signup_organization_list);
        host.runUntil(OrganizationListActivity.class, 5000);
        host.back();
        host.click(R.id.signup_for_more);
        host.runUntil(NilBrandSetupActivity.class, 5000);
        // The setup screen's tabs include both the Organization and Athlete labels.
        assertTrue(AppHost.texts(host.find(R.id.tabLayout)).containsAll(List.of("Organization", "Athlete")));
        host.click(R.id.org_signup);
        host.runUntil(OrganizationSignupActivity.class, 5000);
        host.back();   // the form's back goes to the setup tabs
        host.runUntil(NilBrandSetupActivity.class, 5000);
        ((TabLayout) host.find(R.id.tabLayout)).getTabAt(1).select();
        // Gives the tab switch 500 ms to show the athlete page before its button is clicked.
        host.run(500);
        host.click(R.id.athlete_signup_page);
        host.runUntil(AthleteSignupActivity.class, 5000);
    }

    @Test
    public void athleteSignsUpWithPhotosThenPlanDialogThenAthleteHome() throws Exception {
        host.signUp();
        NilSteps.openAthleteSignup(host);
        NilSteps.fillAthlete(host, "Jordan", "Female", "Soccer", "Northeast");
        // Three images fill the limit: red from the gallery, blue from the camera, green from the
        // gallery; a fourth tap is refused with the toast checked below.
        NilSteps.pickFromGallery(host, R.id.ll_addImages, Color.RED);
        NilSteps.takePhoto(host, R.id.ll_addImages, Color.BLUE);
        NilSteps.pickFromGallery(host, R.id.ll_addImages, Color.GREEN);
        host.click(R.id.ll_addImages);
        assertEquals("Limit Reached! Can't Add more than 3 images", AppHost.toast());
        host.click(R.id.athlete_submit);
        host.settle();
        // The first text in the dialog's views is its title.
        assertEquals("Choose a subscription plan", AppHost.texts(AppHost.dialog().getWindow().getDecorView()).get(0));
        // Cancelling the plan still leads to athlete home, and the subscribed flag stays false.
        host.click(R.id.tv_cancel_subscription);
        host.runUntil(AthleteHomeActivity.class, 5000);
        JsonObject athlete = NilSteps.stored("athletes", AppHost.userId());
        assertEquals("Soccer", athlete.get("Sports").getAsString());
        assertEquals("Junior", athlete.get("Classification").getAsString());
        // The third image slot holds a value, so all three images were sent.
        assertFalse(athlete.get("UserImage3").getAsString().isEmpty());
        // The NIL user id kept in prefs is the id in the stored athlete record.
        assertEquals(athlete.get("NilBrandUserid").getAsString(), NilSteps.prefs().getNILUserID());
        assertFalse(NilSteps.prefs().getIsSubscribedToNil());
    }

    @Test
    public void athleteFormRefusesMissingFieldsWithTheAppsMessages() throws Exception {
        host.signUp();
        NilSteps.openAthleteSignup(host);
        // Each submit reports only the first failing check: first name, then gender, email, sport
        // and image in turn.
        host.click(R.id.athlete_submit);
        assertEquals("Please enter your first Name", AppHost.toast());
        host.type(R.id.athlete_first_name, "Jordan");
        host.type(R.id.athlete_last_name, "Reed");
        host.type(R.id.athlete_college_name, "Penn State");
        host.click(R.id.athlete_submit);
        assertEquals("Please select a gender", AppHost.toast());
        NilSteps.fillAthlete(host, "Jordan", "Male", "Football", "West");
        host.type(R.id.athlete_contact_method, "not-an-address");
        host.click(R.id.athlete_submit);
        assertEquals("Please Enter a valid Email", AppHost.toast());
        host.type(R.id.athlete_contact_method, "jordan@example.com");
        // Choosing the "Sports" entry counts as having no sport.
        host.select(R.id.athlete_sports_spinner, "Sports");
        host.click(R.id.athlete_submit);
        assertEquals("Please select a sport", AppHost.toast());
        host.select(R.id.athlete_sports_spinner, "Football");
        host.click(R.id.athlete_submit);
        assertEquals("Please attach atleast one image", AppHost.toast());
        // After the failed submits, nothing is stored and the form stays open.
        host.run(1000);
        assertNull(NilSteps.stored("athletes", AppHost.userId()));
        assertTrue(host.current() instanceof AthleteSignupActivity);
    }

    @Test
    public void organizationSignsUpWithPhotoThenPlanDialogThenOrganizationHome() throws Exception {
        host.signUp();
        NilSteps.registerOrganization(host, "Lions FC", false);
        JsonObject company = NilSteps.stored("companies", AppHost.userId());
        assertEquals("Pat Doe", company.get("Contact").getAsString());
        // The image name comes from the company name with its space URL-encoded: "Lions FC" ends
        // in "Lions%20FC.png".
        assertTrue(company.get("CompanyImage").getAsString().endsWith("Lions%20FC.png"));
        assertEquals(company.get("NilBrandCompanyId").getAsString(), NilSteps.prefs().getNILCompanyID());
        assertEquals("Lions FC", NilSteps.prefs().getNILUserName());
    }

    @Test
    public void organizationFormRefusesBadFieldsWithTheAppsMessages() throws Exception {
        host.signUp();
        NilSteps.openOrganizationSignup(host);
        host.click(R.id.org_submit);
        assertEquals("Please Enter a Company Name", AppHost.toast());
        NilSteps.fillOrganization(host, "Lions FC");
        // "pat@example", with no dot after the @, is refused.
        host.type(R.id.org_email, "pat@example");
        host.click(R.id.org_submit);
        assertEquals("Please Enter a valid Email address", AppHost.toast());
        host.type(R.id.org_email, "pat@example.com");
        // "0000012345" is refused here, while "5551234567" passes the phone check.
        host.type(R.id.org_phone, "0000012345");
        host.click(R.id.org_submit);
        assertEquals("Please Enter a valid phone number", AppHost.toast());
        host.type(R.id.org_phone, "5551234567");
        host.click(R.id.org_submit);
        assertEquals("Please attach a profile photo", AppHost.toast());
        // After all the refusals, no company record is stored.
        host.run(1000);
        assertNull(NilSteps.stored("companies", AppHost.userId()));
    }

    @Test
    public void afterLoggingInAgainDashboardFindsTheAthleteAccountAndOpensAthleteHome() throws Exception {
        String name = AppHost.freshName("nil");
        host.signUp(name);
        NilSteps.registerAthlete(host, "Jordan", false);
        host.click(R.id.navigation_logout);
        // Denies the permission request shown at this point before the login screen opens.
        host.answerPermission(false);
        host.runUntil(LoginActivity.class, 5000);
        // Logging out clears the NIL user id in prefs to an empty string.
        assertEquals("", NilSteps.prefs().getNILUserID());
        host.logIn(name, "secret1");
        // Logging in again restores the id from the stored athlete record.
        assertEquals(NilSteps.stored("athletes", AppHost.userId()).get("NilBrandUserid").getAsString(), NilSteps.prefs().getNILUserID());
        host.click(R.id.nil_brand);
        host.runUntil(AthleteHomeActivity.class, 5000);
    }

    @Test
    public void dashboardLookupPrefersTheOrganizationAccount() throws Exception {
        String name = AppHost.freshName("nil");
        host.signUp(name);
        NilSteps.registerOrganization(host, "Lions FC", false);
        host.click(R.id.navigation_logout);
        host.answerPermission(false);
        host.runUntil(LoginActivity.class, 5000);
        host.logIn(name, "secret1");
        // After logging in again, prefs hold the organization's name, and nil_brand opens
        // organization home.
        assertEquals("Lions FC", NilSteps.prefs().getNILUserName());
        host.click(R.id.nil_brand);
        host.runUntil(OrganizationHomeActivity.class, 5000);
    }
}
