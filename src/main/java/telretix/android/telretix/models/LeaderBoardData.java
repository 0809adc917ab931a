/*
 * Carries one leaderboard row: participant and user IDs, the name, the image and the points, all
 * kept as strings, plus a list of BettingItemWinLose entries. The setters store values as given
 * and the getters return the same references, so the list is shared with whoever set it.
 */
package telretix.android.telretix.models;

import java.util.ArrayList;

public class LeaderBoardData {

    private String ParticipantID;
    private String UserID;
    private String ParticipantName;
    private String ParticipantImage;
    /**
     * Points is a String, so ordering or arithmetic on it needs parsing first; plain string
     * comparison would put "10" before "9".
     */
    private String Points;
    private ArrayList<BettingItemWinLose> bettingItemWinLoses;


    public String getParticipantID() {
        return ParticipantID;
    }

    public void setParticipantID(String participantID) {
        ParticipantID = participantID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getParticipantName() {
        return ParticipantName;
    }

    public void setParticipantName(String participantName) {
        ParticipantName = participantName;
    }

    public String getParticipantImage() {
        return ParticipantImage;
    }

    public void setParticipantImage(String participantImage) {
        ParticipantImage = participantImage;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public ArrayList<BettingItemWinLose> getBettingItemWinLoses() {
        return bettingItemWinLoses;
    }

    public void setBettingItemWinLoses(ArrayList<BettingItemWinLose> bettingItemWinLoses) {
        this.bettingItemWinLoses = bettingItemWinLoses;
    }

}
