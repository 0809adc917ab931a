/*
 * Builds a square card for each game in a list for a ViewPager. Each card shows the sport
 * category, the game name, and the start time split into a date part and a time part. When the
 * game carries betting items, it also shows beer and soda bet totals. A new view is inflated for
 * each page and removed again in destroyItem, so no state is carried from one page to the next.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralsara.telretix.R;

import telretix.android.telretix.models.BettingItemsOnQuiz;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

public class GameListPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<GameListData> gameListDataArrayList;
    private int width = 0;

    public GameListPagerAdapter(Context context, ArrayList<GameListData> gameListDataArrayList) {
        this.context = context;
        this.gameListDataArrayList = gameListDataArrayList;
        layoutInflater = LayoutInflater.from(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Cards are 100 pixels narrower than the screen; on a 1080-pixel-wide screen this gives
        // 980.
        width = (metrics.widthPixels) - 100;
    }

    @Override
    public int getCount() {
        return gameListDataArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.layout_gamelist_inflate, container, false);

        LinearLayout gameInflateLL = view.findViewById(R.id.game_inflate_ll);
        // Width and height are both set to width, so every card is square, for example 980 by 980.
        gameInflateLL.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        TextView tvCategory = view.findViewById(R.id.game_list_inflate_tv_category);
        TextView tvGameName = view.findViewById(R.id.game_list_inflate_game_name);
        TextView tvTime = view.findViewById(R.id.game_list_inflate_game_time);
        TextView tvDate = view.findViewById(R.id.game_list_inflate_game_date);
        TextView beerAmt = view.findViewById(R.id.tvset_beer_amt);
        TextView sodaAmt = view.findViewById(R.id.tvset_soda_amt);
        RelativeLayout rlBetting = view.findViewById(R.id.rl_betting);

        ImageView ivSoda = view.findViewById(R.id.iv_soda);
        ImageView ivBeer = view.findViewById(R.id.iv_beer);
        int countTypeBeer = 0;
        int countTypeSoda = 0;

        // A null or empty betting list leaves the betting row in its default state from the
        // layout.
        if(gameListDataArrayList.get(position).getBettingItemsOnQuiz() != null && gameListDataArrayList.get(position).getBettingItemsOnQuiz().size() > 0){

            for(BettingItemsOnQuiz item : gameListDataArrayList.get(position).getBettingItemsOnQuiz()){
                // Only ids 1 and 2 are counted. If an id appears more than once, the last entry
                // wins, and other ids are ignored.
                if(item.getBettingItemsId() == 1){//beer
                    countTypeBeer = item.getTotalItemBets();
                } else if(item.getBettingItemsId() == 2){//soda
                    countTypeSoda = item.getTotalItemBets();
                }
            }

            // Visibility is only ever switched on. A count of zero keeps the inflated layout's
            // default, which is always fresh because each page inflates its own view.
            if(countTypeBeer > 0){
                rlBetting.setVisibility(View.VISIBLE);
                ivBeer.setVisibility(View.VISIBLE);
                beerAmt.setVisibility(View.VISIBLE);
                beerAmt.setText( String.valueOf(countTypeBeer));
            }

            if(countTypeSoda > 0){
                rlBetting.setVisibility(View.VISIBLE);
                ivSoda.setVisibility(View.VISIBLE);
                sodaAmt.setVisibility(View.VISIBLE);
                sodaAmt.setText(String.valueOf(countTypeSoda));
            }
        }

        tvCategory.setText(gameListDataArrayList.get(position).getSportCategoryName());
        tvGameName.setText(gameListDataArrayList.get(position).getName());
        // The formatted start time is expected to contain "|"; setTimeDate splits it there.
        String time = Utility.getInstance().getFormattedDate1(gameListDataArrayList.get(position).getStartDateTime());
        setTimeDate(time, tvTime, tvDate);
        container.addView(view);

        return view;
    }

    private void setTimeDate(String time, TextView tvTime, TextView tvDate) {
        if (time != null && time.length() > 0 && time.contains("|")) {
            // The date takes the text up to one character before "|", and the time takes the text
            // from two characters after it. So "X | Y" gives the date "X" and the time "Y". A
            // string without "|" leaves both fields unchanged.
            tvDate.setText("" + time.substring(0, time.indexOf("|") - 1));
            tvTime.setText("" + time.substring(time.indexOf("|") + 2, time.length()));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned; isViewFromObject can compare views
        // directly because that view is used as the page key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }

}
