/*
 * Builds one pager page per competitive quiz entry, showing its level, start date and time, and a
 * play button. The button's label and the overlay depend on the entry's status, fee payment and
 * start time. Taps on the button go to the PlayClickListener, along with the entry and whether its
 * fee is paid. Each page's view serves as its own key object, added to the container when created
 * and removed when destroyed.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.callbacks.PlayClickListener;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.Calendar;

public class CompetitivePagerAdapter extends PagerAdapter {

    private ArrayList<GameListData> gameDetailModelArrayList;
    private Context context;
    private LayoutInflater layoutInflater;
    private PlayClickListener playClickListener;

    public CompetitivePagerAdapter(Context context, ArrayList<GameListData> gameDetailModelArrayList, PlayClickListener playClickListener) {
        this.gameDetailModelArrayList = gameDetailModelArrayList;
        this.context = context;
        this.playClickListener = playClickListener;
        layoutInflater = LayoutInflater.from(this.context);
    }


    @Override
    public int getCount() {
        return gameDetailModelArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.layout_competitive_pager_inflate, container, false);
        TextView tvGameTitle = view.findViewById(R.id.competitive_game_title);
        TextView tvGameType = view.findViewById(R.id.competitive_game_type);
        TextView tvStartTime = view.findViewById(R.id.competitive_start_time);
        TextView tvStartDate = view.findViewById(R.id.competitive_start_date);
        TextView tvPlayGame = view.findViewById(R.id.competitive_tv_play_game);
        LinearLayout viewPlayGame = view.findViewById(R.id.competitive_ll_play_game);
        LinearLayout llOverlay=view.findViewById(R.id.competitive_ll_overlay);
        // The overlay starts hidden, and the checks below turn it on for cancelled or already
        // started entries.
        llOverlay.setVisibility(View.GONE);

        // Status 1 marks a cancelled entry: the overlay is shown, the button reads CANCELLED, and
        // no click listener is attached.
        if(gameDetailModelArrayList.get(position).getStatus()==1){
            llOverlay.setVisibility(View.VISIBLE);
            tvPlayGame.setText("CANCELLED");
        }
        else{
            if(gameDetailModelArrayList.get(position).isPaidQuizFee()){
                tvPlayGame.setText("PLAY");
            }else {
                // Unpaid entries show the fee after the label, so a fee of 5 gives "PAY NOW! 5$".
                tvPlayGame.setText("PAY NOW! "+gameDetailModelArrayList.get(position).getQuizFee()+"$");
            }
            viewPlayGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap does nothing.
                    if(playClickListener != null) {
                        playClickListener.onPlayClick(gameDetailModelArrayList.get(position), gameDetailModelArrayList.get(position).isPaidQuizFee());
                    }
                }
            });
            // Milliseconds until the start. Minutes is used only for the log, and integer division
            // truncates it, so 90,000 ms gives 1.
            long diff = gameDetailModelArrayList.get(position).getStartDateTime() - Calendar.getInstance().getTimeInMillis();
            int Minutes = (int) (diff / (60 * 1000));
            Logger.getInstance().LogE("Difference", Minutes + " minutes");
            // A start time already past shows the overlay, but the click listener set above stays
            // attached.
            if (diff < 0) {
                llOverlay.setVisibility(View.VISIBLE);
            }
        }
        tvGameTitle.setText("Da' Game");
        tvGameType.setText(gameDetailModelArrayList.get(position).getQuizLevel());
        String dateTime = Utility.getInstance().getFormattedDate1(gameDetailModelArrayList.get(position).getStartDateTime());
        setTimeDate(dateTime,tvStartTime,tvStartDate);
        // ViewPager positions its pages itself, so the child index does not matter
        container.addView(view);
        return view;
    }
    /**
     * Expects text of the form "A | B": the date is everything before the character ahead of the
     * pipe, and the time is everything after the character following it. So "A | B" gives date "A"
     * and time "B", and text without a pipe leaves both views unchanged.
     */
    private void setTimeDate(String dateTime,TextView tvTime,TextView tvDate){
        if(dateTime != null && dateTime.length() > 0 && dateTime.contains("|")){
            tvDate.setText(""+dateTime.substring(0, dateTime.indexOf("|") - 1));
            tvTime.setText(""+dateTime.substring(dateTime.indexOf("|") + 2, dateTime.length()));

        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, which instantiateItem returns.
        return view == object;
    }


}
