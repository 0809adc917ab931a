package telretix.android.telretix.views.creditcardentry.library;

/**
 * Card brands the form recognises, told from the number's leading digits. {@code name} is the
 * display/server name (also what toString() returns); {@code length} the number of digits of a
 * complete number; {@code groups} how the digits are grouped with spaces.
 */
public enum CardType {
    VISA("Visa", 16, new int[]{4, 4, 4, 4}),
    MASTERCARD("MasterCard", 16, new int[]{4, 4, 4, 4}),
    AMEX("Amex", 15, new int[]{4, 6, 5}),
    DISCOVER("Discover", 16, new int[]{4, 4, 4, 4}),
    DINERS_CLUB("Diners Club", 14, new int[]{4, 6, 4}),
    JCB("JCB", 16, new int[]{4, 4, 4, 4});

    public final String name;
    final int length;
    final int[] groups;

    CardType(String name, int length, int[] groups) {
        this.name = name;
        this.length = length;
        this.groups = groups;
    }

    /**
     * The type of a number (digits only, may be partial), or null when the prefix matches no
     * known brand (or is too short to tell).
     */
    static CardType fromNumber(String digits) {
        if (digits == null || digits.isEmpty() || !Character.isDigit(digits.charAt(0))) {
            return null;
        }
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return AMEX;
        }
        if (digits.startsWith("36") || digits.startsWith("38") || digits.startsWith("39")
                || inRange(digits, 3, 300, 305)) {
            return DINERS_CLUB;
        }
        if (inRange(digits, 2, 51, 55) || inRange(digits, 4, 2221, 2720)) {
            return MASTERCARD;
        }
        if (digits.startsWith("6011") || digits.startsWith("65") || inRange(digits, 3, 644, 649)
                || inRange(digits, 6, 622126, 622925)) {
            return DISCOVER;
        }
        if (inRange(digits, 4, 3528, 3589)) {
            return JCB;
        }
        return null;
    }

    private static boolean inRange(String digits, int prefixLength, int low, int high) {
        if (digits.length() < prefixLength) {
            return false;
        }
        try {
            int prefix = Integer.parseInt(digits.substring(0, prefixLength));
            return prefix >= low && prefix <= high;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
