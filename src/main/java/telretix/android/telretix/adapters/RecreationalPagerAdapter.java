/*
 * Provides two pages, friends then games, and builds a new fragment each time getItem is called.
 * FragmentStatePagerAdapter can destroy pages that are off screen and keep only their saved state.
 */
package telretix.android.telretix.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import telretix.android.telretix.fragments.FriendsFragment;
import telretix.android.telretix.fragments.GameFragment;

public class RecreationalPagerAdapter extends FragmentStatePagerAdapter {


    public RecreationalPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FriendsFragment();
            case 1:
                return new GameFragment();
        }
        // Positions outside 0 and 1 return null, so getCount must stay at 2.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
