/*
 * Exercises the payment-card screen and the card code behind it. A signed-up user saves a card,
 * and the test decrypts what the server stub stored and checks it. It then reopens the screen to
 * see the card masked and deletes it. Other tests check the refusal messages for bad input, the
 * card type and spacing the form derives from the leading digits, and that the save request's
 * encrypted payload and Utility's encryption round-trip.
 */
package telretix.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsara.telretix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telretix.android.telretix.activity.AddCreditCardActivity;
import telretix.android.telretix.activity.DashboardActivity;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.creditcardentry.library.CardType;
import telretix.android.telretix.views.creditcardentry.library.CreditCardForm;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

@RunWith(RobolectricTestRunner.class)
public class SavedCardTest {
    private final AppHost host = new AppHost();

    /** The number field of the screen's CreditCardForm. */
    private EditText cardNumber() {
        // Relies on CreditCardForm keeping its number field as child 0; text set there goes
        // through the form's own formatting.
        return (EditText) ((CreditCardForm) host.find(R.id.payment_card_details)).getChildAt(0);
    }

    private JsonElement savedCard() {
        // Takes the first user in the stub's users map, which after one sign-up on a reset stub is
        // the only one.
        JsonObject user = GameServerStub.state().getAsJsonObject("users").entrySet().iterator().next().getValue().getAsJsonObject();
        return user.get("cardData");
    }

    /**
     * Reaches the payment-method screen from the profile panel, then allows a second for it to
     * load.
     */
    private void openPaymentMethod() {
        host.click(R.id.custom_header_profile);
        host.click(R.id.navigation_payment_method);
        host.runUntil(AddCreditCardActivity.class, 5000);
        host.run(1000);
    }

    @Test
    public void cardIsSavedEncryptedShownMaskedAndDeleted() throws Exception {
        host.signUp();
        openPaymentMethod();
        assertEquals("Add Card", host.text(R.id.tv_card_text));
        // Set directly on the number field; the form regroups it into blocks of four, as the next
        // assert shows.
        cardNumber().setText("4111111111111111");
        host.type(R.id.payment_card_expire_date, "04/2030");
        assertEquals("4111 1111 1111 1111", cardNumber().getText().toString());
        assertEquals("04/2030", host.text(R.id.payment_card_expire_date));
        host.click(R.id.add_card);
        host.run(1000);
        assertEquals("Card saved successfully", ((TextView) host.find(R.id.popup_textview)).getText().toString());
        // The stored cardData is ciphertext; the stub's decrypt turns it back into the JSON the
        // app built.
        JsonObject sent = JsonParser.parseString(GameServerStub.decrypt(savedCard().getAsString())).getAsJsonObject();
        assertEquals("4111111111111111", sent.get("CardNumber").getAsString());
        assertEquals("Visa", sent.get("CRreditCardType").getAsString());
        // "04/2030" is sent as the month without its leading zero followed by the year: 4 then
        // 2030 gives "42030".
        assertEquals("42030", sent.get("ExpireDate").getAsString());
        // Dismissing the success popup returns the app to the Dashboard.
        host.click(R.id.popup_ok);
        host.runUntil(DashboardActivity.class, 3000);

        openPaymentMethod();
        // With a saved card, only the last four digits show and the expiry reads "4/2030", locked.
        // The button becomes Delete Card, so the same click now removes the card.
        assertEquals("xxxx xxxx xxxx 1111", cardNumber().getText().toString());
        assertEquals("4/2030", host.text(R.id.payment_card_expire_date));
        assertFalse(host.find(R.id.payment_card_expire_date).isEnabled());
        assertEquals("Delete Card", host.text(R.id.tv_card_text));
        host.click(R.id.add_card);
        host.run(1000);
        assertEquals("Card deleted successfully", AppHost.toast());
        assertEquals("Add Card", host.text(R.id.tv_card_text));
        // The stub may drop the field or keep it as JSON null; either counts as deleted.
        assertTrue(savedCard() == null || savedCard().isJsonNull());
    }

    /**
     * One screen serves all cases: each overwrites both fields, then checks the toast and that no
     * success popup opened; the assert messages carry the inputs, so a failure names its case.
     */
    @Test
    public void incompleteOrUnknownCardsAreRefusedWithTheAppsMessage() {
        host.start(new Intent(AppHost.app(), AddCreditCardActivity.class));
        host.run(1000);
        // Each row holds a number, an expiry and the expected toast: a short number, an empty
        // expiry, a two-digit year and an unknown leading digit, with the messages exactly as the
        // app shows them.
        String[][] cases = {
                {"4111 1111", "04/2030", "Please enter your card number"},
                {"4111111111111111", "", "Please enter a valid card number"},
                {"4111111111111111", "04/20", "Please enter card expiry date"},
                {"9111111111111111", "04/2030", "Please enter a valid card number"},
        };
        for (String[] c : cases) {
            cardNumber().setText(c[0]);
            host.type(R.id.payment_card_expire_date, c[1]);
            host.click(R.id.add_card);
            host.run(500);
            assertEquals(c[0] + " " + c[1], c[2], AppHost.toast());
            assertNull(c[0] + " " + c[1], AppHost.dialog());
        }
    }

    /**
     * Feeds numbers to an off-screen CreditCardForm through setCardNumber and checks the type it
     * derives and how it spaces the digits.
     */
    @Test
    public void cardTypeIsToldFromTheLeadingDigits() {
        CreditCardForm form = new CreditCardForm(AppHost.app());
        // Each row holds digits, the expected CardType (null when no rule matches) and the
        // formatted number. Amex groups 4-6-5 and 14-digit Diners 4-6-4; the rest group 4-4-4-4. A
        // 20-digit Visa is cut to 16 digits. Mastercard spans 2221 to 2720, so 2721, 5011 and 9
        // get no type.
        Object[][] cases = {
                {"4111111111111111", CardType.VISA, "4111 1111 1111 1111"},
                {"378282246310005", CardType.AMEX, "3782 822463 10005"},
                {"341111111111111", CardType.AMEX, "3411 111111 11111"},
                {"5555555555554444", CardType.MASTERCARD, "5555 5555 5555 4444"},
                {"2221000000000009", CardType.MASTERCARD, "2221 0000 0000 0009"},
                {"2720990000000007", CardType.MASTERCARD, "2720 9900 0000 0007"},
                {"6011111111111117", CardType.DISCOVER, "6011 1111 1111 1117"},
                {"6445644564456445", CardType.DISCOVER, "6445 6445 6445 6445"},
                {"6221260000000000", CardType.DISCOVER, "6221 2600 0000 0000"},
                {"30569309025904", CardType.DINERS_CLUB, "3056 930902 5904"},
                {"38520000023237", CardType.DINERS_CLUB, "3852 000002 3237"},
                {"3530111333300000", CardType.JCB, "3530 1113 3330 0000"},
                {"41111111111111119999", CardType.VISA, "4111 1111 1111 1111"},
                {"2721000000000000", null, "2721 0000 0000 0000"},
                {"5011111111111111", null, "5011 1111 1111 1111"},
                {"9111111111111111", null, "9111 1111 1111 1111"},
                {"", null, ""},
        };
        for (Object[] c : cases) {
            form.setCardNumber((String) c[0], false);
            assertEquals((String) c[0], c[1], form.getCreditCard().getCardType());
            assertEquals((String) c[0], c[2], form.getCreditCard().getCardNumber());
        }
    }

    /**
     * Checks the save-card request: the user id in plain, and the card only inside the encrypted
     * Data that Utility decrypts back.
     */
    @Test
    public void cardDataSurvivesTheAesRoundTrip() throws Exception {
        JsonObject request = JsonParser.parseString(GlobalMethods.getSaveCreditCardJson(
                "101", "378282246310005", 12, CardType.AMEX.name, "2031")).getAsJsonObject();
        assertEquals("101", request.getAsJsonObject("UserInfo").get("UserID").getAsString());
        String data = request.get("Data").getAsString();
        // The plain card number must not appear anywhere in the request.
        assertFalse(data.contains("378282246310005"));
        JsonObject card = JsonParser.parseString(Utility.getInstance().decryptData(data)).getAsJsonObject();
        assertEquals("378282246310005", card.get("CardNumber").getAsString());
        assertEquals("Amex", card.get("CRreditCardType").getAsString());
        assertEquals("", card.get("CVV2").getAsString());
        // Month 12 and year "2031" are joined as "122031", and CVV2 is sent empty.
        assertEquals("122031", card.get("ExpireDate").getAsString());

        // Forty repeats of "Main Street n, " make a text several hundred characters long, enough
        // for encryptText's output to span lines.
        StringBuilder longText = new StringBuilder("{\"CardNumber\":\"4111111111111111\",\"Address\":\"");
        for (int i = 0; i < 40; i++) longText.append("Main Street ").append(i).append(", ");
        longText.append("\"}");
        String encrypted = Utility.getInstance().encryptText(longText.toString());
        // Trimmed first so that only a break inside the ciphertext counts; decryptData must still
        // read the multi-line form back exactly.
        assertTrue(encrypted.trim().contains("\n"));
        assertEquals(longText.toString(), Utility.getInstance().decryptData(encrypted));
    }
}
