/*
 * Feeds a ListView of friends, each with a photo, name and check icon, and toggles invitation of a
 * friend by id on tap. The caller's idList is shared and changed in place: a tap adds or removes
 * the friend's id, removes duplicates, and passes the same list to the InviteClickListener. On
 * every getView, the check icon is derived from whether idList contains the friend's id, so icons
 * stay right when rows are recycled.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsara.telretix.R;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.callbacks.InviteClickListener;
import telretix.android.telretix.models.FriendListModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class InviteFriendsAdapter extends BaseAdapter {

    private ArrayList<FriendListModel> friendListModels;

    private Context context;

    //idlist
    private ArrayList<String> idList;

    private InviteClickListener inviteClickListener;

    private LayoutInflater layoutInflater;


    public InviteFriendsAdapter(Context context, ArrayList<FriendListModel> friendListModels, ArrayList<String> idList, InviteClickListener inviteClickListener) {
        this.context = context;
        this.friendListModels = friendListModels;
        this.layoutInflater = LayoutInflater.from(context);
        this.idList = idList;
        this.inviteClickListener = inviteClickListener;
    }

    @Override
    public int getCount() {
        return friendListModels.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final ViewHolder holder;
        // A new row is inflated and its views cached in a tag only when no recycled view is
        // offered.
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.layout_invite_friend, parent, false);

            holder.user_imageView = view.findViewById(R.id.invite_userImage);
            holder.check_imageview = view.findViewById(R.id.img_invite_check);
            holder.tv_name = view.findViewById(R.id.invite_username);
            holder.ll_invite_friend = view.findViewById(R.id.ll_invite_friend);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (idList.contains(friendListModels.get(position).getId()))
            holder.check_imageview.setImageResource(R.drawable.invite_check);
        else
            holder.check_imageview.setImageResource(R.drawable.invite_uncheck);

        // Picasso shows the placeholder until the friend's image loads into the row.
        Picasso.get().load(friendListModels.get(position).getImage()).placeholder(R.drawable.placeholder_img).into(holder.user_imageView);
        holder.tv_name.setText(friendListModels.get(position).getName());

        // The listener is replaced on every bind so it captures the current position rather than
        // the one the recycled view first held.
        holder.ll_invite_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finds the check icon by going to the clicked layout's parent and searching it
                // for rl_invite, so the layout must keep ll_invite_friend inside a LinearLayout
                // that also contains rl_invite, or the cast or lookup fails.
                RelativeLayout relativeLayout = ((LinearLayout) v.
                        getParent()).findViewById(R.id.rl_invite);
                ImageView img_check = relativeLayout.findViewById(R.id.img_invite_check);

                // Toggle: a present id is removed and the icon unchecked, an absent id is added
                // and the icon checked.
                if (idList.contains(friendListModels.get(position).getId())) {
                    idList.remove(friendListModels.get(position).getId());
                    img_check.setImageResource(R.drawable.invite_uncheck);
                } else {
                    idList.add(friendListModels.get(position).getId());
                    img_check.setImageResource(R.drawable.invite_check);
                }

                removeDuplicateList();

                if (inviteClickListener != null)
                    inviteClickListener.onInviteClick(idList);
            }
        });

        return view;
    }

    /**
     * Rebuilds idList through a HashSet, so duplicates go but the list's order afterwards follows
     * the set, not the order of taps. Example: [b, a, b] becomes two entries.
     */
    public void removeDuplicateList() {
        Set<String> set = new HashSet<>();
        set.addAll(idList);
        idList.clear();
        idList.addAll(set);
    }

    private class ViewHolder {
        private LinearLayout ll_invite_friend;
        private ImageView user_imageView, check_imageview;
        private TextView tv_name;
    }
}
