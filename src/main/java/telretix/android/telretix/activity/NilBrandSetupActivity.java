/*
 * Hosts the NIL Brand setup screen: a two-tab pager whose pages come from ViewPagerFragmentAdapter
 * and whose tabs are labelled Organization and Athlete. onCreate inflates the layout, sets the
 * header and title, finds the tab strip and pager, and then wires them together. Pressing back
 * runs the normal back handling and then opens PreSignupActivity.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.ViewPagerFragmentAdapter;
import telretix.android.telretix.utilities.SharedPreference;

public class NilBrandSetupActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager2 pager;
    SharedPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_nil_brand_setup);
        setTitle("NIL Brand U");
        preference = new SharedPreference(NilBrandSetupActivity.this);
        setHeaderViewsOnNILBrandSetup();
        tabLayout = findViewById(R.id.tabLayout);
        pager = findViewById(R.id.pager);
        initializeViewPager();
    }


    // Initialize viewpager and tabs to show organization form and athlete registration form
    private void initializeViewPager() {
        tabLayout = findViewById(R.id.tabLayout);
        pager = findViewById(R.id.pager);

        ViewPagerFragmentAdapter myPagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),
                getLifecycle());
        pager.setAdapter(myPagerAdapter);
        String tabTitles[] = new String[]{"Organization", "Athlete"};
        // The mediator labels each tab by indexing tabTitles with the page position, so the
        // adapter must supply no more than two pages or the lookup throws
        // ArrayIndexOutOfBoundsException. Calling attach() is what links tab selection to pager
        // swiping.
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(tabTitles[position])).attach();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(NilBrandSetupActivity.this, PreSignupActivity.class);
        startActivity(intent);
    }

}
