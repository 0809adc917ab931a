/*
 * Drives the game list screen against the server state of GameServerStub: games are created for a
 * friend with Steps, the list is opened and a game's play button is tapped. The first test checks
 * the pager's two games. It then checks that confirming the bet opens play, takes one beer from
 * the user's stock and marks the user as deducted on the quiz. In the second test the user has no
 * stock, so play offers a purchase, and the game opens only once billing reports it paid.
 */
package telretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.GamePlayActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class GameListTest {
    private final AppHost host = new AppHost();

    /**
     * Reads users, then the user id, then stock, then the item id; an item never stocked counts as
     * 0.
     */
    private static int stock(int user, int item) {
        JsonObject s = GameServerStub.state().getAsJsonObject("users").getAsJsonObject(String.valueOf(user)).getAsJsonObject("stock");
        return s.has(String.valueOf(item)) ? s.get(String.valueOf(item)).getAsInt() : 0;
    }

    /**
     * The text of the showing dialog's standard message view.
     */
    private static String message() {
        return ((TextView) AppHost.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void allGamesListsMyGamesAndPlayConfirmsTheDeduction() {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        int bob = Steps.friend(myId, me, AppHost.freshName("bob"));
        Steps.stock(bob, 1, 2);
        Steps.stock(myId, 1, 2);
        Steps.game(bob, 11, 0, 0, myId);
        int tennis = Steps.game(bob, 13, 1, 0, myId);
        GameListActivity list = Steps.openGameList(host);

        ViewPager pager = list.findViewById(R.id.game_pager);
        assertEquals(2, pager.getAdapter().getCount());
        List<String> shown = AppHost.texts(pager);
        // containsAll, since only the sport names are checked, not the page each one is on.
        assertTrue(shown.toString(), shown.containsAll(List.of("Soccer", "Tennis")));

        // Moves to the second page, the game whose id is kept as tennis, whose deduction is
        // checked below.
        host.click(R.id.game_right_arrow);
        host.click(R.id.game_play_click);
        assertTrue(message(), message().startsWith("This game has 1 beer on bet"));
        Steps.answer(host, true);
        GamePlayActivity play = host.runUntil(GamePlayActivity.class, 10000);

        assertEquals("1", ((TextView) play.findViewById(R.id.tvset_beer_amt)).getText().toString());
        // 2 were stocked and 1 was put on the bet.
        assertEquals(1, stock(myId, 1));
        assertTrue(GameServerStub.state().getAsJsonObject("quizzes").getAsJsonObject(String.valueOf(tennis))
                .getAsJsonArray("deducted").toString().contains(String.valueOf(myId)));
    }

    @Test
    public void gameWithTooLittleStockOffersBuyBothAndPlaysOnlyOnceBought() {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        // Only Bob gets stock here; the user has none, which is why play offers the purchase.
        int bob = Steps.friend(myId, me, AppHost.freshName("bob"));
        Steps.stock(bob, 1, 1);
        Steps.game(bob, 11, 1, 0, myId);
        Steps.openGameList(host);

        host.click(R.id.game_play_click);
        Steps.answer(host, true);                      // "purchase quota?" → yes
        assertEquals("1", ((TextView) host.find(R.id.tvset_beer_amt)).getText().toString());
        assertEquals(View.GONE, host.find(R.id.rl_soda).getVisibility());

        host.click(R.id.tvBuyNow_beer);                // billing answers unpaid: nothing bought, no game
        host.run(1000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        assertTrue(host.current() instanceof GameListActivity);
        assertEquals(0, stock(myId, 1));

        // Makes the billing client answer the next purchase as paid.
        BillingClient.setTestPaid(true);
        host.click(R.id.tvBuyNow_beer);
        host.runUntil(GamePlayActivity.class, 10000);
        assertEquals(0, stock(myId, 1));              // bought 1, put on the bet
    }
}
