/*
 * Shows the user's saved payment card and lets them either delete it or enter and save a new one.
 * On start it requests the stored card with request code 1. A successful reply is decrypted and
 * shown masked, the inputs are locked, and the action label is set to the delete text. The single
 * action button reads that label to choose its request. A delete (code 2) unlocks the form on
 * success. A validated save (code 3) shows the reply message in a dialog that closes the screen.
 * The text watcher and key listener work together to keep the expiry field as two month digits, a
 * slash and the year.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.PopupClickListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.creditcardentry.library.CardValidCallback;
import telretix.android.telretix.views.creditcardentry.library.CreditCard;
import telretix.android.telretix.views.creditcardentry.library.CreditCardForm;

import org.json.JSONObject;

/**
 * Acts as its own listener for card validity, clicks, server replies, expiry text changes and
 * keys, so every callback works on the views held in its fields.
 */
public class AddCreditCardActivity extends BaseActivity implements CardValidCallback, View.OnClickListener, ServerResponseListener, TextWatcher, View.OnKeyListener {

    private CreditCardForm creditCardForm;
    private TextView cardText;
    private SharedPreference preference;

    /**
     * Expiry input: isCardValid expects exactly 7 characters, and addCreditCardToServer splits the
     * text on the slash.
     */
    private EditText et_ccYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_card);
        // Must be created before getCreditCardDetails, which reads the user ID from it.
        preference = new SharedPreference(this);
        findViews();
        getCreditCardDetails();
    }


    private void getCreditCardDetails() {
        // The spinner is stopped in onSuccess or onError when the reply arrives.
        startSppiner();

        String requestJson = GlobalMethods.getCreditCardDetailsJson(preference.getUserID());
        // Request code 1 routes the reply in onSuccess to setCreditCardDetails with no dialog.
        new ServerRequest(AddCreditCardActivity.this, "https://www.quizsports.example/Webservice/GameService.svc/GetPaymentInfo", requestJson, 1,AddCreditCardActivity.this).executeToServer();
    }

    private void findViews() {
        TextView cross_title=(TextView)findViewById(R.id.cross_title);
        cross_title.setText("Add Card");
        creditCardForm = (CreditCardForm) findViewById(R.id.payment_card_details);
        creditCardForm.setOnCardValidCallback(this);
        et_ccYear = (EditText) findViewById(R.id.payment_card_expire_date);
        cardText = (TextView) findViewById(R.id.tv_card_text);
        findViewById(R.id.header_close).setOnClickListener(this);
        findViewById(R.id.add_card).setOnClickListener(this);
        // The watcher inserts the slash, and the key listener clears the field on delete.
        et_ccYear.addTextChangedListener(this);
        et_ccYear.setOnKeyListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameApplication.getInstance().trackScreenView("dg_add_card",AddCreditCardActivity.this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete wipes the whole field instead of one character. Removing only the slash from
        // "07/" would leave two digits, and afterTextChanged would append the slash again at once.
        // Returning false lets the view still handle the key.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            et_ccYear.setText("");
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void cardValid(final CreditCard card) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Insert the month/year separator once two digits are typed
        if (s != null && s.toString().length() > 0 && s.toString().length() == 2) {
            // setText runs this watcher again with three characters, which fails the length test,
            // so the call does not loop. Example: typing 0 then 7 gives "07", which is rewritten
            // to "07/".
            et_ccYear.setText(s + "/");
            int editableIndex = et_ccYear.length();
            // The cursor is placed at the end so further digits follow the slash.
            Selection.setSelection(et_ccYear.getText(),editableIndex);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_close:
                GlobalMethods.hideKeyBoard(AddCreditCardActivity.this);
                finish();
                break;

            case R.id.add_card:
                GlobalMethods.hideKeyBoard(AddCreditCardActivity.this);
                // The label acts as the mode switch. setCreditCardDetails sets it to the delete
                // text once a saved card is shown, and setCardInEditMode sets it back to the add
                // text after a successful delete.
                if(cardText.getText().toString().equals(getResources().getString(R.string.delete_card))){
                    deleteCardFromServer();
                }else {
                    if (isCardValid()) {
                        addCreditCardToServer();
                    }
                }
                break;
        }
    }

    private void addCreditCardToServer() {
        if(Utility.getInstance().isNetworkConnected(AddCreditCardActivity.this)) {
            String expDate=et_ccYear.getText().toString().trim();
            // Relies on isCardValid having passed. Text such as "07/YYYY" splits into month "07",
            // which is parsed to 7, and the four-character year string.
            String[] separatedData=expDate.split("\\/");
            int month=Integer.parseInt(separatedData[0]);
            String year=separatedData[1];
            // Without a detected card type no request is sent, and the invalid-number toast is
            // shown instead.
            if(creditCardForm.getCreditCard().getCardType()!=null) {
                String requestJson = GlobalMethods.getSaveCreditCardJson(preference.getUserID(), getCardNumber(), month, creditCardForm.getCreditCard().getCardType().name, year);
                // Request code 3: onSuccess passes the reply to setCreditCardDetails with the
                // dialog flag set.
                new ServerRequest(AddCreditCardActivity.this, "https://www.quizsports.example/Webservice/GameService.svc/SaveCreditCardDetail", requestJson, 3, AddCreditCardActivity.this).executeToServer();
            }else {
                Utility.getInstance().showCustomToast(AddCreditCardActivity.this,getResources().getString(R.string.enter_valid_card_number));
            }
        }
        else
            Utility.getInstance().showCustomToast(AddCreditCardActivity.this, "You have lost connection with server. Please check your internet connection.");
    }

    private boolean isCardValid() {
        // An empty number returns false with no toast. The length test counts the number as the
        // form holds it, which may include spaces; getCardNumber strips them only for the request.
        if (creditCardForm != null && creditCardForm.getCreditCard().getCardNumber().length() > 0) {
            if (creditCardForm.getCreditCard().getCardNumber().length() > 15) {
                if (et_ccYear.getText().toString().length() > 0) {
                    // Seven characters match two month digits, the slash the watcher inserts and
                    // four year characters.
                    if (et_ccYear.getText().toString().length() == 7) {
                        return true;
                    } else {
                        Utility.getInstance().showCustomToast(AddCreditCardActivity.this, "Please enter card expiry date");
                        return false;
                    }
                } else {
                    Utility.getInstance().showCustomToast(AddCreditCardActivity.this, "Please enter a valid card number");
                    return false;
                }
            } else {
                Utility.getInstance().showCustomToast(AddCreditCardActivity.this, "Please enter your card number");
                return false;
            }
        }
        return false;
    }
    private String getCardNumber() {
        // Example: "1234 5678 9012 3456" becomes "1234567890123456".
        return creditCardForm.getCreditCard().getCardNumber().replace(" ", "");
    }
    private void deleteCardFromServer() {
        if(Utility.getInstance().isNetworkConnected(AddCreditCardActivity.this)) {
            startSppiner();
            String requestJson = GlobalMethods.getFriendRequestJson(preference.getUserID());
            // Request code 2 sends the reply to setCardInEditMode. The body is built from the user
            // ID alone.
            new ServerRequest(AddCreditCardActivity.this, "https://www.quizsports.example/Webservice/GameService.svc/DeleteCreditCardDetail", requestJson, 2, this).executeToServer();
        }
        else
            Utility.getInstance().showCustomToast(this,"You have lost connection with server. Please check your internet connection.");
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
       stopSppiner();
        // A null or empty reply does nothing beyond stopping the spinner.
        if(jsonObject!=null && jsonObject.length()>0){
            if(requestCode==1){  //Card details
                setCreditCardDetails(jsonObject.toString(),false);
            }else  if(requestCode==2){  //Card deleted
                setCardInEditMode(jsonObject.toString());

            }else if(requestCode==3){ //Card added
                setCreditCardDetails(jsonObject.toString(),true);
            }
        }
    }

    private void setCardInEditMode(String responseData) {
        try {
            JSONObject jsonObject = new JSONObject(responseData.toString());
            boolean status = jsonObject.optBoolean("IsSuccess");
            String message = jsonObject.optString("Message");
            // The server message is shown whether or not the delete succeeded.
            Utility.getInstance().showCustomToast(AddCreditCardActivity.this,message);
            if (status) {
                // On success the form is emptied and unlocked again, and the label returns to the
                // add text, so the next press validates and saves a new card.
                et_ccYear.setText("");
                et_ccYear.setHint(getResources().getString(R.string.enter_expire_date));
                creditCardForm.setCardNumber("",true);
                creditCardForm.setAnimationOnError(true);
                creditCardForm.setCreditCardTextHint(getResources().getString(R.string.enter_account_number));
                cardText.setText(getResources().getString(R.string.add_card));
                creditCardForm.setFocusable(true);
                creditCardForm.setEnabled(true);
                creditCardForm.setClickable(true);
                et_ccYear.setFocusableInTouchMode(true);
                et_ccYear.setEnabled(true);
                et_ccYear.setClickable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCreditCardDetails(String responseData, final boolean showDialog) {
        try {
            JSONObject jsonObject = new JSONObject(responseData.toString());
            boolean status = jsonObject.optBoolean("IsSuccess");
            String message = jsonObject.optString("Message");

            // The flag is true only for the save reply. The message dialog appears whatever
            // IsSuccess says, and dismissing it finishes the activity.
            if(showDialog){
                Utility.getInstance().showCustomDialog(AddCreditCardActivity.this, message, false, new PopupClickListener() {
                    @Override
                    public void onClick(Dialog simpleDialog) {
                        simpleDialog.dismiss();
                        finish();
                    }
                });
            }else {
                if (status) {
                    // For the fetch reply the card sits in CardData as an encrypted string, which
                    // is decrypted and then parsed as JSON. Any exception thrown here lands in the
                    // catch and leaves the form as it was.
                    String cardData = new JSONObject(responseData.toString()).optString("CardData");
                    String decryptedDta = Utility.getInstance().decryptData(cardData);
                    setCreditCardDetails(new JSONObject(decryptedDta.toString()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCreditCardDetails(JSONObject creditCardJSON) {
        String cardNumber = creditCardJSON.optString("CardNumber");
        String cardType = creditCardJSON.optString("CardType");
        String monthNumber = creditCardJSON.optString("MonthNumber");
        String year = creditCardJSON.optString("Year");
        String maskedCardNumber = GlobalMethods.getCreditCardNumber(cardNumber, "xxxx xxxx xxxx ####");
        String expireDate=creditCardJSON.optString("ExpireDate");
        creditCardForm.setAnimationOnError(false);
        // The form and expiry field are disabled so a shown card cannot be edited;
        // setCardInEditMode turns these flags back on.
        creditCardForm.setCardNumber(maskedCardNumber,true);
        creditCardForm.setFocusable(false);
        creditCardForm.setEnabled(false);
        creditCardForm.setClickable(false);

        // ExpireDate arrives without a slash. Five characters mean a one-digit month, so "7" plus
        // four year characters becomes "7/" followed by the year. Six characters mean a two-digit
        // month. Any other length leaves the field unchanged. The watcher adds no second slash
        // because the new text is not two characters long.
        if(expireDate.trim().length()==5) {
            et_ccYear.setText(expireDate.substring(0, 1) + "/" + expireDate.substring(1));
        }else if(expireDate.trim().length()==6){
            et_ccYear.setText(expireDate.substring(0, 2) + "/" + expireDate.substring(2));
        }

        et_ccYear.setFocusable(false);
        et_ccYear.setEnabled(false);
        et_ccYear.setClickable(false);
        // Switches the action button into delete mode.
        cardText.setText(getResources().getString(R.string.delete_card));

    }

    @Override
    public void onError(String message) {
       // Only the spinner is stopped; the form keeps its current state.
       stopSppiner();
    }
}
