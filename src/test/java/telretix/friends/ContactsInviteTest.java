/*
 * Tests choosing an invite address from the phone's contacts in the add-friend dialog. setUp
 * installs a PhoneContacts fake and grants READ_CONTACTS before each test; each test then adds its
 * contacts, signs up and opens the Friends tab. openContacts taps the add-friend icon and then
 * "Choose from contacts", waiting for rows. chooseFromContacts alone reopens the list once the
 * dialog is already showing. Picking a row and tapping tv_addFriend copies the chosen address into
 * ev_email_id, which field() reads back. The tests cover search, ordering and filtering, the
 * sectioned dialog for contacts with several addresses, an invalid pick and the permission
 * request.
 */
package telretix.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import telretix.start.AppHost;

/** Add friend → "Choose from contacts": the phone's contacts, search, the extra-number dialog. */
@RunWith(RobolectricTestRunner.class)
public class ContactsInviteTest {
    /**
     * host and contacts are made anew for every test in setUp.
     */
    private AppHost host;
    private PhoneContacts contacts;

    @Before
    public void setUp() {
        host = new AppHost();
        contacts = PhoneContacts.install();
        // With the permission granted the list opens directly; the last test denies it to reach
        // the request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    private RecyclerView openContacts() {
        host.click(R.id.iv_add_friend);
        return chooseFromContacts();
    }

    private RecyclerView chooseFromContacts() {
        FriendSteps.tap(host, R.id.tv_contacts);
        RecyclerView list = (RecyclerView) FriendSteps.view(host, R.id.invite_friend_recyclerview);
        // Waits up to 20000 ms for at least one row, so a test with no shown contacts would fail
        // here.
        host.runUntil("the contacts", 20000, () -> !FriendSteps.rows(host, list).isEmpty());
        return list;
    }

    private String field() {
        return ((TextView) FriendSteps.view(host, R.id.ev_email_id)).getText().toString();
    }

    @Test
    public void pickContactBySearchAndInvite() {
        contacts.add("Bob Stone", "bob.contacts@friends.example").add("carl", "555-0100");
        host.signUp("Bob", "Test", "bobcon", "bob.contacts@friends.example", "secret1");
        host.logOut();
        host.signUp("Amy", "Test", "amycon", "amy.contacts@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        RecyclerView list = openContacts();
        // "bo" matches "Bob Stone" but not "carl".
        host.type(R.id.ev_search, "bo");
        assertEquals(Arrays.asList("Bob Stone"), FriendSteps.rowTexts(host, list));
        FriendSteps.pick(host, FriendSteps.row(host, list, "Bob Stone"));
        host.click(R.id.tv_addFriend);
        assertEquals("bob.contacts@friends.example", field());
        // Bob's address belongs to a registered user, so submitting sends a friend request naming
        // bobcon.
        assertEquals("Friend request sent to bobcon", FriendSteps.toastAfter(host, () -> FriendSteps.tap(host, R.id.tv_submit)));
    }

    /** Contact list rules: names that are addresses are left out, names sort ignoring case, search ignores case. */
    @Test
    public void contactListLeavesOutAddressNamesAndSearchIgnoresCase() {
        contacts.add("zoe", "zoe@friends.example").add("bob@friends.example", "bob@friends.example").add("Adam", "555-0101");
        host.signUp("Amy", "Test", "amylist", "amy.list@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        RecyclerView list = openContacts();
        // The contact whose name is itself an address is left out, and "Adam" sorts before "zoe"
        // although their case differs.
        assertEquals(Arrays.asList("Adam", "zoe"), FriendSteps.rowTexts(host, list));
        host.type(R.id.ev_search, "ZO");
        assertEquals(Arrays.asList("zoe"), FriendSteps.rowTexts(host, list));
        host.type(R.id.ev_search, "xyz");
        // A search with no match hides the list, and clearing the search shows the full list
        // again.
        assertEquals(View.GONE, list.getVisibility());
        host.type(R.id.ev_search, "");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(Arrays.asList("Adam", "zoe"), FriendSteps.rowTexts(host, list));
    }

    /**
     * A contact with one address gives it at once; one with several opens the extra-number dialog
     * with an Email and a Phone section, where a pick in one section clears the other. A phone
     * number comes back without brackets, dashes and spaces.
     */
    @Test
    public void severalAddressesAreSectionedByEmailAndPhone() {
        contacts.add("adam", "555-0101").add("carl", "(555) 010-0200", "carl@friends.example", "carl.work@friends.example");
        host.signUp("Amy", "Test", "amysec", "amy.sections@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        RecyclerView list = openContacts();
        // The count of shown dialogs before the pick shows that a one-address contact opens no new
        // dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        FriendSteps.pick(host, FriendSteps.row(host, list, "adam"));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        FriendSteps.tap(host, R.id.tv_addFriend);
        // "555-0101" comes back with its dash removed.
        assertEquals("5550101", field());

        FriendSteps.pick(host, FriendSteps.row(host, chooseFromContacts(), "carl"));
        RecyclerView sections = (RecyclerView) FriendSteps.view(host, R.id.invite_friend_recyclerview);
        List<View> rows = FriendSteps.rows(host, sections);
        // Carl's three addresses give two section rows, Email first, then Phone.
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("Email", "carl@friends.example", "carl.work@friends.example"), AppHost.texts(rows.get(0)));
        assertEquals(Arrays.asList("Phone", "(555) 010-0200"), AppHost.texts(rows.get(1)));
        RecyclerView emails = rows.get(0).findViewById(R.id.sectionRecyclerView);
        RecyclerView phones = rows.get(1).findViewById(R.id.sectionRecyclerView);

        FriendSteps.pick(host, FriendSteps.rows(host, phones).get(0));
        // Picking an e-mail after the phone clears the phone pick, so the second e-mail is the one
        // returned.
        FriendSteps.pick(host, FriendSteps.rows(host, emails).get(1));
        FriendSteps.tap(host, R.id.done);
        FriendSteps.tap(host, R.id.tv_addFriend);
        assertEquals("carl.work@friends.example", field());

        FriendSteps.pick(host, FriendSteps.row(host, chooseFromContacts(), "carl"));
        rows = FriendSteps.rows(host, (RecyclerView) FriendSteps.view(host, R.id.invite_friend_recyclerview));
        FriendSteps.pick(host, FriendSteps.rows(host, (RecyclerView) rows.get(0).findViewById(R.id.sectionRecyclerView)).get(0));
        // In the reverse order the phone pick wins, and "(555) 010-0200" comes back as
        // "5550100200".
        FriendSteps.pick(host, FriendSteps.rows(host, (RecyclerView) rows.get(1).findViewById(R.id.sectionRecyclerView)).get(0));
        FriendSteps.tap(host, R.id.done);
        FriendSteps.tap(host, R.id.tv_addFriend);
        assertEquals("5550100200", field());
    }

    /** An invalid address picked from contacts is refused and the list stays open; without the permission the list is asked for, and shown once allowed. */
    @Test
    public void invalidPickedAddressIsRefusedAndPermissionIsAsked() {
        contacts.add("dan", "dan@home");
        host.signUp("Amy", "Test", "amyinv", "amy.invalid@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        FriendSteps.pick(host, FriendSteps.row(host, openContacts(), "dan"));
        // "dan@home" is refused as an invalid address when it is added.
        assertEquals("Selected email address is not valid", FriendSteps.toastAfter(host, () -> FriendSteps.tap(host, R.id.tv_addFriend)));
        assertNotNull(AppHost.showingDialogWith(R.id.tv_addFriend));
        // The contacts dialog stays open and the address field is left empty.
        assertEquals("", field());

        shadowOf(AppHost.app()).denyPermissions(Manifest.permission.READ_CONTACTS);
        int before = ShadowDialog.getShownDialogs().size();
        FriendSteps.tap(host, R.id.tv_contacts);
        // With the permission denied, tapping opens no dialog and requests READ_CONTACTS instead.
        assertEquals(before, ShadowDialog.getShownDialogs().size());
        assertTrue(Arrays.asList(shadowOf(host.current()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_CONTACTS));
        host.answerPermission(true);
        // Granting the request opens the contacts dialog, one more than were shown before.
        host.runUntil("the contacts", 20000, () -> ShadowDialog.getShownDialogs().size() > before);
    }
}
