/*
 * Plays a created game in GamePlayActivity and checks score, chances and the leaderboard against
 * the quiz and user state in GameServerStub. startGameWithBob signs up a user, makes Bob a friend,
 * can post a chance purchase, and creates a game with Bob from New game, which leaves the play
 * screen current. The tests then run the game clock with Steps.question and tap options by their
 * text with Steps.tap. Each ends by waiting for LeaderBoardActivity and reading the server's
 * stored points.
 */
package telretix.game;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.LeaderBoardActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private final AppHost host = new AppHost();

    /** Signs up, makes Bob a friend, and starts a Soccer game with Bob from New game. */
    private int[] startGameWithBob(int chances) {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        int bob = Steps.friend(myId, me, AppHost.freshName("bob"));
        // With 0 no purchase is posted, so the user starts with no chances.
        if (chances > 0) {
            JsonObject buy = new JsonObject();
            buy.addProperty("UserID", String.valueOf(myId));
            // The chance pack id is built from the count: 15 gives "second_chance_15", which shows
            // as "Chances: 15".
            buy.addProperty("ChanceId", "second_chance_" + chances);
            buy.addProperty("PaymentResponseJsonString", "{}");
            AppHost.post("SaveUserChancesPaymentHistory", buy);
        }
        Steps.openNewGame(host);
        Steps.pickGame(host, 0);
        // Bob is the only friend, so the first row tapped next is his.
        host.click(R.id.new_game_rl_invite);
        ((ListView) host.find(R.id.invite_friend_listview)).getChildAt(0).findViewById(R.id.ll_invite_friend).performClick();
        host.click(R.id.new_game_ll_invite_friend);
        host.click(R.id.new_game_create);
        host.runUntil(GamePlayActivity.class, 10000);
        // ids[0] is the user and ids[1] is Bob.
        return new int[]{myId, bob};
    }

    /**
     * Unlike onlyQuiz in NewGameTest, this takes the first quiz without checking how many there
     * are.
     */
    private static JsonObject quiz() {
        JsonObject quizzes = GameServerStub.state().getAsJsonObject("quizzes");
        return quizzes.getAsJsonObject(quizzes.keySet().iterator().next());
    }

    /**
     * Reads a TextView's text from the given activity; a view with this id that is not a TextView
     * throws ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void timedQuestionsAnsweredByTapAreSubmittedAndTheLeaderboardShowsTheServerScores() {
        int[] ids = startGameWithBob(0);
        Steps.question(host, 1);
        // Right after question 1's options appear, the timer reads 00:09.
        assertEquals("00:09", text(host.current(), R.id.game_time_remain));
        Steps.tap(host, Steps.right(1));
        // One right answer gives one point.
        assertEquals("Points: 1", text(host.current(), R.id.game_point));

        Steps.question(host, 2);
        // A wrong first tap adds nothing, and with no chances bought the next tap is refused.
        Steps.tap(host, Steps.wrong(2, 0));
        Steps.tap(host, Steps.wrong(2, 1));           // a second tap needs a chance: none left
        assertEquals("You have no chances left.", AppHost.toast());
        Steps.question(host, 4);                       // question 3 runs out unanswered
        // Right on question 4 brings the user to 2 points.
        Steps.tap(host, Steps.right(4));

        // Waits up to 60000 ms, long enough for the remaining clock to run out.
        LeaderBoardActivity board = host.runUntil(LeaderBoardActivity.class, 60000);
        // Worked score: question 1 right (1) plus question 4 right (1) makes 2; the wrong answer
        // to question 2 and the unanswered question 3 add nothing.
        assertEquals(2, quiz().getAsJsonObject("points").get(String.valueOf(ids[0])).getAsInt());
        ListView rows = board.findViewById(R.id.leaderboard_listview);
        // Two rows: the user's 2 above Bob's 0, since Bob never submitted answers.
        assertEquals(2, rows.getChildCount());
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.leaderboard_points)).getText().toString());
        assertEquals("0", ((TextView) rows.getChildAt(1).findViewById(R.id.leaderboard_points)).getText().toString());
    }

    @Test
    public void aChanceRetriesAWrongAnswerAndTheRetryIsWhatIsScored() {
        // Buys 15 chances before the game starts.
        int[] ids = startGameWithBob(15);
        GamePlayActivity play = (GamePlayActivity) host.current();
        assertEquals("Chances: 15", text(play, R.id.tvset_chance_amt));
        Steps.question(host, 1);
        // The wrong first tap leaves the score at 0.
        Steps.tap(host, Steps.wrong(1, 0));
        assertEquals("Points: 0", text(play, R.id.game_point));
        Steps.tap(host, Steps.right(1));              // second tap: uses a chance
        assertEquals("Points: 1", text(play, R.id.game_point));
        // The retry spent one chance: 15 minus 1 leaves 14.
        assertEquals("Chances: 14", text(play, R.id.tvset_chance_amt));

        host.runUntil(LeaderBoardActivity.class, 60000);
        // The server scores 1, the right retry, not the wrong first tap.
        assertEquals(1, quiz().getAsJsonObject("points").get(String.valueOf(ids[0])).getAsInt());
        // The server's chance count also drops to 14.
        assertEquals(14, GameServerStub.state().getAsJsonObject("users").getAsJsonObject(String.valueOf(ids[0])).get("chances").getAsInt());
    }
}
