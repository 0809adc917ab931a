/*
 * Builds friendships through the real screens, then checks the friend list. befriend signs up each
 * inviter in turn to invite one address. It then signs up the owner of that address, accepts every
 * request on the Friend requests screen and opens the Friend list, leaving the host there for the
 * test. The tests then read rows by user name and filter the list. They also tap a row's chat
 * button, which needs both storage permissions granted, and either a started ChatManager or a
 * sign-in that starts one, before the conversation screen opens.
 */
package telretix.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import org.chat21.android.core.ChatManager;
import org.chat21.android.ui.ConversationStandInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import telretix.android.telretix.activity.FriendListActivity;
import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Friends tab → Friend list: the friends, the name filter, chat with a friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendListTest {
    private final AppHost host = new AppHost();

    private RecyclerView list() {
        return (RecyclerView) host.find(R.id.rv_friendlist);
    }

    /** Each inviter signs up and invites the e-mail; its owner signs up, accepts all and opens the friend list. */
    private void befriend(String invitee, String email, String... inviters) {
        for (String inviter : inviters) {
            // The user name is the lowercased inviter followed by the invitee, so Amy with boblist
            // gives amyboblist, and the address gets the same prefix, so each account is distinct.
            host.signUp(inviter, "Test", inviter.toLowerCase() + invitee, inviter.toLowerCase() + "." + email, "secret1");
            FriendSteps.openFriendsTab(host);
            FriendSteps.invite(host, email);
            host.logOut();
        }
        host.signUp("Bob", "Test", invitee, email, "secret1");
        FriendSteps.openFriendsTab(host);
        host.click(R.id.iv_friend_request);
        host.runUntil(FriendRequestActivity.class, 5000);
        // Counts down from the number of requests. Each pass waits until exactly n rows show and
        // then accepts the top one, so the next pass only runs after the list has reloaded without
        // it.
        for (int left = inviters.length; left > 0; left--) {
            // A copy, because the lambda needs an effectively final value and left changes on
            // every pass.
            final int n = left;
            host.runUntil(n + " requests", 20000, () -> FriendSteps.rows(host, list()).size() == n);
            FriendSteps.toastAfter(host, () ->
                    FriendSteps.pick(host, FriendSteps.rows(host, list()).get(0).findViewById(R.id.friend_req_accept)));
        }
        host.back();
        host.click(R.id.iv_friend_list);
        host.runUntil(FriendListActivity.class, 5000);
        FriendSteps.loaded(host);
    }

    @Test
    public void friendListChatOpensConversation() {
        befriend("boblist", "bob.list@friends.example", "Amy");
        assertEquals(Arrays.asList("amyboblist"), FriendSteps.names(host, list()));
        // Granted up front; without them the chat button only asks for the permissions and opens
        // nothing.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FriendSteps.pick(host, FriendSteps.row(host, list(), "amyboblist").findViewById(R.id.bt_chat));
        ConversationStandInActivity chat = host.runUntil(ConversationStandInActivity.class, 5000);
        assertEquals(Arrays.asList("Chat with Amy Test"), AppHost.texts(chat.getWindow().getDecorView()));
        // Takes the first entry under users in the server state, which this test treats as Amy,
        // the first to sign up; her ChatUID must be the conversation's recipient.
        String amyChatUid = GameServerStub.state().getAsJsonObject("users").entrySet().iterator().next()
                .getValue().getAsJsonObject().getAsJsonObject("info").get("ChatUID").getAsString();
        assertEquals(amyChatUid, chat.getIntent().getStringExtra(ConversationStandInActivity.EXTRA_RECIPIENT_ID));
    }

    /** The filter matches the user name, ignoring case, not the full name; clearing it shows all. */
    @Test
    public void filterByUserName() {
        befriend("bobfil", "bob.filter@friends.example", "Amy", "Cat");
        assertEquals(Arrays.asList("amybobfil", "catbobfil"), FriendSteps.names(host, list()));
        host.type(R.id.ev_search, "CAT");
        assertEquals(Arrays.asList("catbobfil"), FriendSteps.names(host, list()));
        // Every full name ends in Test, but the filter reads only user names, so nothing matches:
        // the list hides and the no-result panel shows.
        host.type(R.id.ev_search, "Test");
        assertEquals(View.GONE, list().getVisibility());
        assertNotNull(FriendSteps.noResult(host));
        // The close button clears the text, which brings back both rows and hides the button.
        host.click(R.id.iv_close);
        assertEquals("", ((TextView) host.find(R.id.ev_search)).getText().toString());
        assertEquals(Arrays.asList("amybobfil", "catbobfil"), FriendSteps.names(host, list()));
        assertEquals(View.GONE, host.find(R.id.iv_close).getVisibility());
    }

    /**
     * Chat needs the storage permissions first (asked, nothing opens); when the chat is not
     * started, the button signs in to the chat with the stored e-mail and password hash, then opens
     * the conversation.
     */
    @Test
    public void chatAsksStorageAndSignsInWhenChatIsNotStarted() {
        befriend("bobchat", "bob.chat@friends.example", "Amy");
        View chatButton = FriendSteps.row(host, list(), "amybobchat").findViewById(R.id.bt_chat);
        FriendSteps.pick(host, chatButton);
        assertTrue(Arrays.asList(shadowOf(host.current()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(host.current() instanceof FriendListActivity);

        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits for the app to start the chat once permission is granted, then disposes it so that
        // the next tap finds no chat running.
        host.runUntil("the chat", 20000, () -> ChatManager.getInstance() != null);
        ChatManager.getInstance().dispose();
        assertNull(ChatManager.getInstance());
        // The same button view is tapped again; this time the app signs in, creates a ChatManager
        // and opens the conversation.
        FriendSteps.pick(host, chatButton);
        ConversationStandInActivity chat = host.runUntil(ConversationStandInActivity.class, 5000);
        assertEquals(Arrays.asList("Chat with Amy Test"), AppHost.texts(chat.getWindow().getDecorView()));
        assertNotNull(ChatManager.getInstance());
    }
}
