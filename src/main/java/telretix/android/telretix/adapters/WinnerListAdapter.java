/*
 * Feeds a ListView of winner categories. Each row is a header with the game type and, when
 * expanded, a ViewPager of that category's winners served by WinnerPagerAdapter. pagerPos holds
 * the single expanded row index. Tapping a header stores its position there and redraws all rows,
 * so opening one category closes the one opened before. Rows with no winners never expand, and
 * tapping their header also shows a toast, while left and right arrows page through winners and
 * hide at the ends.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.models.UserListData;
import telretix.android.telretix.models.WinnerData;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

public class WinnerListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Overwritten on each getView call, so the listeners below resolve their views from the row
     * itself instead of this field.
     */
    private ViewHolder viewHolder = null;
    private ArrayList<WinnerData> winnerDataArrayList;
    /**
     * Index of the expanded row, first taken from the constructor; -1 matches no position, leaving
     * every row collapsed.
     */
    private int pagerPos = -1;

    public WinnerListAdapter(Context context, ArrayList<WinnerData> winnerDataArrayList,int pagerPos) {
        this.context = context;
        this.winnerDataArrayList  = winnerDataArrayList;
        this.layoutInflater = LayoutInflater.from(context);
        this.pagerPos = pagerPos;
    }

    @Override
    public int getCount() {
        return winnerDataArrayList.size();
    }

    /**
     * getItem and getItemId return fixed values; rows are addressed only by position into the
     * list.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // A recycled convertView already carries its ViewHolder as its tag, so view lookups run
        // only when a row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.layout_winner_inflate, viewGroup,false);

            viewHolder.competitive_header_title = (TextView) convertView.findViewById(R.id.competitive_header_title);
            viewHolder.competitive_arrow_left = (ImageView) convertView.findViewById(R.id.competitive_arrow_left);
            viewHolder.competitive_arrow_right = (ImageView) convertView.findViewById(R.id.competitive_arrow_right);
            viewHolder.competitive_viewPager = (ViewPager) convertView.findViewById(R.id.competitive_viewPager);
            viewHolder.competitive_rl_content = (RelativeLayout) convertView.findViewById(R.id.competitive_rl_content);
            viewHolder.competitive_rl_header = (RelativeLayout) convertView.findViewById(R.id.competitive_rl_header);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.competitive_header_title.setText(winnerDataArrayList.get(position).getGameType());

        final ArrayList<UserListData> userListDataArrayList = winnerDataArrayList.get(position).getUserListDataArrayList();

        // Pager setup, arrows and expand state are handled only when the category has at least one
        // winner; otherwise the row is shown collapsed.
        if(userListDataArrayList != null && userListDataArrayList.size() > 0){
            // A new pager adapter is built on every bind, so the page views, one per winner, are
            // rebuilt whenever the list redraws.
            WinnerPagerAdapter winnerPagerAdapter = new WinnerPagerAdapter(context,userListDataArrayList);
            viewHolder.competitive_viewPager.setAdapter(winnerPagerAdapter);
            // Keeping as many offscreen pages as there are winners means no page view is destroyed
            // while swiping.
            viewHolder.competitive_viewPager.setOffscreenPageLimit(winnerPagerAdapter.getCount());

            if(userListDataArrayList.size() == 1){
                viewHolder.competitive_arrow_left.setVisibility(View.GONE);
                viewHolder.competitive_arrow_right.setVisibility(View.GONE);
            }else{
                // The fresh adapter starts on page 0, so only the right arrow is shown.
                viewHolder.competitive_arrow_left.setVisibility(View.GONE);
                viewHolder.competitive_arrow_right.setVisibility(View.VISIBLE);
                final View rowView = convertView;
                viewHolder.competitive_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The arrows come from the captured row view rather than the shared
                        // viewHolder. The position here is the page index, shadowing the row
                        // position.
                        ImageView competitive_arrow_left = (ImageView) rowView.findViewById(R.id.competitive_arrow_left);
                        ImageView competitive_arrow_right = (ImageView) rowView.findViewById(R.id.competitive_arrow_right);

                        // Example with four winners: page 0 hides the left arrow, page 3 hides the
                        // right arrow, and pages 1 and 2 show both.
                        if(position == 0){
                            competitive_arrow_left.setVisibility(View.GONE);
                            competitive_arrow_right.setVisibility(View.VISIBLE);
                        }else if(position == (userListDataArrayList.size() - 1)){
                            competitive_arrow_left.setVisibility(View.VISIBLE);
                            competitive_arrow_right.setVisibility(View.GONE);
                        }else{
                            competitive_arrow_left.setVisibility(View.VISIBLE);
                            competitive_arrow_right.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }


            viewHolder.competitive_arrow_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requires the arrow to sit exactly three levels below a LinearLayout that
                    // also holds the content layout; any other nesting throws ClassCastException.
                    LinearLayout topLayout = (LinearLayout) view.getParent().getParent().getParent();
                    RelativeLayout relativeLayout = (RelativeLayout) topLayout.findViewById(R.id.competitive_rl_content);
                    ViewPager competitive_viewPager = (ViewPager)relativeLayout.findViewById(R.id.competitive_viewPager);

                    if(competitive_viewPager != null){
                        int currentItem = competitive_viewPager.getCurrentItem();
                        // On page 0 this asks for page -1, which ViewPager clamps into range, so
                        // the pager stays put.
                        competitive_viewPager.setCurrentItem(currentItem - 1);
                    }
                }
            });


            viewHolder.competitive_arrow_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinearLayout topLayout = (LinearLayout) view.getParent().getParent().getParent();
                    RelativeLayout relativeLayout = (RelativeLayout) topLayout.findViewById(R.id.competitive_rl_content);
                    ViewPager competitive_viewPager = (ViewPager)relativeLayout.findViewById(R.id.competitive_viewPager);

                    if(competitive_viewPager != null){
                        int currentItem = competitive_viewPager.getCurrentItem();
                        // On the last page the index past the end is clamped back by ViewPager, so
                        // nothing moves.
                        competitive_viewPager.setCurrentItem(currentItem + 1);
                    }
                }
            });

            // Expands only when this row is the one in pagerPos, with a fixed blue header. Other
            // rows get a transparent header, which also clears any highlight a recycled row still
            // carries.
            if(pagerPos == position){
                viewHolder.competitive_rl_header.setBackgroundColor(Color.parseColor("#00a2d6"));
                viewHolder.competitive_rl_content.setVisibility(View.VISIBLE);
            }else{
                viewHolder.competitive_rl_content.setVisibility(View.GONE);
                viewHolder.competitive_rl_header.setBackgroundColor(Color.TRANSPARENT);
            }
        }else{
            // Empty categories always render collapsed, even when pagerPos points at them.
            viewHolder.competitive_rl_content.setVisibility(View.GONE);
            viewHolder.competitive_rl_header.setBackgroundColor(Color.TRANSPARENT);
        }

        // Set on every row, empty ones included, so those rows can show the no-winners toast.
        viewHolder.competitive_rl_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(userListDataArrayList == null || userListDataArrayList.size() <= 0){
                    Utility.getInstance().showCustomToast(context,"No Winners in This Category");
                }
                // Runs even after the toast. There is no toggle, so tapping the open row stores
                // the same index and it stays open. Example: tapping row 3 while row 1 is open
                // sets pagerPos to 3, and the redraw collapses row 1.
                update(position);
            }
        });

        return convertView;
    }

    /**
     * Stores the index, then notifyDataSetChanged makes getView run again for the visible rows,
     * which each compare their position with pagerPos.
     */
    private void update(int position){
        pagerPos = position;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView competitive_header_title;
        ImageView competitive_arrow_left, competitive_arrow_right;
        ViewPager competitive_viewPager;
        RelativeLayout competitive_rl_content,competitive_rl_header;
    }
}
