package telretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.GamePlayActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        GameServerStub.reset();
        BillingClient.resetTestState();
    }

    @Test
    public void quitMidwayAfterConfirmingAndTheGameStaysToPlayWithoutASecondDeduction() {
        String me = Steps.fresh("host");
        int myId = Steps.signUp(host, me);
        int bob = Steps.friend(myId, me, Steps.fresh("bob"));
        Steps.stock(bob, 1, 1);
        Steps.stock(myId, 1, 1);
        int quiz = Steps.game(bob, 11, 1, 0, myId);
        GameListActivity list = Steps.openGameList(host);
        host.click(R.id.game_play_click);
        Steps.answer(host, true);
        GamePlayActivity play = host.runUntil(GamePlayActivity.class, 10000);
        Steps.question(host, 1);

        host.click(R.id.back_button);
        assertEquals("Exit Game", ((TextView) AppHost.dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        Steps.answer(host, false);                     // stay
        Steps.question(host, 2);
        host.click(R.id.back_button);
        Steps.answer(host, true);                      // leave
        assertTrue(play.isFinishing());
        assertTrue(host.current() instanceof GameListActivity);
        JsonObject q = GameServerStub.state().getAsJsonObject("quizzes").getAsJsonObject(String.valueOf(quiz));
        assertFalse(q.getAsJsonObject("points").has(String.valueOf(myId)));

        // All games again (drawer): the game is still there; its stock is already on the bet, so it plays at once
        host.click(R.id.navigation_game_list);
        GameListActivity again = host.runUntil(GameListActivity.class, 5000);
        assertTrue(again != list);
        Steps.settle(host);
        host.click(R.id.game_play_click);
        host.runUntil(GamePlayActivity.class, 10000);    // no deduction to confirm: it plays at once
        assertEquals(0, GameServerStub.state().getAsJsonObject("users").getAsJsonObject(String.valueOf(myId))
                .getAsJsonObject("stock").get("1").getAsInt());
    }
}
