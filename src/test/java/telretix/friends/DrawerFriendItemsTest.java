/*
 * Signs up one user and walks the drawer's four friend items in turn through FriendSteps.drawer,
 * which opens the menu and expands only the groups still hidden. The first item sends an
 * invitation and checks its toast. Each of the three lists then waits for its screen, lets it load
 * and checks its empty-state text, since the new account has no friends or requests.
 */
package telretix.friends;

import static org.junit.Assert.assertEquals;

import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.FriendListActivity;
import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.android.telretix.activity.PendingRequests;
import telretix.start.AppHost;

/** The drawer's Recreational → Friends items: Add friend, Friend list, Friend requests, Pending requests. */
@RunWith(RobolectricTestRunner.class)
public class DrawerFriendItemsTest {
    private final AppHost host = new AppHost();

    @Test
    public void friendItemsFromTheDrawer() {
        host.signUp("Amy", "Test", "amydrawer", "amy.drawer@friends.example", "secret1");
        FriendSteps.drawer(host, R.id.navigation_addfriend);
        host.type(R.id.ev_email_id, "carl.drawer@friends.example");
        // Carl has no account, yet the invitation is still reported as sent.
        assertEquals("Invitation sent to carl.drawer@friends.example", FriendSteps.toastAfter(host, () -> host.click(R.id.tv_submit)));

        FriendSteps.drawer(host, R.id.navigation_friend_list);
        host.runUntil(FriendListActivity.class, 5000);
        // loaded stops on either rows or the no-result panel, so an empty list does not wait out
        // the full 20 seconds.
        FriendSteps.loaded(host);
        assertEquals("You have no friends yet", FriendSteps.noResult(host));

        FriendSteps.drawer(host, R.id.navigation_friend_request);
        host.runUntil(FriendRequestActivity.class, 5000);
        FriendSteps.loaded(host);
        assertEquals("You have no friend requests", FriendSteps.noResult(host));

        FriendSteps.drawer(host, R.id.navigation_pending_request);
        host.runUntil(PendingRequests.class, 5000);
        FriendSteps.loaded(host);
        assertEquals("You have no pending requests", FriendSteps.noResult(host));
    }
}
