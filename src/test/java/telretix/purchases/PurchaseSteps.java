package telretix.purchases;

import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import telretix.android.telretix.activity.MyRefrigeratorActivity;
import telretix.android.telretix.activity.ProfileActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Steps the purchase tests share: the store screens, the choices in their dialogs, and the signed-up user as the server stores it. */
final class PurchaseSteps {
    private PurchaseSteps() {
    }

    /** The drawer's My Refrigerator, with its stock loaded. */
    static void openRefrigerator(AppHost host) {
        host.click(R.id.navigation_myrefrigerator);
        host.runUntil(MyRefrigeratorActivity.class, 5000);
        host.run(1000);
    }

    /** The drawer's Second Chance, which opens the profile with its chances loaded. */
    static void openSecondChance(AppHost host) {
        host.click(R.id.navigation_secondchance);
        host.runUntil(ProfileActivity.class, 5000);
        host.run(2000);
    }

    /** The banner's close icon, "Yes" in the remove-ads question, then the subscription at the given row and Buy Now. */
    static void buyAdRemoval(AppHost host, int row) {
        host.click(R.id.iv_closead);
        host.click(android.R.id.button1);
        host.run(500);
        ((RadioGroup) host.find(R.id.rgProducts)).getChildAt(row).performClick();
        host.click(R.id.tvBuyNow);
        host.run(2000);
    }

    /** The one user the server stores (each test starts from a reset server). */
    static JsonObject user() {
        return GameServerStub.state().getAsJsonObject("users").entrySet().iterator().next().getValue().getAsJsonObject();
    }
}
