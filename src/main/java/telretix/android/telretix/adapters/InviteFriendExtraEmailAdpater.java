/*
 * Backs a RecyclerView list of strings where one row at a time can be checked, and the tapped
 * string is stored as the selected email. A tap in a view holder updates the adapter's
 * selected_position and asks for the old and new rows to be redrawn. Each redraw in
 * onBindViewHolder compares its position with selected_position to pick the checked or unchecked
 * icon. The chosen value is written both to a static field and to SharedPreference.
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

public class InviteFriendExtraEmailAdpater extends RecyclerView.Adapter<InviteFriendExtraEmailAdpater.MyViewHolder> {

    private ArrayList<String> numberList;
    private SharedPreference preference;

    /**
     * -1 means no row is selected, since no adapter position equals it and every row binds
     * unchecked.
     */
    private int selected_position = -1;

    //Set the Selected Email
    public static String selectedEmail;


    public InviteFriendExtraEmailAdpater(ArrayList<String> numberList, Context mContext) {
        this.numberList = numberList;
        this.preference = new SharedPreference(mContext);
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
        // The icon is recomputed on every bind, so a recycled row never keeps the check mark of
        // the row it showed before.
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
                    selected_position = getAdapterPosition();
                    notifyItemChanged(selected_position);

                    // The static field and the preference get the same string from the tapped
                    // position.
                    selectedEmail = numberList.get(getAdapterPosition());
                    preference.setSelectedEmail(numberList.get(getAdapterPosition()));
                }
            });
        }
    }
}
