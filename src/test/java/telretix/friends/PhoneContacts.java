package telretix.friends;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

/**
 * The phone's contacts for a test run: a provider under ContactsContract's authority, on an
 * in-memory SQLite database with the contract's column names, so the app's own queries (their
 * selections, arguments and sort orders) run as written. Serves the three tables the app reads:
 * contacts, data/phones and data/emails.
 */
public class PhoneContacts extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers a new, empty phone book for the run. */
    static PhoneContacts install() {
        return Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 INTEGER)");
        for (String[] v : new String[][] {{"phones", Phone.CONTENT_ITEM_TYPE}, {"emails", Email.CONTENT_ITEM_TYPE}}) {
            db.execSQL("CREATE VIEW " + v[0] + " AS SELECT data._id AS _id, contact_id, display_name, data1, data2"
                    + " FROM data JOIN contacts ON contacts._id = data.contact_id WHERE mimetype = '" + v[1] + "'");
        }
        return true;
    }

    /** A contact with its addresses: those with '@' are e-mails, the others phone numbers. */
    PhoneContacts add(String name, String... addresses) {
        ContentValues c = new ContentValues();
        c.put("display_name", name);
        long id = db.insert("contacts", null, c);
        for (String a : addresses) {
            ContentValues d = new ContentValues();
            d.put("contact_id", id);
            d.put("mimetype", a.contains("@") ? Email.CONTENT_ITEM_TYPE : Phone.CONTENT_ITEM_TYPE);
            d.put("data1", a);
            d.put("data2", 1);
            db.insert("data", null, d);
        }
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath();
        String table = path.equals("/contacts") ? "contacts"
                : path.equals("/data/phones") ? "phones"
                : path.equals("/data/emails") ? "emails" : null;
        if (table == null) throw new IllegalArgumentException("no contacts table for " + uri);
        return db.query(table, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
