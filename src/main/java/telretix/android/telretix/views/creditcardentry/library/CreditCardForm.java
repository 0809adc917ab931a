package telretix.android.telretix.views.creditcardentry.library;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Card-number entry: one EditText that groups the digits as they are typed
 * ("4111 1111 1111 1111", Amex "3782 822463 10005"), tells the card type from the leading digits
 * and calls the CardValidCallback once the number has the full length for its type and passes
 * the Luhn check. A complete number that fails is shown in red and, if enabled, the field shakes.
 *
 * A stored card can be shown masked ("xxxx xxxx xxxx 1234"): mask characters are kept and such a
 * number is neither validated nor reported.
 */
public class CreditCardForm extends LinearLayout {

    private static final int MAX_DIGITS_UNKNOWN = 16;

    private EditText cardNumberText;
    private CardValidCallback cardValidCallback;
    private boolean animationOnError = true;
    private boolean formatting;
    private int normalTextColor;

    public CreditCardForm(Context context) {
        super(context);
        init(context);
    }

    public CreditCardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CreditCardForm(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        cardNumberText = new EditText(context);
        cardNumberText.setSingleLine(true);
        // The key listener also filters every text change, so it must let through the spaces
        // this form inserts and the mask characters of a stored card; the keyboard stays numeric.
        cardNumberText.setKeyListener(DigitsKeyListener.getInstance("0123456789 xX*\u2022"));
        cardNumberText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumberText.setHint("1234 5678 9012 3456");
        cardNumberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        normalTextColor = Color.parseColor("#FF212121");
        cardNumberText.setTextColor(normalTextColor);
        cardNumberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    formatAndValidate(s);
                }
            }
        });
        addView(cardNumberText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The entered number as shown (with spaces) and its type.
     */
    public CreditCard getCreditCard() {
        String number = cardNumberText.getText().toString();
        return new CreditCard(number, CardType.fromNumber(number.replace(" ", "")));
    }

    /**
     * Puts a number into the field (formatted and validated as if typed; "" clears it).
     *
     * @param nextField when true and the number is complete, the field gives up focus, as after
     *                  finishing the entry
     */
    public void setCardNumber(String cardNumber, boolean nextField) {
        cardNumberText.setText(cardNumber == null ? "" : cardNumber);
        Selection.setSelection(cardNumberText.getText(), cardNumberText.length());
        if (nextField && isComplete(clean(cardNumberText.getText().toString()))) {
            cardNumberText.clearFocus();
        }
    }

    /**
     * Whether a complete but invalid number makes the field shake.
     */
    public void setAnimationOnError(boolean animationOnError) {
        this.animationOnError = animationOnError;
    }

    public void setCreditCardTextHint(String hint) {
        cardNumberText.setHint(hint);
    }

    public void setOnCardValidCallback(CardValidCallback callback) {
        this.cardValidCallback = callback;
    }

    /**
     * Disabling the form also locks the number field.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (cardNumberText != null) {
            cardNumberText.setEnabled(enabled);
        }
    }

    /**
     * A non-focusable form also makes the number field non-focusable, so it cannot be edited.
     */
    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        if (cardNumberText != null) {
            cardNumberText.setFocusable(focusable);
            cardNumberText.setFocusableInTouchMode(focusable);
        }
    }

    /** Digits and mask characters only, at most the length of the detected type. */
    private static String clean(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || isMask(c)) {
                sb.append(c);
            }
        }
        String raw = sb.toString();
        int max = maxLength(CardType.fromNumber(raw));
        return raw.length() > max ? raw.substring(0, max) : raw;
    }

    private static boolean isMask(char c) {
        return c == 'x' || c == 'X' || c == '*' || c == '\u2022';
    }

    private static int maxLength(CardType type) {
        return type == null ? MAX_DIGITS_UNKNOWN : type.length;
    }

    private static boolean isComplete(String raw) {
        return raw.length() == maxLength(CardType.fromNumber(raw));
    }

    private static String group(String raw, CardType type) {
        int[] groups = type == null ? CardType.VISA.groups : type.groups;
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        for (int g = 0; g < groups.length && pos < raw.length(); g++) {
            if (g > 0) {
                sb.append(' ');
            }
            int end = Math.min(raw.length(), pos + groups[g]);
            sb.append(raw, pos, end);
            pos = end;
        }
        return sb.toString();
    }

    private void formatAndValidate(Editable s) {
        String text = s.toString();
        // keep the cursor after the same number of digits once the spaces move
        int cursor = Selection.getSelectionEnd(s);
        int kept = 0;
        for (int i = 0; i < Math.min(Math.max(cursor, 0), text.length()); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || isMask(c)) {
                kept++;
            }
        }

        String raw = clean(text);
        CardType type = CardType.fromNumber(raw);
        String formatted = group(raw, type);
        if (!formatted.equals(text)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            int newCursor = 0;
            for (int seen = 0; newCursor < formatted.length() && seen < Math.min(kept, raw.length()); newCursor++) {
                if (formatted.charAt(newCursor) != ' ') {
                    seen++;
                }
            }
            Selection.setSelection(s, cursor < 0 ? formatted.length() : newCursor);
        }
        validate(raw, type);
    }

    private void validate(String raw, CardType type) {
        for (int i = 0; i < raw.length(); i++) {
            if (isMask(raw.charAt(i))) {
                // a masked stored card: nothing to check
                cardNumberText.setTextColor(normalTextColor);
                return;
            }
        }
        if (!isComplete(raw)) {
            cardNumberText.setTextColor(normalTextColor);
            return;
        }
        if (type != null && luhnValid(raw)) {
            cardNumberText.setTextColor(normalTextColor);
            if (cardValidCallback != null) {
                cardValidCallback.cardValid(getCreditCard());
            }
        } else {
            cardNumberText.setTextColor(Color.RED);
            if (animationOnError) {
                TranslateAnimation shake = new TranslateAnimation(0, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), 0, 0);
                shake.setDuration(400);
                shake.setInterpolator(new CycleInterpolator(3));
                cardNumberText.startAnimation(shake);
            }
        }
    }

    /** The Luhn (mod 10) check. */
    private static boolean luhnValid(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return digits.length() > 0 && sum % 10 == 0;
    }
}
