/*
 * Holds one game category: an int id, a name, a second name field, and a parent category id, all
 * set and read through plain accessors with no checks.
 */
package telretix.android.telretix.models;

public class GameCategoryData {
    private int ID;
    private String Name;
    /**
     * Kept apart from Name, so the two can differ; nothing here copies or compares one with the
     * other.
     */
    private String OriginalName;
    /**
     * An int that reads 0 until set; this class does not look up or check the category it refers
     * to.
     */
    private int ParentCategoryID;

    public String getOriginalName() {
        return OriginalName;
    }

    public void setOriginalName(String originalName) {
        OriginalName = originalName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getParentCategoryID() {
        return ParentCategoryID;
    }

    public void setParentCategoryID(int parentCategoryID) {
        ParentCategoryID = parentCategoryID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
