/*
 * Runs a survey one question at a time: it fetches the user's questions, shows each one either as
 * tappable options or as a free-text box, and submits all answers at the end. Options and answers
 * pass through GameApplication's database helper: options are inserted when the survey loads and
 * read back to draw each question, and answers are inserted as the user moves on and then read
 * back together at submit time. INCREMENT indexes the question on screen, and answerData holds the
 * answer chosen for it until Next stores it. Both server calls report to onSuccess and are told
 * apart by request type 1 (load) or 2 (submit).
 */
package telretix.android.telretix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.AnswerData;
import telretix.android.telretix.models.OptionData;
import telretix.android.telretix.models.SurveyModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyActivity extends Activity implements View.OnClickListener, ServerResponseListener {
    /**
     * Read from the "SURVEYQUIZID" extra and sent back as QuizID on submit; it stays null when the
     * extra is absent.
     */
    private String SurveyID;
    /**
     * Zero-based index into surveyModelArrayList of the question on screen; it only moves forward,
     * one step per validated Next.
     */
    private int INCREMENT = 0;
    private TextView tv_next;
    /**
     * Stored with every answer; nothing in this class changes it from 0.
     */
    private int TIME_TO_ANSWER = 0;
    private SharedPreference preference;
    private LayoutInflater inflate;
    private LinearLayout ll_option;
    private TextView tv_question;
    private EditText editText;
    private boolean IsOwner;
    private ArrayList<SurveyModel> surveyModelArrayList;

    private SurveyModel surveyModel;
    /**
     * Pending answer for the current question, set by an option tap or by isValidate for a text
     * question, and reset to null whenever setData shows a new question.
     */
    private AnswerData answerData;
    /**
     * Becomes true once the last question's answer has been inserted, so a repeated submit, after
     * a failure or while offline, updates that row instead of adding another.
     */
    private boolean lastAnswerStored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        if (getIntent().getExtras() != null) {
            // The extras bundle is non-null here, but the key may still be missing.
            SurveyID = getIntent().getExtras().getString("SURVEYQUIZID");
        }
        initViews();
    }

    private void initViews() {
        preference = new SharedPreference(this);
        tv_next = (TextView) findViewById(R.id.survey_tv_next);
        tv_question = (TextView) findViewById(R.id.survey_question);
        ll_option = (LinearLayout) findViewById(R.id.survey_ll_options);
        editText = (EditText) findViewById(R.id.et_survey_input);
        findViewById(R.id.survey_skip).setOnClickListener(this);
        findViewById(R.id.survey_next).setOnClickListener(this);
        inflate = LayoutInflater.from(SurveyActivity.this);

        hitServerToGetSurveyQuiz();
    }

    /**
     * Without a connection only a toast is shown, and the screen gets no question and no retry.
     */
    private void hitServerToGetSurveyQuiz() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            String requestBody = getSurveyQuestion();
            Utility.getInstance().showProgressDialog(this);
            String serverUrl = "https://www.quizhost.example/Webservice/GameService.svc/GetSurveyQuestion";
            ServerRequest request = new ServerRequest(this, serverUrl, requestBody, 1, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }


    /**
     * Builds a UserInfo object whose UserID is sent as a JSON string because of the "" +
     * concatenation. Returns an empty string if building fails.
     */
    private String getSurveyQuestion() {
        JSONObject requestObject = new JSONObject();
        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put("UserID", "" + preference.getUserID());
            requestObject.put("UserInfo", userInfo);
            return requestObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Calls deleteTables on the helper, rebuilds the question list, stores every option in the
     * database and then lets setData show the first question. An exception stops parsing silently,
     * and questions already added stay in the list but are never shown.
     */
    private void parseSurveyData(String response) {
        try {
            GameApplication.getDbHelper().deleteTables();
            surveyModelArrayList = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            IsOwner = jsonObject.optBoolean("IsOwner");
            JSONArray array = jsonObject.optJSONArray("SurveyQuestions");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    SurveyModel surveyModel = new SurveyModel();

                    JSONObject singleQuestion = array.optJSONObject(i);
                    int SurveyQuestionID = singleQuestion.optInt("SurveyQuestionID");
                    String Title = singleQuestion.optString("Title");

                    surveyModel.setSurveyQuestionID(SurveyQuestionID);
                    surveyModel.setQuestion(Title);

                    JSONArray optionArray = singleQuestion.optJSONArray("Options");
                    ArrayList<OptionData> optionDataArrayList = new ArrayList<>();
                    if (optionArray != null && optionArray.length() > 0) {
                        for (int j = 0; j < optionArray.length(); j++) {
                            JSONObject singleOption = optionArray.optJSONObject(j);
                            OptionData option = new OptionData();
                            int OptionID = singleOption.optInt("OptionID");
                            String OptionName = singleOption.optString("OptionName");

                            option.setQuestionID(SurveyQuestionID);
                            // Survey options have no correct answer, so each one is stored as not
                            // correct.
                            option.setCorrect(false);
                            option.setOption(OptionName);
                            option.setOptionID(OptionID);

                            optionDataArrayList.add(option);
                            // setOptionsData reads options back from the database by question ID
                            // rather than from optionDataArrayList.
                            GameApplication.getDbHelper().insertOptionData(option);
                        }
                        surveyModel.setOptionDataArrayList(optionDataArrayList);
                        surveyModel.setOptionAvailable(true);
                    } else {
                        // A question with no Options array becomes a free-text question.
                        surveyModel.setOptionAvailable(false);
                    }
                    surveyModelArrayList.add(surveyModel);
                }
                // Reached only when the array is non-empty; a missing or empty SurveyQuestions
                // leaves the question view unfilled.
                setData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the question at INCREMENT if it exists and does nothing past the end. With three
     * questions, INCREMENT 0 sets the title to "Q1. " plus the question, and at INCREMENT 2 the
     * label switches to "Submit Survey".
     */
    private void setData() {
        if (surveyModelArrayList != null && surveyModelArrayList.size() > INCREMENT) {
            // Cleared so isValidate cannot accept the previous question's chosen option for this
            // one.
            answerData = null;
            if (INCREMENT == surveyModelArrayList.size() - 1) {
                tv_next.setText("Submit Survey");
            }
            surveyModel = surveyModelArrayList.get(INCREMENT);
            tv_question.setText("Q" + (INCREMENT + 1) + ". " + surveyModel.getQuestion());
            if (surveyModel.isOptionAvailable()) {
                ll_option.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                // -1 is passed as the selected option ID, so no row is highlighted unless an
                // option's ID is -1.
                setOptionsData(surveyModel.getSurveyQuestionID(), -1);
            } else {
                ll_option.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
                // Clears any text typed for an earlier free-text question.
                editText.getText().clear();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.survey_next:

                // The last question stores its answer and submits; every other question stores its
                // answer and advances. A null list falls to the else branch, where isValidate
                // fails because no question is shown.
                if (surveyModelArrayList != null && INCREMENT == surveyModelArrayList.size() - 1) {
                    if (isValidate()) {
                        if (answerData != null) {
                            // A repeated submit rewrites the stored last answer instead of adding it again.
                            if (lastAnswerStored) GameApplication.getDbHelper().updateAnswerData(answerData);
                            else GameApplication.getDbHelper().insertAnswerData(answerData);
                            lastAnswerStored = true;
                        }
                        subMitSurvey();
                    }
                } else {
                    if (isValidate()) {
                        if (answerData != null) {
                            // Each earlier answer is inserted once, since INCREMENT moves on right
                            // after.
                            GameApplication.getDbHelper().insertAnswerData(answerData);
                        }
                        INCREMENT++;
                        setData();
                    }
                }
                break;
            case R.id.survey_skip:
                // Skip closes the screen without sending anything; answers already inserted stay
                // in the database.
                finish();
                break;
        }
    }

    /**
     * For an option question it only checks that a row was tapped. For a text question it builds a
     * fresh answerData from the trimmed text on each call, with option ID 0, so input made only of
     * whitespace is rejected with a toast. Returns false when no question is shown.
     */
    private boolean isValidate() {
        if (surveyModel != null) {
            if (surveyModel.isOptionAvailable()) {
                if (answerData != null) return true;
                else
                    Utility.getInstance().showCustomToast(SurveyActivity.this, "Please select an option");
            } else {
                if (editText != null && editText.getText().toString().trim().length() > 0) {
                    answerData = new AnswerData();
                    answerData.setOptionID(0);
                    answerData.setQuestionID(surveyModel.getSurveyQuestionID());
                    answerData.setOption(editText.getText().toString().trim());
                    answerData.setIsCorrectFlag(0);
                    answerData.setTimeToAnswer(TIME_TO_ANSWER);
                    answerData.setQNo(0);
                    return true;
                } else {
                    Utility.getInstance().showCustomToast(SurveyActivity.this, "Please enter your answer");
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the whole option list for QuestionID from the database on every call. selectedView
     * is an option ID, not a view index, and the row with that ID is highlighted. Each row's tag
     * is its position i, which the click handler uses to look up its option.
     */
    private void setOptionsData(final int QuestionID, int selectedView) {
        ll_option.removeAllViews();
        final ArrayList<OptionData> optionDataArrayList = GameApplication.getDbHelper().getOptionFromDB(QuestionID);
        LinearLayout ll = new LinearLayout(SurveyActivity.this);
        ll.setOrientation(LinearLayout.VERTICAL);
        if (optionDataArrayList != null && optionDataArrayList.size() > 0) {
            for (int i = 0; i < optionDataArrayList.size(); i++) {
                View view = inflate.inflate(R.layout.layout_option_inflate, null);
                final TextView opt_no = (TextView) view.findViewById(R.id.option_count);
                final TextView option = (TextView) view.findViewById(R.id.option_name);
                final LinearLayout layout = (LinearLayout) view.findViewById(R.id.option_layout);

                // Labels come from getOptionNumbering, with positions starting at 1.
                opt_no.setText("" + Utility.getInstance().getOptionNumbering(i + 1));
                opt_no.setTag(i);
                option.setText("" + optionDataArrayList.get(i).getOption());
                option.setTag(i);
                if (optionDataArrayList.get(i).getOptionID() == selectedView) {
                    layout.setBackgroundResource(R.drawable.rounded_bg_option_survey_selected);
                    opt_no.setTextColor(getResources().getColor(R.color.login_hint_text_color));
                }
                final String optionAnswer = optionDataArrayList.get(i).getOption();
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap replaces answerData with the tapped option, including its name,
                        // then redraws the list with that ID selected, so only the tapped row
                        // stays highlighted.
                        answerData = new AnswerData();
                        int optionTag = (int) option.getTag();
                        answerData.setOptionID(optionDataArrayList.get(optionTag).getOptionID());
                        answerData.setQuestionID(optionDataArrayList.get(optionTag).getQuestionID());
                        answerData.setQNo(0);
                        answerData.setOption("");
                        // This highlight is replaced straight away by the redraw below.
                        layout.setBackgroundResource(R.drawable.rounded_bg_option_survey_selected);
                        opt_no.setTextColor(getResources().getColor(R.color.login_hint_text_color));
                        answerData.setTimeToAnswer(TIME_TO_ANSWER);
                        answerData.setOption(optionAnswer);

                        // Uses the current question's ID, which equals QuestionID while this
                        // question is on screen.
                        setOptionsData(surveyModel.getSurveyQuestionID(), answerData.getOptionID());

                    }
                });
                ll.addView(view);
            }
        }
        ll_option.addView(ll);
    }


    /**
     * Reads every stored answer, not only the current one, and sends them all with request type 2.
     * When offline nothing is sent and the answers stay stored, so a later tap on Next can
     * resubmit.
     */
    private void subMitSurvey() {
        ArrayList<AnswerData> answerDataArrayList = GameApplication.getDbHelper().getAnswerFromDB();
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String requestJson = getJsonForSubmitQuiz(answerDataArrayList);
            String url = "https://www.quizhost.example/Webservice/GameService.svc/SubmitSurveyAnswer";
            ServerRequest request = new ServerRequest(this, url, requestJson, 2, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Generate json to submit quiz
     *
     * @param answerDataArrayList
     * @return
     */
    private String getJsonForSubmitQuiz(ArrayList<AnswerData> answerDataArrayList) {
        // Each answer becomes SurveyAnsewerID (the option ID, 0 for text), SurveyQuestionID and
        // TextAnswer (the typed text, or the tapped option's name). QuizID is built with "" +, so
        // a null SurveyID is sent as the string "null". IsSkip is always false here, and an empty
        // string is returned on failure.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put("UserID", "" + preference.getUserID());
            jsonObject.put("UserInfo", userInfo);

            JSONArray array = new JSONArray();
            for (int i = 0; i < answerDataArrayList.size(); i++) {
                AnswerData answerData = answerDataArrayList.get(i);
                JSONObject singleAnswer = new JSONObject();
                singleAnswer.put("SurveyAnsewerID", answerData.getOptionID());
                singleAnswer.put("SurveyQuestionID", answerData.getQuestionID());
                singleAnswer.put("TextAnswer", answerData.getOption());
                array.put(singleAnswer);
            }
            jsonObject.put("SurveyAnswers", array);
            jsonObject.put("IsSkip", false);
            jsonObject.put("QuizID", "" + SurveyID);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onSuccess(JSONObject response, int requestType) {
        // The progress dialog is hidden first; an empty response is then dropped with no message.
        Utility.getInstance().hideProgressDialog();
        if (response != null && response.length() > 0) {
            if (requestType == 1) {
                parseSurveyData(response.toString());
            } else if (requestType == 2) {
                parseSubmitSurvey(response.toString());
            }
        }

    }

    @Override
    public void onSuccess(JSONObject response) {

    }

    @Override
    public void onError(String message) {
        // Errors only hide the progress dialog, and no message is shown.
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * The server's Message is always shown as a toast, and only IsSuccess true closes the screen;
     * otherwise the user stays on the last question and can submit again.
     */
    private void parseSubmitSurvey(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("Message");
            boolean isSuccess = jsonObject.optBoolean("IsSuccess");
            Utility.getInstance().showCustomToast(SurveyActivity.this, message + "");
            if (isSuccess) {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
