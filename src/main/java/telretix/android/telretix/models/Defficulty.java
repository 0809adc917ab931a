package telretix.android.telretix.models;

/**
 * A question difficulty: the ID sent to the server (1 Normal, 2 High, 3 Low) and the title shown
 * on the picker wheel.
 */
public class Defficulty {
    private int id;
    private String titel;

    public Defficulty(int id, String titel) {
        this.id = id;
        this.titel = titel;
    }

    public int getId() {
        return id;
    }

    public String getTitel() {
        return titel;
    }
}
