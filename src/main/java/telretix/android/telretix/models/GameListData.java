/*
 * Serializable holder for one quiz in a list. It stores ids, name, category, start and end times,
 * level, fee, participant count, status, several flags, and a list of betting item totals.
 * PaymentViaTokenFragment reads its QuizID and QuizLevelId for its requests, and GameListModel
 * writes each instance into a Parcel with writeSerializable. Because of that, every field type,
 * including BettingItemsOnQuiz, must stay Serializable.
 */
package telretix.android.telretix.models;

import java.io.Serializable;
import java.util.ArrayList;

public class GameListData implements Serializable {
    private int QuizID;
    private int OwnerID;
    private int QuizSportTypeID;
    private String Name;
    private String SportCategoryName;
    /**
     * Start and end are longs here, unlike the String dates in GameDetailModel; no unit is fixed
     * in this class.
     */
    private long StartDateTime;
    private long EndDateTime;
    /**
     * The level is kept both as text and as an int id; PaymentViaTokenFragment sends only
     * QuizLevelId to the server.
     */
    private String QuizLevel;
    private int QuizLevelId;
    /**
     * The fee is an int here, while GameDetailModel keeps its fee as a String.
     */
    private int QuizFee;
    private int ParticipantCount;
    private int Status;
    private boolean IsPaidQuizFee;
    private boolean TimeCollapse;
    /**
     * Accessed through isFromRectional/setFromRectional, and false until set.
     */
    private boolean isFromRectional;
    private boolean IsBettingQuotaDeducted;
    /**
     * Has no initializer, so it stays null until setBettingItemsOnQuiz is called, and callers
     * iterating it must allow for that.
     */
    private ArrayList<BettingItemsOnQuiz> bettingItemsOnQuiz;

    public int getParticipantCount() {
        return ParticipantCount;
    }

    public void setParticipantCount(int participantCount) {
        ParticipantCount = participantCount;
    }

    public int getQuizID() {
        return QuizID;
    }

    public void setQuizID(int quizID) {
        QuizID = quizID;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int ownerID) {
        OwnerID = ownerID;
    }

    public int getQuizSportTypeID() {
        return QuizSportTypeID;
    }

    public void setQuizSportTypeID(int quizSportTypeID) {
        QuizSportTypeID = quizSportTypeID;
    }

    public int getQuizLevelId() {
        return QuizLevelId;
    }

    public void setQuizLevelId(int quizLevelId) {
        QuizLevelId = quizLevelId;
    }

    public int getQuizFee() {
        return QuizFee;
    }

    public void setQuizFee(int quizFee) {
        QuizFee = quizFee;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSportCategoryName() {
        return SportCategoryName;
    }

    public void setSportCategoryName(String sportCategoryName) {
        SportCategoryName = sportCategoryName;
    }

    public String getQuizLevel() {
        return QuizLevel;
    }

    public void setQuizLevel(String quizLevel) {
        QuizLevel = quizLevel;
    }

    public boolean isPaidQuizFee() {
        return IsPaidQuizFee;
    }

    public void setPaidQuizFee(boolean paidQuizFee) {
        IsPaidQuizFee = paidQuizFee;
    }

    public boolean isTimeCollapse() {
        return TimeCollapse;
    }

    public void setTimeCollapse(boolean timeCollapse) {
        TimeCollapse = timeCollapse;
    }

    public long getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        StartDateTime = startDateTime;
    }

    public long getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        EndDateTime = endDateTime;
    }

    public boolean isFromRectional() {
        return isFromRectional;
    }

    public void setFromRectional(boolean fromRectional) {
        isFromRectional = fromRectional;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this
     * object.
     */
    public ArrayList<BettingItemsOnQuiz> getBettingItemsOnQuiz() {
        return bettingItemsOnQuiz;
    }

    public void setBettingItemsOnQuiz(ArrayList<BettingItemsOnQuiz> bettingItemsOnQuiz) {
        this.bettingItemsOnQuiz = bettingItemsOnQuiz;
    }

    public boolean isBettingQuotaDeducted() {
        return IsBettingQuotaDeducted;
    }

    public void setBettingQuotaDeducted(boolean bettingQuotaDeducted) {
        IsBettingQuotaDeducted = bettingQuotaDeducted;
    }
}
