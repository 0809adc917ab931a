/*
 * Groups one survey question, with its ID and text, with a list of OptionData entries and a flag
 * telling whether options are available. The list is stored and returned by reference, so changes
 * made through the getter reach this model.
 */
package telretix.android.telretix.models;

import java.util.ArrayList;

public class SurveyModel {
    private int SurveyQuestionID;
    private String question;

    private ArrayList<OptionData> optionDataArrayList;

    /**
     * The flag is set separately from the list, so it can disagree with whether the list is null
     * or empty.
     */
    private boolean isOptionAvailable;

    public boolean isOptionAvailable() {
        return isOptionAvailable;
    }

    public void setOptionAvailable(boolean optionAvailable) {
        isOptionAvailable = optionAvailable;
    }

    public int getSurveyQuestionID() {
        return SurveyQuestionID;
    }

    public void setSurveyQuestionID(int surveyQuestionID) {
        SurveyQuestionID = surveyQuestionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public ArrayList<OptionData> getOptionDataArrayList() {
        return optionDataArrayList;
    }

    public void setOptionDataArrayList(ArrayList<OptionData> optionDataArrayList) {
        this.optionDataArrayList = optionDataArrayList;
    }
}
