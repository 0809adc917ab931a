/*
 * Feeds a ListView of collapsible game-category rows, where only the row whose index equals
 * requestType is shown expanded with a horizontally paged list of its games. getView first resets
 * each row to the collapsed look. For the expanded row it then builds a CompetitivePagerAdapter,
 * wires left and right arrows that page through it, and forwards play taps to the
 * PlayClickListener. Header taps only report the row index to the ClickListener; a row changes
 * state only when updateAdapter supplies a new expanded index, which redraws every row.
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

import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.callbacks.ClickListener;
import telretix.android.telretix.callbacks.PlayClickListener;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.models.GameListModel;

import java.util.ArrayList;

public class UpdatedCompetitiveAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<GameListModel> gameDetailModelArrayList;
    private LayoutInflater layoutInflater;
    /**
     * Index of the expanded row; the default -1 matches no position, so every row is collapsed.
     */
    private int requestType = -1;
    /**
     * Shared by all getView calls and overwritten on each one, so the listeners created below
     * never read it and find their views another way.
     */
    private ViewHolder viewHolder = null;
    private ClickListener clickListener;
    private PlayClickListener playClickListener;

    public UpdatedCompetitiveAdapter(Context context, ArrayList<GameListModel> gameDetailModelArrayList,
                                     int requestType,ClickListener clickListener,PlayClickListener playClickListener)
    {
        this.context = context;
        this.gameDetailModelArrayList = gameDetailModelArrayList;
        this.requestType = requestType;
        this.clickListener = clickListener;
        this.playClickListener = playClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return gameDetailModelArrayList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled convertView already carries its ViewHolder as its tag, so view lookups happen
        // only when a row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.layout_compitive_inflate, parent, false);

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

        viewHolder.competitive_header_title.setText(gameDetailModelArrayList.get(position).getName());

        // A new listener is set on every bind so the captured position matches the row now shown,
        // not the one the recycled view showed before.
        viewHolder.competitive_rl_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null){
                    clickListener.onClick(position);
                }
            }
        });

        // Reset to the collapsed look first, because a recycled row may still show the expanded
        // state of the row it held before.
        viewHolder.competitive_arrow_left.setVisibility(View.GONE);
        viewHolder.competitive_arrow_right.setVisibility(View.VISIBLE);
        viewHolder.competitive_rl_content.setVisibility(View.GONE);
        viewHolder.competitive_rl_header.setBackgroundResource(R.drawable.competitive_closed_selector);

        // Example: with requestType 2, only the third row reaches this block; with -1, no row
        // does.
        if (requestType == position) {

            final ArrayList<GameListData> gameListDataArrayList = gameDetailModelArrayList.get(position).getGameDetailList();

            // The expanded row stays collapsed when its game list is null or empty.
            if (gameListDataArrayList != null && gameListDataArrayList.size() > 0) {
                viewHolder.competitive_rl_content.setVisibility(View.VISIBLE);
                viewHolder.competitive_rl_header.setBackgroundResource(R.drawable.competitive_open_selector);

                // The inner listener adds a null check, so the pager adapter always gets a
                // non-null listener even when none was passed to this adapter.
                CompetitivePagerAdapter competitivePagerAdapter = new CompetitivePagerAdapter(context, gameListDataArrayList, new PlayClickListener() {
                    @Override
                    public void onPlayClick(GameListData gameListData,boolean isChild) {
                        if(playClickListener != null){
                            playClickListener.onPlayClick(gameListData,isChild);
                        }
                    }
                });

                viewHolder.competitive_viewPager.setAdapter(competitivePagerAdapter);
                // Keeping as many offscreen pages as there are games means no page view is
                // destroyed while swiping.
                viewHolder.competitive_viewPager.setOffscreenPageLimit(competitivePagerAdapter.getCount());

                // With one game both arrows are hidden; with more, the reset above already gives
                // the page-0 state of left hidden and right visible.
                if (gameListDataArrayList.size() == 1) {
                    viewHolder.competitive_arrow_left.setVisibility(View.GONE);
                    viewHolder.competitive_arrow_right.setVisibility(View.GONE);
                } else {
                    final View rowView = convertView;
                    viewHolder.competitive_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The arrows are taken from the captured row view rather than the
                            // shared viewHolder, which later getView calls overwrite. The position
                            // here is the page index, shadowing the row position.
                            ImageView competitive_arrow_left = (ImageView) rowView.findViewById(R.id.competitive_arrow_left);
                            ImageView competitive_arrow_right = (ImageView) rowView.findViewById(R.id.competitive_arrow_right);

                            // Example with three games: page 0 hides the left arrow, page 2 hides
                            // the right arrow, and page 1 shows both.
                            if (position == 0) {
                                competitive_arrow_left.setVisibility(View.GONE);
                                competitive_arrow_right.setVisibility(View.VISIBLE);
                            } else if (position == (gameListDataArrayList.size() - 1)) {
                                competitive_arrow_left.setVisibility(View.VISIBLE);
                                competitive_arrow_right.setVisibility(View.GONE);
                            } else {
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
                        // also contains the content layout; any other nesting throws
                        // ClassCastException.
                        LinearLayout topLayout = (LinearLayout) view.getParent().getParent().getParent();
                        RelativeLayout relativeLayout = (RelativeLayout) topLayout.findViewById(R.id.competitive_rl_content);
                        ViewPager competitive_viewPager = (ViewPager) relativeLayout.findViewById(R.id.competitive_viewPager);

                        if (competitive_viewPager != null) {
                            int currentItem = competitive_viewPager.getCurrentItem();
                            // On page 0 this asks for page -1; ViewPager clamps the index into
                            // range, so the pager stays put.
                            competitive_viewPager.setCurrentItem(currentItem - 1);
                        }
                    }
                });

                viewHolder.competitive_arrow_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LinearLayout topLayout = (LinearLayout) view.getParent().getParent().getParent();
                        RelativeLayout relativeLayout = (RelativeLayout) topLayout.findViewById(R.id.competitive_rl_content);
                        ViewPager competitive_viewPager = (ViewPager) relativeLayout.findViewById(R.id.competitive_viewPager);

                        if (competitive_viewPager != null) {
                            int currentItem = competitive_viewPager.getCurrentItem();
                            // On the last page the index one past the end is clamped back by
                            // ViewPager, so nothing moves.
                            competitive_viewPager.setCurrentItem(currentItem + 1);
                        }
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Replaces the list and the expanded index together, then notifyDataSetChanged makes the
     * ListView run getView again for the visible rows.
     */
    public void updateAdapter(ArrayList<GameListModel> gameDetailModelArrayList, int requestType) {
        this.gameDetailModelArrayList = gameDetailModelArrayList;
        this.requestType = requestType;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView competitive_header_title;
        ImageView competitive_arrow_left, competitive_arrow_right;
        ViewPager competitive_viewPager;
        RelativeLayout competitive_rl_content,competitive_rl_header;
    }
}
