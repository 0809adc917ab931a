package telretix.android.telretix.models;

import java.util.ArrayList;

/**
 * One athlete-list filter (Gender, Sports, Region or Favorite): every value it offers and the values
 * the user has ticked. The selected list is handed out as is, so callers may change it in place.
 */
public class AthleteFilter {
    private String name;
    private ArrayList<String> allValues;
    private ArrayList<String> selectedValues;

    public AthleteFilter(String name, ArrayList<String> allValues, ArrayList<String> selectedValues) {
        this.name = name;
        this.allValues = allValues;
        this.selectedValues = selectedValues;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getAllValues() {
        return allValues;
    }

    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }
}
