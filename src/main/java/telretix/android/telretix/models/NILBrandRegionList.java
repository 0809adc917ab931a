/*
 * Represents a named item with a type string and an integer ID. The three-argument constructor
 * sets all of them, while the empty one leaves null and 0 for the setters to fill.
 */
package telretix.android.telretix.models;

public class NILBrandRegionList {
    private String Name;
    private String Type;
    private int ID;

    public NILBrandRegionList(String name, String type, int id) {
        this.Name = name;
        this.Type = type;
        this.ID = id;
    }

    public NILBrandRegionList() {
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
    /**
     * Returns only Name, so any text display of the object shows the name, and null when it was
     * never set.
     */
    @Override
    public String toString() {
        return Name;
    }
}
