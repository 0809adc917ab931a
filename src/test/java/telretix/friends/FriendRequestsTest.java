package telretix.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import telretix.android.telretix.activity.FriendListActivity;
import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.android.telretix.activity.PendingRequests;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Friends tab → Pending requests (sent) and Friend requests (received: accept, reject). */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        GameServerStub.reset();
    }

    private RecyclerView list() {
        return (RecyclerView) host.find(R.id.rv_friendlist);
    }

    @Test
    public void pendingRequestsListInvitationsSent() {
        FriendSteps.signUp(host, "Bob", "bobpend", "bob.pending@friends.example");
        FriendSteps.logOut(host);
        FriendSteps.signUp(host, "Amy", "amypend", "amy.pending@friends.example");
        FriendSteps.openFriendsTab(host);
        FriendSteps.invite(host, "bob.pending@friends.example");
        host.click(R.id.iv_pending_request);
        host.runUntil(PendingRequests.class, 5000);
        FriendSteps.loaded(host);
        assertEquals(Arrays.asList("Pending bobpend Friend request sent"), FriendSteps.rowTexts(host, list()));
        assertNull(FriendSteps.noResult(host));
    }

    @Test
    public void invitedUserAcceptsOneRequestAndRejectsAnother() {
        FriendSteps.signUp(host, "Amy", "amyreq", "amy.requests@friends.example");
        FriendSteps.openFriendsTab(host);
        FriendSteps.invite(host, "bob.requests@friends.example");
        FriendSteps.logOut(host);
        FriendSteps.signUp(host, "Cat", "catreq", "cat.requests@friends.example");
        FriendSteps.openFriendsTab(host);
        FriendSteps.invite(host, "bob.requests@friends.example");
        FriendSteps.logOut(host);
        FriendSteps.signUp(host, "Bob", "bobreq", "bob.requests@friends.example");
        FriendSteps.openFriendsTab(host);
        host.click(R.id.iv_friend_request);
        host.runUntil(FriendRequestActivity.class, 5000);
        FriendSteps.loaded(host);
        assertEquals(Arrays.asList("amyreq", "catreq"), FriendSteps.names(host, list()));

        assertEquals("Friend request accepted", FriendSteps.toastAfter(host, () ->
                FriendSteps.pick(host, FriendSteps.row(host, list(), "amyreq").findViewById(R.id.friend_req_accept))));
        FriendSteps.until(host, "the reloaded list", () -> FriendSteps.names(host, list()).equals(Arrays.asList("catreq")));
        assertEquals("Friend request rejected", FriendSteps.toastAfter(host, () ->
                FriendSteps.pick(host, FriendSteps.row(host, list(), "catreq").findViewById(R.id.friend_req_reject))));
        FriendSteps.until(host, "the reloaded list", () -> FriendSteps.noResult(host) != null);
        assertEquals("You have no friend requests", FriendSteps.noResult(host));

        FriendSteps.back(host);
        host.click(R.id.iv_friend_list);
        host.runUntil(FriendListActivity.class, 5000);
        FriendSteps.loaded(host);
        assertEquals(Arrays.asList("amyreq"), FriendSteps.names(host, list()));

        FriendSteps.logOut(host);
        FriendSteps.logIn(host, "amyreq");
        FriendSteps.openFriendsTab(host);
        host.click(R.id.iv_friend_list);
        host.runUntil(FriendListActivity.class, 5000);
        FriendSteps.loaded(host);
        assertEquals(Arrays.asList("bobreq"), FriendSteps.names(host, list()));
    }
}
