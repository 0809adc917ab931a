/*
 * Pairs a sport name with an integer sport ID. Its text form is the name, and instances are
 * ordered by ID, so sorting a list of them puts them in ascending ID order.
 */
package telretix.android.telretix.models;

public class NILBrandSportsList implements Comparable<NILBrandSportsList> {
    private String SportName;
    private int Sportid;

    public NILBrandSportsList(String sportName, int sportid) {
        this.SportName = sportName;
        this.Sportid = sportid;
    }

    public NILBrandSportsList() {
    }

    public String getSportName() {
        return SportName;
    }

    public void setSportName(String sportName) {
        SportName = sportName;
    }

    public int getSportid() {
        return Sportid;
    }

    public void setSportid(int sportid) {
        Sportid = sportid;
    }

    @Override
    public String toString() {
        return SportName;
    }

    /**
     * Subtracting the IDs gives a negative, zero or positive result, e.g. 3 against 7 gives -4, so
     * ID 3 sorts first. Equal IDs give 0.
     */
    @Override
    public int compareTo(NILBrandSportsList nilBrandSportsList) {
        return this.Sportid-nilBrandSportsList.Sportid;
    }
}
