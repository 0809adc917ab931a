/*
 * Checks that the trophy-history screen lists only the games the signed-in user won. A fresh
 * account first shows the empty-state text. The test then creates a rival through the stub's
 * CreateUser call and plays three games with playGame. Each game goes over the GameService calls
 * the game screens use: create the quiz, fetch questions, submit each player's answers, read the
 * leaderboard and record trophies. Reopening the screen must list the two won games by name, in
 * the order played.
 */
package telretix.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.TroffyHistoryActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class TrophyHistoryTest {
    private final AppHost host = new AppHost();

    /** Plays a recreational game between the two users through the calls the game screens make; the first wins. */
    private static void playGame(int winner, int loser, String name) throws Exception {
        // The winner creates the quiz and invites the loser as the only participant; the stub's
        // answer carries the new QuizID.
        JsonObject created = AppHost.post("CreateRecreationalQuiz", "{\"BettingItemsOnQuiz\":[],\"UserInfo\":{\"UserID\":\"" + winner
                + "\"},\"RecreationalQuiz\":{\"Name\":\"" + name + "\",\"QuizSportTypeID\":\"11\",\"ParticipantIDS\":\"" + loser + "\"}}");
        int quiz = created.get("QuizID").getAsInt();
        // Each player fetches and answers their questions: the winner takes the first correct
        // option of each, the loser the first wrong one where there is one.
        for (int player : new int[]{winner, loser}) {
            JsonObject game = AppHost.post("GetQuizQuestion", "{\"UserInfo\":{\"UserID\":\"" + player + "\"},\"QuizID\":" + quiz + "}");
            JsonArray answers = new JsonArray();
            int qNo = 0;
            for (JsonElement q : game.getAsJsonArray("QuizQuestions")) {
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("Options")) {
                    boolean correct = o.getAsJsonObject().get("IsCorrect").getAsBoolean();
                    if (correct == (player == winner)) {
                        JsonObject a = new JsonObject();
                        a.addProperty("OptionID", o.getAsJsonObject().get("OptionID").getAsInt());
                        a.addProperty("QuestionID", q.getAsJsonObject().get("QuestionID").getAsInt());
                        // QNo counts only the answers added, starting at 1.
                        a.addProperty("QNo", ++qNo);
                        a.addProperty("TimeToAnswer", 2);
                        a.addProperty("IsCorrectFlag", correct);
                        answers.add(a);
                        break;
                    }
                }
            }
            AppHost.post("SubmitAnswer", "{\"UserInfo\":{\"UserID\":\"" + player + "\"},\"QuizAnswers\":" + answers
                    + ",\"GameType\":\"Recreational\",\"QuizID\":\"" + quiz + "\",\"UsedChances\":0}");
        }
        // Every participant on the leaderboard gets a trophy entry, with IsWon true only for the
        // winner.
        JsonObject board = AppHost.post("GetLeaderBoard", "{\"UserInfo\":{\"UserID\":\"" + winner + "\"},\"QuizID\":" + quiz + "}");
        for (JsonElement row : board.getAsJsonArray("ParticipantsScore")) {
            int user = row.getAsJsonObject().get("UserID").getAsInt();
            AppHost.post("TrophyHistory", "{\"IsDraw\":true,\"IsWon\":" + (user == winner) + ",\"QuizID\":" + quiz + ",\"UserID\":" + user + "}");
        }
    }

    @Test
    public void trophyHistoryListsTheGamesWon() throws Exception {
        host.signUp();
        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_trophy);
        TroffyHistoryActivity empty = host.runUntil(TroffyHistoryActivity.class, 5000);
        host.run(1000);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_trophyhistory1).getVisibility());

        int me = Integer.parseInt(AppHost.userId());
        // The rival's user name and e-mail are made unique with this user's id, and the password
        // goes out hashed with the stub's md5 helper.
        JsonObject rival = AppHost.post("CreateUser", "{\"UserInfo\":{\"FirstName\":\"Rita\",\"LastName\":\"Rival\",\"UserName\":\"rival"
                + me + "\",\"EmailAddress\":\"rival" + me + "@example.com\",\"PasswordHash\":\"" + GameServerStub.md5("secret1") + "\"}}");
        int other = rival.getAsJsonObject("UserInfo").get("UserID").getAsInt();
        playGame(me, other, "Soccer Cup");
        // The rival wins the middle game, so it must not appear in the list.
        playGame(other, me, "Soccer Lost");
        playGame(me, other, "Soccer Final");

        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_trophy);
        host.run(1500);
        // Opened again from the drawer, the screen must be a new instance that loads the history
        // afresh.
        TroffyHistoryActivity screen = (TroffyHistoryActivity) host.current();
        assertTrue(screen != empty);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_trophyhistory1).getVisibility());
        // The hidden empty-state text drops out because texts skips invisible views, leaving the
        // two won games in play order.
        assertEquals("[Soccer Cup, Soccer Final]", AppHost.texts(screen.findViewById(R.id.rv_trophyhistory)).toString());
    }
}
