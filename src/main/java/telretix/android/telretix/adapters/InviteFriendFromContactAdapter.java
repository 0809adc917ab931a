/*
 * Lists device contacts by name and lets one be checked; a tap looks up that contact's phone
 * numbers and email addresses through the Android contacts provider. When the contact has exactly
 * one number or address in total, that value is saved at once as the selected number or email.
 * When it has more, a dialog is shown with an email section and a phone section so the user can
 * pick one. Both saved selections are cleared at the start of each tap, and rows appear only once
 * nofitfyUpdate supplies a list.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.InviteFriendExtraNumberDialog;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.models.MyContactModel;
import telretix.android.telretix.models.SectionModel;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.views.CircleImageView;

import java.util.ArrayList;

public class InviteFriendFromContactAdapter extends RecyclerView.Adapter<InviteFriendFromContactAdapter.MyViewHolder> {

    private ArrayList<MyContactModel> contactListModelList;
    private int selected_position = -1;
    private SharedPreference preferences;

    public InviteFriendFromContactAdapter(ArrayList<MyContactModel> contactListModelList, Context mContext) {
        // Empties the caller's list in place before keeping a reference to it, so that list object
        // is emptied as well and the adapter starts with no rows.
        contactListModelList.clear();
        this.contactListModelList = contactListModelList;
        preferences = new SharedPreference(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_invite_friend_from_contact, parent, false);
        return new MyViewHolder(itemView.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        MyContactModel myContactModel = contactListModelList.get(i);

        holder.inviteUserName.setText(myContactModel.getName());
        if (selected_position == i)
            holder.inviteCheck.setImageResource(R.drawable.invite_check);
        else
            holder.inviteCheck.setImageResource(R.drawable.invite_uncheck);

        holder.itemView.setSelected(selected_position == i);
    }

    @Override
    public int getItemCount() {
        return contactListModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        Roboto_Regular_Textview inviteUserName;
        CircleImageView circleImageView;
        ImageView inviteCheck;
        Context context;
        boolean flag = false;


        public MyViewHolder(Context context, View view) {
            super(view);
            inviteUserName = view.findViewById(R.id.invite_username);
            circleImageView = view.findViewById(R.id.invite_userImage);
            inviteCheck = view.findViewById(R.id.img_invite_check);

            this.context = context;

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {


                    // Both stored values are cleared first; a contact with no numbers and no
                    // emails therefore leaves nothing selected.
                    preferences.setSelectedEmail("");
                    preferences.setSelectedNumber("");

                    // Updating old as well as new positions
                    notifyItemChanged(selected_position);
                    // Same order as in the other adapters: the old row is marked first and rebinds
                    // as unchecked because selected_position has moved by then.
                    selected_position = getAdapterPosition();
                    notifyItemChanged(selected_position);

                    int pos = getAdapterPosition();

                    MyContactModel contact = contactListModelList.get(pos);
                    final int contactId = contact.getContact_ID();

                    // Get all phone numbers.
                    ArrayList<String> phoneNo = new ArrayList<>();
                    // Selects the phone rows whose CONTACT_ID equals the tapped contact's id,
                    // passed as a string selection argument; null projection returns all columns.
                    Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId + ""}, null);
                    if (phones.getCount() > 0) {
                        while (phones.moveToNext()) {
                            phoneNo.add(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                        }
                    }
                    phones.close();


                    // Only ADDRESS is read below; TYPE is fetched but not used.
                    String[] projection = new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.TYPE};
                    ArrayList<String> emails = new ArrayList<>();


                    Cursor cursor = context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            projection,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            new String[]{contactId + ""},
                            null);


                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            emails.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)));
                        }
                    }

                    cursor.close();

                    // More than one address: let the user pick one in a dialog
                    if (phoneNo.size() + emails.size() > 1) {
                        ArrayList<SectionModel> sectionModels = new ArrayList<>();
                        // Email section goes first, phone second; either list may be empty when
                        // the other holds all entries.
                        sectionModels.add(new SectionModel(context.getString(R.string.email), emails));
                        sectionModels.add(new SectionModel(context.getString(R.string.phone), phoneNo));
                        InviteFriendExtraNumberDialog inviteFriendExtraNumberDialog = new InviteFriendExtraNumberDialog(context, sectionModels);
                        inviteFriendExtraNumberDialog.setTitle(context.getString(R.string.invite_header));
                        inviteFriendExtraNumberDialog.show();

                    } else {

                        // In this branch the total is at most one, so no more than one of these
                        // cases can match; with both lists empty, neither does.
                        if (emails.size() == 1) {
                            preferences.setSelectedEmail(emails.get(0));
                            preferences.setSelectedNumber("");
                        } else if (phoneNo.size() == 1) {
                            preferences.setSelectedNumber(phoneNo.get(0));
                            preferences.setSelectedEmail("");
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference and rebinds all rows. selected_position is not reset, so a
     * previously checked index now marks whichever contact sits at that index in the new list.
     */
    public void nofitfyUpdate(ArrayList<MyContactModel> contactListModelList) {
        this.contactListModelList = contactListModelList;
        notifyDataSetChanged();
    }
}
