/*
 * Binds trophy history entries to RecyclerView rows, each showing the trophy text and its image.
 * onCreateViewHolder inflates the row layout and the holder caches its views, then
 * onBindViewHolder fills them from the entry at that position.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.models.TrophyHistoryData;

import java.util.ArrayList;

public class TrophyHistoryAdapter extends RecyclerView.Adapter<TrophyHistoryAdapter.TrophyHistoryViewHolder> {
    private Context context;
    /**
     * Held by reference; the row count and every bind read this list directly, so changes to it
     * show only after the adapter is notified.
     */
    private ArrayList<TrophyHistoryData> trophyHistoryDataArrayList;

    public TrophyHistoryAdapter(Context context, ArrayList<TrophyHistoryData> trophyHistoryDataArrayList) {
        this.context = context;
        this.trophyHistoryDataArrayList = trophyHistoryDataArrayList;
    }

    @Override
    public TrophyHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_trophy_history,parent,false);
        return new TrophyHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrophyHistoryViewHolder holder, int position) {
        TrophyHistoryData trophyHistoryData=trophyHistoryDataArrayList.get(position);
        holder.tvTrophy.setText(trophyHistoryData.getTrophy());
        // Picasso loads the image asynchronously and shows the placeholder drawable until it
        // arrives; calling into on a recycled ImageView replaces any earlier pending request for
        // that view.
        Picasso.get().load(trophyHistoryData.getTrophyimage())
                .placeholder(R.drawable.pro91445430251).into(holder.ivTrophy);
    }


    @Override
    public int getItemCount() {
        return trophyHistoryDataArrayList.size();
    }

    class TrophyHistoryViewHolder extends RecyclerView.ViewHolder {
        private CardView cvTrophy;
        private ImageView ivTrophy;
        private TextView tvTrophy;
        public TrophyHistoryViewHolder(View itemView) {
            super(itemView);
            cvTrophy=itemView.findViewById(R.id.cv_itemtrophyhistory);
            ivTrophy=itemView.findViewById(R.id.iv_trophyhistory);
            tvTrophy=itemView.findViewById(R.id.tv_trophyhistory);
        }
    }
}
