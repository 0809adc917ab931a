/*
 * Creates one GameDetailFragment per game in the list, so a pager can swipe through game details.
 */
package telretix.android.telretix.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import telretix.android.telretix.fragments.GameDetailFragment;
import telretix.android.telretix.models.GameDetailModel;

import java.util.ArrayList;

public class GameDetailPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<GameDetailModel> gameDetailArraylist = new ArrayList<>();

    public GameDetailPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Replaces the backing list without telling the pager. getCount and getItem read the new list
     * the next time they are called.
     */
    public void setArrayList(ArrayList<GameDetailModel> gameDetailArraylist) {
        this.gameDetailArraylist = gameDetailArraylist;
    }

    @Override
    public Fragment getItem(int position) {
        return GameDetailFragment.newInstance(gameDetailArraylist.get(position));
    }

    @Override
    public int getCount() {
        return gameDetailArraylist.size();
    }
}
