/*
 * Calls GlobalMethods' two parsers directly on JSON built here, without the server. getGameList
 * turns a quiz list answer into GameListData and reads betting items only when betting is on. On
 * failure it shows the message in a popup whose OK finishes the calling screen. parseQuizQuestions
 * returns the quiz settings as GameData and replaces the questions, options and answers stored in
 * DbHelper, keeping the order of the answer. On failure it returns null and toasts the message,
 * and it still leaves no questions stored.
 */
package telretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralsara.telretix.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.database.DbHelper;
import telretix.android.telretix.models.AnswerData;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.models.OptionData;
import telretix.android.telretix.models.QuestionData;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.start.AppHost;

/** The parsing rules the game list and play rest on: GetRecreationalQuiz's list and GetQuizQuestion's questions. */
@RunWith(RobolectricTestRunner.class)
public class GameDataRulesTest {

    /**
     * Bets come as flat pairs of item id and total, so 1, 2, 2, 1 gives item 1 with 2 bets and
     * item 2 with 1 bet; only quiz 2 has its betting quota deducted.
     */
    private static JSONObject game(int id, String name, boolean betting, int... bets) throws Exception {
        JSONArray items = new JSONArray();
        for (int i = 0; i < bets.length; i += 2) items.put(new JSONObject().put("BettingItemsId", bets[i]).put("TotalItemBets", bets[i + 1]));
        return new JSONObject().put("QuizID", id).put("Name", name).put("SportCategoryName", "Soccer")
                .put("StartDateTime", 1700000000000L).put("IsBettingQuotaDeducted", id == 2)
                .put("BettingStatus", betting).put("BettingItemsOnQuiz", items);
    }

    @Test
    public void gameListReadsBetsOnlyWhenBettingIsOnAndAFailureClosesTheScreen() throws Exception {
        // A bare activity is enough to host the failure popup and to be finished by it.
        Activity screen = Robolectric.setupActivity(Activity.class);
        String ok = new JSONObject().put("IsSuccess", true).put("Message", "").put("RecreationalQuizList",
                new JSONArray().put(game(1, "A", true, 1, 2, 2, 1)).put(game(2, "B", false, 1, 5))).toString();
        List<GameListData> games = GlobalMethods.getGameList(screen, ok, "RecreationalQuizList");
        assertEquals(2, games.size());
        assertEquals("A", games.get(0).getName());
        assertEquals(1700000000000L, games.get(0).getStartDateTime());
        assertEquals(2, games.get(0).getBettingItemsOnQuiz().size());
        assertEquals(2, games.get(0).getBettingItemsOnQuiz().get(0).getTotalItemBets());
        assertEquals(2, games.get(0).getBettingItemsOnQuiz().get(1).getBettingItemsId());
        assertNull(games.get(1).getBettingItemsOnQuiz());           // betting off: any items are not read
        assertTrue(games.get(1).isBettingQuotaDeducted());

        String failed = new JSONObject().put("IsSuccess", false).put("Message", "User not found").toString();
        // On failure the list is empty, not null.
        assertEquals(0, GlobalMethods.getGameList(screen, failed, "RecreationalQuizList").size());
        assertEquals("User not found", ((TextView) AppHost.dialog().findViewById(R.id.popup_textview)).getText().toString());
        AppHost.dialog().findViewById(R.id.popup_ok).performClick();
        assertTrue(screen.isFinishing());
    }

    private static JSONObject question(int id, String title, String right, String... wrong) throws Exception {
        JSONArray options = new JSONArray();
        int k = 0;
        // Option ids are the question id times ten plus their position, wrong options first and
        // the right one last: question 502 with right B and wrong A gives A 5021 and B 5022, so B
        // is answer number 2.
        for (String w : wrong) options.put(new JSONObject().put("OptionID", id * 10 + ++k).put("OptionName", w).put("IsCorrect", false));
        options.put(new JSONObject().put("OptionID", id * 10 + ++k).put("OptionName", right).put("IsCorrect", true));
        return new JSONObject().put("QuestionID", id).put("Title", title).put("Options", options);
    }

    @Test
    public void quizQuestionsReplaceTheStoredGameInOrderWithTheirRightAnswers() throws Exception {
        DbHelper db = GameApplication.getDbHelper();
        AnswerData old = new AnswerData();                 // an answer left from the game before
        old.setQuestionID(900);
        old.setOptionID(9001);
        db.insertAnswerData(old);

        // Questions come with 502 before 501, so the stored order must follow the answer, not the
        // ids.
        String quiz = new JSONObject().put("IsSuccess", true).put("Message", "").put("QuizID", 77).put("QuizStartTime", -1)
                .put("QuizTimeLimit", 24).put("QuizBreakTime", 10).put("QuestionTimeLimit", 9).put("IsOwner", true)
                .put("QuizQuestions", new JSONArray().put(question(502, "Second id, first asked", "B", "A"))
                        .put(question(501, "First id, second asked", "C", "D", "E"))).toString();
        GameData game = GlobalMethods.parseQuizQuestions(AppHost.app(), quiz);
        assertEquals(77, game.getQuizID());
        assertEquals(-1, game.getQuizStartTime());
        assertEquals(9, game.getQuestionTimeLimit());
        assertTrue(game.isOwner());
        // Parsing a new game also cleared the old answer stored above.
        assertTrue(db.getAnswerFromDB().isEmpty());

        List<QuestionData> questions = db.getQuestionFromDB();
        assertEquals(2, questions.size());
        assertEquals(502, questions.get(0).getQuestionID());
        assertEquals("Second id, first asked", questions.get(0).getQuestion());
        assertEquals("B", questions.get(0).getAnswer());
        assertEquals(2, questions.get(0).getAnswer_no());
        assertEquals(501, questions.get(1).getQuestionID());
        assertEquals("C", questions.get(1).getAnswer());
        List<Integer> options = new ArrayList<>();
        for (OptionData o : db.getOptionFromDB(501)) options.add(o.getOptionID());
        // Sorted because the order getOptionFromDB returns is not what is checked; 501 has wrong D
        // and E, then right C, so its ids run 5011 to 5013.
        options.sort(null);
        assertEquals(List.of(5011, 5012, 5013), options);

        String refused = new JSONObject().put("IsSuccess", false).put("Message", "You are not a player in this game").toString();
        // A refusal gives null and shows its message as a toast.
        assertNull(GlobalMethods.parseQuizQuestions(AppHost.app(), refused));
        assertEquals("You are not a player in this game", AppHost.toast());
        assertTrue(db.getQuestionFromDB().isEmpty());     // the earlier game's questions are gone
    }
}
