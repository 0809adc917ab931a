/*
 * Drives the app's event screens under Robolectric through an AppHost, with a fresh device for
 * each test. Each test signs up and registers through NilSteps as an organization or an athlete,
 * paid or not. It then clicks, types and selects as a user would, and reads back screen text,
 * toasts, preferences and the stub server's state. event() stores events directly through the
 * server's CreateEvent call, while pickDate drives the real date dialog so the typed-in path can
 * be compared with what the lists and detail screens show.
 */
package telretix.nil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.gson.JsonArray;
import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import telretix.android.telretix.activity.CreateEventActivity;
import telretix.android.telretix.activity.EventListActivity;
import telretix.android.telretix.activity.OrganizationHomeActivity;
import telretix.android.telretix.activity.SelfPostedEventListActivity;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Events, which the app opens to NIL subscribers only: creating, my posts and their sorting, the athlete's list. */
@RunWith(RobolectricTestRunner.class)
public class NilEventsTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Clears the static state an earlier test left behind (FileProvider paths, athlete
        // filters) before the AppHost is built, so these two lines must keep this order.
        NilSteps.freshDevice();
        host = new AppHost();
    }

    /** Picks a date in the app's date dialog, the given number of days from today; returns it as MM-dd-yyyy. */
    private String pickDate(int viewId, int daysAhead) {
        host.click(viewId);
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so 10 days from the 25th lands early in the
        // next month. Calendar months are zero-based, as updateDate expects, so the month passes
        // through unchanged.
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        DatePickerDialog d = (DatePickerDialog) AppHost.dialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Pressing OK, not only setting the date, is what hands the date to the app's field; the
        // 200 ms run lets that callback land.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(200);
        return new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(c.getTime());
    }

    /** An event stored for the given user through the server's CreateEvent call, dates as the app sends them. */
    private static void event(String userId, String name, String start, String end, String created) throws Exception {
        // Only the name, owner and dates vary. Sport Soccer, region West, type League, 16
        // participants, 8 matches and the contact are fixed, which is why the athlete test expects
        // League.
        AppHost.post("CreateEvent", GlobalMethods.getCreateEventJson(name, userId, start, end, "Soccer", "16", "8",
                "West", "League", created, "Pat Doe", "5551234567"));
    }

    @Test
    public void subscribedOrganizationCreatesAnEventAndFindsItInItsPosts() throws Exception {
        host.signUp();
        NilSteps.registerOrganization(host, "Lions FC", true);
        // Registering with paid true must leave the subscription stored locally; unsubscribed, the
        // create button only prompts for a plan, as the last test shows.
        assertTrue(NilSteps.prefs().getIsSubscribedToNil());
        host.click(R.id.create_events);
        host.runUntil(CreateEventActivity.class, 5000);
        host.settle();   // sports, regions, event types
        host.type(R.id.create_event_name, "summer cup");
        host.select(R.id.create_event_sports_spinner, "Soccer");
        host.select(R.id.create_event_location_spinner, "West");
        host.select(R.id.create_event_types_spinner, "Camp");
        String start = pickDate(R.id.create_event_start_date, 10);
        String end = pickDate(R.id.create_event_end_date, 12);
        host.type(R.id.create_event_participants, "16");
        host.type(R.id.create_event_matches, "8");
        host.type(R.id.create_event_contact_person, "Pat Doe");
        host.type(R.id.create_event_phone_number, "5551234567");
        host.click(R.id.ll_create_event);
        host.runUntil(OrganizationHomeActivity.class, 5000);
        assertEquals("Event created successfully", AppHost.toast());

        host.click(R.id.fab_event_list);
        host.runUntil(SelfPostedEventListActivity.class, 5000);
        host.settle();
        // The name typed as "summer cup" is expected back with only its first letter capitalised,
        // and the start date exactly as pickDate formatted it.
        assertEquals(List.of("Summer cup"), NilSteps.column(host, R.id.self_event_list_recycler_view, R.id.tv_event_name));
        assertEquals(List.of(start), NilSteps.column(host, R.id.self_event_list_recycler_view, R.id.tv_event_start_date));
        NilSteps.tapInRow(host, R.id.self_event_list_recycler_view, 0, 0);
        assertEquals(end, host.text(R.id.textview_event_end_date));
        assertEquals("Camp", host.text(R.id.textview_event_types));
        // The detail screen shows names with the first letter upper case and the rest lower case:
        // "Lions FC" becomes "Lions fc" and "Pat Doe" becomes "Pat doe".
        assertEquals("Lions fc", host.text(R.id.textview_event_company_name));
        assertEquals("Pat doe (5551234567)", host.text(R.id.textview_event_contact_person));
    }

    @Test
    public void myPostedEventsSortByStartEndAndCreatedDate() throws Exception {
        host.signUp();
        NilSteps.registerOrganization(host, "Lions FC", false);
        String me = AppHost.userId();
        event(me, "Alpha", "05-20-2031", "06-01-2031", "01-10-2030");
        event(me, "Bravo", "03-15-2031", "07-04-2031", "02-11-2030");
        event(me, "Charlie", "04-02-2031", "05-30-2031", "12-25-2029");
        // Delta belongs to another organization and must not appear among this user's own posts.
        event(NilSteps.otherOrganization("Tigers Gear", true), "Delta", "01-01-2031", "01-02-2031", "01-01-2030");
        host.click(R.id.fab_event_list);
        host.runUntil(SelfPostedEventListActivity.class, 5000);
        host.settle();
        assertEquals(List.of("Alpha", "Bravo", "Charlie"), names());
        assertEquals(List.of("05-20-2031", "03-15-2031", "04-02-2031"),
                NilSteps.column(host, R.id.self_event_list_recycler_view, R.id.tv_event_start_date));
        sortBy(R.id.rb_sort_by_start_date);
        // Start dates 03-15, 04-02 and 05-20 give Bravo, Charlie, Alpha.
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), names());
        sortBy(R.id.rb_sort_by_end_date);
        // End dates 05-30 (Charlie), 06-01 (Alpha) and 07-04 (Bravo).
        assertEquals(List.of("Charlie", "Alpha", "Bravo"), names());
        sortBy(R.id.rb_sort_by_created_date);   // newest first
        // Newest created first: Bravo 02-11-2030, Alpha 01-10-2030, Charlie 12-25-2029. Compared
        // as text, "12-25-2029" would come first, so this checks a real date comparison.
        assertEquals(List.of("Bravo", "Alpha", "Charlie"), names());
        host.click(R.id.fab_sort_list);
        host.click(R.id.clear_sort);
        assertEquals(List.of("Alpha", "Bravo", "Charlie"), names());
    }

    private List<String> names() {
        return NilSteps.column(host, R.id.self_event_list_recycler_view, R.id.tv_event_name);
    }

    private void sortBy(int option) {
        host.click(R.id.fab_sort_list);
        host.find(option).performClick();   // a radio button: no click listener of its own
        host.click(R.id.apply_sort);
    }

    @Test
    public void subscribedAthleteSeesEveryEventWithItsDetails() throws Exception {
        // Stored before sign-up under another, subscribed organization; the athlete sees events
        // that aren't their own.
        event(NilSteps.otherOrganization("Tigers Gear", true), "Fall Classic", "09-14-2031", "09-16-2031", "01-01-2030");
        host.signUp();
        NilSteps.registerAthlete(host, "Jordan", true);
        // Checks the server's record, so the payment reached the server and not only the
        // preferences.
        assertTrue(GameServerStub.state().getAsJsonObject("users").getAsJsonObject(AppHost.userId()).get("nilSubscribed").getAsBoolean());
        host.click(R.id.events);
        host.runUntil(EventListActivity.class, 5000);
        host.settle();
        assertEquals(List.of("Fall classic"), NilSteps.column(host, R.id.event_list_recycler_view, R.id.tv_event_name));
        // The row badge is expected to read the name's first two letters in capitals.
        assertEquals(List.of("FA"), NilSteps.column(host, R.id.event_list_recycler_view, R.id.event_text));
        NilSteps.tapInRow(host, R.id.event_list_recycler_view, 0, 0);
        assertEquals("09-14-2031", host.text(R.id.textview_event_start_date));
        assertEquals("09-16-2031", host.text(R.id.textview_event_end_date));
        assertEquals("Tigers gear", host.text(R.id.textview_event_company_name));
        assertEquals("League", host.text(R.id.textview_event_types));
    }

    @Test
    public void unsubscribedOrganizationIsOfferedThePlanWhichEndsUnpaid() throws Exception {
        host.signUp();
        NilSteps.registerOrganization(host, "Lions FC", false);
        // Lets the daily reminder dialog appear so it can be dismissed before the create button is
        // tapped.
        host.run(1500);
        host.click(R.id.reminder_ok);   // the day's reminder
        host.click(R.id.create_events);
        // Unsubscribed, creating an event shows this toast and then, after a short delay, the plan
        // dialog.
        assertEquals("Please Subscribe First!", AppHost.toast());
        host.run(500);
        host.click(R.id.tv_subscribe);
        host.run(500);
        // Billing is never set paid in this test, so subscribing ends cancelled and no purchase is
        // recorded.
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        host.click(R.id.fab_event_list);
        host.runUntil(SelfPostedEventListActivity.class, 5000);
        host.settle();
        host.click(R.id.create_event_from_self_post);
        assertEquals("Please Subscribe First!", AppHost.toast());
        host.run(500);
        host.click(R.id.tv_subscribe);
        host.run(500);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        // Cancelling leaves the user on the list screen, and neither the preferences nor the
        // server's purchases record a plan.
        assertTrue(host.current() instanceof SelfPostedEventListActivity);
        assertFalse(NilSteps.prefs().getIsSubscribedToNil());
        JsonArray purchases = GameServerStub.state().getAsJsonObject("users").getAsJsonObject(AppHost.userId()).getAsJsonArray("purchases");
        assertEquals(0, purchases.size());
    }
}
