/*
 * Collects the sign-up form, checks it on the device and sends it to CreateUser, then turns the
 * reply into a signed-in session. onCreate looks up the views, pre-fills the Facebook data and
 * asks for the country list; the submit button runs isValidate and then setDataToServer. Every
 * server reply comes back through onSuccess, which routes by request code: the country list fills
 * the spinner, and a CreateUser reply goes to parseRegistrationData, which either signs in from
 * the returned UserInfo or sends a Login whose reply goes to parseLoginData. isRegisterViaFb,
 * fbId, fbImage and the picked bitmap are set before submit and read by each later step.
 */
package telretix.android.telretix.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralsara.telretix.R;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sign-up screen, opened from LoginActivity: either empty (the sign-up link) or pre-filled from a
 * Facebook profile that has no account yet ("isRegisterViaFb" with the UserName, FirstName,
 * MiddleName, LastName, EmailAddress, UserDob, UserImage and Fb_Id extras). A Facebook sign-up
 * needs no password. After CreateUser succeeds the user is signed in exactly as LoginActivity
 * does it: the login preferences are stored, the chat/Firebase user is set up, the device token
 * is sent, and the coach dialog leads to the dashboard.
 */
public class RegistrationActivity extends Activity implements View.OnClickListener, ServerResponseListener, DatePickerDialog.OnDateSetListener {

    /**
     * Every request below appends its service method name, such as GetCountryList, CreateUser or
     * Login, to this base.
     */
    private static final String BASE_URL = "https://api.quizservice.example/Webservice/GameService.svc/";
    /**
     * Request codes handed to ServerRequest and passed back to onSuccess, which dispatches on
     * them; a REQUEST_CHAT_UID reply is only logged.
     */
    private static final int REQUEST_CREATE_USER = 1, REQUEST_LOGIN = 2, REQUEST_COUNTRY = 3, REQUEST_CHAT_UID = 5;
    /**
     * Compared only in onActivityResult, so sharing the value 1 with REQUEST_CREATE_USER, which
     * only reaches onSuccess, causes no clash.
     */
    private static final int REQUEST_GALLERY = 1;

    private ImageView reg_image, reg_img_age_mssg;
    private EditText reg_first_name, reg_middle_name, reg_last_name, reg_user_name, reg__email, reg_password,
            reg_confirm_password, reg_phone_number, reg_referral_code;
    private TextView reg_dob;
    private Spinner spinnerCountry;
    private SharedPreference preference;
    /**
     * isRegisterViaFb is set once by setFacebookData and switches off every password check and the
     * password sent; isAgeConfirmed flips on each tap of the age box and is the last check in
     * isValidate.
     */
    private boolean isRegisterViaFb, isAgeConfirmed;
    /**
     * Both stay empty for a normal sign-up and are sent that way in the CreateUser and Login
     * requests.
     */
    private String fbId = "", fbImage = "";
    /**
     * Null until a gallery picture loads; once set, it takes priority over fbImage as the uploaded
     * picture.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameApplication application = (GameApplication) getApplicationContext();
        application.setCurrentActivity(this);
        preference = new SharedPreference(this);
        setContentView(R.layout.activity_registration);
        // initViews has to run first, because setFacebookData writes into the views it looks up.
        initViews();
        setFacebookData();
        // Until this reply arrives the spinner has no items, and a submit in that window sends an
        // empty country.
        getSpinnerCountryList();
    }

    /**
     * Looks up each form view; the age box, submit button and sign-in link are only clicked, so
     * they are not kept in fields.
     */
    private void initViews() {
        reg_image = findViewById(R.id.reg_image);
        reg_first_name = findViewById(R.id.reg_first_name);
        reg_middle_name = findViewById(R.id.reg_middle_name);
        reg_last_name = findViewById(R.id.reg_last_name);
        reg_user_name = findViewById(R.id.reg_user_name);
        reg__email = findViewById(R.id.reg__email);
        reg_password = findViewById(R.id.reg_password);
        reg_confirm_password = findViewById(R.id.reg_confirm_password);
        reg_dob = findViewById(R.id.reg_dob);
        spinnerCountry = findViewById(R.id.spinner_country);
        reg_phone_number = findViewById(R.id.reg_phone_number);
        reg_referral_code = findViewById(R.id.reg_referral_code);
        reg_img_age_mssg = findViewById(R.id.reg_img_age_mssg);

        reg_image.setOnClickListener(this);
        reg_dob.setOnClickListener(this);
        findViewById(R.id.reg_age_conf).setOnClickListener(this);
        findViewById(R.id.reg_submit).setOnClickListener(this);
        findViewById(R.id.reg_sign_in).setOnClickListener(this);
    }

    /**
     * Pre-fills the form from the Facebook extras. The e-mail is the Facebook login identity, so
     * it stays fixed when Facebook supplied one, and no password is asked for.
     */
    private void setFacebookData() {
        Bundle extras = getIntent().getExtras();
        // A missing bundle or a false or absent flag leaves the form empty, with both password
        // fields visible.
        if (extras == null || !extras.getBoolean("isRegisterViaFb")) {
            return;
        }
        isRegisterViaFb = true;
        reg_first_name.setText(getTextFromExtra(extras, "FirstName"));
        reg_middle_name.setText(getTextFromExtra(extras, "MiddleName"));
        reg_last_name.setText(getTextFromExtra(extras, "LastName"));
        reg_user_name.setText(getTextFromExtra(extras, "UserName"));
        String email = getTextFromExtra(extras, "EmailAddress");
        reg__email.setText(email);
        // The field is locked only when Facebook gave an address; without one the user types it
        // and isValidate checks it like any other.
        if (email.length() > 0) {
            reg__email.setEnabled(false);
        }
        fbId = getTextFromExtra(extras, "Fb_Id");
        fbImage = getTextFromExtra(extras, "UserImage");
        if (fbImage.length() > 0) {
            // The Facebook picture is only shown here; it is sent as its URL unless a gallery
            // picture replaces it.
            Picasso.get().load(fbImage).placeholder(R.drawable.placeholder_img).into(reg_image);
        }
        // Facebook gives the birthday as MM/dd/yyyy (or only part of it, depending on the
        // user's privacy settings); only a full date of an adult is taken over.
        String dob = getTextFromExtra(extras, "UserDob");
        try {
            SimpleDateFormat fbFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            // With leniency off, an impossible month or day throws instead of rolling over; a
            // partial birthday, or the empty string from a missing extra, also throws, and the
            // field stays empty for the picker.
            fbFormat.setLenient(false);
            Date date = fbFormat.parse(dob);
            String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
            // The date of someone under 18 is dropped without a message, so the user has to pick a
            // date; isValidate would reject it anyway.
            if (GlobalMethods.ageValidation(formatted)) {
                reg_dob.setText(formatted);
            }
        } catch (ParseException e) {
            Logger.getInstance().LogV("Registration", "no usable Facebook birthday: " + dob);
        }
        // Hiding both fields matches isValidate and getPassword, which ignore them in this mode.
        reg_password.setVisibility(View.GONE);
        reg_confirm_password.setVisibility(View.GONE);
    }

    /**
     * Turns a missing, empty or literal "null" extra into an empty string, so callers can test
     * length() without a null check.
     */
    private String getTextFromExtra(Bundle extras, String key) {
        String data = extras.getString(key);
        if (data != null && data.length() > 0 && !"null".equalsIgnoreCase(data))
            return data;
        return "";
    }

    private void getSpinnerCountryList() {
        // The reply arrives in onSuccess with REQUEST_COUNTRY and is handled before the progress
        // dialog is touched.
        new ServerRequest(this, BASE_URL + "GetCountryList", REQUEST_COUNTRY, this).executeToServer();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_image:
                intentGallery();
                break;
            case R.id.reg_dob:
                showDatePicker();
                break;
            case R.id.reg_age_conf:
                // The tick image is swapped on each tap, so it always mirrors the flag.
                isAgeConfirmed = !isAgeConfirmed;
                reg_img_age_mssg.setImageResource(isAgeConfirmed ? R.drawable.check : R.drawable.uncheck);
                break;
            case R.id.reg_submit:
                GlobalMethods.hideKeyBoard(this);
                // Nothing is sent unless every check passes; isValidate shows the message of the
                // first failing check itself.
                if (isValidate()) {
                    setDataToServer();
                }
                break;
            case R.id.reg_sign_in:
                // LoginActivity opened this screen, so going back to it is enough.
                finish();
                break;
        }
    }

    /**
     * The picker opens on, and cannot go past, the latest date of birth of an 18-year-old.
     */
    private void showDatePicker() {
        Calendar maxCalendar = Calendar.getInstance();
        // Today's date moved back 18 years is both the picker's opening date and its upper limit,
        // so the dialog offers no later date.
        maxCalendar.add(Calendar.YEAR, -18);
        DatePickerDialog dialog = new DatePickerDialog(this, this, maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH), maxCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.setCancelable(true);
        dialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear comes from the picker zero-based and is passed on unchanged; an underage
        // result only shows a toast and leaves any earlier date in reg_dob.
        String formatted = GlobalMethods.getSelectedDate(year, monthOfYear, dayOfMonth);
        if (!GlobalMethods.ageValidation(formatted)) {
            Utility.getInstance().showCustomToast(this, getResources().getString(R.string.age_validation));
        } else {
            reg_dob.setText(formatted);
        }
    }

    private void intentGallery() {
        // The chooser's result comes back to onActivityResult under REQUEST_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // If the chooser cannot be started, the exception is only printed and the picture stays as
        // it was.
        try {
            startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, is ignored and keeps any earlier picture.
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Capping the longer side at 256 px also caps the size of the base64 text that
            // setDataToServer sends; a failed decode keeps the old bitmap and shows a toast.
            Bitmap picked = decodeScaledBitmap(data.getData(), 256);
            if (picked != null) {
                bitmap = picked;
                reg_image.setImageBitmap(bitmap);
            } else {
                Utility.getInstance().showCustomToast(this, "Unable to load the selected picture");
            }
        }
    }

    /**
     * Loads the picture at uri with its longer side at most maxSize pixels.
     */
    private Bitmap decodeScaledBitmap(Uri uri, int maxSize) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the width and height, without pixels, so the sample size
            // can be chosen before the real decode.
            bounds.inJustDecodeBounds = true;
            InputStream is = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, bounds);
            if (is != null) is.close();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while one more halving would still leave the longer side at
            // least maxSize: for 4000x3000 and 256, the values 2000, 1000 and 500 pass and 250
            // fails, giving 8 and about 500x375; a picture already under maxSize keeps size 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSize) {
                options.inSampleSize *= 2;
            }
            is = getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(is, null, options);
            if (is != null) is.close();
            if (decoded == null) return null;

            // Finishes the exact fit: 256 / 500 gives 0.512, so 500x375 becomes 256x192; the min
            // with 1 keeps small pictures from being enlarged.
            float scale = Math.min(1f, maxSize / (float) Math.max(decoded.getWidth(), decoded.getHeight()));
            if (scale < 1f) {
                decoded = Bitmap.createScaledBitmap(decoded, Math.round(decoded.getWidth() * scale),
                        Math.round(decoded.getHeight() * scale), true);
            }
            return decoded;
        } catch (Exception e) {
            // Any failure, such as a URI that cannot be opened, returns null, which
            // onActivityResult reports with a toast.
            e.printStackTrace();
            return null;
        }
    }

    private String encodeToBase64(Bitmap image) {
        if (image != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 90; Base64.DEFAULT puts line breaks into the output, and the text is
            // sent with them.
            image.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        }
        // Not reached from setDataToServer, which only encodes a non-null bitmap.
        return "";
    }

    private String text(EditText editText) {
        // Trimming means surrounding spaces count toward no length check.
        return editText.getText().toString().trim();
    }

    /**
     * Checks the fields in screen order and stops at the first failure, so only one message shows;
     * only the final branch returns true, and every other branch falls through to false.
     */
    private boolean isValidate() {
        String firstName = text(reg_first_name);
        String middleName = text(reg_middle_name);
        String lastName = text(reg_last_name);
        String userName = text(reg_user_name);
        String email = text(reg__email);
        String phone = text(reg_phone_number);

        if (firstName.length() == 0) {
            Utility.getInstance().showCustomToast(this, "Please enter your first name");
        } else if (!GlobalMethods.isAlpha(firstName)) {
            Utility.getInstance().showCustomToast(this, "First name doesn't contain any digit,special character or space");
        } else if (middleName.length() > 0 && !GlobalMethods.isAlpha(middleName)) {
            Utility.getInstance().showCustomToast(this, "Middle name doesn't contain any digit,special character or space");
        } else if (lastName.length() == 0) {
            Utility.getInstance().showCustomToast(this, "Please enter your last name");
        } else if (!GlobalMethods.isAlpha(lastName)) {
            Utility.getInstance().showCustomToast(this, "Last name doesn't contain any digit,special character or space");
        } else if (userName.length() == 0) {
            Utility.getInstance().showCustomToast(this, "Please enter username");
        } else if (userName.length() < 3) {
            Utility.getInstance().showCustomToast(this, "User name must be at least 3 characters");
        } else if (email.length() == 0) {
            Utility.getInstance().showCustomToast(this, "Please enter your email");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Utility.getInstance().showCustomToast(this, "Please enter a valid email");
        } else if (!isRegisterViaFb && text(reg_password).length() == 0) {
            Utility.getInstance().showCustomToast(this, getString(R.string.enter_password));
        } else if (!isRegisterViaFb && text(reg_password).length() < 6) {
            Utility.getInstance().showCustomToast(this, getString(R.string.password_error_mssg));
        } else if (!isRegisterViaFb && text(reg_confirm_password).length() == 0) {
            Utility.getInstance().showCustomToast(this, getString(R.string.confrim_password));
        } else if (!isRegisterViaFb && !text(reg_password).equals(text(reg_confirm_password))) {
            Utility.getInstance().showCustomToast(this, getString(R.string.password_confirm_error_mssg));
        } else if (reg_dob.getText().toString().trim().length() == 0) {
            Utility.getInstance().showCustomToast(this, "Please select your date of birth");
        } else if (!GlobalMethods.ageValidation(reg_dob.getText().toString().trim())) {
            Utility.getInstance().showCustomToast(this, getString(R.string.age_validation));
        } else if (phone.length() > 0 && phone.length() < 10) {
            Utility.getInstance().showCustomToast(this, "Please enter a valid number");
        } else if (!isAgeConfirmed) {
            Utility.getInstance().showCustomToast(this, "Please confirm that you are at least 18 years old");
        } else {
            return true;
        }
        return false;
    }

    private String getPassword() {
        // Empty for Facebook; the same value goes into the CreateUser body, the fallback Login and
        // the stored password.
        return isRegisterViaFb ? "" : text(reg_password);
    }

    private void setDataToServer() {
        // When offline, only a toast is shown and no progress dialog opens.
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // A picked picture is sent as base64; otherwise the Facebook picture URL, if any.
            String userImage = bitmap != null ? encodeToBase64(bitmap) : fbImage;
            // No selected item means the country list never arrived, and an empty country is sent.
            String country = spinnerCountry.getSelectedItem() != null ? spinnerCountry.getSelectedItem().toString() : "";
            String getData = GlobalMethods.getRegistrationJson(text(reg_first_name), text(reg_middle_name), text(reg_last_name),
                    text(reg_user_name), text(reg__email), getPassword(), text(reg_phone_number), userImage, isRegisterViaFb,
                    text(reg_referral_code), reg_dob.getText().toString().trim(), country, fbId);
            // The reply comes back to onSuccess with REQUEST_CREATE_USER.
            ServerRequest request = new ServerRequest(this, BASE_URL + "CreateUser", getData, REQUEST_CREATE_USER, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Used only when CreateUser succeeds without returning the user: a normal Login with the new
     * credentials, as LoginActivity sends it.
     */
    private void sendLoginToServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // A Facebook login is keyed by the e-mail and fbId, a normal one by the user name and
            // password.
            String user = isRegisterViaFb ? text(reg__email) : text(reg_user_name);
            String getLogin = GlobalMethods.getLoginJsonFb(user, fbId, getPassword(), isRegisterViaFb);
            // The reply comes back to onSuccess with REQUEST_LOGIN and goes on to parseLoginData.
            new ServerRequest(this, BASE_URL + "Login", getLogin, REQUEST_LOGIN, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject result, int requestcode) {
        // Country and chat-uid replies return before hideProgressDialog, so a late one cannot
        // close the dialog of a running CreateUser or Login.
        if (requestcode == REQUEST_COUNTRY) {
            if (result != null && result.optBoolean("IsSuccess")) {
                fillCountryList(result.optJSONArray("CountryNameList"));
            }
            return;
        }
        if (requestcode == REQUEST_CHAT_UID) {
            Log.e("registration", "chatUid sent to server>>>>>>>>>>>>>>>>");
            return;
        }
        Utility.getInstance().hideProgressDialog();
        // A null or empty reply to CreateUser or Login ends the flow with a generic toast, and the
        // form stays filled for another submit.
        if (result == null || result.length() == 0) {
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
            return;
        }
        if (requestcode == REQUEST_CREATE_USER) {
            parseRegistrationData(result);
        } else if (requestcode == REQUEST_LOGIN) {
            parseLoginData(result);
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        // SaveDeviceToken reply; nothing to do.
    }

    @Override
    public void onError(String error) {
        // An error on any request only closes the dialog; no message is shown and the form keeps
        // its input.
        Utility.getInstance().hideProgressDialog();
    }

    private void fillCountryList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        ArrayList<String> country_list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // optString turns each entry into text, so entries that are not strings still appear.
            country_list.add(jsonArray.optString(i));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, country_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountry.setAdapter(dataAdapter);
        // Preselects the entry spelled exactly "UNITED STATES"; if the list has no such entry, the
        // spinner stays on its first item.
        int position = dataAdapter.getPosition("UNITED STATES");
        if (position >= 0) {
            spinnerCountry.setSelection(position);
        }
    }

    private void parseRegistrationData(JSONObject result) {
        // The server message is shown whether the call succeeded or not.
        String message = result.optString("Message");
        if (message != null && message.length() > 0) {
            Utility.getInstance().showCustomToast(this, "" + message);
        }
        if (result.optBoolean("IsSuccess")) {
            JSONObject userInfoObject = result.optJSONObject("UserInfo");
            // Success with a non-empty UserInfo signs in at once; success without it costs one
            // more Login round trip, which ends in parseLoginData.
            if (userInfoObject != null && userInfoObject.length() > 0) {
                signIn(userInfoObject, result);
            } else {
                sendLoginToServer();
            }
        } else if (message == null || message.length() == 0) {
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    /**
     * A Facebook login reports success as "IsRegister", a normal one as "IsSuccess".
     */
    private void parseLoginData(JSONObject result) {
        boolean isSuccess = isRegisterViaFb ? result.optBoolean("IsRegister") : result.optBoolean("IsSuccess");
        JSONObject userInfoObject = result.optJSONObject("UserInfo");
        // Both the success flag and a non-empty UserInfo are needed; otherwise the server message
        // or a generic one is shown, and the user stays on the form.
        if (isSuccess && userInfoObject != null && userInfoObject.length() > 0) {
            signIn(userInfoObject, result);
        } else {
            String message = result.optString("Message");
            Utility.getInstance().showCustomToast(this, message != null && message.length() > 0 ? message : "Oops...something went wrong!");
        }
    }

    /**
     * The same steps as a successful login in LoginActivity.
     */
    private void signIn(JSONObject userInfoObject, JSONObject result) {
        // setLoginPreference runs first; addUserToFirebase then reads the chat uid from the same
        // preference store.
        GlobalMethods.setLoginPreference(this, userInfoObject, result);
        // The splash screen signs in again later with the stored password and Facebook flag.
        preference.setPass(getPassword());
        preference.setRegisteredViaFacebook(isRegisterViaFb);
        // The chat setup is not waited for: the token calls and startGame follow at once, whatever
        // its outcome.
        addUserToFirebase();
        // Passing this activity as listener routes the reply to the one-argument onSuccess.
        Utility.getInstance().sendTokenToServer(getApplicationContext(), preference.getRefreshedToken(), this);
        Utility.getInstance().sendTokenToFirebase(getApplicationContext(), preference.getRefreshedToken());
        startGame();
    }

    private void addUserToFirebase() {
        String chatuid = preference.getChatUid();
        // An empty uid, or the text "null", counts as having no chat user, so one is created first
        // and then logged in.
        if (!TextUtils.isEmpty(chatuid) && !chatuid.equalsIgnoreCase("null")) {
            GlobalMethods.performChatLogin(RegistrationActivity.this);
        } else {
            Utility.getInstance().addUserToFirebase(RegistrationActivity.this, new Utility.OnUserCreatedOnContactsCallback() {
                @Override
                public void onUserCreatedSuccess() {
                    GlobalMethods.performChatLogin(RegistrationActivity.this);
                }

                @Override
                public void onUserCreatedError(Exception exception) {
                    // Only logged; the sign-in has already moved on without the chat user.
                    Log.e("registration", "createUserWithEmail:failure", exception);
                }
            }, RegistrationActivity.this);
        }
    }

    private void startGame() {
        final GameCoachDialog gameCoachDialog = new GameCoachDialog(RegistrationActivity.this);
        gameCoachDialog.show();
        // The coach dialog stays up for 4000 ms before the dashboard opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the dialog is no longer showing when the delay ends, nothing is opened and
                // this screen stays.
                if (gameCoachDialog != null && gameCoachDialog.isShowing()) {
                    gameCoachDialog.dismiss();
                    // The login screen below would log the user out again when shown, so the
                    // dashboard starts a fresh task.
                    Intent myint = new Intent(RegistrationActivity.this, DashboardActivity.class);
                    myint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(myint);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    finish();
                }
            }
        }, 4000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including the return from the gallery picker.
        GameApplication.getInstance().trackScreenView("dg_registration", RegistrationActivity.this);
    }
}
