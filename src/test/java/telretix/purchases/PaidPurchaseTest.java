/*
 * Drives a signed-up user through each store with the billing client set to answer paid, then
 * checks three places: the user record in GameServerStub's state, the views and SharedPreference
 * the app keeps, and the purchases a new BillingClient still reports. Each test signs up, opens a
 * store through PurchaseSteps and reads the stored user back through PurchaseSteps.user().
 * Consumable buys (chances, cases) must leave no INAPP purchase held, while a subscription must
 * stay held as one SUBS entry.
 */
package telretix.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static telretix.purchases.PurchaseSteps.user;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import telretix.android.telretix.activity.MyRefrigeratorActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;

/**
 * Job 5: the part after a paid store answer, with the billing stand-in set to paid from this test
 * code only: what reaches the server, what the app shows and stores, and which purchases are consumed.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppHost and
     * starts from its own sign-up.
     */
    private final AppHost host = new AppHost();

    /**
     * Builds a BillingClient and asks what the store still holds of the given type; zero after a
     * buy means the app consumed it, one means it kept a subscription.
     */
    private List<Purchase> held(String type) {
        return BillingClient.newBuilder(AppHost.app()).build().queryPurchases(type).getPurchasesList();
    }

    /**
     * The i-th purchase record the server stored for the user; in these tests index 0 is the first
     * buy and 1 the second.
     */
    private JsonObject purchase(int i) {
        return user().getAsJsonArray("purchases").get(i).getAsJsonObject();
    }

    @Test
    public void paidAdRemovalIsSavedAndHidesTheBanner() {
        host.signUp("adfree");
        BillingClient.setTestPaid(true);
        // Row 1 of the offer is the yearly plan, as the product ID checked below shows.
        PurchaseSteps.buyAdRemoval(host, 1);
        assertEquals("Advertisement Purchase Success", AppHost.toast());
        assertEquals("telretix_ad_remove_yearly", purchase(0).get("AdvertisementSubscriptionProductID").getAsString());
        // The store's answer is kept as one raw string, so the product ID is found by substring
        // rather than by parsing it.
        assertTrue(purchase(0).get("PaymentResponseJsonString").getAsString().contains("\"productId\":\"telretix_ad_remove_yearly\""));
        assertTrue(user().getAsJsonObject("info").get("AdvertisementStatus").getAsBoolean());
        assertTrue(new SharedPreference(AppHost.app()).getAdStatus());
        // The close icon is hidden along with the banner once the status is on.
        assertEquals(View.GONE, host.find(R.id.adView).getVisibility());
        assertEquals(View.GONE, host.find(R.id.iv_closead).getVisibility());
        assertEquals(1, held(BillingClient.SkuType.SUBS).size());

        // Another activity must also start with its banner hidden, not only the screen where the
        // buy was made.
        host.click(R.id.navigation_myrefrigerator);
        host.runUntil(MyRefrigeratorActivity.class, 5000);
        assertEquals(View.GONE, host.find(R.id.adView).getVisibility());
    }

    @Test
    public void paidChancesAreSavedConsumedAndShown() {
        host.signUp("chancebuyer");
        PurchaseSteps.openSecondChance(host);
        BillingClient.setTestPaid(true);
        host.click(R.id.tv_buynow);
        host.run(2000);
        // With no row picked, Buy Now buys the 15-chance pack checked below.
        host.click(R.id.tvBuyNowSub);
        host.run(3000);
        assertEquals("second_chance_15", purchase(0).get("ChanceId").getAsString());
        assertEquals(15, user().get("chances").getAsInt());
        assertEquals("15", host.text(R.id.profile_chance_left));
        // No INAPP purchase held shows the pack was consumed after the server recorded it.
        assertEquals(0, held(BillingClient.SkuType.INAPP).size());

        host.click(R.id.tv_buynow);
        host.run(2000);
        // rl_subs switches the dialog to the unlimited plan before Buy Now.
        host.click(R.id.rl_subs);
        host.click(R.id.tvBuyNowSub);
        host.run(3000);
        assertEquals("second_chance_unlimited_6_months", purchase(1).get("ChanceId").getAsString());
        assertTrue(user().get("chanceSubscribed").getAsBoolean());
        assertEquals("ACTIVE", host.text(R.id.profile_monthly_sub_expiry));
        assertTrue(new SharedPreference(AppHost.app()).getChanceSubStatus());
        assertEquals(1, held(BillingClient.SkuType.SUBS).size());

        // A third buy while subscribed is refused before anything reaches the server: the toast
        // shows and the list stays at two records.
        host.click(R.id.tv_buynow);
        host.run(2000);
        host.click(R.id.tvBuyNowSub);
        host.run(2000);
        assertEquals("You are already subscribed to a plan", AppHost.toast());
        assertEquals(2, user().getAsJsonArray("purchases").size());
    }

    @Test
    public void paidCasesAreSavedConsumedAndStockReloaded() {
        host.signUp("stocker");
        PurchaseSteps.openRefrigerator(host);
        BillingClient.setTestPaid(true);
        host.click(R.id.btn_addbeer);
        // Two add presses bring the amount to 4, the count that the server record and beer_case_4
        // expect.
        host.click(R.id.add);
        host.click(R.id.add);
        host.click(R.id.tvBuyNow);
        host.run(3000);
        assertEquals(1, purchase(0).get("BettingItemsId").getAsInt());
        assertEquals(4, purchase(0).get("TotalBettingItemPurchase").getAsInt());
        assertTrue(purchase(0).get("PaymentResponseJsonString").getAsString().contains("\"productId\":\"beer_case_4\""));
        assertEquals("4", host.text(R.id.tvset_beer));
        assertEquals(0, held(BillingClient.SkuType.INAPP).size());

        // Soda, item 2, bought with no add press gives 1 case.
        host.click(R.id.btn_addsoda);
        host.click(R.id.tvBuyNow);
        host.run(3000);
        assertEquals("1", host.text(R.id.tvset_soda));
        assertEquals("4", host.text(R.id.tvset_beer));
        // Stock is keyed by item ID: beer 1 holds 4 and soda 2 holds 1, so the second buy adds an
        // entry instead of overwriting the first.
        assertEquals("{\"1\":4,\"2\":1}", user().getAsJsonObject("stock").toString());
    }

    @Test
    public void refrigeratorHandsAdSubscriptionToTheBannerNotToStock() {
        host.signUp("fridgeads");
        PurchaseSteps.openRefrigerator(host);
        BillingClient.setTestPaid(true);
        // Row 0 is the monthly plan; bought from the refrigerator, it must go to the banner while
        // stock stays empty.
        PurchaseSteps.buyAdRemoval(host, 0);
        assertEquals("telretix_ad_remove_monthly", purchase(0).get("AdvertisementSubscriptionProductID").getAsString());
        assertEquals(0, user().getAsJsonObject("stock").size());
        assertEquals(1, held(BillingClient.SkuType.SUBS).size());
        assertEquals(View.GONE, host.find(R.id.adView).getVisibility());
    }
}
