/*
 * Shows a list of strings, either phone numbers or emails as chosen by a constructor flag, in
 * which only one row can be checked. A tap records the row in selected_position, redraws the old
 * and new rows, saves the value under the matching preference key, and then tells the optional
 * ContactCallBack which kind was picked. resetSelection clears both the stored value and the check
 * mark, so the owner can undo a choice made in this list.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.views.CircleImageView;

import java.util.ArrayList;

public class InviteFriendExtraNumberAdpater extends RecyclerView.Adapter<InviteFriendExtraNumberAdpater.MyViewHolder> {

    private ArrayList<String> numberList;

    private SharedPreference preference;

    private int selected_position = -1;
    /**
     * Chooses which preference key a tap or a reset writes, number when true and email when false,
     * so it must match the kind of strings in numberList.
     */
    private boolean isContactTypeNumber;
    private ContactCallBack callBack;

    /**
     * Lets the owner react after a tap has been saved, for example to clear the other list's
     * choice.
     */
    public interface ContactCallBack {
        void notifyContactClicked(boolean isContactTypeNumber);
    }


    public InviteFriendExtraNumberAdpater(ArrayList<String> numberList, Context mContext, boolean isContactTypeNumber, ContactCallBack callBack) {
        this.numberList = numberList;
        preference = new SharedPreference(mContext);
        this.isContactTypeNumber = isContactTypeNumber;
        this.callBack = callBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_invite_friend_from_contact, parent, false);
        return new MyViewHolder(itemView.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.inviteUserName.setText(numberList.get(position).toString());
        if (selected_position == position)
            holder.inviteCheck.setImageResource(R.drawable.invite_check);
        else
            holder.inviteCheck.setImageResource(R.drawable.invite_uncheck);

        holder.itemView.setSelected(selected_position == position);
    }

    @Override
    public int getItemCount() {
        return numberList.size();
    }

    /**
     * Writes an empty string under this list's key only, so a choice saved by a list of the other
     * kind is left alone.
     */
    public void resetSelection() {
        if (isContactTypeNumber) {
            preference.setSelectedNumber("");
        } else {
            preference.setSelectedEmail("");
        }
        selected_position = -1;
        // Rebinds every row; with selected_position at -1, each one gets the unchecked icon.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        Roboto_Regular_Textview inviteUserName;
        CircleImageView circleImageView;
        ImageView inviteCheck;
        Context context;


        public MyViewHolder(Context context, View view) {
            super(view);
            inviteUserName = view.findViewById(R.id.invite_username);
            circleImageView = view.findViewById(R.id.invite_userImage);
            inviteCheck = view.findViewById(R.id.img_invite_check);

            this.context = context;


            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Updating old as well as new positions
                    notifyItemChanged(selected_position);
                    // The old row is marked changed before the position moves, but it is rebound
                    // later, when selected_position already holds the new value. Example: row 2
                    // checked, row 5 tapped: both rebind, 5 is checked and 2 is unchecked.
                    selected_position = getAdapterPosition();
                    notifyItemChanged(selected_position);


                    if (isContactTypeNumber) {
                        preference.setSelectedNumber(numberList.get(getAdapterPosition()));
                    } else {
                        preference.setSelectedEmail(numberList.get(getAdapterPosition()));
                    }
                    // The callback is optional; it runs only after the preference has been
                    // written.
                    if (callBack != null)
                        callBack.notifyContactClicked(isContactTypeNumber);
                }
            });
        }
    }
}
