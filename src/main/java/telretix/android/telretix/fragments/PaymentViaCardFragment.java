/*
 * Runs the card payment screen: on start it fetches the user's saved payment info (request code 6)
 * to fill the country list, address and card fields, then checks the entered card locally on
 * submit. Submit takes one of two chains chosen by gameListData.isFromRectional(): save payment
 * info (code 7) and then purchase (code 4), or quiz status (1), then payment (2), then quiz
 * questions (3) and game launch. Every ServerRequest reports back through onSuccess with its
 * integer code, which selects the parser. Each exit path finishes the host activity with result
 * code 2 and the extras "IsSuccess" and "Message".
 */
package telretix.android.telretix.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.GamePlayActivity;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.PopupClickListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.Const;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.creditcardentry.library.CardValidCallback;
import telretix.android.telretix.views.creditcardentry.library.CreditCard;
import telretix.android.telretix.views.creditcardentry.library.CreditCardForm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentViaCardFragment extends Fragment implements CardValidCallback,
        View.OnClickListener, ServerResponseListener, TextWatcher, View.OnKeyListener,
        AdapterView.OnItemSelectedListener {
    private View view;
    private CreditCard creditCard;
    private CreditCardForm creditCardForm;
    private SharedPreference preference;
    private GameListData gameListData;
    private EditText et_ccv, et_date, et_state, et_zip;
    /**
     * Tracks the remember-card toggle and is sent as the save flag with payment requests; it
     * starts false and is set true when saved card data is filled in.
     */
    private boolean isChecked;
    private ImageView ccDetails;
    private EditText et_city, et_street;
    /**
     * Maps country code to country name; filled from the server list and used both ways: code to
     * name when showing an address, name to code when sending one.
     */
    private HashMap<String, String> country = new HashMap<>();
    /**
     * Country names in the same iteration order as the map, used as the dropdown data for
     * et_country.
     */
    private String[] countryArray;
    private AutoCompleteTextView et_country;

    /**
     * gameListData is set on the instance rather than passed as arguments, so it must be supplied
     * through this factory before the fragment is shown.
     */
    public static PaymentViaCardFragment newInstance(GameListData gameListData) {
        PaymentViaCardFragment fragment = new PaymentViaCardFragment();
        fragment.gameListData = gameListData;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment_card, container, false);
        preference = new SharedPreference(getActivity());
        return view;
    }

    /**
     * Views are bound before the details request so the response parsers can write into the
     * fields.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(view);
        getCreditCardDetails();
    }

    /**
     * hit to the server to get all the credit card related details for the user.
     */
    private void getCreditCardDetails() {
        Utility.getInstance().showProgressDialog(getActivity());
        // The payload carries only the user ID; the reply arrives in onSuccess as code 6 and is
        // handled by setCreditCardDetails.
        String payLoad = GlobalMethods.getCreditCardDetailsJson(preference.getUserID());
        new ServerRequest(getActivity(), "https://www.trivia-host.example/Webservice/GameService.svc/GetPaymentInfo",
                payLoad, 6, this).executeToServer();
    }

    /**
     * set all the listeners.
     */
    private void initViews(View view) {
        creditCardForm = view.findViewById(R.id.payment_card_details);
        creditCardForm.setOnCardValidCallback(this);
        et_ccv = view.findViewById(R.id.payment_card_ccv);
        et_date = view.findViewById(R.id.payment_card_expire_date);
        ccDetails = view.findViewById(R.id.img_remember);
        et_street = view.findViewById(R.id.payment_street);
        et_city = view.findViewById(R.id.payment_city);
        et_state = view.findViewById(R.id.payment_state);
        et_zip = view.findViewById(R.id.payment_zip_code);
        view.findViewById(R.id.payment_submit).setOnClickListener(this);
        view.findViewById(R.id.payment_back).setOnClickListener(this);
        ccDetails.setOnClickListener(this);
        et_date.addTextChangedListener(this);
        et_date.setOnKeyListener(this);
        et_country = view.findViewById(R.id.payment_country);
        // The checkbox image mirrors the stored preference, while isChecked stays false until a
        // tap or saved card data sets it.
        if (preference.getIsSaveCardDetais()) {
            ccDetails.setImageResource(R.drawable.check);
        } else {
            ccDetails.setImageResource(R.drawable.uncheck);
        }
        // Pan mode shifts the window so the focused field stays visible above the keyboard instead
        // of resizing the layout.
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void cardValid(CreditCard creditCard) {
        // Stores the form's current card instead of the callback argument.
        this.creditCard = creditCardForm.getCreditCard();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_submit:
                // Nothing is sent unless the local checks pass; isFromRectional picks between the
                // purchase chain and the quiz-status chain.
                if (isCardValid()) {
                    if(gameListData.isFromRectional()){
                        hitServerForPurchaseGame();
                    }else {
                        hitServerForQuizStatus();
                    }
                }
                break;
            case R.id.payment_back:
                // Cancelling reports failure to the caller with the same result code 2 and extras
                // used by the success paths.
                Intent intent = new Intent();
                intent.putExtra("IsSuccess", false);
                intent.putExtra("Message", "Payment Not Done Successfully");
                getActivity().setResult(2, intent);
                getActivity().finish();
                break;
            case R.id.img_remember:
                // Each tap flips both the image and the stored preference, keeping the field and
                // preference in step from that point.
                if (!isChecked) {
                    ccDetails.setImageResource(R.drawable.check);
                    preference.setSaveCardDetails(true);
                    isChecked = true;
                } else {
                    ccDetails.setImageResource(R.drawable.uncheck);
                    preference.setSaveCardDetails(false);
                    isChecked = false;
                }
                break;
        }
    }

    /**
     * Server hit to save payment information.
     */
    private void hitServerToSavePaymentInfo(Boolean isSaved) {
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            // Expects "MM/YYYY" as built by afterTextChanged; for example "12/2025" gives month 12
            // and year "2025".
            String[] splits = et_date.getText().toString().trim().split("\\/");
            int month = Integer.parseInt(splits[0]);
            String year = splits[1];
            // With the slash removed, "12/2025" is "122025" (6 characters), which passes the
            // more-than-4 check; city and country need at least two characters and the CVV at
            // least three.
            if (getCardExpiryDate().length() > 4 && et_city.getText().length() > 1
                    && et_country.getText().length() > 1 && et_ccv.getText().length() > 2) {
                // The country name typed or picked in et_country is turned back into its code with
                // getKeyByValue, so a name not in the server list sends null.
                String payLoad = GlobalMethods.getSavePaymentJson(et_city.getText().toString().trim(),
                        getKeyByValue(country, et_country.getText().toString()),
                        et_state.getText().toString().trim(),
                        et_street.getText().toString().trim(),
                        et_zip.getText().toString().trim(),
                        preference.getUserID(),
                        getCardNumber(),
                        month,
                        creditCardForm.getCreditCard().getCardType().name,
                        year,
                        et_ccv.getText().toString(),
                        isSaved);
                // Posted with code 7; onSuccess has no branch for 7, so the reply is not acted on.
                new ServerRequest(getActivity(), "https://www.trivia-host.example/Webservice/GameService.svc/SavePaymentInfo",
                        payLoad, 7, this).executeToServer();
            } else {
                Utility.getInstance().showCustomToast(getActivity(), getResources()
                        .getString(R.string.enter_all_valid_information));
            }
        }
    }

    /**
     * Get the key from the value for country name.
     */
    public String getKeyByValue(HashMap<String, String> map, String value) {
        // Linear reverse lookup over the map; it returns null when no value matches, and with
        // duplicate names the first in HashMap iteration order wins.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Save card details and purchase the game on server.
     */
    private void hitServerForPurchaseGame() {
        // The save request is fired first and not awaited, so the purchase request below is sent
        // right after it whatever the save outcome.
        hitServerToSavePaymentInfo(isChecked);
        String[] splits = et_date.getText().toString().trim().split("\\/");
        int month = Integer.parseInt(splits[0]);
        String year = splits[1];
        boolean accept_payment = Const.SAVE_ADDRESS;
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            Utility.getInstance().showProgressDialog(getActivity());
            // A null card type means the form did not recognise the number, so the purchase is not
            // sent and a toast asks for a valid card.
            if (creditCardForm.getCreditCard().getCardType() != null) {
                String payLoad = GlobalMethods.getGamePurchaseJson(et_city.getText().toString(),
                        getKeyByValue(country, et_country.getText().toString()),
                        et_state.getText().toString(),
                        et_street.getText().toString(),
                        et_zip.getText().toString(),
                        Integer.parseInt(preference.getUserID()),
                        getCardNumber(),
                        month,
                        creditCardForm.getCreditCard().getCardType()
                                .name.toString(),
                        year,
                        "1.99",
                        et_ccv.getText().toString(),
                        GlobalMethods.getIpAddress(getContext()),
                        gameListData.getQuizID(),
                        gameListData.getQuizLevelId(),
                        accept_payment,
                        isChecked);
                // Uses code 4, so its reply goes to getSuccessPaymentMethod.
                new ServerRequest(getActivity(), "https://www.trivia-host.example/Webservice/GameService.svc/PaymentUsingCreditCard",
                        payLoad, 4, this).executeToServer();
            }else{
                Utility.getInstance().showCustomToast(getActivity(),
                        getResources().getString(R.string.enter_valid_card_number));
                return;
            }
        }
    }

    /**
     * Validate the entered card details.
     */
    private boolean isCardValid() {
        // Checks run in field order and show a toast only for the first failing field; the number
        // needs at least 16 characters as held by the form.
        if (creditCardForm != null && creditCardForm.getCreditCard().getCardNumber().length() > 0) {
            if (creditCardForm.getCreditCard().getCardNumber().length() > 15) {
                if ((et_date.getText().toString().length() > 0)) {
                    // Six characters is the shortest full date, for example "1/2025"; "12/2025" is
                    // seven.
                    if ((et_date.getText().toString().length() >= 6)) {
                        if (et_ccv.getText().toString().length() > 0) {
                            // A CVV of one or two characters returns false without any toast.
                            if (et_ccv.getText().toString().length() > 2) {
                                return true;
                            }
                        } else {
                            Utility.getInstance().showCustomToast(getActivity(), "Please enter card CVV number");
                        }
                    } else {
                        Utility.getInstance().showCustomToast(getActivity(), "Please enter a valid date");
                    }
                } else {
                    Utility.getInstance().showCustomToast(getActivity(), "Please enter card expiry date");
                }
            } else {
                Utility.getInstance().showCustomToast(getActivity(), "Please enter a valid card number");
            }
        } else {
            Utility.getInstance().showCustomToast(getActivity(), "Please enter your card number");
        }
        return false;
    }

    /**
     * Hit the server to check the quiz status.
     */
    private void hitServerForQuizStatus() {
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            Utility.getInstance().showProgressDialog(getActivity());
            // The quiz ID is appended to the URL path and no body is sent; the reply comes back as
            // code 1.
            String payload = "https://www.trivia-host.example/Webservice/GameService.svc/CheckQuizStatus/" + gameListData.getQuizID();
            new ServerRequest(getActivity(), payload, 1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(getActivity(),
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Hit to the server for actual payment
     */
    private void hitServerForPayment() {
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            String payload = getPaymentJson();
            // Code 2 routes the reply to parseQuizId, which goes on to fetch the questions.
            new ServerRequest(getActivity(), "https://www.trivia-host.example/Webservice/GameService.svc/PaymentViaCreditCard", payload, 2, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(getActivity(),
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * json object created to start transaction using credit card
     */
    private String getPaymentJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject userInfoJson = new JSONObject();
            userInfoJson.put("UserID", "" + preference.getUserID());
            jsonObject.put("UserInfo", userInfoJson);
            jsonObject.put("Amount", gameListData.getQuizFee());
            // The card type object itself is put in, so the JSON holds whatever that value's
            // string form is.
            jsonObject.put("CRreditCardType", creditCardForm.getCreditCard().getCardType());
            jsonObject.put("CVV2", et_ccv.getText().toString().trim());
            jsonObject.put("CardNumber", getCardNumber());
            jsonObject.put("ExpireDate", getCardExpiryDate());
            jsonObject.put("QuizID", gameListData.getQuizID());
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception while building the JSON an empty string is returned and still sent as
        // the payload.
        return "";
    }

    /**
     * Return the actual card number
     */
    private String getCardNumber() {
        // The form may hold the number with grouping spaces; the server gets digits only, for
        // example "4111 1111 1111 1111" becomes "4111111111111111".
        return creditCardForm.getCreditCard().getCardNumber().replace(" ", "");
    }

    /**
     * Return card expiry date in required parameters
     */
    private String getCardExpiryDate() {
        // Drops the slash so "12/2025" becomes "122025", the same layout fillCreditCardDetails
        // reads back.
        return et_date.getText().toString().trim().replace("/", "");
    }

    @Override
    public void onSuccess(JSONObject response, int method) {
        // Null or empty replies are ignored without hiding the progress dialog; codes 1, 2 and 4
        // leave the dialog to later steps of their chain.
        if (null != response && response.length() > 0) {
            if (method == 1) {
                parseQuizStatus(response.toString());
            } else if (method == 2) {
                parseQuizId(response.toString());
            } else if (method == 3) {
                Utility.getInstance().hideProgressDialog();
                GameData gameData = GlobalMethods.parseQuizQuestions(getActivity(), response.toString());
                startPlayGame(gameData);
            } else if ((method == 4)) {
                getSuccessPaymentMethod(response.toString());
            } else if (method == 5) {
                Utility.getInstance().hideProgressDialog();
                sendMessage(response.toString());
            } else if (method == 6) {
                Utility.getInstance().hideProgressDialog();
                setCreditCardDetails(response.toString());
            }

        }
    }

    /**
     * parse all the credits card related details at the creating time.
     */
    private void setCreditCardDetails(String response) {
        try {
            JSONObject obj = new JSONObject(response.toString());
            JSONObject creditCardDetails = null;
            // The country list is loaded before the address so fillAddress can turn CountryCode
            // into a name through the country map.
            if (obj.optBoolean("IsSuccess")) {
                JSONArray countryArray = obj.optJSONArray("CountryCodeList");
                fillCountryCodeList(countryArray);
                JSONObject address = obj.optJSONObject("Address");
                if (address.getString("Street") != "null") {
                    fillAddress(address);
                }
                String cardData = obj.getString("CardData");
                if (cardData != null) {
                    // CardData arrives encrypted and is decrypted with Utility before being parsed
                    // as JSON.
                    cardData = Utility.getInstance().decryptData(cardData);
                    creditCardDetails = new JSONObject(cardData.toString());
                }
                // Any parse or lookup failure above lands in the catch, leaving the remaining
                // fields unfilled.
                if (creditCardDetails != null) {
                    fillCreditCardDetails(creditCardDetails);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fill the address fields with the details from the server.
     */
    private void fillAddress(JSONObject address) {
        if (address.optString("Street") != null) {
            try {
                et_street.setText(address.optString("Street"));
                et_city.setText(address.optString("City").toString());
                et_state.setText(address.optString("State").toString());
                et_zip.setText(address.getString("ZIP"));
                et_country.setText(country.get(address.optString("CountryCode")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Get the list of country from the server.
     */
    private void fillCountryCodeList(JSONArray countryArray) {
        Log.e("fillCountryCodeList", countryArray.toString());
        // The key arrays and adapter are rebuilt after every element, so the adapter left on
        // et_country holds all countries read so far.
        for (int i = 0; i < countryArray.length(); i++) {
            JSONObject countryObject = null;
            try {
                countryObject = (JSONObject) countryArray.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // A duplicate Code replaces the earlier name, so the map keeps one name per code.
                country.put(countryObject.getString("Code"), (String) countryObject.get("CountryName"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String[] codeArrays = new String[country.size()];
            this.countryArray = new String[country.size()];
            int j = 0;
            for (Map.Entry<String, String> entry : country.entrySet()) {
                codeArrays[j] = entry.getKey();
                this.countryArray[j] = entry.getValue();
                j++;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                    android.R.layout.simple_dropdown_item_1line, this.countryArray);
            et_country.setAdapter(adapter);
        }
    }

    /**
     * Fill the credit card fields with the details from the server.
     */
    private void fillCreditCardDetails(JSONObject creditCardDetails) {
        String cardNumber = creditCardDetails.optString("CardNumber");
        String cardType = creditCardDetails.optString("CardType");
        String expireDate = creditCardDetails.optString("ExpireDate");
        // A five-character date has a one-digit month: "12025" becomes "1/2025"; six characters
        // give "122025" to "12/2025"; other lengths leave the field empty.
        if (expireDate.trim().length() == 5) {
            String date = expireDate.substring(0, 1) + "/" + expireDate.substring(1);
            et_date.setText(date);
        } else if (expireDate.trim().length() == 6) {
            String date = expireDate.substring(0, 2) + "/" + expireDate.substring(2);
            et_date.setText(date);
        }
        // The second argument is passed as true when loading the saved number into the form.
        creditCardForm.setCardNumber(cardNumber, true);
        // Loaded card data marks the remember toggle on, so the save flag sent later is true.
        ccDetails.setImageResource(R.drawable.check);
        isChecked = true;
    }

    /**
     * Show the alert to the user after all the payment transactions are completed.
     */
    private void sendMessage(String response) {
        try {
            Intent intent = new Intent();
            JSONObject obj = new JSONObject(response.toString());
            String message = obj.optString("Message");
            final boolean isSuccess = obj.optBoolean("IsSuccess");
            // Success finishes at once; failure waits for the user to dismiss the dialog before
            // finishing with the same result code and extras.
            if (isSuccess) {
                intent.putExtra("IsSuccess", isSuccess);
                intent.putExtra("Message", message);
                getActivity().setResult(2, intent);
                getActivity().finish();
            } else {
                Utility.getInstance().showCustomDialog(getActivity(), message, false,
                        new PopupClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                intent.putExtra("IsSuccess", isSuccess);
                                intent.putExtra("Message", message);
                                getActivity().setResult(2, intent);
                                getActivity().finish();
                            }
                        });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * parse payment using credit card.
     */
    private void getSuccessPaymentMethod(String response) {
        try {
            JSONObject obj = new JSONObject(response.toString());
            String message = obj.optString("Message");
            boolean isSuccess = obj.optBoolean("IsSuccess");
            if (isSuccess) {
                // The purchase is recorded for analytics before the result is passed back.
                GameApplication.getInstance().trackPurchase("full_game_payment", "dg_payment_via_credit_card",
                        "full_game_payment", "CreditCard");
                sendMessage(response.toString());
                // When card saving is off, the dialog is hidden and sendMessage is called a second
                // time with the same reply.
                if (!preference.getIsSaveCardDetais()) {
                    Utility.getInstance().hideProgressDialog();
                    sendMessage(response.toString());
                }
            } else {
                Utility.getInstance().hideProgressDialog();
                Utility.getInstance().showCustomDialog(getActivity(), message, false, new PopupClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                // A failed payment clears the stored save-card choice, while the screen stays open
                // for another try.
                preference.setSaveCardDetails(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Launch the game play screen after all the transaction are completed.
     */
    private void startPlayGame(GameData gameData) {
        // The game data goes inside a nested Bundle under "bundle" with game_type 1; the purchase
        // is tracked even when parsing gave null.
        if (null != gameData) {
            Intent intent = new Intent(getActivity(), GamePlayActivity.class);
            intent.putExtra("game_type", 1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle_data", gameData);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
        GameApplication.getInstance().trackPurchase("" + gameListData.getQuizID(), "dg_payment_via_credit_card",
                "dg_game_level_payment", "CreditCard");
    }

    @Override
    public void onError(String response) {
        // Only hides the dialog; the user stays on the screen with no message.
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * Parse the quiz id after successfully credit card payment.
     */
    private void parseQuizId(String response) {
        try {
            JSONObject obj = new JSONObject(response.toString());
            String message = obj.optString("Message");
            // The server message is toasted whether or not the payment succeeded.
            Utility.getInstance().showCustomToast(getActivity(), "" + message);
            boolean isSuccess = obj.optBoolean("IsSuccess");
            if (isSuccess) {
                // On success the progress dialog stays up until the question reply (code 3) hides
                // it.
                hitServerToGetQuizQuestions();
            } else {
                Utility.getInstance().hideProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse the quiz status and start the payment on success.
     */
    private void parseQuizStatus(String response) {
        try {
            JSONObject obj = new JSONObject(response.toString());
            String message = obj.optString("Message");
            Utility.getInstance().showCustomToast(getActivity(), "" + message);
            boolean isSuccess = obj.optBoolean("IsSuccess");
            if (isSuccess) {
                // A good quiz status goes straight on to the card payment request; otherwise the
                // chain stops here.
                hitServerForPayment();
            } else {
                Utility.getInstance().hideProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hit server to get the list of question.
     */
    private void hitServerToGetQuizQuestions() {
        if (Utility.getInstance().isNetworkConnected(getActivity())) {
            String payload = GlobalMethods.createQuizQuestions(preference.getUserID(), gameListData.getQuizID());
            new ServerRequest(getActivity(), "https://www.trivia-host.example/Webservice/GameService.svc/GetQuizQuestion", payload, 3, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(getActivity(),
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires once the field holds exactly two characters, for example "12" becomes "12/"; the
        // setText call runs this method again, but three characters do not match, so it does not
        // loop.
        if ((editable != null) && (editable.toString().length() > 0) && editable.toString().length() == 2) {
            et_date.setText(editable + "/");
            int pos = et_date.length();
            Editable etext = et_date.getText();
            // setText puts the cursor at the start, so it is moved to the end for the year to
            // follow the slash.
            Selection.setSelection(etext, pos);

        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Any delete key clears the whole date, so the auto-inserted slash never has to be
            // removed character by character.
            et_date.setText("");
        }
        // Returning false lets the key event continue to its normal handling.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onSuccess(JSONObject response) {

    }
}
