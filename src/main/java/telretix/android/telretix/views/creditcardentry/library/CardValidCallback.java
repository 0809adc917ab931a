package telretix.android.telretix.views.creditcardentry.library;

/**
 * Told by a CreditCardForm when the entered number is complete for its card type and passes the
 * Luhn check.
 */
public interface CardValidCallback {
    void cardValid(CreditCard card);
}
