package telretix.android.telretix.views.creditcardentry.library;

/**
 * Snapshot of a CreditCardForm: the number as shown (grouped with spaces, e.g.
 * "4111 1111 1111 1111") and the card type told from its prefix (null when unknown).
 */
public class CreditCard {

    private final String cardNumber;
    private final CardType cardType;

    public CreditCard(String cardNumber, CardType cardType) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
        this.cardType = cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public CardType getCardType() {
        return cardType;
    }
}
