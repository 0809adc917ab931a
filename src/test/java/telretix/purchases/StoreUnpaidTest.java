/*
 * Walks each store (ad removal from the banner, chances from the profile, cases from the
 * refrigerator) with the billing client never set to paid, so every Buy Now ends in the
 * cancelled-by-user toast. Each test first checks what the offer dialog shows and how its amount
 * steps, then that the views, the stored user's flags and counts and its purchase list are
 * unchanged after sign-up.
 */
package telretix.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static telretix.purchases.PurchaseSteps.user;

import android.view.View;

import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import telretix.start.AppHost;

/** Jobs 1–3 from the start: the store answers unpaid, so nothing is bought and nothing changes. */
@RunWith(RobolectricTestRunner.class)
public class StoreUnpaidTest {
    private final AppHost host = new AppHost();

    @Test
    public void bannerCloseOffersSubscriptionsAndStoreLeavesAdsOn() {
        host.signUp("adviewer");
        assertEquals(View.VISIBLE, host.find(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, host.find(R.id.iv_closead).getVisibility());
        host.click(R.id.iv_closead);
        // describe() is the failure message, so a failed check prints what is on screen.
        assertTrue(host.describe(), host.describe().contains("Do you want to remove ads"));
        host.click(android.R.id.button1);
        host.run(500);
        // Collects every text under the dialog's window, so the check does not depend on which
        // view holds each label.
        String offer = AppHost.texts(AppHost.dialog().getWindow().getDecorView()).toString();
        assertTrue(offer, offer.contains("Monthly Subscription") && offer.contains("Yearly Subscription"));
        host.click(R.id.tvBuyNow);
        host.run(2000);
        // This toast is what an unpaid answer produces; after it the banner and the server's ad
        // flag must stay as they were.
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        assertEquals(View.VISIBLE, host.find(R.id.adView).getVisibility());
        assertFalse(user().getAsJsonObject("info").get("AdvertisementStatus").getAsBoolean());
        assertEquals(0, user().getAsJsonArray("purchases").size());
    }

    @Test
    public void chanceOffersShowAndStoreLeavesChances() {
        host.signUp("chancer");
        PurchaseSteps.openSecondChance(host);
        assertEquals("0", host.text(R.id.profile_chance_left));
        host.click(R.id.tv_buynow);
        host.run(2000);
        List<String> offer = AppHost.texts(AppHost.dialog().getWindow().getDecorView());
        // offer is a list here, so contains matches whole texts: "15" must be a label of its own.
        assertTrue(offer.toString(), offer.contains("15") && offer.contains("Monthly subscription"));
        host.click(R.id.add);
        // One add press sets the chance amount to 45.
        assertEquals("45", host.text(R.id.tvset_amt));
        host.click(R.id.tvBuyNowSub);
        host.run(2000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        host.click(R.id.tv_buynow);
        host.run(2000);
        // The second try picks the subscription row, so both the pack and the plan are checked
        // unpaid.
        host.click(R.id.rl_subs);
        host.click(R.id.tvBuyNowSub);
        host.run(2000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        assertEquals("0", host.text(R.id.profile_chance_left));
        // "---" is what the expiry shows with no subscription, where a paid one shows ACTIVE.
        assertEquals("---", host.text(R.id.profile_monthly_sub_expiry));
        assertEquals(0, user().get("chances").getAsInt());
        assertFalse(user().get("chanceSubscribed").getAsBoolean());
    }

    @Test
    public void refrigeratorShowsStockAndCaseStoreEndsUnpaid() {
        host.signUp("fridgeowner");
        PurchaseSteps.openRefrigerator(host);
        assertEquals("0", host.text(R.id.tvset_beer));
        assertEquals("0", host.text(R.id.tvset_soda));
        host.click(R.id.btn_addsoda);
        // The case dialog is titled by the item chosen, here soda.
        assertEquals("Add more Soda", host.text(R.id.tvaddmore));
        host.click(R.id.add);
        // For soda, one add press gives 2.
        assertEquals("2", host.text(R.id.tvset_amt));
        host.click(R.id.tvBuyNow);
        host.run(2000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        assertEquals("0", host.text(R.id.tvset_soda));
        assertEquals(0, user().getAsJsonObject("stock").size());
    }
}
