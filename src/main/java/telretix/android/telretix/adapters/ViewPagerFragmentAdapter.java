/*
 * Supplies a two-page ViewPager2 with fragments: page 0 is the organization setup screen and page
 * 1 the athlete setup screen.
 */
package telretix.android.telretix.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import telretix.android.telretix.fragments.AtheleteSetupFragment;
import telretix.android.telretix.fragments.OrganizationSetupFragment;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {
    public ViewPagerFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        if(position==0){
            return new OrganizationSetupFragment();
        }
        else if(position==1){
            return  new AtheleteSetupFragment();
        }
        // Any other position falls back to an empty Fragment, while getItemCount keeps the pager
        // to positions 0 and 1.
        return new Fragment();

    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
