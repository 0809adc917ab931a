/*
 * Drives PaymentActivity under Robolectric against the game server stub: card and token payments
 * for a competitive game, a subscription card payment with a saved card and address, the web
 * payment page, and the checks that refuse incomplete forms. Each test signs up a user on its own
 * AppHost. It then reaches the payment screen from the competitive list through
 * Steps.openCompetitive and Steps.payNow, or starts it directly with the subscription intent.
 * GameServerStub.setPaymentsPaid switches the stub from an unpaid answer to a paid one, so most
 * tests submit once unpaid, check that the screen stays, then flip the switch and submit again.
 * Results are read from toasts, the started activity, the finished activity's result and the
 * stub's JSON state.
 */
package telretix.competitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.activity.PaymentActivity;
import telretix.android.telretix.models.GameListData;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** Job 2: PaymentActivity pays by card (typed or saved, with the billing address), on the web page, or by token. */
@RunWith(RobolectricTestRunner.class)
public class GamePaymentTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test starts with its
     * own AppHost.
     */
    private final AppHost host = new AppHost();

    @Test
    public void cardPaymentForAGameShowsUnpaidThenStartsTheGameOncePaid() {
        // The id signUp returns is what the stub stores, so it is compared with the quiz's paid
        // list at the end.
        int me = host.signUp();
        Steps.openCompetitive(host);
        // The quiz id is read from the GameListData serialized into the payment intent
        // (Steps.game) before paying, so the stub's record of that quiz can be found afterwards.
        int quiz = Steps.game(Steps.payNow(host)).getQuizID();
        host.run(1000);
        // A 16-digit number, an MM/YYYY date and a three-digit CVV pass every check that the
        // validation test trips.
        card("4111111111111111", "04/2027", "123");
        host.click(R.id.payment_submit);
        host.run(2000);
        // showedToast matches any toast shown so far, so this proves only that the text appeared
        // at some point during the submission; the next line checks the unpaid answer itself.
        assertTrue(ShadowToast.showedToast("The game is on"));
        assertEquals("The payment was not completed", AppHost.toast());
        assertTrue(host.current() instanceof PaymentActivity);

        // The form keeps what was typed, so after the stub is switched to paid, a second click
        // resubmits the same card.
        GameServerStub.setPaymentsPaid(true);
        host.click(R.id.payment_submit);
        GamePlayActivity play = host.runUntil(GamePlayActivity.class, 10000);
        // getIntExtra falls back to 0, so a missing game_type fails here as well as a different
        // one.
        assertEquals(1, play.getIntent().getIntExtra("game_type", 0));
        assertTrue(ShadowToast.showedToast("Payment successful"));
        // The stub lists paying user ids under "paid": for a user id of 7 the array reads "[7]". A
        // single entry also shows that the unpaid attempt recorded nothing.
        assertEquals("[" + me + "]", quizState(quiz).getAsJsonArray("paid").toString());
    }

    @Test
    public void cardAndTokenFormsRefuseIncompleteDetails() {
        host.signUp();
        Steps.openCompetitive(host);
        Steps.payNow(host);
        host.run(1000);
        // Each row is number, date, CVV and the expected message, ordered to pass one more check
        // per row: empty number, eight digits, no date, two-digit year, no CVV.
        String[][] cases = {
                {"", "", "", "Please enter your card number"},
                {"41111111", "", "", "Please enter a valid card number"},
                {"4111111111111111", "", "", "Please enter card expiry date"},
                {"4111111111111111", "04/27", "", "Please enter a valid date"},
                {"4111111111111111", "04/2027", "", "Please enter card CVV number"}};
        for (String[] c : cases) {
            // All three fields are retyped on every row, so one row's values never carry into the
            // next.
            card(c[0], c[1], c[2]);
            host.click(R.id.payment_submit);
            // The message is read right after the click, without running the host.
            assertEquals(c[3], AppHost.toast());
        }
        host.click(R.id.payment_ll_token_tab);
        host.click(R.id.payment_token_submit);
        assertEquals("Please enter your token", AppHost.toast());
        host.run(1000);
        // None of the refused submissions got as far as the "The game is on" toast that an
        // accepted card submission shows in the first test.
        assertFalse(ShadowToast.showedToast("The game is on"));
    }

    @Test
    public void tokenPaymentShowsUnpaidThenStartsTheGameOncePaid() {
        host.signUp();
        Steps.openCompetitive(host);
        Steps.payNow(host);
        host.click(R.id.payment_ll_token_tab);
        host.type(R.id.payment_token_number, "TOKEN-7");
        host.click(R.id.payment_token_submit);
        host.run(2000);
        assertEquals("The payment was not completed", AppHost.toast());
        assertTrue(host.current() instanceof PaymentActivity);
        // Steps.payByToken switches the stub to paid, retypes the same token and waits for the
        // game to start.
        assertEquals(1, Steps.payByToken(host).getIntent().getIntExtra("game_type", 0));
    }

    @Test
    public void subscriptionCardPaymentKeepsTheSavedCardAndBillingAddressForNextTime() {
        int me = host.signUp();
        Steps.nameNetworks();
        // This starts PaymentActivity directly with the subscription intent, not from the
        // competitive list.
        host.start(subscriptionPayment());
        host.run(1000);
        card("4111111111111111", "04/2027", "123");
        host.type(R.id.payment_street, "1 Main St");
        host.type(R.id.payment_city, "Springfield");
        host.type(R.id.payment_state, "IL");
        host.type(R.id.payment_zip_code, "62701");
        // The country is typed as a full name, yet the stored address below holds CountryCode
        // "US", so the app sends a code and not the typed text.
        host.type(R.id.payment_country, "UNITED STATES");
        // This image toggles keeping the card, and the second visit below depends on it.
        host.click(R.id.img_remember);
        host.click(R.id.payment_submit);
        host.run(2000);
        // In this subscription flow the unpaid answer appears in a popup that must be dismissed,
        // not as the toast the game flow shows.
        assertEquals("The payment was not completed", ((TextView) host.find(R.id.popup_textview)).getText().toString());
        host.click(R.id.popup_ok);
        // The stub has already stored the billing address on the user, even though the payment
        // itself was refused.
        JsonObject user = GameServerStub.state().getAsJsonObject("users").getAsJsonObject(String.valueOf(me));
        assertEquals("{\"City\":\"Springfield\",\"CountryCode\":\"US\",\"State\":\"IL\",\"Street\":\"1 Main St\",\"ZIP\":\"62701\"}",
                user.get("address").toString());

        PaymentActivity again = (PaymentActivity) host.start(subscriptionPayment());
        host.run(1000);
        // The saved card comes back grouped in fours, and its expiry without a leading zero
        // ("4/2027" for the typed "04/2027").
        assertEquals("4111 1111 1111 1111", cardNumber().getText().toString());
        assertEquals("4/2027", host.text(R.id.payment_card_expire_date));
        assertEquals("1 Main St", host.text(R.id.payment_street));
        assertEquals("UNITED STATES", host.text(R.id.payment_country));
        // The CVV is the one field that is not restored, so it has to be typed again before
        // submitting.
        host.type(R.id.payment_card_ccv, "123");
        GameServerStub.setPaymentsPaid(true);
        host.click(R.id.payment_submit);
        host.run(2000);
        // A subscription payment finishes the screen with result code 2 and IsSuccess and Message
        // extras, rather than starting a game.
        assertTrue(again.isFinishing());
        assertEquals(2, shadowOf(again).getResultCode());
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("IsSuccess", false));
        assertEquals("Payment successful", shadowOf(again).getResultIntent().getStringExtra("Message"));
        // There is one purchase in all: the earlier unpaid attempt added none.
        assertEquals(1, GameServerStub.state().getAsJsonObject("users").getAsJsonObject(String.valueOf(me))
                .getAsJsonArray("purchases").size());
    }

    @Test
    public void webPaymentPageOpensTheUsersPaymentUrlAndEndsOnItsAnswer() {
        int me = host.signUp();
        PaymentActivity payment = (PaymentActivity) host.start(subscriptionPayment());
        // This tab shows the WebView payment page, whose URL carries the user's id.
        host.click(R.id.payment_ll_dwolla_tab);
        host.run(500);
        WebView web = (WebView) host.find(R.id.webview);
        String url = "https://www.trivia-host.example/PaymentViaPaypal.aspx?paymentfor=GameSubscription&userid=" + me;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // the page, once paid, goes on to its result address
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&transection=true");
        assertTrue(payment.isFinishing());
        assertEquals(2, shadowOf(payment).getResultCode());
        assertTrue(shadowOf(payment).getResultIntent().getBooleanExtra("IsSuccess", false));
        // The web page's success message differs from the card path's "Payment successful".
        assertEquals("Payment Done Successfully", shadowOf(payment).getResultIntent().getStringExtra("Message"));
    }

    /** The intent the Dashboard's game-subscription "pay now" builds (doGamePayment). */
    private static Intent subscriptionPayment() {
        GameListData data = new GameListData();
        // With this flag set, the screen in these tests finishes with a result instead of starting
        // GamePlayActivity.
        data.setFromRectional(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_data", data);
        // The data sits under "bundle_data" inside a Bundle under "bundle", the same layout
        // Steps.game reads back.
        return new Intent(AppHost.app(), PaymentActivity.class).putExtra("bundle", bundle);
    }

    /** Types the card number, expiry date and CVV into the card page. */
    private void card(String number, String date, String cvv) {
        // The number field has no id of its own here, so it is reached through cardNumber() and
        // filled with setText.
        cardNumber().setText(number);
        host.type(R.id.payment_card_expire_date, date);
        host.type(R.id.payment_card_ccv, cvv);
    }

    private TextView cardNumber() {
        // This relies on the card number field being the first child of payment_card_details.
        return (TextView) ((ViewGroup) host.find(R.id.payment_card_details)).getChildAt(0);
    }

    private static JsonObject quizState(int quiz) {
        // The stub keys its quizzes by the id as a string.
        return GameServerStub.state().getAsJsonObject("quizzes").getAsJsonObject(String.valueOf(quiz));
    }
}
