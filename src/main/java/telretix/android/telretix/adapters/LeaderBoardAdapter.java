/*
 * Fills a ListView with leaderboard rows, each showing a participant image, name, points and two
 * amounts. getView reuses rows through a tagged ViewHolder and binds all values from the entry at
 * the position. Both amount fields are cleared first and then filled from the entry's
 * BettingItemWinLose list, matched by item id.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsara.telretix.R;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.models.BettingItemWinLose;
import telretix.android.telretix.models.LeaderBoardData;

import java.util.ArrayList;

public class LeaderBoardAdapter extends BaseAdapter {

    private ArrayList<LeaderBoardData> leaderBoardDataArrayList;
    private Context context;
    private LayoutInflater layoutInflater;

    public LeaderBoardAdapter(Context context, ArrayList<LeaderBoardData> leaderBoardDataArrayList) {
        this.context = context;
        // The list is kept by reference; changes made to it by the caller show after the ListView
        // redraws.
        this.leaderBoardDataArrayList = leaderBoardDataArrayList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return leaderBoardDataArrayList.size();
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
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.layout_leader_inflate, parent, false);

            holder.imageView = view.findViewById(R.id.leader_image);
            holder.tv_name = view.findViewById(R.id.leaderboard_username);
            holder.tv_point = view.findViewById(R.id.leaderboard_points);
            holder.tvset_beer_amt = view.findViewById(R.id.tvset_beer_amt);
            holder.tvset_soda_amt = view.findViewById(R.id.tvset_soda_amt);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }

        // Picasso shows the placeholder until the participant image loads.
        Picasso.get().load(leaderBoardDataArrayList.get(position).getParticipantImage()).placeholder(R.drawable.placeholder_img).into(holder.imageView);

        // Joining with an empty string passes the value to setText as text instead of as a
        // resource id.
        holder.tv_point.setText("" + leaderBoardDataArrayList.get(position).getPoints());
        holder.tv_name.setText("" + leaderBoardDataArrayList.get(position).getParticipantName());

        // Entries may be null or empty; then the amount fields are left empty on this bind.
        holder.tvset_beer_amt.setText("");
        holder.tvset_soda_amt.setText("");
        if (leaderBoardDataArrayList.get(position).getBettingItemWinLoses() != null) {
            if (leaderBoardDataArrayList.get(position).getBettingItemWinLoses().size() > 0) {


                // Item id 1 fills the beer field and id 2 the soda field; other ids are ignored,
                // and if an id appears twice the later entry's value is the one shown.
                for (BettingItemWinLose bettingItemWinLose : leaderBoardDataArrayList.get(position).getBettingItemWinLoses()) {
                    if (bettingItemWinLose.getBettingItemID() == 1) {
                        holder.tvset_beer_amt.setText(String.valueOf(bettingItemWinLose.getWinLoseBettingItem()));
                    } else if (bettingItemWinLose.getBettingItemID() == 2) {
                        holder.tvset_soda_amt.setText(String.valueOf(bettingItemWinLose.getWinLoseBettingItem()));
                    }

                }
            }
        }


        return view;
    }

    private class ViewHolder {

        TextView tv_name, tv_point;
        ImageView imageView;
        TextView tvset_beer_amt, tvset_soda_amt;
    }
}
