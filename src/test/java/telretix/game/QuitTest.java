/*
 * Checks leaving a game part way through. The exit dialog can be dismissed to stay in play, and
 * confirming it returns to the game list with no score stored. Bob creates the game with the user
 * through Steps.game, after both get one case of beer with Steps.stock. The user starts it from
 * the game list by confirming an alert, quits, and later starts it again from the drawer's game
 * list. The last assertion checks that the beer stock ends at 0 after both starts.
 */
package telretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.utilities.Utility;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {
    private final AppHost host = new AppHost();

    @Test
    public void quitMidwayAfterConfirmingAndTheGameStaysToPlayWithoutASecondDeduction() {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        int bob = Steps.friend(myId, me, AppHost.freshName("bob"));
        // Item 1 is beer: one case each for Bob and the user.
        Steps.stock(bob, 1, 1);
        Steps.stock(myId, 1, 1);
        // Bob owns the game: sport 11, one case of beer, no soda, with the user as the other
        // player.
        int quiz = Steps.game(bob, 11, 1, 0, myId);
        GameListActivity list = Steps.openGameList(host);
        host.click(R.id.game_play_click);
        // Confirms the alert shown when Play is tapped.
        Steps.answer(host, true);
        GamePlayActivity play = host.runUntil(GamePlayActivity.class, 10000);
        Steps.question(host, 1);

        host.click(R.id.back_button);
        assertEquals("Exit Game", ((TextView) AppHost.dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Pressing the negative button keeps the game running, which is why question 2 is still
        // reached.
        Steps.answer(host, false);                     // stay
        Steps.question(host, 2);
        host.click(R.id.back_button);
        Steps.answer(host, true);                      // leave
        // Confirming the exit finishes the play screen and returns to the game list.
        assertTrue(play.isFinishing());
        assertTrue(host.current() instanceof GameListActivity);
        host.run(100000);                              // longer than the rest of the game: nothing plays on
        assertTrue(host.current() instanceof GameListActivity);
        JsonObject q = GameServerStub.state().getAsJsonObject("quizzes").getAsJsonObject(String.valueOf(quiz));
        // The user has no entry in the quiz's points, since nothing was submitted before quitting.
        assertFalse(q.getAsJsonObject("points").has(String.valueOf(myId)));

        // All games again (drawer): the game is still there; its stock is already on the bet, so it plays at once
        host.click(R.id.navigation_game_list);
        GameListActivity again = host.runUntil(GameListActivity.class, 5000);
        // The drawer opens a new list screen, not the one left behind.
        assertTrue(again != list);
        host.settle();
        host.click(R.id.game_play_click);
        // Waits up to 20000 ms for the progress dialog to close, which means the server's reply
        // has been handled.
        host.runUntil("the server's answer", 20000, () -> !Utility.getInstance().isProgressDialogVisible(host.current()));
        assertNull(AppHost.dialog());
        host.runUntil(GamePlayActivity.class, 10000);
        // The user began with one case of beer; after starting the game twice, 0 means that case
        // was taken only once.
        assertEquals(0, GameServerStub.state().getAsJsonObject("users").getAsJsonObject(String.valueOf(myId))
                .getAsJsonObject("stock").get("1").getAsInt());
    }
}
