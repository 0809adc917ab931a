/*
 * Holds the timing and ownership settings of one quiz for play. PaymentViaTokenFragment receives
 * it from GlobalMethods.parseQuizQuestions and passes it to GamePlayActivity through
 * putSerializable, which is why it implements Serializable.
 */
package telretix.android.telretix.models;

import java.io.Serializable;

public class GameData implements Serializable {

    private int QuizID;
    private int QuizTimeLimit;
    private int QuizBreakTime;
    private int QuestionTimeLimit;
    /**
     * The start time is a long while the other time fields are ints; no unit is fixed in this
     * class.
     */
    private long QuizStartTime;
    /**
     * Accessed through isOwner/setOwner, and false until set.
     */
    private boolean IsOwner;

    public int getQuizID() {
        return QuizID;
    }

    public void setQuizID(int quizID) {
        QuizID = quizID;
    }

    public int getQuizTimeLimit() {
        return QuizTimeLimit;
    }

    public void setQuizTimeLimit(int quizTimeLimit) {
        QuizTimeLimit = quizTimeLimit;
    }

    public int getQuizBreakTime() {
        return QuizBreakTime;
    }

    public void setQuizBreakTime(int quizBreakTime) {
        QuizBreakTime = quizBreakTime;
    }

    public int getQuestionTimeLimit() {
        return QuestionTimeLimit;
    }

    public void setQuestionTimeLimit(int questionTimeLimit) {
        QuestionTimeLimit = questionTimeLimit;
    }

    public boolean isOwner() {
        return IsOwner;
    }

    public void setOwner(boolean owner) {
        IsOwner = owner;
    }

    public long getQuizStartTime() {
        return QuizStartTime;
    }

    public void setQuizStartTime(long quizStartTime) {
        QuizStartTime = quizStartTime;
    }
}
