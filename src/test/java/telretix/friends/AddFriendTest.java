/*
 * Tests the Friends tab's add-friend dialog against the game server stub. An e-mail address that
 * belongs to another account becomes a friend request, and a phone number becomes an invitation.
 * Input that is neither is refused without sending anything, and the server's refusal to invite
 * one's own address is shown. A second signUp after logOut leaves the last user signed in, the one
 * who invites.
 */
package telretix.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Friends tab → Add friend: invite by e-mail or phone number. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {
    private final AppHost host = new AppHost();

    @Test
    public void addFriendByEmailFromFriendsTab() {
        // Bob signs up first so that his address exists on the server when Amy invites it.
        host.signUp("Bob", "Test", "bobadd", "bob.add@friends.example", "secret1");
        host.logOut();
        host.signUp("Amy", "Test", "amyadd", "amy.add@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        // FriendSteps.invite returns the message shown, and the reply names the invited user's
        // username, not the address.
        assertEquals("Friend request sent to bobadd", FriendSteps.invite(host, "bob.add@friends.example"));
        // After a sent request the dialog is closed.
        assertNull(AppHost.dialog());
        assertEquals(1, GameServerStub.state().getAsJsonArray("friendRequests").size());
    }

    /**
     * Invite validation: empty or neither an e-mail address nor a phone number is refused with the
     * app's message and nothing is sent; a phone number goes as MobileNumber; the server's refusal
     * is shown as its message.
     */
    @Test
    public void inviteValidation() {
        host.signUp("Amy", "Test", "amyval", "amy.validation@friends.example", "secret1");
        FriendSteps.openFriendsTab(host);
        host.click(R.id.iv_add_friend);
        // Whitespace only, an address with no domain and plain words are each refused.
        for (String bad : new String[] {"  ", "bob@", "call me"}) {
            host.type(R.id.ev_email_id, bad);
            assertEquals("Please enter a valid email address or phone number",
                    FriendSteps.toastAfter(host, () -> host.click(R.id.tv_submit)));
            // After a refusal the dialog stays open for another try.
            assertTrue(AppHost.dialog().isShowing());
        }
        assertEquals(0, GameServerStub.state().getAsJsonArray("invitations").size());

        // The surrounding spaces are trimmed, while the spaces inside the number are kept in both
        // the message and the sent MobileNumber.
        host.type(R.id.ev_email_id, " +1 555 010 0300 ");
        assertEquals("Invitation sent to +1 555 010 0300", FriendSteps.toastAfter(host, () -> host.click(R.id.tv_submit)));
        JsonArray invitations = GameServerStub.state().getAsJsonArray("invitations");
        assertEquals("+1 555 010 0300", invitations.get(0).getAsJsonObject().get("MobileNumber").getAsString());
        // A phone invitation is sent with an empty EmailAddress.
        assertEquals("", invitations.get(0).getAsJsonObject().get("EmailAddress").getAsString());

        assertEquals("You cannot invite yourself", FriendSteps.invite(host, "amy.validation@friends.example"));
        // The refusal to invite oneself creates no friend request.
        assertEquals(0, GameServerStub.state().getAsJsonArray("friendRequests").size());
    }
}
