/*
 * Starts SurveyActivity with a SURVEYQUIZID extra and answers its three questions, two with
 * options and one free text, then reads what the game server stub received under "surveyAnswers".
 * Because the app lists the options in random order, option() finds a row by its text, taps it and
 * asserts through marked() that it is the only row shown as chosen. marked() tells a chosen row by
 * the drawable resource its background was created from. The tests cover the refusal messages, a
 * submission retried after an offline tap, and skipping.
 */
package telretix.competitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import telretix.android.telretix.activity.SurveyActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Job 4: SurveyActivity (started by the leaderboard with SURVEYQUIZID): option and free-text questions, submitted or skipped. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    private final AppHost host = new AppHost();

    @Test
    public void optionAndTextAnswersAreSubmittedForTheGame() {
        host.signUp();
        startSurvey("205");
        // Next with no option chosen is refused and stays on Q1.
        host.click(R.id.survey_next);
        assertEquals("Please select an option", AppHost.toast());
        // each tap marks the option tapped (the options are listed anew in random order on each tap)
        option("Not much");
        option("Loved it");
        option("It was fine");
        host.click(R.id.survey_next);
        assertEquals("Q2. Which sport should get more questions?", host.text(R.id.survey_question));
        option("Basketball");
        option("Soccer");
        host.click(R.id.survey_next);
        assertEquals("Q3. Anything else you would like to tell us?", host.text(R.id.survey_question));
        // The third question is free text: the input field appears and the button label becomes
        // "Submit Survey".
        assertEquals(View.VISIBLE, host.find(R.id.et_survey_input).getVisibility());
        assertEquals("Submit Survey", host.text(R.id.survey_tv_next));
        // An empty text answer is refused just as a missing option is.
        host.click(R.id.survey_next);
        assertEquals("Please enter your answer", AppHost.toast());
        host.type(R.id.et_survey_input, "More hockey");
        host.click(R.id.survey_next);
        host.run(2000);
        assertEquals("Thank you for your feedback", AppHost.toast());
        JsonArray sent = GameServerStub.state().getAsJsonArray("surveyAnswers");
        // One entry per submission, tagged with the quiz id given at start.
        assertEquals(1, sent.size());
        assertEquals("205", sent.get(0).getAsJsonObject().get("QuizID").getAsString());
        // Option answers carry the option's SurveyAnsewerID (12 for "It was fine", 21 for
        // "Soccer") and its text, while the free-text answer goes with SurveyAnsewerID 0. The key
        // is spelled as the stub stores it.
        assertEquals("[{\"SurveyAnsewerID\":12,\"SurveyQuestionID\":1,\"TextAnswer\":\"It was fine\"},"
                + "{\"SurveyAnsewerID\":21,\"SurveyQuestionID\":2,\"TextAnswer\":\"Soccer\"},"
                + "{\"SurveyAnsewerID\":0,\"SurveyQuestionID\":3,\"TextAnswer\":\"More hockey\"}]",
                sent.get(0).getAsJsonObject().get("SurveyAnswers").toString());
    }

    @Test
    public void submittingAgainAfterAnOfflineTapSendsEachAnswerOnce() {
        host.signUp();
        startSurvey("205");
        option("Loved it");
        host.click(R.id.survey_next);
        option("Soccer");
        host.click(R.id.survey_next);
        host.type(R.id.et_survey_input, "More hockey");
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Clearing the active network makes the app treat the device as offline. The same
        // NetworkInfo is put back afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        host.click(R.id.survey_next);
        assertEquals("You have lost connection with server. Please check your internet connection.", AppHost.toast());
        shadowOf(cm).setActiveNetworkInfo(network);
        // The text is changed before the retry, so the sent list shows which tap reached the stub.
        host.type(R.id.et_survey_input, "More golf");
        host.click(R.id.survey_next);
        host.run(2000);
        // Exactly three answers, one per question, with the retry's text: the offline tap left no
        // duplicate behind.
        assertEquals("[{\"SurveyAnsewerID\":11,\"SurveyQuestionID\":1,\"TextAnswer\":\"Loved it\"},"
                + "{\"SurveyAnsewerID\":21,\"SurveyQuestionID\":2,\"TextAnswer\":\"Soccer\"},"
                + "{\"SurveyAnsewerID\":0,\"SurveyQuestionID\":3,\"TextAnswer\":\"More golf\"}]",
                GameServerStub.state().getAsJsonArray("surveyAnswers").get(0).getAsJsonObject().get("SurveyAnswers").toString());
    }

    @Test
    public void skippingTheSurveyClosesItAndSendsNothing() {
        host.signUp();
        SurveyActivity survey = startSurvey("205");
        option("Loved it");
        host.click(R.id.survey_skip);
        // Skipping after choosing an option finishes the screen without sending anything.
        host.run(1000);
        assertTrue(survey.isFinishing());
        assertEquals(0, GameServerStub.state().getAsJsonArray("surveyAnswers").size());
    }

    private SurveyActivity startSurvey(String quizId) {
        SurveyActivity survey = (SurveyActivity) host.start(
                new Intent(AppHost.app(), SurveyActivity.class).putExtra("SURVEYQUIZID", quizId));
        // Waits up to 10000 ms for the first question's text before checking it exactly.
        host.runUntil("the first question", 10000, () -> host.text(R.id.survey_question).startsWith("Q1. "));
        assertEquals("Q1. How did you like this game?", host.text(R.id.survey_question));
        return survey;
    }

    /** Taps the option of the question showing that has this text (the app lists them in random order). */
    private void option(String name) {
        // The option rows are the children of the first child of survey_ll_options.
        ViewGroup options = (ViewGroup) ((ViewGroup) host.find(R.id.survey_ll_options)).getChildAt(0);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (AppHost.texts(options.getChildAt(i)).contains(name)) {
                // The tap goes to option_layout inside the row, not to the row itself.
                options.getChildAt(i).findViewById(R.id.option_layout).performClick();
                // Each tap lists the options anew, so the marks are read only after the host has
                // run.
                host.run(100);
                assertEquals(List.of(name), marked());
                return;
            }
        }
        // host.describe() is added so a failed search shows what the screen held.
        throw new AssertionError("no option " + name + " on " + host.describe());
    }

    /** The options shown as chosen. */
    private List<String> marked() {
        ViewGroup options = (ViewGroup) ((ViewGroup) host.find(R.id.survey_ll_options)).getChildAt(0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i).findViewById(R.id.option_layout);
            // A row counts as chosen only if its background came from the survey's selected
            // drawable, so any other background is read as not chosen.
            if (shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.rounded_bg_option_survey_selected)
                out.add(((TextView) row.findViewById(R.id.option_name)).getText().toString());
        }
        return out;
    }

}
