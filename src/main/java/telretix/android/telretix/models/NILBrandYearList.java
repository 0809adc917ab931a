/*
 * Pairs a year-classification ID with a display name. The two-argument constructor sets both, the
 * empty one leaves 0 and null, and toString returns just the name.
 */
package telretix.android.telretix.models;

public class NILBrandYearList {
    private int YearClassificationId;
    private String YearName;

    public NILBrandYearList() {

    }

    public NILBrandYearList(int yearClassificationId, String yearName) {
        this.YearClassificationId = yearClassificationId;
        this.YearName = yearName;
    }

    public int getYearClassificationId() {
        return YearClassificationId;
    }

    public void setYearClassificationId(int yearClassificationId) {
        YearClassificationId = yearClassificationId;
    }

    public String getYearName() {
        return YearName;
    }

    public void setYearName(String yearName) {
        YearName = yearName;
    }

    /**
     * Returning YearName alone means any text rendering of the object shows the name and never the
     * ID.
     */
    @Override
    public String toString() {
        return YearName;
    }
}
