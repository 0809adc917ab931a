/*
 * Opens three dialogs directly, with the login screen as their owner. It checks BreakDialog's
 * seconds countdown, that Game_Category_Dialog shows, and that InviteFriendExtraEmailDialog lists
 * a contact's addresses and stores the one picked in SharedPreference. The animator duration scale
 * is set to 0 for the countdown and put back in tearDown.
 */
package telretix.competitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import telretix.android.telretix.activity.BreakDialog;
import telretix.android.telretix.activity.Game_Category_Dialog;
import telretix.android.telretix.activity.InviteFriendExtraEmailDialog;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;

/** Job 5: the dialogs no screen opens, each opened on a screen as its owner's code would. */
@RunWith(RobolectricTestRunner.class)
public class SpareDialogsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // The duration scale is a static setting on ValueAnimator, so without this reset the 0 set
        // in the test would carry into later tests.
        Steps.animatorScale(1f);
    }

    @Test
    public void spareDialogsShowAndReturnTheirChoice() {
        host.launch();
        // LoginActivity is only used as the Activity the dialogs are built on.
        Activity owner = host.runUntil(LoginActivity.class, 20000);

        // the break: counts its four seconds down (its 8 s wheel animation would move Robolectric's clock to its end)
        Steps.animatorScale(0f);
        BreakDialog pause = new BreakDialog(owner);
        pause.show();
        host.run(2000);
        assertEquals("3", ((TextView) pause.findViewById(R.id.break_second)).getText().toString());
        host.run(2000);
        // Two runs of 2000 ms take the label from 3 to 1, one step per second.
        assertEquals("1", ((TextView) pause.findViewById(R.id.break_second)).getText().toString());
        pause.dismiss();

        Game_Category_Dialog category = new Game_Category_Dialog(owner);
        category.show();
        host.run(100);
        assertTrue(category.isShowing());
        category.dismiss();

        // several addresses of one contact: the chosen one is kept for the invitation
        InviteFriendExtraEmailDialog emails = new InviteFriendExtraEmailDialog(owner,
                new ArrayList<>(List.of("amy@example.com", "amy.lee@work.example")));
        emails.show();
        host.run(500);
        RecyclerView list = emails.findViewById(R.id.invite_friend_recyclerview);
        assertEquals(List.of("amy@example.com", "amy.lee@work.example"), AppHost.texts(list));
        list.getChildAt(1).performClick();
        host.click(R.id.done);
        assertFalse(emails.isShowing());
        // The choice is read back through a new SharedPreference, so it was stored and not merely
        // held by the dialog.
        assertEquals("amy.lee@work.example", new SharedPreference(owner).getSelectedEmail());
    }
}
