/*
 * Serves one page per winner to a ViewPager, each page showing the participant's name and image.
 * instantiateItem inflates and adds a page, then returns that same view as the page key.
 * isViewFromObject matches keys by identity, and destroyItem removes the view when the pager drops
 * the page.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.models.UserListData;

import java.util.ArrayList;

public class WinnerPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<UserListData> userListDataArrayList;
    private LayoutInflater layoutInflater;

    public WinnerPagerAdapter(Context context, ArrayList<UserListData> userListDataArrayList) {
        this.context = context;
        this.userListDataArrayList = userListDataArrayList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the view is not attached yet and can be added to the
        // container explicitly below.
        View view = layoutInflater.inflate(R.layout.layout_winner_pager,container,false);
        ImageView winner_user_image = (ImageView) view.findViewById(R.id.winner_user_image);
        TextView winner_user_name = (TextView) view.findViewById(R.id.winner_user_name);

        winner_user_name.setText(userListDataArrayList.get(position).getParticipantName());

        // Picasso loads the image asynchronously and shows the placeholder until it arrives.
        Picasso.get().load(userListDataArrayList.get(position).getParticipantImage())
                .placeholder(R.drawable.placeholder_img).into(winner_user_image);

        // The view is appended without an index, since the ViewPager orders its pages by position
        // itself.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return userListDataArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
