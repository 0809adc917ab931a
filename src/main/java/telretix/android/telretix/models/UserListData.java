/*
 * Holds one participant entry with a quiz date, image, name and game level, all kept as strings
 * exactly as set. WinnerData groups these entries under a game type.
 */
package telretix.android.telretix.models;

public class UserListData {

    /**
     * The date is a String, so sorting by it is textual unless it is parsed first.
     */
    private String QuizDate;
    private String ParticipantImage;
    private String ParticipantName;
    private String GameLevel;


    public String getGameLevel() {
        return GameLevel;
    }

    public void setGameLevel(String gameLevel) {
        GameLevel = gameLevel;
    }

    public String getParticipantImage() {
        return ParticipantImage;
    }

    public void setParticipantImage(String participantImage) {
        ParticipantImage = participantImage;
    }

    public String getParticipantName() {
        return ParticipantName;
    }

    public void setParticipantName(String participantName) {
        ParticipantName = participantName;
    }

    public String getQuizDate() {
        return QuizDate;
    }

    public void setQuizDate(String quizDate) {
        QuizDate = quizDate;
    }
}
