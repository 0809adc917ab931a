package telretix.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static telretix.purchases.SignUpSteps.text;
import static telretix.purchases.SignUpSteps.user;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import telretix.android.telretix.activity.MyRefrigeratorActivity;
import telretix.android.telretix.activity.ProfileActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Jobs 1–3 from the start: the store answers unpaid, so nothing is bought and nothing changes. */
@RunWith(RobolectricTestRunner.class)
public class StoreUnpaidTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        GameServerStub.reset();
        BillingClient.resetTestState();
    }

    @Test
    public void bannerCloseOffersSubscriptionsAndStoreLeavesAdsOn() {
        SignUpSteps.signUp(host, "adviewer");
        assertEquals(View.VISIBLE, host.find(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, host.find(R.id.iv_closead).getVisibility());
        host.click(R.id.iv_closead);
        assertTrue(host.describe(), host.describe().contains("Do you want to remove ads"));
        host.click(android.R.id.button1);
        host.run(500);
        String offer = AppHost.texts(AppHost.dialog().getWindow().getDecorView()).toString();
        assertTrue(offer, offer.contains("Monthly Subscription") && offer.contains("Yearly Subscription"));
        host.click(R.id.tvBuyNow);
        host.run(2000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        assertEquals(View.VISIBLE, host.find(R.id.adView).getVisibility());
        assertFalse(user().getAsJsonObject("info").get("AdvertisementStatus").getAsBoolean());
        assertEquals(0, user().getAsJsonArray("purchases").size());
    }

    @Test
    public void chanceOffersShowAndStoreLeavesChances() {
        SignUpSteps.signUp(host, "chancer");
        host.click(R.id.navigation_secondchance);
        host.runUntil(ProfileActivity.class, 5000);
        host.run(2000);
        assertEquals("0", text(host, R.id.profile_chance_left));
        host.click(R.id.tv_buynow);
        host.run(2000);
        List<String> offer = AppHost.texts(AppHost.dialog().getWindow().getDecorView());
        assertTrue(offer.toString(), offer.contains("15") && offer.contains("Monthly subscription"));
        host.click(R.id.add);
        assertEquals("45", text(host, R.id.tvset_amt));
        host.click(R.id.tvBuyNowSub);
        host.run(2000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        host.click(R.id.tv_buynow);
        host.run(2000);
        host.click(R.id.rl_subs);
        host.click(R.id.tvBuyNowSub);
        host.run(2000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        assertEquals("0", text(host, R.id.profile_chance_left));
        assertEquals("---", text(host, R.id.profile_monthly_sub_expiry));
        assertEquals(0, user().get("chances").getAsInt());
        assertFalse(user().get("chanceSubscribed").getAsBoolean());
    }

    @Test
    public void refrigeratorShowsStockAndCaseStoreEndsUnpaid() {
        SignUpSteps.signUp(host, "fridgeowner");
        host.click(R.id.navigation_myrefrigerator);
        host.runUntil(MyRefrigeratorActivity.class, 5000);
        host.run(1000);
        assertEquals("0", text(host, R.id.tvset_beer));
        assertEquals("0", text(host, R.id.tvset_soda));
        host.click(R.id.btn_addsoda);
        assertEquals("Add more Soda", text(host, R.id.tvaddmore));
        host.click(R.id.add);
        assertEquals("2", text(host, R.id.tvset_amt));
        host.click(R.id.tvBuyNow);
        host.run(2000);
        assertEquals("Purchase Cancelled By User", AppHost.toast());
        assertEquals("0", text(host, R.id.tvset_soda));
        assertEquals(0, user().getAsJsonObject("stock").size());
    }
}
