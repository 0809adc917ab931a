/*
 * Checks the profile screens and the subscription prompts for a user who registered through
 * NilSteps. Each profile test signs up, registers, opens the profile from the home's navigation
 * and compares the loaded fields with what registration sent. It then edits, saves and reopens the
 * profile to see the saved values, backed by the server's stored record. A third test follows the
 * daily reminder and the subscribe entries an unpaid athlete meets, each ending cancelled with no
 * plan kept.
 */
package telretix.nil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.AthleteHomeActivity;
import telretix.android.telretix.activity.AthleteProfileScreen;
import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.EventListActivity;
import telretix.android.telretix.activity.OrganizationHomeActivity;
import telretix.android.telretix.activity.OrganizationProfileSceen;
import telretix.start.AppHost;

/** The athlete and organization profiles, the homes' daily reminder and the plan dialog from the homes and profiles. */
@RunWith(RobolectricTestRunner.class)
public class NilProfileTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        NilSteps.freshDevice();
        host = new AppHost();
    }

    /** The drawable resource the image view shows, or -1 for a loaded picture. */
    private int shownPicture(int id) {
        return shadowOf(((ImageView) host.find(id)).getDrawable()).getCreatedFromResId();
    }

    private String chosen(int spinnerId) {
        // String.valueOf gives "null" rather than throwing when nothing is selected.
        return String.valueOf(((Spinner) host.find(spinnerId)).getSelectedItem());
    }

    private AthleteProfileScreen openAthleteProfile() {
        host.click(R.id.nil_navigation_my_profile);
        AthleteProfileScreen p = host.runUntil(AthleteProfileScreen.class, 5000);
        host.settle();   // lists, the profile, its photos
        return p;
    }

    @Test
    public void athleteProfileLoadsSavesEditsAndShowsThemNextTime() throws Exception {
        host.signUp();
        NilSteps.registerAthlete(host, "Jordan", false);
        // The home's daily reminder appears after a delay and is dismissed before the profile is
        // opened.
        host.run(1500);
        host.click(R.id.reminder_ok);
        openAthleteProfile();
        assertEquals("Jordan", host.text(R.id.athlete_profile_first_name));
        assertEquals("Soccer", chosen(R.id.athlete_profile_sports_spinner));
        // These are the values fillAthlete sent at registration: Soccer, Junior, and the first
        // name lower-cased at example.com.
        assertEquals("Junior", chosen(R.id.athlete_profile_year_spinner));
        assertEquals("jordan@example.com", host.text(R.id.athlete_profile_contact_method));
        // The one photo from registration shows as "1+".
        assertEquals("1+", host.text(R.id.profile_update_imageCounter));
        // Registered unpaid, so the no-plan panel shows.
        assertEquals(View.VISIBLE, host.find(R.id.ll_athlete_no_plan).getVisibility());

        host.type(R.id.athlete_profile_college_name, "Ohio State");
        host.select(R.id.athlete_profile_year_spinner, "Senior");
        NilSteps.pickFromGallery(host, R.id.ll_profile_update_add_images, Color.YELLOW);
        host.click(R.id.athlete_profile_update);
        host.runUntil(AthleteHomeActivity.class, 5000);
        assertEquals("Athlete profile updated successfully", AppHost.toast());
        JsonObject stored = NilSteps.stored("athletes", AppHost.userId());
        assertEquals("Ohio State", stored.get("UniversityName").getAsString());
        // The new gallery photo fills the second image slot on the server.
        assertFalse(stored.get("UserImage2").getAsString().isEmpty());

        openAthleteProfile();
        assertEquals("Ohio State", host.text(R.id.athlete_profile_college_name));
        assertEquals("Senior", chosen(R.id.athlete_profile_year_spinner));
        // Reopened, the saved college and year load back and the counter reads 2+.
        assertEquals("2+", host.text(R.id.profile_update_imageCounter));
        host.click(R.id.athlete_profile_update);
        // Saving again without edits is refused with a toast.
        assertEquals("No Changes have been made", AppHost.toast());
    }

    @Test
    public void organizationProfileLoadsSavesEditsAndShowsThemNextTime() throws Exception {
        host.signUp();
        NilSteps.registerOrganization(host, "Lions FC", true);
        host.click(R.id.nil_navigation_my_profile);
        host.runUntil(OrganizationProfileSceen.class, 5000);
        // The profile and its picture load asynchronously. Waiting until the company name is
        // filled and the image is no longer the avatar placeholder avoids reading a half-loaded
        // screen.
        host.runUntil("the organization profile and picture", 20000, () -> host.text(R.id.org_profile_company_name).length() > 0
                && shownPicture(R.id.org_profile_image) != R.drawable.avatar);
        assertEquals("Lions FC", host.text(R.id.org_profile_company_name));
        assertEquals("pat@example.com", host.text(R.id.org_profile_email));
        // Paid registration chose rb_price_yearly, shown here as the yearly company plan.
        assertEquals("Company Yearly Plan", host.text(R.id.org_current_plan));
        host.type(R.id.org_profile_product_name, "Energy bars");
        host.type(R.id.org_profile_phone, "5559876543");
        host.click(R.id.org_profile_update);
        host.runUntil(OrganizationHomeActivity.class, 5000);
        assertEquals("Organization updated successfully", AppHost.toast());

        host.click(R.id.nil_navigation_my_profile);
        host.runUntil(OrganizationProfileSceen.class, 5000);
        host.runUntil("the organization profile and picture", 20000, () -> host.text(R.id.org_profile_company_name).length() > 0
                && shownPicture(R.id.org_profile_image) != R.drawable.avatar);
        assertEquals("Energy bars", host.text(R.id.org_profile_product_name));
        assertEquals("5559876543", host.text(R.id.org_profile_phone));
        // The company name, which wasn't edited, is kept while the edited fields change.
        assertEquals("Lions FC", host.text(R.id.org_profile_company_name));
    }

    @Test
    public void reminderShowsOncePerDayAndSubscribeButtonsEndUnpaid() throws Exception {
        host.signUp();
        NilSteps.registerAthlete(host, "Jordan", false);
        host.run(1500);
        // The reminder dialog appears on the first entry to the athlete home.
        assertTrue(AppHost.texts(AppHost.dialog().getWindow().getDecorView()).contains("Reminder"));
        host.click(R.id.reminder_ok);
        host.back();
        host.runUntil(DashboardActivity.class, 5000);
        host.click(R.id.nil_brand);
        host.runUntil(AthleteHomeActivity.class, 5000);
        host.run(1500);
        // Leaving and coming back the same day shows no reminder, even after the same delay.
        assertNull(AppHost.dialog());   // not again the same day

        host.click(R.id.events);
        // Unlike the organization's prompt, the athlete's toast has a lower-case "first".
        assertEquals("Please Subscribe first!", AppHost.toast());
        host.run(500);
        assertEquals("Choose a subscription plan", AppHost.texts(AppHost.dialog().getWindow().getDecorView()).get(0));
        host.click(R.id.tv_subscribe);
        host.run(500);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        host.click(R.id.events);
        host.run(500);
        // "Not now" closes the plan dialog and leaves the user on the home.
        host.click(R.id.tv_cancel_subscription);
        assertTrue(host.current() instanceof AthleteHomeActivity);

        openAthleteProfile();
        host.click(R.id.athlete_profile_subs_now);
        host.run(500);
        host.click(R.id.tv_subscribe);
        host.run(500);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        // After the cancelled purchase, the profile still shows no plan, the preferences say
        // unsubscribed, and no event list opened.
        assertEquals(View.VISIBLE, host.find(R.id.ll_athlete_no_plan).getVisibility());
        assertFalse(NilSteps.prefs().getIsSubscribedToNil());
        assertFalse(host.current() instanceof EventListActivity);
    }
}
