package telretix.android.telretix.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import telretix.android.telretix.fragments.PaymentViaCardFragment;
import telretix.android.telretix.fragments.PaymentViaDwialaFragment;
import telretix.android.telretix.models.GameListData;

/**
 * Two payment tabs; the count must stay equal to the number of cases in getItem.
 */
public class PaymentPagerAdapter extends FragmentPagerAdapter {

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
        }
        // Positions outside 0 and 1 return null.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
