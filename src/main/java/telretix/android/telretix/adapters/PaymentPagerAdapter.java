/*
 * Supplies three payment fragments to a ViewPager: card, then the one created through
 * dwollaInstance, then token. Each tab is built from the same GameListData passed to the
 * constructor.
 */
package telretix.android.telretix.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import telretix.android.telretix.fragments.PaymentViaCardFragment;
import telretix.android.telretix.fragments.PaymentViaDwialaFragment;
import telretix.android.telretix.fragments.PaymentViaTokenFragment;
import telretix.android.telretix.models.GameListData;

/**
 * Three payment tabs; the count must stay equal to the number of cases in getItem.
 */
public class PaymentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The same data object is handed to all three tabs.
     */
    private GameListData gameListData;

    public PaymentPagerAdapter(FragmentManager fm, GameListData gameListData) {
        super(fm);
        this.gameListData = gameListData;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PaymentViaCardFragment.newInstance(gameListData);
            case 1:
                return PaymentViaDwialaFragment.dwollaInstance(this.gameListData);
            case 2:
                return PaymentViaTokenFragment.getInstance(gameListData);
        }
        // Positions outside 0 to 2 return null.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
