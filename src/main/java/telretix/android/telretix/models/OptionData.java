/*
 * Describes one answer option: the ID of the question it belongs to, its own option ID, its text
 * and a flag that marks it as the correct answer.
 */
package telretix.android.telretix.models;

public class OptionData {

    private int QuestionID;
    private boolean IsCorrect;
    private int OptionID;
    private String option;

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int questionID) {
        QuestionID = questionID;
    }

    /**
     * The accessors for IsCorrect are named isCorrect and setCorrect, which drop the Is prefix of
     * the field.
     */
    public boolean isCorrect() {
        return IsCorrect;
    }

    public void setCorrect(boolean correct) {
        IsCorrect = correct;
    }

    public int getOptionID() {
        return OptionID;
    }

    public void setOptionID(int optionID) {
        OptionID = optionID;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
