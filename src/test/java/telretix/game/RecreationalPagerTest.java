/*
 * Opens Recreational from the Dashboard and checks that the pager starts on its game page. The
 * test then checks that the GameFragment's two rows open New game and the game list, and that the
 * list is told it shows Recreational games.
 */
package telretix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.NewGameActivity;
import telretix.android.telretix.activity.RecreationalPagerActivity;
import telretix.android.telretix.fragments.GameFragment;
import telretix.start.AppHost;

@RunWith(RobolectricTestRunner.class)
public class RecreationalPagerTest {
    private final AppHost host = new AppHost();

    @Test
    public void recreationalOpensOnGamePageWhoseRowsOpenNewGameAndAllGames() {
        host.signUp(AppHost.freshName("pager"));
        host.click(R.id.dashboard_recreational);
        RecreationalPagerActivity pager = host.runUntil(RecreationalPagerActivity.class, 5000);
        ViewPager vp = pager.findViewById(R.id.recreational_pager);
        // Index 1 is the game page; the pager does not open on the first page.
        assertEquals(1, vp.getCurrentItem());
        // The GameFragment is found among the pager's fragments; if none is found, games stays
        // null and the click below throws.
        GameFragment games = null;
        for (Fragment f : pager.getSupportFragmentManager().getFragments())
            if (f instanceof GameFragment) games = (GameFragment) f;

        // performClick returns true only when a click listener ran.
        assertTrue(games.getView().findViewById(R.id.ll_new_game).performClick());
        // Finishing New game returns to the pager, so the same fragment's second row can be tried.
        host.runUntil(NewGameActivity.class, 5000).finish();
        host.runUntil(RecreationalPagerActivity.class, 5000);
        assertTrue(games.getView().findViewById(R.id.ll_game_list).performClick());
        GameListActivity list = host.runUntil(GameListActivity.class, 5000);
        // The list learns its kind from the "game_type" intent extra.
        assertEquals("Recreational", list.getIntent().getStringExtra("game_type"));
    }
}
