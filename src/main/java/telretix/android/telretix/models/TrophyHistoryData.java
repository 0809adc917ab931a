/*
 * Holds one trophy history entry: an integer ID, a trophy string and a trophy image string, each
 * exposed through getters and setters that do no checks.
 */
package telretix.android.telretix.models;

public class TrophyHistoryData {
    private int id;
    private String trophy, trophyimage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrophy() {
        return trophy;
    }

    public void setTrophy(String trophy) {
        this.trophy = trophy;
    }

    public String getTrophyimage() {
        return trophyimage;
    }

    public void setTrophyimage(String trophyimage) {
        this.trophyimage = trophyimage;
    }
}
