/*
 * Shows the payment options for one game, which is read from the intent's "bundle" extra under the
 * key "bundle_data". The views are only wired when that game data unpacks to a non-null value, so
 * without it the layout shows with no pager adapter and no tab listeners. The hardware back key is
 * disabled here, and every resume reports a screen view.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.PaymentPagerAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.utilities.Utility;

/**
 * Hosts a three-page pager with card at position 0, Dwolla at position 1 and token at position 2.
 * Tab taps move the pager, and page changes restyle the tabs.
 */
public class PaymentActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private GameListData gameListData;
    private LinearLayout ll_via_card, ll_via_dwolla, ll_via_token;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        // Only when extras exist and the serialized game unpacks to non-null does initViews run,
        // since the pager adapter needs the game data.
        if (getIntent().getExtras() != null)
        {
            Bundle bundle=getIntent().getBundleExtra("bundle");
            gameListData=(GameListData)bundle.getSerializable("bundle_data");
            if (gameListData != null)
                initViews();
        }
    }

    private void initViews()
    {
        // The close frame of the shared header is hidden, so this screen offers no close control
        // of its own there.
        findViewById(R.id.frame_header_close).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.cross_title)).setText("Make Payment");
        viewPager = findViewById(R.id.payment_pager);
        ll_via_card = findViewById(R.id.payment_ll_card_tab);
        ll_via_dwolla = findViewById(R.id.payment_ll_dwolla_tab);
        ll_via_token = findViewById(R.id.payment_ll_token_tab);
        ll_via_card.setOnClickListener(this);
        ll_via_dwolla.setOnClickListener(this);
        ll_via_token.setOnClickListener(this);
        setAdapter();
    }

    private void setAdapter()
    {
        PaymentPagerAdapter paymentPagerAdapter=new PaymentPagerAdapter(getSupportFragmentManager(), gameListData);
        viewPager.setAdapter(paymentPagerAdapter);
        // The page limit equals the page count, so with three pages all the fragments stay alive
        // and keep their state while the user switches tabs.
        viewPager.setOffscreenPageLimit(paymentPagerAdapter.getCount());
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
       setTabBackground(position);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    private void setTabBackground(int currentSelection)
    {
        // Only positions 0 to 2 change the backgrounds; any other index leaves the tabs as they
        // are.
        switch (currentSelection)
        {
            case 0:
                ll_via_card.setBackgroundResource(R.drawable.selected_boader_layout);
                ll_via_dwolla.setBackgroundResource(R.drawable.unselected_boader_layout);
                ll_via_token.setBackgroundResource(R.drawable.unselected_boader_layout);
                break;

            case 1:
                // When unselected, the leftmost card tab uses the left-edge variant of the
                // unselected border, while the other tabs use the plain one.
                ll_via_card.setBackgroundResource(R.drawable.unselected_boader_layout_left);
                ll_via_dwolla.setBackgroundResource(R.drawable.selected_boader_layout);
                ll_via_token.setBackgroundResource(R.drawable.unselected_boader_layout);
                break;

            case 2:
                ll_via_card.setBackgroundResource(R.drawable.unselected_boader_layout_left);
                ll_via_dwolla.setBackgroundResource(R.drawable.unselected_boader_layout);
                ll_via_token.setBackgroundResource(R.drawable.selected_boader_layout);
                break;
        }
    }

    @Override
    public void onClick(View view)
    {
        // Each tab id maps to a page index. setCurrentItem then triggers onPageSelected, which
        // restyles the tabs, so a click never sets backgrounds directly.
        switch (view.getId())
        {
            case R.id.payment_ll_card_tab:
                if (viewPager != null)
                    viewPager.setCurrentItem(0);
                break;

            case R.id.payment_ll_dwolla_tab:
                if (viewPager != null)
                    viewPager.setCurrentItem(1);
                break;

            case R.id.payment_ll_token_tab:
                if (viewPager != null)
                    viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reports this screen on every resume, including returns from other screens.
        GameApplication.getInstance().trackScreenView("dg_game_level_payment", this);

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the hardware back key never leaves this screen; the user has to
        // use the on-screen control.
        Utility.getInstance().showCustomToast(this,"Please Back Button of the Screen");
    }
}
