package telretix.android.telretix.models;

import java.util.ArrayList;

/**
 * One section of a contact's invite list: a title (the e-mail or phone heading) and the addresses
 * or numbers listed under it.
 */
public class SectionModel {
    private String sectionTitle;
    private ArrayList<String> allItemsInSection;

    public SectionModel(String sectionTitle, ArrayList<String> allItemsInSection) {
        this.sectionTitle = sectionTitle;
        this.allItemsInSection = allItemsInSection;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ArrayList<String> getAllItemsInSection() {
        return allItemsInSection;
    }
}
