/*
 * Shows a list of titled sections, each with its own nested vertical list. The nested lists are
 * served by two InviteFriendExtraNumberAdpater instances, both built once in the constructor from
 * sections 0 and 1. Each section row picks one of those two adapters by comparing its title with
 * the email string resource. The class is also the callback for both child adapters, and each
 * notifyContactClicked resets the selection of one of them depending on the flag.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.models.SectionModel;

import java.util.ArrayList;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder>
        implements InviteFriendExtraNumberAdpater.ContactCallBack
{
    private Context context;
    private ArrayList<SectionModel> sectionList;
    /**
     * Built once and reused on every bind, so any selection state it holds survives row recycling
     * and rebinding.
     */
    private InviteFriendExtraNumberAdpater mobileNumberItemAdapter;
    private InviteFriendExtraNumberAdpater emailItemAdapter;

    public SectionAdapter(Context context, ArrayList<SectionModel> sectionList) {
        this.sectionList = sectionList;
        this.context = context;
        // The list must hold at least two sections: index 0 feeds the adapter built with false,
        // index 1 the one built with true; fewer sections throw IndexOutOfBoundsException here.
        emailItemAdapter = new InviteFriendExtraNumberAdpater(this.sectionList.get(0).getAllItemsInSection(),this.context,false,this);
        mobileNumberItemAdapter = new InviteFriendExtraNumberAdpater(this.sectionList.get(1).getAllItemsInSection(),this.context,true,this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_invite_friend_section, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.bind(sectionList.get(position));
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    @Override
    public void notifyContactClicked(boolean mode) {
        // True resets the email list and false resets the mobile-number list; the adapter that
        // raised the callback is left untouched.
        if(mode)
        {
            emailItemAdapter.resetSelection();
        }
        else
        {
            mobileNumberItemAdapter.resetSelection();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView itemRecyclerView;
        private TextView sectionName;

        public ViewHolder(View itemView) {
            super(itemView);
            sectionName=itemView.findViewById(R.id.sectionName);
            itemRecyclerView = itemView.findViewById(R.id.sectionRecyclerView);
        }

        public void bind(SectionModel sectionModel) {
            sectionName.setText(sectionModel.getSectionTitle());
            // A new vertical layout manager is set on each bind, replacing the one the recycled
            // nested list had before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            itemRecyclerView.setLayoutManager(linearLayoutManager);

            if(sectionModel.getSectionTitle().equalsIgnoreCase(context.getString(R.string.phone)))
            {

            }
            // The match ignores case, and any title other than the email string, the phone title
            // included, gets the mobile-number adapter.
            if(sectionModel.getSectionTitle().equalsIgnoreCase(context.getString(R.string.email)))
            {
                itemRecyclerView.setAdapter(emailItemAdapter);
            }
            else
            {
                itemRecyclerView.setAdapter(mobileNumberItemAdapter);
            }
        }
    }
}
