/*
 * Plain holder for one answer: option text, question and option ids, question number, time taken,
 * and a correctness flag, each with a getter and setter and no logic. It does not implement
 * Serializable, so it cannot be put into a Bundle the way GameData is.
 */
package telretix.android.telretix.models;

public class AnswerData {
    private String Option;
    private int QuestionID;
    private int OptionID;
    private int QNo;
    private int TimeToAnswer;
    /**
     * The correctness flag is an int, not a boolean; nothing here limits its values, and it reads
     * 0 until set.
     */
    private int IsCorrectFlag;

    public String getOption() {
        return Option;
    }

    public void setOption(String option) {
        Option = option;
    }

    public int getIsCorrectFlag() {
        return IsCorrectFlag;
    }

    public void setIsCorrectFlag(int isCorrectFlag) {
        IsCorrectFlag = isCorrectFlag;
    }

    public int getOptionID() {
        return OptionID;
    }

    public void setOptionID(int optionID) {
        OptionID = optionID;
    }

    public int getQNo() {
        return QNo;
    }

    public void setQNo(int QNo) {
        this.QNo = QNo;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int questionID) {
        QuestionID = questionID;
    }

    public int getTimeToAnswer() {
        return TimeToAnswer;
    }

    public void setTimeToAnswer(int timeToAnswer) {
        TimeToAnswer = timeToAnswer;
    }
}
