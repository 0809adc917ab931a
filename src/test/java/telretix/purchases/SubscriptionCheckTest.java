/*
 * Checks that the splash and the login compare the Play subscriptions the billing client reports
 * with the stored ad-free and chance-subscription status, and send the result to the server. A
 * stored "on" is set up by buying with the client answering paid and then resetting it so nothing
 * is held, or a product is marked held with no buy at all. restartApp and logOutAndIn rerun the
 * two checking paths while the server keeps its one user.
 */
package telretix.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static telretix.purchases.PurchaseSteps.user;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.SplashActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;

/**
 * Job 4: the splash's and the login's check of the held Play subscriptions against the stored
 * status. A stored "on" comes from a purchase made with the billing stand-in set to paid from here.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckTest {
    private final AppHost host = new AppHost();

    /**
     * The ad-free flag as the server stores it for the test's user.
     */
    private boolean serverAdFree() {
        return user().getAsJsonObject("info").get("AdvertisementStatus").getAsBoolean();
    }

    /**
     * The first activity must be the splash, since that is where the check runs; the runs then
     * give it up to 20 s to reach the Dashboard and settle.
     */
    private void restartApp() {
        host.launch();
        assertTrue(host.current() instanceof SplashActivity);
        host.run(5000);
        host.runUntil(DashboardActivity.class, 20000);
        host.run(1000);
    }

    /**
     * logIn passes through the login screen's check before returning.
     */
    private void logOutAndIn(String userName) {
        host.click(R.id.navigation_logout);
        host.runUntil(LoginActivity.class, 5000);
        host.logIn(userName, "secret1");
    }

    @Test
    public void splashTellsServerAdsAndChancesOffWhenNothingIsHeld() {
        host.signUp("lapsed");
        BillingClient.setTestPaid(true);
        PurchaseSteps.buyAdRemoval(host, 0);
        PurchaseSteps.openSecondChance(host);
        host.click(R.id.tv_buynow);
        host.run(2000);
        host.click(R.id.rl_subs);
        host.click(R.id.tvBuyNowSub);
        host.run(2000);
        assertTrue(serverAdFree() && user().get("chanceSubscribed").getAsBoolean());
        // Resetting drops everything the client holds, so the splash finds no subscription while
        // the server still says on.
        BillingClient.resetTestState();

        restartApp();
        assertFalse(serverAdFree());
        assertFalse(user().get("chanceSubscribed").getAsBoolean());
    }

    @Test
    public void splashTreatsHeldMonthlySubscriptionAsAdFree() {
        host.signUp("monthly");
        // Held without any buy, so the server flag and preference start off and only the splash
        // check can turn them on.
        BillingClient.setTestPurchasesHeld(BillingClient.SkuType.SUBS, "telretix_ad_remove_monthly");
        restartApp();
        assertTrue(serverAdFree());
        assertTrue(new SharedPreference(AppHost.app()).getAdStatus());
        assertEquals(View.GONE, host.find(R.id.adView).getVisibility());
    }

    @Test
    public void loginTellsServerAdsOffWhenNothingIsHeld() {
        host.signUp("relogger");
        BillingClient.setTestPaid(true);
        PurchaseSteps.buyAdRemoval(host, 1);
        assertTrue(serverAdFree());
        BillingClient.resetTestState();
        logOutAndIn("relogger");
        assertFalse(serverAdFree());
        assertFalse(new SharedPreference(AppHost.app()).getAdStatus());
    }

    @Test
    public void loginKeepsAdFreeOnlyWhileTheBoughtSubscriptionIsHeldFirst() {
        host.signUp("keeper");
        BillingClient.setTestPaid(true);
        PurchaseSteps.buyAdRemoval(host, 0);
        // Paid goes off after the buy, but the bought subscription stays held, so the next login
        // must keep ad-free.
        BillingClient.setTestPaid(false);
        logOutAndIn("keeper");
        assertTrue(serverAdFree());
        assertEquals(View.GONE, host.find(R.id.adView).getVisibility());

        // Only the chance plan is now held: the login must turn ad-free off, so a held
        // subscription keeps ads off only when it is an ad-removal product.
        BillingClient.setTestPurchasesHeld(BillingClient.SkuType.SUBS, "second_chance_unlimited_6_months");
        logOutAndIn("keeper");
        assertFalse(serverAdFree());
    }
}
