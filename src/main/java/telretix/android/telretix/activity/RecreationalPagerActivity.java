/*
 * Shows a two-page swipeable pager under a header with two tabs: a friend tab at position 0 and a
 * game tab at position 1. Tapping a tab row moves the pager to that page. Each page change,
 * whether from a tap or a swipe, goes through onPageSelected into setPagerPosition, which recolors
 * the tab labels and divider strips. The pager opens on the game page.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.RecreationalPagerAdapter;

public class RecreationalPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Set in initViews during onCreate; the click handlers still check it for null before changing
     * the page.
     */
    private ViewPager viewPager;
    private TextView tv_friend, tv_game;
    private LinearLayout ll_friend, ll_game;
    private int currentItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserInformation();
        initContentView(R.layout.activity_recreational_pager);
        setTitle("Recreational");
        Bundle bundle = getIntent().getExtras();
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        int headerCount = 0;
        // Resets the base class header count to zero on every start, not only when the activity is
        // first created.
        setHeaderCount(headerCount);
    }

    private void initViews() {
        viewPager = findViewById(R.id.recreational_pager);
        // The activity itself receives page changes, but only onPageSelected acts on them; the
        // scroll callbacks are left empty.
        viewPager.setOnPageChangeListener(this);
        tv_friend = findViewById(R.id.recreational_friend);
        tv_game = findViewById(R.id.recreational_game);
        ll_friend = findViewById(R.id.recreational_friend_divider);
        ll_game = findViewById(R.id.recreational_game_divider);
        findViewById(R.id.recreational_rl_friend).setOnClickListener(this);
        findViewById(R.id.recreational_rl_game).setOnClickListener(this);
        setPagerAdapter();
    }

    private void setPagerAdapter() {
        RecreationalPagerAdapter adapter = new RecreationalPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps every page's fragment alive, so
        // switching tabs does not rebuild either page.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Position 1 is the game page, so the pager opens there rather than on position 0.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setPagerPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setPagerPosition(int position) {
        // The selected tab's label and divider get the highlight color and the other tab gets the
        // hint color; any position other than 0 or 1 leaves both tabs unchanged.
        switch (position) {
            case 1:
                tv_game.setTextColor(getResources().getColor(R.color.login_forgot_text_color));
                ll_game.setBackgroundColor(getResources().getColor(R.color.login_forgot_text_color));
                tv_friend.setTextColor(getResources().getColor(R.color.login_hint_text_color));
                ll_friend.setBackgroundColor(getResources().getColor(R.color.login_hint_text_color));
                break;

            case 0:
                tv_friend.setTextColor(getResources().getColor(R.color.login_forgot_text_color));
                ll_friend.setBackgroundColor(getResources().getColor(R.color.login_forgot_text_color));
                tv_game.setTextColor(getResources().getColor(R.color.login_hint_text_color));
                ll_game.setBackgroundColor(getResources().getColor(R.color.login_hint_text_color));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab row maps to a fixed page index; the page change that follows reaches
        // setPagerPosition through onPageSelected, so the colors are not set here.
        switch (view.getId()) {
            case R.id.recreational_rl_friend:
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
                break;

            case R.id.recreational_rl_game:
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
                break;
        }
    }
}
