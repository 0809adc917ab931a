/*
 * Drives the question screens through AppHost against the game server stub. One test adds a
 * question from the drawer and checks the JSON the stub stored. Another lists the user's questions
 * with their review status and opens one read-only. A third tries saving with each field missing
 * in turn. Each test builds a fresh AppHost, which resets the stub, so the stored questions array
 * starts empty.
 */
package telretix.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.AddQuestionActivity;
import telretix.android.telretix.activity.ViewQuestionActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class AddQuestionTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own reset server
     * stub and billing state.
     */
    private final AppHost host = new AppHost();

    /**
     * Reads the stub's "questions" array afresh on each call, so it reflects whatever the app has
     * posted by then.
     */
    private JsonArray storedQuestions() {
        return GameServerStub.state().getAsJsonArray("questions");
    }

    /**
     * A save with one wrong answer still empty must be refused with nothing stored. A complete
     * save must then reach the server with the picked wheel rows turned into ids.
     */
    @Test
    public void addQuestionFromDrawerIsSentWithPickedSportAndDifficulty() {
        host.signUp();
        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_viewquestion);
        host.runUntil(AddQuestionActivity.class, 5000);
        host.run(1000);
        host.type(R.id.ed_title, "Who won the 2002 World Cup?");
        host.click(R.id.rl_sport_type);
        // pickOnWheel(1) taps one row below the middle of the two-row wheel and presses Set; on
        // these wheels that row is "Cricket" and "High", as the asserts below check.
        host.pickOnWheel(1);
        host.click(R.id.rl_deficulty);
        host.pickOnWheel(1);
        assertEquals("Cricket", host.text(R.id.tv_sport_type));
        assertEquals("High", host.text(R.id.tv_deficulty));
        host.type(R.id.ed_correct_answer, "Brazil");
        host.type(R.id.ed_wrong_question_1, "Germany");
        host.type(R.id.ed_wrong_question_2, "Italy");
        host.click(R.id.btn_save);
        // With title, sport, difficulty, correct answer and two wrong answers filled, the third
        // wrong answer is refused, and the zero-size check shows nothing was sent.
        assertEquals("Please enter Wrong Answer 3 of your Question", AppHost.toast());
        assertEquals(0, storedQuestions().size());

        host.type(R.id.ed_wrong_question_3, "France");
        host.click(R.id.btn_save);
        host.run(1000);
        assertEquals("Question Added Successfully", AppHost.toast());
        // After a successful save the form is cleared, as the empty title shows.
        assertEquals("", host.text(R.id.ed_title));
        JsonObject q = storedQuestions().get(0).getAsJsonObject();
        assertEquals("Who won the 2002 World Cup?", q.get("Title").getAsString());
        // The picked labels go out as ids: "Cricket" is sent as sport type 12 and "High" as
        // difficulty 2.
        assertEquals(12, q.get("FkQuizSportTypeID").getAsInt());
        assertEquals(2, q.get("Difficulty").getAsInt());
        assertEquals("Brazil", q.get("CorrectAnswer").getAsString());
        // Wrong answers travel as one JSON array in field order, compared through its serialised
        // text.
        assertEquals("[\"Germany\",\"Italy\",\"France\"]", q.get("WrongAnswer").toString());
        // The question belongs to the signed-up user, whose id the app keeps as a string.
        assertEquals(Integer.parseInt(AppHost.userId()), q.get("FkUserID").getAsInt());
    }

    /**
     * Seeds two questions straight into the stub rather than through the screen, then checks the
     * list and a read-only detail view.
     */
    @Test
    public void myQuestionsAreListedWithStatusAndOneOpensReadOnly() throws Exception {
        host.signUp();
        String me = AppHost.userId();
        AppHost.post("AddQuestion", telretix.android.telretix.utilities.GlobalMethods.getAskQuestionJson(
                "Which card sends a player off?", me, 11, 1, "Red", new String[]{"Yellow", "Green", "Blue"}));
        JsonObject approved = com.google.gson.JsonParser.parseString(telretix.android.telretix.utilities.GlobalMethods.getAskQuestionJson(
                "How many balls make an over?", me, 12, 3, "6", new String[]{"5", "8", "4"})).getAsJsonObject();
        approved.addProperty("IsSurvey", true); // as the server marks a question taken into its quizzes
        AppHost.post("AddQuestion", approved.toString());

        host.click(R.id.custom_header_menu);
        host.click(R.id.navigation_viewquestion);
        host.runUntil(AddQuestionActivity.class, 5000);
        // From the add screen, the header profile button opens the user's question list.
        host.click(R.id.custom_header_profile);
        ViewQuestionActivity list = host.runUntil(ViewQuestionActivity.class, 5000);
        host.run(1000);
        String shown = AppHost.texts(list.findViewById(R.id.rv_viewquestion)).toString();
        // Rows are read in list order, each title followed by its status: the question posted with
        // IsSurvey true shows Approved, the other Pending.
        assertEquals("[Which card sends a player off?, Pending, How many balls make an over?, Approved]", shown);

        // find returns the first matching row, which is the first-posted question.
        host.click(R.id.ll_itemviewquestion);
        AddQuestionActivity details = host.runUntil(AddQuestionActivity.class, 5000);
        // With the ViewQuestion extra the add screen only displays. Its fields are disabled and
        // the answers appear in text views. The save button, answer inputs and sport picker are
        // gone.
        assertTrue(details.getIntent().hasExtra("ViewQuestion"));
        assertEquals("Which card sends a player off?", host.text(R.id.ed_title));
        assertFalse(host.find(R.id.ed_title).isEnabled());
        assertEquals("Red", host.text(R.id.tv_correct_answer));
        assertEquals("Yellow", host.text(R.id.tv_wrong_question_1));
        assertEquals("Green", host.text(R.id.tv_wrong_question_2));
        assertEquals("Blue", host.text(R.id.tv_wrong_question_3));
        assertEquals(View.GONE, host.find(R.id.btn_save).getVisibility());
        assertEquals(View.GONE, host.find(R.id.ed_correct_answer).getVisibility());
        assertEquals(View.GONE, host.find(R.id.rl_sport_type).getVisibility());
    }

    /**
     * Starts the add screen directly, with no signed-in user, since nothing should be saved; each
     * save must name the next missing field in screen order.
     */
    @Test
    public void eachMissingFieldIsRefusedInScreenOrderAndNothingIsSent() {
        host.start(new Intent(AppHost.app(), AddQuestionActivity.class));
        host.run(1000);
        // A title of only spaces counts as empty.
        host.type(R.id.ed_title, "   ");
        host.click(R.id.btn_save);
        assertEquals("Please enter title of your Question", AppHost.toast());
        host.type(R.id.ed_title, "Which Grand Slam is played on clay?");
        host.click(R.id.btn_save);
        assertEquals("Please choose sport type", AppHost.toast());
        host.click(R.id.rl_sport_type);
        host.pickOnWheel(0);
        host.click(R.id.btn_save);
        assertEquals("Please choose defficulty", AppHost.toast());
        host.click(R.id.rl_deficulty);
        host.pickOnWheel(0);
        // Wheel row 0, the middle one, is "Normal" on the difficulty wheel.
        assertEquals("Normal", host.text(R.id.tv_deficulty));
        host.click(R.id.btn_save);
        assertEquals("Please enter Wrong Answer 1 of your Question", AppHost.toast());
        host.type(R.id.ed_wrong_question_1, "Wimbledon");
        host.click(R.id.btn_save);
        assertEquals("Please enter Wrong Answer 2 of your Question", AppHost.toast());
        host.type(R.id.ed_wrong_question_2, "US Open");
        // The third wrong answer is filled along with the rest, so only the correct answer
        // remains; it is checked after all wrong answers, and a single space counts as missing.
        host.type(R.id.ed_wrong_question_3, "Australian Open");
        host.type(R.id.ed_correct_answer, " ");
        host.click(R.id.btn_save);
        assertEquals("Please enter correct Answer of your Question", AppHost.toast());
        // Gives any stray request time to arrive before checking that the stub still holds no
        // question.
        host.run(500);
        assertEquals(0, storedQuestions().size());
    }
}
