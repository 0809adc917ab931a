/*
 * Checks the competitive game list, whose five rows follow PERIODS from Daily to Annual. The first
 * test opens each row's header in turn and checks that only that row expands. It compares the
 * row's texts with the period, the start time of that period's quiz in GameServerStub and the fee,
 * then opens payment for the annual game. The other tests check that coming back from payment
 * keeps the chosen row, and that a paid game shows PLAY and starts GamePlayActivity.
 */
package telretix.competitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.PaymentActivity;
import telretix.android.telretix.activity.UpdatedCompetitiveActivity;
import telretix.android.telretix.models.GameListData;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Job 1: competitive games by period, a game's details, the time check, and paying or playing a game. */
@RunWith(RobolectricTestRunner.class)
public class CompetitiveGamesTest {
    /**
     * Row p holds PERIODS[p] and costs p+1 dollars, so Annual Game at index 4 shows "PAY NOW! 5$".
     */
    private static final String[] PERIODS = {"Daily Game", "Weekly Game", "Monthly Game", "Bi-Annual Game", "Annual Game"};
    private final AppHost host = new AppHost();

    @Test
    public void eachPeriodShowsItsNextGameAndPayNowOpensItsPayment() {
        host.signUp();
        Steps.openCompetitive(host);
        for (int p = 0; p < PERIODS.length; p++) {
            // Copied to a final local so the lambdas can read it.
            final int period = p;
            // Row 0 starts open; each later header click should open its own row and close the one
            // before.
            if (p > 0) {
                Steps.row(host, p).findViewById(R.id.competitive_rl_header).performClick();
                host.runUntil("the period's game", 10000,
                        () -> Steps.row(host, period).findViewById(R.id.competitive_rl_content).getVisibility() == View.VISIBLE);
                assertEquals(View.GONE, Steps.row(host, p - 1).findViewById(R.id.competitive_rl_content).getVisibility());
            }
            List<String> texts = AppHost.texts(Steps.row(host, p));
            // Takes the first stub quiz whose level equals the period name; orElseThrow fails the
            // test if there is none.
            long start = GameServerStub.state().getAsJsonObject("quizzes").entrySet().stream()
                    .map(e -> e.getValue().getAsJsonObject()).filter(q -> q.get("level").getAsString().equals(PERIODS[period]))
                    .findFirst().orElseThrow().get("start").getAsLong();
            // In "MM/dd/yyyy | h:mm a" the date is the first 10 characters, " | " fills indexes 10
            // to 12, and the time starts at 13.
            String when = new SimpleDateFormat("MM/dd/yyyy | h:mm a").format(new Date(start));
            assertEquals(List.of(PERIODS[p], "Da' Game", PERIODS[p], when.substring(0, 10), when.substring(13),
                    "PAY NOW! " + (p + 1) + "$"), texts);
        }
        Steps.row(host, 4).findViewById(R.id.competitive_ll_play_game).performClick();
        PaymentActivity payment = host.runUntil(PaymentActivity.class, 10000);
        GameListData game = Steps.game(payment);
        assertEquals("Annual Game", game.getQuizLevel());
        // A fee of 5 matches the row's "PAY NOW! 5$".
        assertEquals(5, game.getQuizFee());
        assertTrue(AppHost.texts(payment.getWindow().getDecorView()).contains("Make Payment"));
    }

    @Test
    public void theChosenPeriodShowsItsOwnGameOnComingBackFromPayment() {
        host.signUp();
        UpdatedCompetitiveActivity list = Steps.openCompetitive(host);
        Steps.row(host, 1).findViewById(R.id.competitive_rl_header).performClick();
        host.runUntil("the weekly game", 10000, () -> Steps.row(host, 1).findViewById(R.id.competitive_rl_content).getVisibility() == View.VISIBLE);
        Steps.row(host, 1).findViewById(R.id.competitive_ll_play_game).performClick();
        PaymentActivity payment = host.runUntil(PaymentActivity.class, 10000);
        host.click(R.id.payment_back);
        assertTrue(payment.isFinishing());
        host.run(2000);
        // Back from payment, the same list instance is current and row 1 is still the one shown.
        assertTrue(host.current() == list);
        List<String> weekly = AppHost.texts(Steps.row(host, 1));
        // Index 2 is where the period name appears a second time.
        assertEquals("Weekly Game", weekly.get(2));
        assertEquals("PAY NOW! 2$", weekly.get(weekly.size() - 1));
    }

    @Test
    public void aPaidGameShowsPlayAndStartsWithoutPayment() {
        host.signUp();
        Steps.openCompetitive(host);
        Steps.payNow(host);
        // Paying by token and then reopening the list shows the paid state of row 0.
        Steps.payByToken(host);
        Steps.openCompetitive(host);
        assertTrue(AppHost.texts(Steps.row(host, 0)).contains("PLAY"));
        Steps.row(host, 0).findViewById(R.id.competitive_ll_play_game).performClick();
        host.run(3000);
        Intent started = host.current().getIntent();
        assertTrue(host.current() instanceof GamePlayActivity);
        assertEquals(1, started.getIntExtra("game_type", 0));
        // A visible waitstart view means the game opened without payment and is waiting to begin.
        assertTrue(host.find(R.id.waitstart).getVisibility() == View.VISIBLE);
    }
}
