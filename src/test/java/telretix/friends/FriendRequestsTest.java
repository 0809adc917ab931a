/*
 * Checks both sides of a friend request through the real screens. One test has Amy invite Bob's
 * existing account and reads her Pending requests row. The other has Amy and Cat invite an address
 * before Bob signs up with it; Bob then accepts one request and rejects the other, and the
 * friendship is checked from both accounts. Every list is read only after FriendSteps.loaded or a
 * runUntil on the expected content.
 */
package telretix.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import telretix.android.telretix.activity.FriendListActivity;
import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.android.telretix.activity.PendingRequests;
import telretix.start.AppHost;

/** Friends tab → Pending requests (sent) and Friend requests (received: accept, reject). */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {
    private final AppHost host = new AppHost();

    private RecyclerView list() {
        return (RecyclerView) host.find(R.id.rv_friendlist);
    }

    @Test
    public void pendingRequestsListInvitationsSent() {
        host.signUp("Bob", "Test", "bobpend", "bob.pending@friends.example", "secret1");
        host.logOut();
        host.signUp("Amy", "Test", "amypend", "amy.pending@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        FriendSteps.invite(host, "bob.pending@friends.example");
        host.click(R.id.iv_pending_request);
        host.runUntil(PendingRequests.class, 5000);
        FriendSteps.loaded(host);
        // rowTexts joins each row's texts with spaces; there is one row for the single invitation.
        assertEquals(Arrays.asList("Pending bobpend Friend request sent"), FriendSteps.rowTexts(host, list()));
        // The panel stays hidden while a row shows.
        assertNull(FriendSteps.noResult(host));
    }

    @Test
    public void invitedUserAcceptsOneRequestAndRejectsAnother() {
        host.signUp("Amy", "Test", "amyreq", "amy.requests@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        FriendSteps.invite(host, "bob.requests@friends.example");
        host.logOut();
        host.signUp("Cat", "Test", "catreq", "cat.requests@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        FriendSteps.invite(host, "bob.requests@friends.example");
        host.logOut();
        host.signUp("Bob", "Test", "bobreq", "bob.requests@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        host.click(R.id.iv_friend_request);
        host.runUntil(FriendRequestActivity.class, 5000);
        FriendSteps.loaded(host);
        // Requests sent before Bob had an account still reach him once he signs up with that
        // address.
        assertEquals(Arrays.asList("amyreq", "catreq"), FriendSteps.names(host, list()));

        assertEquals("Friend request accepted", FriendSteps.toastAfter(host, () ->
                FriendSteps.pick(host, FriendSteps.row(host, list(), "amyreq").findViewById(R.id.friend_req_accept))));
        // Accepting reloads the list; waiting on its content keeps the next row lookup off the old
        // rows.
        host.runUntil("the reloaded list", 20000, () -> FriendSteps.names(host, list()).equals(Arrays.asList("catreq")));
        assertEquals("Friend request rejected", FriendSteps.toastAfter(host, () ->
                FriendSteps.pick(host, FriendSteps.row(host, list(), "catreq").findViewById(R.id.friend_req_reject))));
        // Rejecting the last request empties the list, so the no-result panel is what appears.
        host.runUntil("the reloaded list", 20000, () -> FriendSteps.noResult(host) != null);
        assertEquals("You have no friend requests", FriendSteps.noResult(host));

        host.back();
        host.click(R.id.iv_friend_list);
        host.runUntil(FriendListActivity.class, 5000);
        FriendSteps.loaded(host);
        // Only the accepted sender became a friend.
        assertEquals(Arrays.asList("amyreq"), FriendSteps.names(host, list()));

        host.logOut();
        // The friendship shows from Amy's side as well.
        host.logIn("amyreq", "secret1");
        FriendSteps.openFriendsTab(host);
        host.click(R.id.iv_friend_list);
        host.runUntil(FriendListActivity.class, 5000);
        FriendSteps.loaded(host);
        assertEquals(Arrays.asList("bobreq"), FriendSteps.names(host, list()));
    }
}
