/*
 * Describes one quiz question: its wording, its correct and wrong answers, difficulty and option
 * count, foreign-key IDs, timestamps, and survey and active flags. It implements Serializable so
 * an instance can be written out with Java serialization, which its String, int, boolean and
 * ArrayList fields all support. No field is checked against another, and every value is stored
 * exactly as the setter receives it.
 */
package telretix.android.telretix.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ViewQuestionData implements Serializable {

    private String Title;
    private String AnswerType;
    /**
     * CorrectOptionID is a String while QuesID and the other IDs are ints, so comparing it with an
     * integer option ID needs a conversion.
     */
    private String CorrectOptionID;
    private int FkQuizSportTypeID;
    private int FkUserID;
    private String UpdatedDate;
    private String CreatedDate;
    private int QuesID;
    private String CorrectAnswer;
    /**
     * WrongAnswer stays null until it is set, and the getter hands out the stored list itself
     * rather than a copy.
     */
    private ArrayList<String> WrongAnswer;
    private int Difficulty;
    /**
     * NoOfOptions is stored on its own and is not derived from the wrong-answer list, so the two
     * counts can differ.
     */
    private int NoOfOptions;
    /**
     * The boolean accessors drop the Is prefix: isSurvey and setSurvey, isActive and setActive.
     */
    private boolean IsSurvey;
    private boolean IsActive;

    public ArrayList<String> getWrongAnswer() {
        return WrongAnswer;
    }

    public void setWrongAnswer(ArrayList<String> wrongAnswer) {
        WrongAnswer = wrongAnswer;
    }

    public String getAnswerType() {
        return AnswerType;
    }

    public void setAnswerType(String answerType) {
        AnswerType = answerType;
    }

    public String getCorrectAnswer() {
        return CorrectAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        CorrectAnswer = correctAnswer;
    }

    public String getCorrectOptionID() {
        return CorrectOptionID;
    }

    public void setCorrectOptionID(String correctOptionID) {
        CorrectOptionID = correctOptionID;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        UpdatedDate = updatedDate;
    }

    public int getDifficulty() {
        return Difficulty;
    }

    public void setDifficulty(int difficulty) {
        Difficulty = difficulty;
    }

    public int getFkQuizSportTypeID() {
        return FkQuizSportTypeID;
    }

    public void setFkQuizSportTypeID(int fkQuizSportTypeID) {
        FkQuizSportTypeID = fkQuizSportTypeID;
    }

    public int getFkUserID() {
        return FkUserID;
    }

    public void setFkUserID(int fkUserID) {
        FkUserID = fkUserID;
    }

    public int getNoOfOptions() {
        return NoOfOptions;
    }

    public void setNoOfOptions(int noOfOptions) {
        NoOfOptions = noOfOptions;
    }

    public int getQuesID() {
        return QuesID;
    }

    public void setQuesID(int quesID) {
        QuesID = quesID;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public boolean isSurvey() {
        return IsSurvey;
    }

    public void setSurvey(boolean survey) {
        IsSurvey = survey;
    }

}
