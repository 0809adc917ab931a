/*
 * Runs the app's sign-in screen. A user can log in with a typed username and password, or through
 * Facebook, whose profile fields are read with a Graph request. Each path posts a JSON body to the
 * game web service with a numeric request code, and every reply comes back through onSuccess,
 * which sends it to the matching parse method by that code. A successful login stores the session
 * in SharedPreference, signs the user into chat (creating a Firebase user first when no chat id is
 * stored), checks the ad subscription, then shows a coach dialog for four seconds before opening
 * the dashboard. The static isRegisterViaFb flag is set before each login request and decides how
 * the reply is read.
 */
package telretix.android.telretix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.auth.FirebaseAuth;
import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as its own click handler, web-service listener and billing purchase listener, so every
 * callback below lands on this one instance.
 */
public class LoginActivity extends Activity implements View.OnClickListener, ServerResponseListener, PurchasesUpdatedListener {

    /**
     * The fb_* fields and social_id are filled by the Graph request callback and read later by
     * parseLoginData and setDataToServer. newPassword holds the value typed in the change-password
     * dialog until the code-4 reply arrives and it can be saved.
     */
    private String fb_username, fb_email, fb_image, fb_firstname, fb_middlename, fb_lastname, fb_dob, social_id, fb_name, newPassword;
    private Dialog forgot_dialog, changePass_dialog;
    private EditText et_username, et_password;
    private ImageView login_img_remember;
    protected GameApplication application;
    /**
     * Static and public, so it is shared by every instance and visible to other classes.
     * sendDataToSerer sets it to false and sendFBDataToSerer sets it to true just before the
     * request goes out. parseLoginData and saveDataInPreference then read it to choose their
     * branch for the reply.
     */
    public static boolean isRegisterViaFb;
    private ImageView showPassword;
    /**
     * Tracks whether the password field currently shows plain text; it starts false, matching the
     * masked field.
     */
    private boolean isShowPassword;
    private RelativeLayout ll_winner_list;
    private SharedPreference preference;
    /**
     * A new client is built on each call to checkAndValidateAdSubscription. It stays null until
     * the first such call, which is why onStop checks it before ending the connection.
     */
    private BillingClient billingClient;
    private FirebaseAuth mAuth;
    /**
     * The two permission request codes must differ so onRequestPermissionsResult can tell the
     * contacts and call answers apart.
     */
    private static final int MY_PERMISSIONS_REQUEST_CONTACTS = 1;
    private static final int MY_PERMISSIONS_REQUEST_CALL = 3;
    private LoginButton loginButton;
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        // The Facebook SDK is initialised and callbackManager is created before initViews runs.
        // customFbButton and faceBookLogin rely on them, and onActivityResult forwards results to
        // callbackManager.
        FacebookSdk.sdkInitialize(getApplicationContext());
        application = (GameApplication) getApplicationContext();
        application.setCurrentActivity(this);
        callbackManager = CallbackManager.Factory.create();
        preference = new SharedPreference(this);
        // The logged-in flag is cleared on every creation of this screen, before any auto-login
        // can set it again through the login reply.
        preference.setIsLoggedIn(false);
        setContentView(R.layout.activity_login);
        // Both permission requests can be issued one after the other here. The call-permission
        // branch of the result handler asks for contacts again if that permission is still
        // missing.
        if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LoginActivity.this,new String[]{Manifest.permission.CALL_PHONE},MY_PERMISSIONS_REQUEST_CALL);}
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST_CONTACTS);
        }
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CONTACTS: {
                // Android delivers empty result arrays when the permission prompt is interrupted,
                // so the length check keeps index 0 from throwing and treats that case as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Permission was granted
                    boolean result = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;

                    if (!result) {

                        Toast.makeText(LoginActivity.this, "Please provide the contact permission to proceed", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    //Permission denied
                    Toast.makeText(LoginActivity.this, "Please provide the relevant permission to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_CALL: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //Permission was granted
                    boolean result = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
                    if (!result) {
                        Toast.makeText(LoginActivity.this, "Please provide the call phone permission to proceed", Toast.LENGTH_SHORT).show();
                    } else {
                        // Asks for contacts only after the call permission has been granted, so
                        // the second prompt follows the first instead of competing with it.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST_CONTACTS);
                        }
                    }
                } else {
                    //Permission denied
                    Toast.makeText(LoginActivity.this, "Please provide the relevant permission to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Binds the views before setRememberStatus runs, because that method writes into the username
     * and password fields and may start an automatic login at once.
     */
    private void initViews() {
        loginButton = (LoginButton) findViewById(R.id.login_button);
        et_username = (EditText) findViewById(R.id.et_username);
        et_password = (EditText) findViewById(R.id.et_password);
        login_img_remember = (ImageView) findViewById(R.id.login_img_remember);
        ll_winner_list = (RelativeLayout) findViewById(R.id.login_winner_list);
        findViewById(R.id.login_forgot).setOnClickListener(this);
        findViewById(R.id.login_remember).setOnClickListener(this);
        findViewById(R.id.login_sign_up).setOnClickListener(this);
        findViewById(R.id.login_submit).setOnClickListener(this);
        findViewById(R.id.login_facebook).setOnClickListener(this);
        findViewById(R.id.login_winner_plus).setOnClickListener(this);
        showPassword = (ImageView) findViewById(R.id.hide_show_pass);
        showPassword.setOnClickListener(this);
        setRememberStatus();
        customFbButton();
        // The Handler is created on the main thread during onCreate, so after 2000 ms the winner
        // list is hidden on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_winner_list.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logs the user out each time the screen becomes visible, including on return from
        // registration or the winner list. A stale session does not survive back to this screen.
        Utility.getInstance().logout(getApplicationContext());
    }

    /**
     * Removes the button's default background, icon and padding so the layout controls its look.
     * It then routes clicks to onClick and asks Facebook for the profile, birthday and email
     * permissions that the Graph fields below depend on.
     */
    private void customFbButton() {
        loginButton.setBackgroundResource(0);
        loginButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        loginButton.setCompoundDrawablePadding(0);
        loginButton.setPadding(0, 0, 0, 0);
        loginButton.setOnClickListener(this);
        loginButton.setReadPermissions(Arrays.asList("public_profile", "user_birthday", "email"));
    }

    /**
     * Restores remembered credentials and shows the checked box. It starts an automatic login
     * unless the launching intent carries a true "logout" extra; getBoolean returns false when
     * that key is absent, so a plain launch does log in.
     */
    private void setRememberStatus() {

        if (preference.getIsRemember()) {
            // setting credentials and picture of rem picture
            et_username.setText(preference.getRemUsername());
            et_password.setText(preference.getRemPassword());
            login_img_remember.setImageResource(R.drawable.check);
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("logout")) {
            } else {
                sendDataToSerer();
            }
        }
    }

    /**
     * Posts the credential login with request code 1, so the reply is handled by parseLoginData.
     * The keyboard is hidden whether or not a request was sent.
     */
    private void sendDataToSerer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            isRegisterViaFb = false;

            // The flag is cleared before the JSON is built, so the body carries false and the
            // reply is read through the non-Facebook branch. The social id slot is passed as an
            // empty string.
            String getLogin = GlobalMethods.getLoginJsonFb(et_username.getText().toString().trim(), "", et_password.getText().toString().trim(), isRegisterViaFb);
            ServerRequest request = new ServerRequest(this, "https://api.quizservice.example/Webservice/GameService.svc/Login", getLogin, 1, this);
            request.executeToServer();
            Log.e("FromNotificationLogin",preference.getFromNotification());
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
        hideKeyBoard();
    }

    private void hideKeyBoard() {
        // Hides the soft keyboard only when it is accepting text, using the window token of the
        // content view.
        InputMethodManager inputManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager1.isAcceptingText()) {
            inputManager1.hideSoftInputFromWindow(getWindow().findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hide_show_pass:
                // A null transformation shows the password as plain text, and a new
                // PasswordTransformationMethod masks it again. The icon and the flag switch
                // together.
                if (!isShowPassword) {
                    showPassword.setImageResource(R.drawable.showpassword);
                    et_password.setTransformationMethod(null);
                    isShowPassword = true;
                } else {
                    showPassword.setImageResource(R.drawable.hidepassword);
                    et_password.setTransformationMethod(new PasswordTransformationMethod());
                    isShowPassword = false;
                }
                break;
            case R.id.login_forgot:
                //click on forgot
                GameApplication.getInstance().trackScreenView("dg_forgot_password", LoginActivity.this);
                forgot_dialog = forgotDialog();
                forgot_dialog.show();
                break;
            case R.id.login_remember:
                // click on remember click
                if (!preference.getIsRemember()) {
                    login_img_remember.setImageResource(R.drawable.check);
                    preference.setRemUsername(et_username.getText().toString().trim());
                    preference.setRemPassword(et_password.getText().toString().trim());
                    preference.setIsRemember(true);
                } else {
                    // set uncheck box
                    login_img_remember.setImageResource(R.drawable.uncheck);
                    preference.setRemUsername("");
                    preference.setRemPassword("");
                    preference.setIsRemember(false);
                }
                break;
            case R.id.login_sign_up:
                // click on signup
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
                break;
            case R.id.login_submit:
                // click on login button
                if (isValidate()) {
                    preference.setRegisteredViaFacebook(false);
                    sendDataToSerer();
                }
                // Stores the trimmed password whether or not validation passed.
                preference.setPass(et_password.getText().toString().trim());
                break;
            case R.id.login_button:
                // Registers the Facebook login callback only when a network is present; offline,
                // only a toast is shown.
                if (Utility.getInstance().isNetworkConnected(this)) {
                    faceBookLogin();
                } else {
                    Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
                }
                break;
            case R.id.login_winner_plus:
                // click on plus icon
                startActivity(new Intent(LoginActivity.this, WinnerListActivity.class));
                break;
        }
    }

    /**
     * Registers the result callback on the login button. Its methods run when callbackManager
     * receives the result forwarded from onActivityResult. On success, a Graph "me" request
     * fetches the profile, and its callback sends the email and id to the game server.
     */
    private void faceBookLogin() {
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {

                // A non-cancelable spinner covers the wait for the Graph reply; it is dismissed
                // first thing in onCompleted.
                final ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMessage("Please wait...");
                dialog.setCancelable(false);
                dialog.show();

                System.out.println("User ID  : " + loginResult.getAccessToken().getUserId());


                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A null or empty Graph object stops the flow here: no server request is
                        // made, and only the spinner is dismissed.
                        if (object != null && object.length() > 0) {
                            // optString returns an empty string for any field Facebook did not
                            // return, such as email when that permission was declined. Those empty
                            // values are passed on unchanged.
                            fb_email = object.optString("email");
                            Logger.getInstance().LogV("Fb Email", "**" + fb_email);
                            fb_name = object.optString("name");
                            social_id = object.optString("id");
                            // The profile picture address is built from the user id rather than
                            // taken from the returned picture field.
                            fb_image="https://graph.facebook.com/"+social_id+"/picture?type=large";

                            fb_dob = object.optString("birthday");
                            fb_firstname = object.optString("first_name");
                            fb_middlename = object.optString("middle_name");
                            fb_lastname = object.optString("last_name");
                            fb_dob = object.optString("birthday");

                            sendFBDataToSerer(fb_email, social_id);
                        }

                    }
                });
                Bundle parameters = new Bundle();
                // The requested field list must include every key read above with optString; a key
                // left out here would always read back as empty.
                parameters.putString("fields", "id,name,email,first_name,middle_name,last_name,birthday,picture");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                Utility.getInstance().showCustomToast(LoginActivity.this, "Login cancelled by user!");
            }

            @Override
            public void onError(FacebookException exception) {
                Utility.getInstance().showCustomToast(LoginActivity.this, "Login unsuccessful!");
            }
        });
    }

    /**
     * Uses the same login endpoint and request code 1 as the credential login, with the email and
     * Facebook id and an empty password. The flag is set to true in memory and in preferences
     * before sending, so parseLoginData takes its Facebook branch.
     */
    private void sendFBDataToSerer(String email, String id) {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            isRegisterViaFb = true;
            preference.setRegisteredViaFacebook(isRegisterViaFb);
            String getLogin = GlobalMethods.getLoginJsonFb(email, id, "", isRegisterViaFb);
            ServerRequest request = new ServerRequest(this, "https://api.quizservice.example/Webservice/GameService.svc/Login", getLogin, 1, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
        try {
            // Forces the keyboard hidden. The call is wrapped so that any exception from the
            // window is only printed.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the username first and the password second, so only one toast appears at a time.
     * Input that is only spaces trims to length 0 and is rejected; for example, "  " as the
     * username gives "Please enter your username".
     */
    private boolean isValidate() {
        if (et_username != null && et_username.getText().toString().trim().length() > 0) {

            if (et_password != null && et_password.getText().toString().trim().length() > 0) {
                return true;
            } else {
                Utility.getInstance().showCustomToast(this, "Please enter your password");
            }
        } else {
            Utility.getInstance().showCustomToast(this, "Please enter your username");

        }

        return false;
    }

    /**
     * Sends each reply to its handler by request code: 1 is login, 2 is Facebook account creation,
     * 3 is forgot password and 4 is change password. Code 5 is only logged.
     */
    @Override
    public void onSuccess(JSONObject result, int requestcode) {
        Utility.getInstance().hideProgressDialog();
        // A null or empty reply shows the generic error toast whatever the request code was.
        if (result != null && result.length() > 0) {
            if (requestcode == 1) {
                parseLoginData(result.toString());

            } else if (requestcode == 2) {
                parseFacebookData(result.toString());
            } else if (requestcode == 3) {
                parseForgotData(result.toString());
            } else if (requestcode == 4) {
                // After a successful password change, the new password replaces the stored one,
                // and the remembered one too if remember is ticked. The hash from the reply's
                // "ForgotPassword" key is saved and passed to GlobalMethods.updatePassword, and
                // then the normal post-login steps run.
                boolean isSuccess = result.optBoolean("IsSuccess");
                if (isSuccess) {
                    String message = result.optString("Message");
                    if (message != null && message.length() > 0) {
                        Utility.getInstance().showCustomToast(this, "" + message);
                    }
                    preference.setPass(newPassword);
                    if (preference.getIsRemember()) preference.setRemPassword(newPassword);
                    preference.setPasswordHash(result.optString("ForgotPassword"));
                    GlobalMethods.updatePassword(preference.getPasswordHash(),LoginActivity.this);
                    checkAndValidateAdSubscription();
                    startGame();

                } else {
                    String message = result.optString("Message");
                    if (message != null && message.length() > 0) {
                        Utility.getInstance().showCustomToast(this, "" + message);
                    }
                }
            } else if (requestcode == 5) {
                // A code-5 reply only writes a log line; nothing else reacts to it.
                Log.e("login", "chatUid sent to server>>>>>>>>>>>>>>>>");
            }
        } else {
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    @Override
    public void onError(String error) {
        // On a transport error, only the progress dialog is hidden; no message is shown to the
        // user.
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * Handles the code-2 reply from account creation. On success it saves the session, shows the
     * coach dialog, runs the subscription check and opens the dashboard after 4000 ms, with no
     * transition animation. On failure it shows the server message.
     */
    private void parseFacebookData(String response) {
        try {
            JSONObject result = new JSONObject(response);
            String message = result.optString("Message");
            if (message != null && message.length() > 0) {

            }

            boolean isSuccess = result.optBoolean("IsSuccess");
            if (isSuccess) {
                JSONObject userInfoObject = result.optJSONObject("UserInfo");
                if (userInfoObject != null && userInfoObject.length() > 0) {

                    Utility.getInstance().showCustomToast(this, "Login Successful");
                    GlobalMethods.setLoginPreference(this, userInfoObject, result);
                    final GameCoachDialog gameCoachDialog = new GameCoachDialog(LoginActivity.this);
                    gameCoachDialog.show();
                    checkAndValidateAdSubscription();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Navigation happens only if the coach dialog is still showing when
                            // the delay ends. If it has already closed, the runnable does nothing
                            // and the screen stays here.
                            if (gameCoachDialog != null && gameCoachDialog.isShowing()) {
                                gameCoachDialog.dismiss();
                                Intent myint = new Intent(LoginActivity.this, DashboardActivity.class);
                                startActivity(myint);
                                finish();
                            }
                        }
                    }, 4000);
                }
            } else {
                Utility.getInstance().showCustomToast(this, "" + message);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding is required for the Facebook callback registered in faceBookLogin to receive
        // the login result at all.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The Facebook branch checks "IsRegister" rather than "IsSuccess". If the server does not know
     * the account, RegistrationActivity opens with the Graph fields as extras, so the user can
     * finish signing up. The credential branch checks "IsSuccess". Both branches then save the
     * session, send the refreshed push token to the server and to Firebase, and perform the chat
     * sign-in, though in a different order.
     */
    private void parseLoginData(String response) {
        try {
            JSONObject result = new JSONObject(response);
            Boolean isSuccess = result.optBoolean("IsSuccess");
            // Reads the static flag set by whichever send method issued this request.
            if (isRegisterViaFb) {
                Boolean isRegister = result.optBoolean("IsRegister");
                if (isRegister) {
                    String message = result.optString("Message");
                    if (message != null && message.length() > 0) {
                        Utility.getInstance().showCustomToast(this, "" + message);
                    }
                    saveDataInPreference(result);
                    // For Facebook users the chat sign-in starts before the token is sent; the
                    // credential branch below does the same steps in the opposite order.
                    addUserToFirebase();
                    Utility.getInstance().sendTokenToServer(getApplicationContext(), preference.getRefreshedToken(), this);
                    Utility.getInstance().sendTokenToFirebase(getApplicationContext(), preference.getRefreshedToken());
                } else {
                    Intent myInt = new Intent(LoginActivity.this, RegistrationActivity.class);
                    myInt.putExtra("UserName", fb_name);
                    myInt.putExtra("FirstName", fb_firstname);
                    myInt.putExtra("MiddleName", fb_middlename);
                    myInt.putExtra("LastName", fb_lastname);
                    myInt.putExtra("EmailAddress", fb_email);
                    myInt.putExtra("UserDob", fb_dob);
                    myInt.putExtra("UserImage", fb_image);
                    myInt.putExtra("isRegisterViaFb", isRegisterViaFb);
                    myInt.putExtra("Fb_Id", social_id);
                    startActivity(myInt);
                }
            } else {
                // not login via fb
                if (isSuccess) {
                    saveDataInPreference(result);
                    Utility.getInstance().sendTokenToServer(getApplicationContext(), preference.getRefreshedToken(), this);
                    Utility.getInstance().sendTokenToFirebase(getApplicationContext(), preference.getRefreshedToken());
                    addUserToFirebase();
                } else {
                    String message = result.optString("Message");
                    if (message != null && message.length() > 0) {
                        Utility.getInstance().showCustomToast(this, "" + message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    /**
     * If a chat uid is stored (not null and not the literal string "null"), the user goes straight
     * to chat login. Otherwise a Firebase user is created first, and chat login runs only in its
     * success callback. A creation failure is only logged.
     */
    private void addUserToFirebase() {
        String email =preference.getEmailAddress();
        String chatuid=preference.getChatUid();
        Log.e("login", "email = " + email + " chat udi = "+chatuid);

        if(chatuid != null && !chatuid.equalsIgnoreCase("null")) {
            GlobalMethods.performChatLogin(LoginActivity.this);
        }else {
                    Utility.getInstance().addUserToFirebase(LoginActivity.this, new Utility.OnUserCreatedOnContactsCallback() {
                        @Override
                        public void onUserCreatedSuccess() {
                            GlobalMethods.performChatLogin(LoginActivity.this);
                        }

                        @Override
                        public void onUserCreatedError(Exception exception) {
                            Log.e("login", "createUserWithEmail:failure", exception);
                        }
                    }, LoginActivity.this);

        }
    }

    /**
     * Does nothing unless the reply has a non-empty "UserInfo" object. Remembered credentials are
     * refreshed only for credential logins with remember ticked. A temporary password opens the
     * change-password dialog instead of the dashboard, so the user must set a new one first. Any
     * exception is printed and swallowed.
     */
    private void saveDataInPreference(JSONObject result) {
        try {
            JSONObject userInfoObject = result.optJSONObject("UserInfo");
            if (userInfoObject != null && userInfoObject.length() > 0) {

                //Only if user chose to save his data in shared preference
                if (preference.getIsRemember() && !isRegisterViaFb) {
                    preference.setRemUsername(et_username.getText().toString().trim());
                    preference.setRemPassword(et_password.getText().toString().trim());
                }

                GlobalMethods.setLoginPreference(this, userInfoObject, result);
                if (userInfoObject.optBoolean("IsTempPwd")) {
                    GameApplication.getInstance().trackScreenView("dg_change_password", LoginActivity.this);
                    changePass_dialog = changePasswordDialog();
                    changePass_dialog.show();
                } else {
                    checkAndValidateAdSubscription();
                    startGame();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a full-screen dialog with no title bar. Its button validates the two fields and, if
     * they pass, sends the change request and hides the keyboard. The dialog is returned for the
     * caller to show.
     */
    private Dialog changePasswordDialog() {
        Dialog mdialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        mdialog.setContentView(R.layout.change_password_dialog);

        final EditText etPassword = (EditText) mdialog.findViewById(R.id.et_new_pass);
        final EditText etConfirmPass = (EditText) mdialog.findViewById(R.id.et_confirm_pass);
        TextView tvHeader = (TextView) mdialog.findViewById(R.id.cross_title);
        tvHeader.setText("Change Password");
        View btn_send_pass = mdialog.findViewById(R.id.change_pass);

        btn_send_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidPassword(etPassword, etConfirmPass)) {
                    sendPasswordToServer(etPassword, etConfirmPass);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });

        return mdialog;
    }

    private void sendPasswordToServer(EditText etPassword, EditText etConfirmPass) {
        // newPassword is stored before the request so the code-4 reply can save it. The JSON is
        // built even when there is no network, in which case only the toast appears.
        newPassword = etPassword.getText().toString().trim();
        String getLogin = GlobalMethods.getChangePasswordJson(newPassword, preference.getUserID());
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // Request code 4 routes the reply to the change-password branch of onSuccess.
            ServerRequest request = new ServerRequest(this, "https://api.quizservice.example/Webservice/GameService.svc/ChangePassword", getLogin, 4, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }

    }

    /**
     * The new password must trim to at least six characters. The confirmation must be non-empty
     * and equal to it after trimming. Each failure shows one toast and returns false. For example,
     * "abcde" fails the length check at five characters, "abcdef" with confirmation "abcdeg" fails
     * the match, and "abcdef" twice passes.
     */
    private boolean isValidPassword(EditText etPassword, EditText etConfirmPass) {
        if (etPassword != null && etPassword.getText().toString().trim().length() > 0) {
            if (etPassword.getText().toString().trim().length() > 5) {
                if (etConfirmPass != null && etConfirmPass.getText().toString().length() > 0) {
                    if (etPassword.getText().toString().trim().equals(etConfirmPass.getText().toString().trim())) {
                        return true;
                    } else {
                        Utility.getInstance().showCustomToast(this, getString(R.string.password_confirm_error_mssg));
                        return false;
                    }
                } else {
                    Utility.getInstance().showCustomToast(this, getString(R.string.confrim_password));
                    return false;
                }
            } else {
                Utility.getInstance().showCustomToast(this, getString(R.string.password_error_mssg));
                return false;
            }
        } else {
            Utility.getInstance().showCustomToast(this, getString(R.string.enter_password));
            return false;
        }
    }

    /**
     * Shows the coach dialog and, 4000 ms later, if it is still open, closes it, opens the
     * dashboard with a left-push animation and finishes this screen. Back navigation then cannot
     * return here.
     */
    private void startGame() {
        final GameCoachDialog gameCoachDialog = new GameCoachDialog(LoginActivity.this);
        gameCoachDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(gameCoachDialog != null && gameCoachDialog.isShowing()){
                gameCoachDialog.dismiss();
                Intent myint = new Intent(LoginActivity.this, DashboardActivity.class);
                startActivity(myint);
                // Set in and out animation during Login
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            }}
        }, 4000);
    }

    // Checks the active subscription and clears the ad status when it no longer matches
    private void checkAndValidateAdSubscription() {

        try {
            // The client is created with pending purchases enabled and this activity as the
            // purchase listener; startConnection then reports asynchronously.
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingSetupResult) {
                    // Queries the cached subscription purchases once setup finishes. If there are
                    // none, or the first one's SKU differs from the stored ad product id, and the
                    // stored ad status is true, the ad status is turned off through
                    // SyncPurchaseDetail. For example, a stored id "X" with purchases [X] changes
                    // nothing, while [Y] or an empty list turns ads off.
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    List<Purchase> purchases = purchasesResult.getPurchasesList();
                    if (purchases != null && purchases.size() > 0) {
                        // Only the first purchase in the list is compared; any later subscriptions
                        // are not examined.
                        if (!purchases.get(0).getSku().equals(preference.getAdProductID())) {
                            if (preference.getAdStatus()) {
                                new SyncPurchaseDetail(preference,LoginActivity.this).updateUserAdvertisementStatus(false, preference.getAdProductID());
                            }
                        }
                    } else {
                        if (preference.getAdStatus()) {
                            new SyncPurchaseDetail(preference,LoginActivity.this).updateUserAdvertisementStatus(false, preference.getAdProductID());
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // If the billing service drops, a toast is the only response; the subscription
                    // check is not retried.
                    Utility.getInstance().showCustomToast(LoginActivity.this,"Billing Service Disconnected");
                }
            });
        } catch (Exception exc) {
            // Setup exceptions are logged and the login flow continues without the check.
            Log.e("Billing Result", exc.toString());
        }
    }

    /**
     * Builds a non-cancelable dialog with a transparent background for choosing a username. Submit
     * requires at least three trimmed characters: "ab" is rejected and "abc" is sent through
     * setDataToServer. The close icon only dismisses the dialog.
     */
    private Dialog fbDialog() {
        final Dialog mdialog = new Dialog(this);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.setCancelable(false);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mdialog.setContentView(R.layout.facebook_username_dialog);
        final EditText editText = (EditText) mdialog.findViewById(R.id.et_fb_username);
        View fb_submit = mdialog.findViewById(R.id.fb_submit);
        fb_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fb_username = editText.getText().toString().trim();
                if (fb_username != null && fb_username.length() > 0) {
                    if (fb_username.length() > 2) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        setDataToServer();
                    } else {
                        Utility.getInstance().showCustomToast(LoginActivity.this, "User name must be at least 3 characters");
                    }
                } else {
                    Utility.getInstance().showCustomToast(LoginActivity.this, "Please enter username");
                }
            }

        });

        mdialog.findViewById(R.id.fb_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        return mdialog;
    }



    /**
     * Creates an account from the stored Facebook fields plus the typed username, passing empty
     * strings for the slots the call does not fill. Request code 2 sends the reply to
     * parseFacebookData.
     */
    private void setDataToServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String getData = GlobalMethods.getRegistrationJson(fb_firstname, fb_middlename, fb_lastname, fb_username, fb_email, "", "", fb_image, true, "", fb_dob,"",social_id);
            ServerRequest request = new ServerRequest(this, "https://api.quizservice.example/Webservice/GameService.svc/CreateUser", getData, 2, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }

    }

//Forgot Dialog
    private Dialog forgotDialog() {
        // Builds a full-screen forgot-password dialog. Submit requires a non-blank email that
        // passes isValidEmail, then sends the forgot-password JSON. The close button dismisses the
        // dialog and hides the keyboard.
        final Dialog mdialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        mdialog.setContentView(R.layout.forgot_password_dialog);

        final EditText editText = (EditText) mdialog.findViewById(R.id.et_forgot_email);
        TextView tvHeader = (TextView) mdialog.findViewById(R.id.cross_title);
        tvHeader.setText("Forgot Password");
        View btn_send_mail = mdialog.findViewById(R.id.forgot_send_mail);
        btn_send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (editText != null && editText.getText().toString().trim().length() > 0) {
                    if (isValidEmail(editText.getText().toString().trim())) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        String getData = GlobalMethods.getForgotJson(editText.getText().toString().trim());
                        setForgotDataToServer(getData);
                    } else {
                        Utility.getInstance().showCustomToast(LoginActivity.this,  "Please enter a valid email");
                    }

                } else {
                    Utility.getInstance().showCustomToast(LoginActivity.this, "Please enter your email");
                }
            }
        });

        mdialog.findViewById(R.id.header_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            }
        });
        return mdialog;
    }

    private static boolean isValidEmail(CharSequence target) {
        // The pattern is compiled again on every call.
        String EMAIL_PATTERN2 = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@"
                + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
                + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+";
        return Pattern.compile(EMAIL_PATTERN2).matcher(target).matches();
    }

    private void setForgotDataToServer(String getLogin) {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // Request code 3 sends the reply to parseForgotData.
            ServerRequest request = new ServerRequest(this, "https://api.quizservice.example/Webservice/GameService.svc/ForgetPassword", getLogin, 3, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }

    }

    /**
     * Any server message is shown whatever the outcome. The forgot dialog is dismissed only on
     * success, so after a failure the user can correct the email and try again.
     */
    private void parseForgotData(String response) {
        try {
            JSONObject result = new JSONObject(response);
            String message = result.optString("Message");
            if (message != null && message.length() > 0) {
                Utility.getInstance().showCustomToast(this, "" + message);
            }
            boolean isSuccess = result.optBoolean("IsSuccess");
            if (isSuccess) {
                if (forgot_dialog != null && forgot_dialog.isShowing()) {
                    forgot_dialog.dismiss();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view each time the login screen comes to the front.
        GameApplication.getInstance().trackScreenView("dg_login", LoginActivity.this);
    }

    // Ends the billing connection when the screen stops
    @Override
    protected void onStop() {
        super.onStop();
        // billingClient is null until a subscription check has run, for example when the user
        // never logged in from this screen.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * Purchase updates are not acted on; the client here is used only to read existing
     * subscriptions.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The single-argument listener callback has no body; this activity handles replies in the
     * two-argument version, which carries the request code.
     */
    @Override
    public void onSuccess(JSONObject result) {

    }
}
