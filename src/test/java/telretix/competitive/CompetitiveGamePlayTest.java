/*
 * Plays a paid competitive game reached through Steps.playPaidGameToRules and checks how it ends.
 * The first test answers each new question once until the leaderboard appears or two minutes pass.
 * It then follows the survey link and confirms the same game is refused on a second try. The
 * second test answers nothing and expects the no-response notice while question 6 shows, no points
 * recorded for the quiz, and the game closed. question reads the current question text, which is
 * empty while the rules show.
 */
package telretix.competitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.LeaderBoardActivity;
import telretix.android.telretix.activity.SurveyActivity;
import telretix.android.telretix.activity.UpdatedCompetitiveActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Job 3: GamePlayActivity with game_type 1 shows the rules first; at the end the leaderboard offers the survey. */
@RunWith(RobolectricTestRunner.class)
public class CompetitiveGamePlayTest {
    private final AppHost host = new AppHost();

    @Test
    public void rulesComeFirstTheLeaderboardOffersTheSurveyAndThePlayedGameIsNotPlayedAgain() {
        GamePlayActivity play = Steps.playPaidGameToRules(host);
        // Empty question text means the rules are still on screen.
        assertEquals("", question());
        // a competitive game carries no beer or soda bets
        assertEquals(View.GONE, host.find(R.id.tvset_beer_amt).getVisibility());
        assertEquals(View.GONE, host.find(R.id.tvset_soda_amt).getVisibility());
        String answered = "";
        // A wall-clock limit of 120000 ms; the loop also ends once the leaderboard is current.
        long end = System.currentTimeMillis() + 120000;
        while (!(host.current() instanceof LeaderBoardActivity) && System.currentTimeMillis() < end) {
            host.run(500);
            // A click is made only while options are visible and the question differs from the
            // last one answered, so each question is clicked once.
            if (host.current() == play && host.find(R.id.game_play_ll_options).getVisibility() == View.VISIBLE
                    && !question().equals(answered)) {
                answered = question();
                host.click(R.id.option_layout);
            }
        }
        // The last question answered must be Q10, so the whole game was played.
        assertTrue(answered.startsWith("Q10. "));
        LeaderBoardActivity board = host.runUntil(LeaderBoardActivity.class, 1000);
        // The default of 0 would show that game_type was not passed to the leaderboard.
        assertEquals(1, board.getIntent().getIntExtra("game_type", 0));
        assertEquals(View.VISIBLE, host.find(R.id.leaderboard_survey_game).getVisibility());
        host.click(R.id.leaderboard_survey_game);
        SurveyActivity survey = host.runUntil(SurveyActivity.class, 5000);
        // The survey receives the quiz id as a string.
        assertEquals(String.valueOf(Steps.game(play).getQuizID()), survey.getIntent().getStringExtra("SURVEYQUIZID"));

        Steps.openCompetitive(host);
        // Row 0 is the daily game just played.
        Steps.row(host, 0).findViewById(R.id.competitive_ll_play_game).performClick();
        host.run(2000);
        assertEquals("You have already played this game", AppHost.toast());
        assertTrue(host.current() instanceof UpdatedCompetitiveActivity);
    }

    @Test
    public void aPlayerWhoAnswersTooFewQuestionsIsTakenOutOfTheGame() {
        GamePlayActivity play = Steps.playPaidGameToRules(host);
        host.runUntil("the no-response notice", 60000, () -> AppHost.dialog() != null
                && AppHost.texts(AppHost.dialog().getWindow().getDecorView()).get(0).startsWith("Sorry we did'nt get response"));
        assertTrue(question().startsWith("Q6. "));
        host.click(R.id.popup_ok);
        assertTrue(play.isFinishing());
        // The stub recorded no points for the quiz.
        assertEquals(0, GameServerStub.state().getAsJsonObject("quizzes").getAsJsonObject(String.valueOf(Steps.game(play).getQuizID()))
                .getAsJsonObject("points").size());
    }

    private String question() {
        return ((TextView) host.find(R.id.game_play_question)).getText().toString();
    }
}
