/*
 * Checks the leaderboard screen in two ways. The first test plays a whole game through the screens
 * against GameServerStub, answering both questions right after a friend has played. It then checks
 * the celebration, the trophy stored for the winner, the ordered board and Play again. The second
 * test starts LeaderBoardActivity straight from JSON built by board, with the signed-in user set
 * to id 7. It checks that points sort as numbers and when the celebration shows.
 */
package telretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import telretix.android.telretix.activity.Celebration;
import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.LeaderBoardActivity;
import telretix.android.telretix.activity.NewGameActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {
    private final AppHost host = new AppHost();

    /** Column of the leaderboard rows, top to bottom. */
    private static List<String> column(LeaderBoardActivity board, int id) {
        ListView rows = board.findViewById(R.id.leaderboard_listview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) out.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    @Test
    public void winnerIsCelebratedAndRecordedAndPlayAgainOpensNewGame() {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        String bobName = AppHost.freshName("bob");
        int bob = Steps.friend(myId, me, bobName);
        Steps.stock(bob, 1, 1);
        Steps.stock(myId, 1, 1);
        int quiz = Steps.game(bob, 11, 1, 0, myId);
        Steps.playAs(bob, quiz, 1);

        Steps.openGameList(host);
        host.click(R.id.game_play_click);
        Steps.answer(host, true);
        host.runUntil(GamePlayActivity.class, 10000);
        // Waits for each question in turn and taps its right option.
        for (int n = 1; n <= 2; n++) {
            Steps.question(host, n);
            Steps.tap(host, Steps.right(n));
        }
        host.runUntil(Celebration.class, 60000);
        // The trophy is waited for in the server state rather than assumed present once the
        // celebration opens.
        host.runUntil("trophy", 20000, () -> GameServerStub.state().getAsJsonArray("trophies").size() > 0);
        JsonObject trophy = GameServerStub.state().getAsJsonArray("trophies").get(0).getAsJsonObject();
        assertEquals(myId, trophy.get("UserID").getAsInt());
        assertEquals(quiz, trophy.get("QuizID").getAsInt());

        LeaderBoardActivity board = host.runUntil(LeaderBoardActivity.class, 20000);   // the celebration closes itself
        assertEquals(List.of(me, bobName), column(board, R.id.leaderboard_username));
        // The user's two right answers put the user above Bob.
        assertEquals(List.of("2", "1"), column(board, R.id.leaderboard_points));
        assertEquals(List.of("1", "-1"), column(board, R.id.tvset_beer_amt));    // the beer bet went to the winner
        host.click(R.id.leaderboard_over_game);
        host.runUntil(NewGameActivity.class, 5000);
    }

    private LeaderBoardActivity board(String... idAndPoints) throws Exception {
        // Rows whose UserID is 7 belong to the signed-in user.
        new SharedPreference(AppHost.app()).setUserID("7");
        // Images point at the local server, on the port GameServerStub publishes as a system
        // property.
        String image = "http://" + java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + System.getProperty(GameServerStub.PORT_PROPERTY) + "/webservice/Images/UserImages/default.png";
        org.json.JSONArray rows = new org.json.JSONArray();
        // Arguments come in pairs of user id and points; each name is p followed by the id.
        for (int i = 0; i < idAndPoints.length; i += 2)
            rows.put(new org.json.JSONObject().put("UserID", idAndPoints[i]).put("ParticipantName", "p" + idAndPoints[i])
                    .put("Points", idAndPoints[i + 1]).put("ParticipantImage", image));
        String json = new org.json.JSONObject().put("IsSuccess", true).put("Message", "").put("QuizID", 300)
                .put("ParticipantsScore", rows).toString();
        Intent intent = new Intent(AppHost.app(), LeaderBoardActivity.class).putExtra("json", json).putExtra("game_type", 0);
        LeaderBoardActivity board = (LeaderBoardActivity) host.start(intent);
        host.run(500);      // the celebration, if any, has started by now
        return board;
    }

    @Test
    public void pointsSortAsNumbersAndOnlyAPositiveTopScorerIsCelebrated() throws Exception {
        // as numbers 12 > 7 > 3 (as text "7" > "3" > "12"); the user (7) tops the board
        board("5", "3", "7", "12", "9", "7");
        assertTrue(host.current() instanceof Celebration);
        LeaderBoardActivity board = host.runUntil(LeaderBoardActivity.class, 20000);
        // Names follow the numeric order: p7 with 12, p9 with 7, p5 with 3.
        assertEquals(List.of("p7", "p9", "p5"), column(board, R.id.leaderboard_username));

        // a tie at the top keeps the server's order: the user listed second has not won
        board = board("9", "5", "7", "5", "5", "0");
        assertEquals(List.of("p9", "p7", "p5"), column(board, R.id.leaderboard_username));
        // No celebration opened, as the user is not first.
        assertTrue(host.current() instanceof LeaderBoardActivity);
        // nobody scored: no winner
        board("7", "0", "5", "0");
        // Zero points at the top do not count as a win.
        assertTrue(host.current() instanceof LeaderBoardActivity);

        host.click(R.id.leaderboard_back);
        // Back returns to the game list and tells it the game type is Recreational.
        assertEquals("Recreational", host.runUntil(GameListActivity.class, 5000).getIntent().getStringExtra("game_type"));
    }
}
