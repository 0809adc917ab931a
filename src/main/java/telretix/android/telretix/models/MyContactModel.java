package telretix.android.telretix.models;

/**
 * A phone-book contact: its display name and its ContactsContract CONTACT_ID, which is used to look
 * up the contact's numbers and e-mail addresses.
 */
public class MyContactModel {
    private String Name;
    private int Contact_ID;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getContact_ID() {
        return Contact_ID;
    }

    public void setContact_ID(int contact_ID) {
        this.Contact_ID = contact_ID;
    }
}
