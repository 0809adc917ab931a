/*
 * Drives the New game screen under Robolectric and checks the game it creates by reading the
 * quizzes held in GameServerStub.state(). Each test signs up a fresh user, adds friends with
 * Steps.friend, opens New game from the Dashboard and picks a sport on the wheel. It then creates
 * the game either with invited friends and a bet, or with a random opponent, and checks the stored
 * quiz's sport id, participants, bets and question ids. One test checks that no quiz is made until
 * a sport is picked. Each test runs its steps in order on one AppHost, so every click or find acts
 * on the screen the step before it left showing.
 */
package telretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.NewGameActivity;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.models.QuestionData;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {
    /**
     * JUnit builds a new test object for each test method, so no AppHost is carried from one test
     * to the next.
     */
    private final AppHost host = new AppHost();

    /**
     * Asserts that exactly one quiz exists before taking the first key, so a leftover or doubled
     * quiz fails here instead of being picked at random.
     */
    private static JsonObject onlyQuiz() {
        JsonObject quizzes = GameServerStub.state().getAsJsonObject("quizzes");
        assertEquals(1, quizzes.size());
        return quizzes.getAsJsonObject(quizzes.keySet().iterator().next());
    }

    @Test
    public void newGameWithPickedSportInvitedFriendsAndBetsStartsPlay() {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        int bob = Steps.friend(myId, me, AppHost.freshName("bob"));
        int cid = Steps.friend(myId, me, AppHost.freshName("cid"));
        NewGameActivity game = Steps.openNewGame(host);

        // Worked case: wheel row 1 reads "Cricket" and is stored as sportTypeId 12, while row 0 in
        // the random-opponent test is stored as 11.
        Steps.pickGame(host, 1);
        assertEquals("Cricket", ((TextView) game.findViewById(R.id.new_game_tv_game_name)).getText().toString());

        host.click(R.id.new_game_rl_invite);
        ListView friends = (ListView) host.find(R.id.invite_friend_listview);
        // Both friends made above show up as the two rows, and the loop below taps each row's
        // ll_invite_friend to select them before confirming.
        assertEquals(2, friends.getChildCount());
        for (int i = 0; i < 2; i++) friends.getChildAt(i).findViewById(R.id.ll_invite_friend).performClick();
        host.click(R.id.new_game_ll_invite_friend);

        Steps.buyOneCase(host, R.id.add_beer);       // no beer in stock: the purchase dialog
        // With one case now in stock, this tap puts it on the bet.
        host.click(R.id.add_beer);
        host.click(R.id.add_beer);                   // over the one case in stock: the purchase dialog again
        // The bet stays at 1, the one case bought, because the extra tap only opened the purchase
        // dialog.
        assertEquals("1", ((TextView) game.findViewById(R.id.tv_beer_amt)).getText().toString());
        // Closes the purchase dialog without buying, so the bet stays at one case.
        host.click(R.id.tvCancel);

        host.click(R.id.new_game_create);
        // Waits up to 10000 ms for the game screen, which means the create call has been answered.
        host.runUntil(GamePlayActivity.class, 10000);

        JsonObject quiz = onlyQuiz();
        assertEquals(12, quiz.get("sportTypeId").getAsInt());
        List<Integer> players = new ArrayList<>();
        quiz.getAsJsonArray("participants").forEach(e -> players.add(e.getAsInt()));
        // Three players: the creator plus the two invited friends, in any order, which is why
        // containsAll is used.
        assertEquals(3, players.size());
        assertTrue(players.containsAll(List.of(myId, bob, cid)));
        // Bets are keyed by item id, and "1" is the beer item, so one case of beer was sent.
        assertEquals(1, quiz.getAsJsonObject("bets").get("1").getAsInt());
        List<Integer> stored = new ArrayList<>();
        // The questions the app stored locally must be the quiz's questionIds; List.equals also
        // checks that the order matches.
        for (QuestionData q : GameApplication.getDbHelper().getQuestionFromDB()) stored.add(q.getQuestionID());
        List<Integer> asked = new ArrayList<>();
        quiz.getAsJsonArray("questionIds").forEach(e -> asked.add(e.getAsInt()));
        assertEquals(asked, stored);
    }

    @Test
    public void noGameIsMadeBeforeOneIsPickedOnTheWheel() {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        Steps.friend(myId, me, AppHost.freshName("bob"));
        Steps.openNewGame(host);
        host.click(R.id.new_game_create);
        // Create is refused with this toast while no sport is chosen.
        assertEquals("Please select game name", AppHost.toast());
        // Random invite is refused with the same toast.
        host.click(R.id.invite_random);
        host.run(1000);
        assertEquals("Please select game name", AppHost.toast());
        // The screen stays on New game and the quiz map is still empty, so neither button reached
        // the create call.
        assertTrue(host.current() instanceof NewGameActivity);
        assertEquals(0, GameServerStub.state().getAsJsonObject("quizzes").size());
    }

    @Test
    public void randomOpponentGameIsMadeWithTheFriendTheServerPicks() {
        String me = AppHost.freshName("host");
        int myId = host.signUp(me);
        int bob = Steps.friend(myId, me, AppHost.freshName("bob"));
        Steps.openNewGame(host);
        Steps.pickGame(host, 0);
        host.click(R.id.invite_random);
        host.runUntil(GamePlayActivity.class, 10000);

        JsonObject quiz = onlyQuiz();
        assertEquals(11, quiz.get("sportTypeId").getAsInt());
        // Two players, the user and Bob; Bob is the only friend, so he is the only one the server
        // can pick.
        assertEquals(2, quiz.getAsJsonArray("participants").size());
        assertTrue(quiz.getAsJsonArray("participants").toString().contains(String.valueOf(bob)));
    }
}
