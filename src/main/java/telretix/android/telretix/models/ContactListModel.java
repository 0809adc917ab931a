package telretix.android.telretix.models;

/**
 * A phone-book contact entry for the add-friend dialog. The dialog keeps a list of these but reads
 * no member of it.
 */
public class ContactListModel {
}
