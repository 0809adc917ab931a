package telretix.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static telretix.purchases.SignUpSteps.user;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.activity.LoginActivity;
import telretix.android.telretix.activity.ProfileActivity;
import telretix.android.telretix.activity.SplashActivity;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/**
 * Job 4: the splash's and the login's check of the held Play subscriptions against the stored
 * status. A stored "on" comes from a purchase made with the billing stand-in set to paid from here.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
        GameServerStub.reset();
        BillingClient.resetTestState();
    }

    private boolean serverAdFree() {
        return user().getAsJsonObject("info").get("AdvertisementStatus").getAsBoolean();
    }

    private void restartApp() {
        host.launch();
        assertTrue(host.current() instanceof SplashActivity);
        host.run(5000);
        host.runUntil(DashboardActivity.class, 20000);
        host.run(1000);
    }

    private void logOutAndIn(String userName) {
        host.click(R.id.navigation_logout);
        host.runUntil(LoginActivity.class, 5000);
        host.type(R.id.et_username, userName);
        host.type(R.id.et_password, "secret1");
        host.click(R.id.login_submit);
        host.runUntil(DashboardActivity.class, 20000);
        host.run(1000);
    }

    @Test
    public void splashTellsServerAdsAndChancesOffWhenNothingIsHeld() {
        SignUpSteps.signUp(host, "lapsed");
        BillingClient.setTestPaid(true);
        SignUpSteps.buyAdRemoval(host, 0);
        host.click(R.id.navigation_secondchance);
        host.runUntil(ProfileActivity.class, 5000);
        host.run(2000);
        host.click(R.id.tv_buynow);
        host.run(2000);
        host.click(R.id.rl_subs);
        host.click(R.id.tvBuyNowSub);
        host.run(2000);
        assertTrue(serverAdFree() && user().get("chanceSubscribed").getAsBoolean());
        BillingClient.resetTestState();

        restartApp();
        assertFalse(serverAdFree());
        assertFalse(user().get("chanceSubscribed").getAsBoolean());
    }

    @Test
    public void splashTreatsHeldMonthlySubscriptionAsAdFree() {
        SignUpSteps.signUp(host, "monthly");
        BillingClient.setTestPurchasesHeld(BillingClient.SkuType.SUBS, "telretix_ad_remove_monthly");
        restartApp();
        assertTrue(serverAdFree());
        assertTrue(new SharedPreference(AppHost.app()).getAdStatus());
        assertEquals(View.GONE, host.find(R.id.adView).getVisibility());
    }

    @Test
    public void loginTellsServerAdsOffWhenNothingIsHeld() {
        SignUpSteps.signUp(host, "relogger");
        BillingClient.setTestPaid(true);
        SignUpSteps.buyAdRemoval(host, 1);
        assertTrue(serverAdFree());
        BillingClient.resetTestState();
        logOutAndIn("relogger");
        assertFalse(serverAdFree());
        assertFalse(new SharedPreference(AppHost.app()).getAdStatus());
    }

    @Test
    public void loginKeepsAdFreeOnlyWhileTheBoughtSubscriptionIsHeldFirst() {
        SignUpSteps.signUp(host, "keeper");
        BillingClient.setTestPaid(true);
        SignUpSteps.buyAdRemoval(host, 0);
        BillingClient.setTestPaid(false);
        logOutAndIn("keeper");
        assertTrue(serverAdFree());
        assertEquals(View.GONE, host.find(R.id.adView).getVisibility());

        BillingClient.setTestPurchasesHeld(BillingClient.SkuType.SUBS, "second_chance_unlimited_6_months");
        logOutAndIn("keeper");
        assertFalse(serverAdFree());
    }
}
