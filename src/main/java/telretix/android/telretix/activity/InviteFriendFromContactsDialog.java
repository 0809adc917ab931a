/*
 * Lets the user pick a phone contact to invite, loading device contacts in the background into the
 * list the adapter shows. onCreate binds the adapter to the caller's list, resets the selected
 * email and number kept in SharedPreference, then starts MyAsyncTask. That task queries the
 * contacts provider in the background, then appends the rows and refreshes the adapter. Typing in
 * the search box filters the list by name through getFilter. The add button checks the stored
 * email or number and passes one string to ContactSelectedCallBack before dismissing.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.InviteFriendFromContactAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.MyContactModel;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendFromContactsDialog extends Dialog implements View.OnClickListener, ServerResponseListener {
    private Context context;
    private RecyclerView recyclerView;
    private InviteFriendFromContactAdapter contactsAdapter;
    private ArrayList<MyContactModel> myContactModelList;
    /**
     * Contact IDs already read, so a contact appearing on several cursor rows is added only once.
     */
    private HashSet<Integer> hashSet = new HashSet<>();
    /**
     * Filled on the background thread and copied into myContactModelList only in onPostExecute, so
     * the adapter's list is not changed off the main thread.
     */
    private ArrayList<MyContactModel> loadedContacts = new ArrayList<>();
    private SharedPreference preference;
    private ProgressBar progressBar;
    private ImageView close;
    private EditText search;
    private ContactSelectedCallBack callBack;


    /**
     * The raw ArrayList is treated as holding MyContactModel elements; loaded contacts are
     * appended to it, so the caller's list grows in place.
     */
    public InviteFriendFromContactsDialog(Context context, ArrayList myContactModelList, ContactSelectedCallBack callBack) {
        super(context);
        this.context = context;
        this.myContactModelList = myContactModelList;
        preference = new SharedPreference(context);
        this.callBack = callBack;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friend_from_contacts_dialog);
        initViews();
        contactsAdapter = new InviteFriendFromContactAdapter(myContactModelList, getContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(contactsAdapter);

        // Resets the stored selections that submitClicked later reads, so this dialog starts with
        // none chosen.
        preference.setSelectedEmail("");
        preference.setSelectedNumber("");
        new MyAsyncTask().execute();


    }

    private void initViews() {
        recyclerView = findViewById(R.id.invite_friend_recyclerview);
        findViewById(R.id.tv_addFriend).setOnClickListener(this);
        progressBar = findViewById(R.id.progressbar1);
        close = findViewById(R.id.iv_close);
        close.setOnClickListener(this);
        search = findViewById(R.id.ev_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon is shown once text is typed, but it is not hidden again when the
                // field is cleared.
                if (s.length() > 0)
                    close.setVisibility(View.VISIBLE);


                // The watcher is attached in initViews, before onCreate builds contactsAdapter, so
                // this check covers text changes in that window.
                if (contactsAdapter != null)
                    contactsAdapter.nofitfyUpdate(getFilter(s.toString().trim()));
            }
        });
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int type) {
        Utility.getInstance().hideProgressDialog();
        // Only responses tagged with request type 1 are parsed; all responses hide the progress
        // dialog.
        if (!TextUtils.isEmpty(jsonObject.toString()) && type == 1) {
            parseResponse(jsonObject.toString());
        }
    }

    private void parseResponse(String jsonResponse) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            // optString yields an empty string when Message is absent, so the toast can be blank.
            String message = jsonObject.optString("Message");
            // getBoolean throws JSONException when IsSuccess is missing or not a boolean, and that
            // skips both dismiss and the toast.
            jsonObject.getBoolean("IsSuccess");
            dismiss();
            Utility.getInstance().showCustomToast(getContext(), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onError(String error) {
        Utility.getInstance().hideProgressDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_addFriend) {
            // submitClicked dismisses the dialog itself, and keeps it open on invalid input.
            submitClicked();
        }
    }

    private void submitClicked() {
        String email = preference.getSelectedEmail();
        String number = preference.getSelectedNumber();
        // Brackets and hyphens become spaces, then all whitespace is stripped. For example, "(555)
        // 123-4567" becomes " 555  123 4567" and finally "5551234567".
        number = number.replace(')', ' ');
        number = number.replace('(', ' ');
        number = number.replace('-', ' ');
        String phoneNumber = number.replaceAll("\\s+", "");

        // A non-empty value that fails its pattern shows a toast and returns, leaving the dialog
        // open. Empty values skip the check.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Utility.getInstance().showCustomToast(getContext(),  context.getString(R.string.email_invalid));
            return;
        }
        if (!TextUtils.isEmpty(phoneNumber) && !Patterns.PHONE.matcher(phoneNumber).matches()) {
            Utility.getInstance().showCustomToast(getContext(),  context.getString(R.string.phone_invalid));
            return;
        }

        // With no email the cleaned number is sent instead, so the callback gets one string: an
        // email, a phone number, or empty. The email wins when both are present.
        if (TextUtils.isEmpty(email)) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                email = phoneNumber;
            } else
                email = "";

        }
        if (callBack != null)
            callBack.onContactSelected(email);
        dismiss();


    }

    /**
     * An empty or null query returns myContactModelList itself rather than a copy. Otherwise names
     * containing the query, ignoring case, are collected, so "an" matches both "Anna" and "Dan".
     * As a side effect it shows or hides the recycler.
     */
    public ArrayList<MyContactModel> getFilter(String str) {
        ArrayList<MyContactModel> arrayList = new ArrayList<>();
        if (str == null || str.length() == 0)
            arrayList = myContactModelList;

        else {

            for (MyContactModel model : myContactModelList) {

                if(model.getName().toUpperCase().contains(str.toString().toUpperCase())){
                    arrayList.add(model);
                }
            }
        }
        Logger.getInstance().LogE("filter list", " " + arrayList.size());
        // An empty result hides the list entirely; any match shows it again.
        if (arrayList.size() == 0) {
            makeNoMatchingResultVisible();
        } else {

            makeRecycleViewVisible();
        }
        return arrayList;
    }

    private void makeNoMatchingResultVisible() {

        if (recyclerView != null)
            recyclerView.setVisibility(View.GONE);


    }

    private void makeRecycleViewVisible() {
        if (recyclerView != null)
            recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * doInBackground runs getContactInfo off the main thread, while onPreExecute and onPostExecute
     * run on the main thread, so only they touch the progress bar, the shared list and the
     * adapter.
     */
    private class MyAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            getContactInfo();
            return true;
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        protected void onProgressUpdate() {

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            progressBar.setVisibility(View.GONE);
            // The only adapter refresh after loading; rows gathered off the main thread are
            // appended to the shared list here.
            myContactModelList.addAll(loadedContacts);
            loadedContacts.clear();
            contactsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Queries the contacts provider for ID and display name, excluding names that contain an @,
     * and adds each new ID's contact to loadedContacts in name order.
     */
    private void getContactInfo() {

        ContentResolver cr = getContext().getContentResolver();

        int androidVer = Build.VERSION.SDK_INT;

        final String[] PROJECTION;

        // API 11 and above use DISPLAY_NAME_PRIMARY for the projection, sort and selection; older
        // versions use DISPLAY_NAME.
        if (androidVer >= 11) {
            PROJECTION = new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME_PRIMARY
            };

        } else {
            PROJECTION = new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME
            };
        }
        String SORT_ORDER;
        if (androidVer >= 11) {
            final String SORT = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY;
            // The sort clause is the name column followed by COLLATE NOCASE, so SQLite orders
            // names ignoring letter case.
            SORT_ORDER = String.format("%1$s COLLATE NOCASE", SORT);
        } else {
            final String SORT = ContactsContract.Contacts.DISPLAY_NAME;
            SORT_ORDER = String.format("%1$s COLLATE NOCASE", SORT);
        }

        // Skip contacts whose display name looks like an e-mail address
        String mSelectionClause;

        if (androidVer >= 11) {
            mSelectionClause = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " NOT LIKE '%@%'";
        } else {
            mSelectionClause = ContactsContract.Contacts.DISPLAY_NAME + " NOT LIKE '%@%'";
        }
        Cursor cur = cr.query(
                ContactsContract.Contacts.CONTENT_URI, PROJECTION,
                mSelectionClause,
                null, SORT_ORDER);
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {

                String name = (cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                int ID = cur.getInt(
                        cur.getColumnIndex(
                                ContactsContract.Contacts._ID));
                MyContactModel myContactModel = new MyContactModel();

                myContactModel.setName(name);
                myContactModel.setContact_ID(ID);


                // Only the first row for a given ID is kept; later rows with the same ID are
                // skipped.
                if (!hashSet.contains(ID)) {

                    loadedContacts.add(myContactModel);
                }
                hashSet.add(ID);


            }

        }
        // Closes the cursor once every row is read to release the provider's resources.
        cur.close();
    }

    /**
     * Receives the single value chosen in submitClicked: an email, a cleaned phone number, or an
     * empty string.
     */
    public interface ContactSelectedCallBack {
        public void onContactSelected(String userName);
    }
}
