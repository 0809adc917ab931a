/*
 * Shows one expandable row per competitive game category. When a row's title bar is tapped, it
 * asks the server for that category's games and then fills the row's pager with them. A tap
 * records the row position and its holder in presentPosition and presentHolder, and only then does
 * hitForGame send the request with this adapter as listener. onSuccess therefore knows which row
 * the reply belongs to, and a second tap before the reply arrives sends the result to the newer
 * row. On a non-empty reply the list entry is replaced, the adapter refreshes, and the holder's
 * pager gets a new GameDetailPagerAdapter.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameDetailModel;
import telretix.android.telretix.models.GameListModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists competitive game categories and also handles the server reply for the detail request it
 * sends itself. Each holder keeps its own row's views; only the static game type and title views
 * below are shared.
 */
public class CompetitiveGameTypeAdapter extends RecyclerView.Adapter<CompetitiveGameTypeAdapter.ViewHolder> implements ServerResponseListener {

    /**
     * onSuccess replaces entries here in place, and notifyUpdate may swap the whole list
     * reference.
     */
    private ArrayList<GameListModel> gameList;
    private Context mContext;
    /**
     * Overwritten on every inflation, so it holds only the most recently created row view.
     */
    private View mView;
    private Fragment fragment;
    private RecyclerView recyclerView;
    /**
     * Index into gameList of the last tapped row; onSuccess reads it to know which entry to
     * replace.
     */
    private int presentPosition;
    /** The holder of that row, whose pager and content onSuccess fills. */
    private ViewHolder presentHolder;
    /**
     * These are static and reassigned in each ViewHolder constructor, so both refer to the views
     * of the most recently created holder, not to any particular row.
     */
    public static TextView tv_game_type, tv_game_title;

    /**
     * setPagerAdapter later casts the context to AppCompatActivity, so it must be one for any
     * pager to be set up.
     */
    public CompetitiveGameTypeAdapter(Context mContext, ArrayList<GameListModel> list) {
        this.mContext = mContext;
        this.gameList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compitive_cell, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            // The expanded position is always passed as 0, so only the first row shows rl_title_1
            // and every other row shows rl_title_2.
            holder.bindView(position, 0);
        } catch (Exception e) {
            // A failure while binding is only printed, leaving the row with whatever it was bound
            // to before.
            e.printStackTrace();
        }
    }

    // for number of items
    @Override
    public int getItemCount() {
        return gameList.size();
    }

    // for checking what type of list to show
    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for an empty list; otherwise it returns the default type, so all bound
        // rows share one layout.
        if (getItemCount() == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title, tv_title_2;
        private ImageView iv_arrow_left, iv_arrow_right;
        private ViewPager viewPager;
        private LinearLayout llContent;
        private RelativeLayout rl_title_1, rl_title_2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_title_1 = itemView.findViewById(R.id.rl_title);
            title = itemView.findViewById(R.id.tv_title);
            llContent = itemView.findViewById(R.id.ll_content);

            rl_title_2 = itemView.findViewById(R.id.rl_title_2);
            tv_title_2 = itemView.findViewById(R.id.tv_title_2);

            viewPager = itemView.findViewById(R.id.gameDetailViewpager);
            // These assign the adapter's static fields, not fields of this holder.
            tv_game_type = itemView.findViewById(R.id.tv_game_type);
            tv_game_title = itemView.findViewById(R.id.tv_game_title);
            iv_arrow_left = itemView.findViewById(R.id.iv_arrow_left);
            iv_arrow_right = itemView.findViewById(R.id.iv_arrow_right);
        }


        public void bindView(int position, int lastExpandedPosition) {
            // Both title bars show the same name; the lines below choose which one is visible.
            title.setText(gameList.get(position).getName());
            tv_title_2.setText(gameList.get(position).getName());
            if (position != lastExpandedPosition) {
                hideFilledViewList(rl_title_1, rl_title_2);
            } else {
                hideLightViewList(rl_title_1, rl_title_2);
            }

            viewPager.requestFocus();


            // The content area is shown only when the entry already holds a non-empty detail list,
            // which onSuccess puts there; an unfetched or empty category stays collapsed.
            if (gameList.get(position).getGameDetailList() != null && gameList.get(position).getGameDetailList().size() > 0) {
                setPagerAdapter(position, viewPager);
                llContent.setVisibility(View.VISIBLE);
            } else {
                llContent.setVisibility(View.GONE);
            }

            // Captured by both title listeners below, together with the final position parameter.
            final String key = gameList.get(position).getKey();

            // Position and holder must be stored before the request starts, since the reply
            // reaches the right row only through these fields.
            rl_title_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presentPosition = position;
                    presentHolder = ViewHolder.this;
                    hitForGame(key);
                }
            });

            rl_title_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presentPosition = position;
                    presentHolder = ViewHolder.this;
                    hitForGame(key);
                }
            });
            itemView.findViewById(R.id.iv_arrow_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext, "iv_arrow_left", Toast.LENGTH_SHORT).show();
                    // Steps back one page only when not already on the first.
                    if (viewPager.getCurrentItem() != 0) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);

                    }
                }
            });

            itemView.findViewById(R.id.iv_arrow_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext, "iv_arrow_right", Toast.LENGTH_SHORT).show();
                    // Moves forward one page with animation, then shows the resulting index.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        Toast.makeText(mContext, "current item" + viewPager.getCurrentItem(), Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }
    }


    /**
     * Needs a network connection; otherwise only a toast is shown and neither the request nor the
     * progress dialog starts. The request body is built from the stored user ID and the category
     * key, and onSuccess hides the progress dialog shown here.
     */
    private void hitForGame(String key) {
        if (Utility.getInstance().isNetworkConnected(mContext)) {
            Utility.getInstance().showProgressDialog(mContext);
            SharedPreference sp = new SharedPreference(mContext);
            String userId = sp.getUserID();
            String gameNameJson = GlobalMethods.getGameDetailJson(userId, key);
            ServerRequest request = new ServerRequest(mContext, "https://www.quiz-host.example/Webservice/GameService.svc/GetCompetitiveQuiz", gameNameJson, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(mContext, "You have lost connection with server. Please check your internet connection.");
        }

    }

    @Override
    public void onSuccess(JSONObject result, int requestFor) {

    }

    @Override
    public void onSuccess(JSONObject jResp) {
        Utility.getInstance().hideProgressDialog();
        // This parsed list serves only as the emptiness check; the stored details come from a
        // second parse of the same JSON text below.
        ArrayList<GameDetailModel> gameDetailList = GlobalMethods.getGameListFromJson(jResp);

        if (gameDetailList != null && gameDetailList.size() > 0) {
            // The new model keeps the name, key and the fetched details, so a rebinding of this
            // row shows its content.
            GameListModel gModel = gameList.get(presentPosition);
            String gameName = gModel.getName();
            String key = gModel.getKey();
            gModel = new GameListModel();
            gModel.setName(gameName);
            gModel.setKey(key);
            gModel.setGameDetailList(GlobalMethods.getGameList(mContext, jResp.toString(), "CompetitiveQuizList"));
            gameList.set(presentPosition, gModel);
            notifyUpdate(gameList);
            setPagerAdapter(presentPosition, presentHolder.viewPager);
            presentHolder.llContent.setVisibility(View.VISIBLE);
        } else {
            // With no games, the server's Message text is shown; if that key is missing the
            // exception is printed and the toast gets null.
            String mesasge = null;
            try {
                mesasge = jResp.getString("Message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Utility.getInstance().showCustomToast(mContext, mesasge);
        }

    }

    @Override
    public void onError(String error) {

    }

    /**
     * The changed row is reported only after setRecyclerView has been called. A full refresh always
     * follows.
     */
    public void notifyUpdate(ArrayList<GameListModel> list) {
        this.gameList = list;
        if (recyclerView != null) {
            notifyItemChanged(presentPosition);
            notifyItemRangeChanged(presentPosition, gameList.size());
        }
        notifyDataSetChanged();
    }



    /**
     * Replaces the pager's adapter each time, using the activity's fragment manager. The offscreen
     * limit equals the page count so every page stays created, and the pager returns to its first
     * page.
     */
    private void setPagerAdapter(int position, ViewPager viewPager) {
        GameDetailPagerAdapter gameDetailPagerAdapter = new GameDetailPagerAdapter(((AppCompatActivity) mContext).getSupportFragmentManager());
        viewPager.setAdapter(gameDetailPagerAdapter);

        viewPager.setOffscreenPageLimit(gameDetailPagerAdapter.getCount());
        viewPager.setCurrentItem(0);

    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Shows rl_title_1 and hides rl_title_2; together with hideFilledViewList this keeps exactly
     * one title bar visible per row.
     */
    private void hideLightViewList(RelativeLayout rl_title_1, RelativeLayout rl_title_2) {
        rl_title_2.setVisibility(View.GONE);
        rl_title_1.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse case: rl_title_2 becomes visible and rl_title_1 is removed from layout.
     */
    private void hideFilledViewList(RelativeLayout rl_title_1, RelativeLayout rl_title_2) {
        rl_title_2.setVisibility(View.VISIBLE);
        rl_title_1.setVisibility(View.GONE);
    }
}
