/*
 * Groups the app's shared helpers behind one lazily created instance: toasts and dialogs that can
 * be called from any thread, a single progress dialog tracked in a field, date and number
 * formatting, Base64 and AES text transforms, and registration of the device and its push token.
 * The chat sign-up path is a callback chain: addUserToFirebase creates a Firebase Authentication
 * account, writes a contact record under apps/<appId>/contacts, then reports the new chat uid to
 * the app server. afterChatLoginSetup reads that contact record back through lookUpContactById and
 * decodeContactSnapShop and starts the chat library with the resulting user. logout ends the
 * Facebook session, the chat session and the Firebase Authentication session in turn. Database
 * paths use the configured chat Firebase URL when it is valid and the default database root
 * otherwise.
 */
package telretix.android.telretix.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsara.telretix.R;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import telretix.android.telretix.callbacks.PopupClickListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.authentication.ChatAuthentication;
import org.chat21.android.core.authentication.task.RefreshFirebaseInstanceIdTask;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;
import org.chat21.android.ui.ChatUI;
import org.chat21.android.utils.ChatUtils;
import org.chat21.android.utils.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateful helper reached through getInstance; the progress dialog field is shared by every
 * caller, so only one progress dialog is tracked at a time.
 */
public class Utility {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Utility instance = null;
    /**
     * The one progress dialog this helper tracks; showProgressDialog replaces it and
     * hideProgressDialog clears it once dismissed.
     */
    private Dialog progressDialog;
    /**
     * Static cache of the device id, filled from preferences or a new UUID on the first
     * getDeveiceId call.
     */
    private static String uniqueID = null;

    /**
     * Private so that instances come only from getInstance.
     */
    private Utility() {

    }

    public static Utility getInstance() {
        if (instance == null) {
            instance = new Utility();
        }
        return instance;
    }

    /**
     * Base64-encodes the string's bytes in the platform default charset; Base64.DEFAULT wraps long
     * output and ends it with a newline, and a null input gives an empty string rather than an
     * exception.
     */
    public String encodeImageUrl( String imgUrl)
    {
        String strImage="";
        if (imgUrl != null) {
            strImage= Base64.encodeToString(imgUrl.getBytes(), Base64.DEFAULT) ;
        }
        return strImage;
    }

    /**
     * Strips the brackets and spaces that a List's toString adds, so "[a1, b2]" becomes "a1,b2"; a
     * null or empty input returns an empty string.
     */
    public String getArrayListReplaceData(String strString)
    {
        String userId = "";

        if (strString != null && strString.length() > 0) {

            userId = strString.replace("[", "");
            userId = userId.replace("]", "");
            userId = userId.replace(" ", "");

        }

        return  userId;
    }


    /**
     * Wraps an epoch-millisecond value in a Calendar and formats it through getFormattedDate, so
     * both methods share one output pattern.
     */
    public String getFormattedDate1(long milliSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return getFormattedDate(calendar.getTime());
    }

    public  String getFormattedDate(Date date) {
        // Pattern gives a two-digit month and day, a four-digit year, a pipe, an unpadded 12-hour
        // hour, two-digit minutes and an AM/PM marker in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy | h:mm a");

        // Formats in the device's current time zone, so the same instant prints differently on
        // devices set to different zones.
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(date);
    }
    public  boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device with no active network returns null here, and that case is reported as
        // disconnected.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected() ;
    }

    /**
     * Parses the view's text as an int; "12" gives 12, while empty, non-numeric or out-of-range
     * text, or a null view, falls through the catch to 0.
     */
    public int getIntValueOf(TextView textView)
    {
        int intValue = 0;
        try {
            intValue = Integer.parseInt(textView.getText().toString());
        }
        catch (Exception e)
        {
            // not a number: fall back to 0
        }
        return intValue;
    }

    /*----toaster on UI thread-----*/
    public void showCustomToast(final Context context, final String toastMsg  ) {

        // Toasts must be shown on the main thread, so calls from any other thread are posted to
        // the main looper and run later.
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(context, "" + toastMsg, Toast.LENGTH_LONG).show();
                }

            });
        } else {
            Toast.makeText(context, "" + toastMsg, Toast.LENGTH_LONG).show();
        }


    }
    /**
     * Same main-thread handling as showCustomToast, but with the short display duration.
     */
    public void showCustomToastShort(final Context context, final String toastMsg  ) {

        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "" + toastMsg, Toast.LENGTH_SHORT).show();
                }

            });
        } else {
            Toast.makeText(context, "" + toastMsg, Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Shows the custom_dialog layout with one OK button; cancellable controls both the back button
     * and touches outside the dialog.
     */
    public void showCustomDialog(Context context, String message, boolean cancellable, PopupClickListener popupClick)
    {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(cancellable);
        dialog.setCancelable(cancellable);
        dialog.setContentView(R.layout.custom_dialog);
        TextView popup_textview              =   (TextView)dialog.findViewById(com.ralsara.telretix.R.id.popup_textview);
        Button popup_ok                      =   (Button) dialog.findViewById(com.ralsara.telretix.R.id.popup_ok);
        popup_textview.setText(message);
        popup_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is given it receives the dialog and must dismiss it itself;
                // without one, the button only closes the dialog.
                if(popupClick!=null){popupClick.onClick(dialog);}
                else{
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Same as the other showCustomDialog overload, except that the button label is set from
     * buttonTitle.
     */
    public void showCustomDialog(Context context, String message, boolean cancellable, String buttonTitle, PopupClickListener popupClick)
    {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(cancellable);
        dialog.setCancelable(cancellable);
        dialog.setContentView(R.layout.custom_dialog);
        TextView popup_textview              =   (TextView)dialog.findViewById(com.ralsara.telretix.R.id.popup_textview);
        Button popup_ok                      =   (Button) dialog.findViewById(com.ralsara.telretix.R.id.popup_ok);
        popup_textview.setText(message);
        popup_ok.setText(buttonTitle);
        popup_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupClick!=null){popupClick.onClick(dialog);}
                else{
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Reports true only while the tracked progress dialog exists and is on screen; the context
     * argument is not consulted.
     */
    public boolean isProgressDialogVisible(Context context) {

        if (progressDialog != null && progressDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /*----progress bar-----*/
    public void showProgressDialog(Context context) {
        // Dismisses any progress dialog already showing before the field is overwritten, so the
        // old one is not left on screen with no reference to close it.
        hideProgressDialog();
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside cannot close it, but back can still cancel it because setCancelable is
        // left at its default.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(com.ralsara.telretix.R.layout.telretix_progress);
        TextView tt              =   (TextView)progressDialog.findViewById(com.ralsara.telretix.R.id.progress_msg);
        final ImageView img      =   (ImageView) progressDialog.findViewById(com.ralsara.telretix.R.id.progress_image);
        img.setBackgroundResource(com.ralsara.telretix.R.drawable.play_anim);
        // The play_anim background must be a frame animation; it is started explicitly because
        // frame animations do not start on their own.
        AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
        frameAnimation.start();

        // The context must be an Activity or this cast throws; showing a dialog for a finishing
        // activity is skipped, though the field still holds the new dialog.
        if (!((Activity)context).isFinishing())
        {
            progressDialog.show();
        }
    }

    /**
     * Same as the one-argument overload, but sets the progress text and, on cancel, finishes the
     * activity that opened it.
     */
    public void showProgressDialog(Context context, String message) {
        hideProgressDialog();
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(com.ralsara.telretix.R.layout.telretix_progress);
        TextView tt              =   (TextView)progressDialog.findViewById(com.ralsara.telretix.R.id.progress_msg);
        // Prefixing "" shows a null message as the text "null".
        tt.setText(""+message);
        final ImageView img      =   (ImageView) progressDialog.findViewById(com.ralsara.telretix.R.id.progress_image);
        img.setBackgroundResource(com.ralsara.telretix.R.drawable.play_anim);
        AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
        frameAnimation.start();

        // Cancelling, for example with the back button, closes the calling screen, so the caller
        // must pass the Activity it wants finished.
        progressDialog.setOnCancelListener(dialog -> {
            ((Activity)context).finish();
        });

        if (!((Activity)context).isFinishing())
        {
            progressDialog.show();
        }
    }
    public void hideProgressDialog() {
        // The field is cleared only when a showing dialog is dismissed; a dialog that was never
        // shown stays referenced until the next showProgressDialog replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    public Drawable getDrawable(Context context, int id){
        // From API 21 the theme-aware overload resolves theme attributes in the drawable; older
        // versions use the overload without a theme.
        if(Build.VERSION.SDK_INT >= 21) {
           return context.getResources().getDrawable(id, context.getTheme());
        }else{
            return  context.getResources().getDrawable(id);
        }

    }

    /**
     * Computes a SHA digest of each signing certificate of the app package, Base64-encodes it and
     * logs it; the returned key is the hash of the last signature, or null if any step throws.
     */
    public String printKeyHash(Activity context) {

        PackageInfo packageInfo;
        String key = null;
        try {

            //getting application package name, as defined in manifest
            String packageName =context.getApplicationContext().getPackageName();

            //Retriving package info
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

            Log.e("Package Name=", context.getApplicationContext().getPackageName());

            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, so each logged and returned hash ends with a newline.
                key = new String(Base64.encode(md.digest(), 0));

                Log.e("Key Hash=", key);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("Name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        return key;
    }
    /**
     * Reads an asset as UTF-8 text; lines are joined without their line breaks, and any failure,
     * including a missing asset, returns an empty string.
     */
    private String getJsonFromAsset(Context context, String fileName) {
        String json = "";
        try {
            StringBuilder buf=new StringBuilder();
            InputStream json1=context.getAssets().open(fileName);
            BufferedReader in=new BufferedReader(new InputStreamReader(json1, "UTF-8"));
            String str;

            while ((str=in.readLine()) != null) {
                buf.append(str);
            }

            in.close();
            json = buf.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return json;
    }

    /**
     * Reverses encryptText: Base64-decodes the input and decrypts it with AES in CBC mode, using
     * the same key and IV built the same way, so decryptData(encryptText(s)) returns s; bad
     * Base64, a wrong length or bad padding throws to the caller.
     */
    public String decryptData(String strEncrpytedData) throws Exception {
        String strDecryptedData = "";

        byte[] decryptedData = null;
        decryptedData = Base64.decode(strEncrpytedData, Base64.DEFAULT);


        // Uses AES in CBC mode with PKCS7 padding; the key, IV and mode must match encryptText
        // exactly or decryption fails with a padding error or garbled text.
        Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
        byte[] key = "YOUR_AES_KEY_16B".getBytes();
        byte[] ivByte = new byte[16];
        Arrays.fill(ivByte, (byte) 0x00);
        AlgorithmParameterSpec paramSpec = new IvParameterSpec(ivByte);
        SecretKeySpec keySpec = new SecretKeySpec(key, "UTF-8");
        c.init(Cipher.DECRYPT_MODE, keySpec, paramSpec);
        byte[] decryptedText = c.doFinal(decryptedData);


        // Decrypted bytes are read as UTF-8, which matches encryptText on devices whose default
        // charset is UTF-8.
        strDecryptedData = new String(decryptedText, "UTF-8");

        return strDecryptedData;
    }

    /**
     * Encrypts the plaintext bytes with AES in CBC mode with PKCS7 padding, then Base64-encodes
     * the result; Base64.DEFAULT adds a trailing newline, and decryptData accepts that.
     */
    public String encryptText(String plainText) throws Exception {
        String strEncryptedData = "";

        Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
        byte[] key = "YOUR_AES_KEY_16B".getBytes();
        byte[] ivByte = new byte[16];
        Arrays.fill(ivByte, (byte) 0x00);
        AlgorithmParameterSpec paramSpec = new IvParameterSpec(ivByte);
        SecretKeySpec keySpec = new SecretKeySpec(key, "UTF-8");
        c.init(Cipher.ENCRYPT_MODE, keySpec, paramSpec);
        // Ciphertext length is the plaintext byte length rounded up to the next multiple of 16; a
        // 16-byte input gains a full extra block of padding, giving 32 bytes.
        byte[] encryptedText = c.doFinal(plainText.getBytes());
        String  encryptedString = new String(encryptedText,  "UTF-8");
        encryptedText = Base64.encode(encryptedText,Base64.DEFAULT);
        strEncryptedData = new String(encryptedText,  "UTF-8");

        return strEncryptedData;
    }

    /**
     * Static and synchronized so that concurrent first calls cannot create two different ids;
     * after the first call the cached value is returned and the context is ignored.
     */
    public synchronized static String getDeveiceId(Context context) {
        if (uniqueID == null) {
            SharedPreference sharedPrefs = new SharedPreference(
                    context);
            uniqueID = sharedPrefs.getString(
                    "PREF_UNIQUE_ID", null);
            // No stored id yet, so a random UUID is generated and saved, and the device keeps the
            // same id across restarts until app data is cleared.
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                sharedPrefs.setString(
                        "PREF_UNIQUE_ID", uniqueID);
            }
        }
        return uniqueID;
    }

    /**
     * Records the push token as a device instance of the signed-in chat user; an empty token
     * returns at once, and nothing is written without a current Firebase user and a valid chat app
     * id.
     */
    public void sendTokenToFirebase(Context context, String refreshedToken) {
        if (TextUtils.isEmpty(refreshedToken)) return;

        FirebaseAuth mFirebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser user = mFirebaseAuth.getCurrentUser();
        String appId = ChatManager.Configuration.appId;

        if (user != null && StringUtils.isValid(appId)) {
            // save the firebase instance id
            String firebaseUrl = ChatManager.Configuration.firebaseUrl;
            DatabaseReference rootReference;
            if (StringUtils.isValid(firebaseUrl)) {
                rootReference = FirebaseDatabase.getInstance()
                        .getReferenceFromUrl(ChatManager.Configuration.firebaseUrl);
            } else {
                rootReference = FirebaseDatabase.getInstance().getReference();
            }
            // The token itself is the last path segment, so each token gets its own node and
            // writing the same token again overwrites its device details.
            DatabaseReference firebaseUsersPath =
                    rootReference.child("apps/" + ChatManager.Configuration.appId + "/users/" + user.getUid() + "/instances/" + refreshedToken);

            Map<String, String> device = new HashMap<String, String>();
            device.put("device_model", ChatUtils.getDeviceModel());
            device.put("platform", "Android");
            device.put("platform_version", ChatUtils.getSystemVersion());
            device.put("language", ChatUtils.getSystemLanguage(context.getResources()));

            // setValue replaces the whole node with the four device fields; the write is
            // asynchronous and its result is not observed here.
            firebaseUsersPath.setValue(device);
            Log.i("CHAT21_D_LOGIN", "SaveFirebaseInstanceIdService.onTokenRefresh: saved with token: " + refreshedToken
                    + ", appId: " + appId + ", firebaseUsersPath: " + firebaseUsersPath);
        } else {
            Log.i("CHAT21_D_LOGIN", "SaveFirebaseInstanceIdService.onTokenRefresh:user is null. token == " + refreshedToken + ", appId == " + appId);
        }
    }

    /**
     * Sends the push token to the app server only when the token and the stored user id are both
     * non-empty; when offline it shows a toast, and otherwise the server response reaches the
     * given listener.
     */
    public void sendTokenToServer(Context context, String refreshedToken, ServerResponseListener serverResponseListener) {

        SharedPreference sharedPreference = new SharedPreference(context);
        Log.e("firebase - - ", "token = -------------" + refreshedToken);
        if (!TextUtils.isEmpty(refreshedToken)) {
            if (!TextUtils.isEmpty(sharedPreference.getUserID())) {
                if (Utility.getInstance().isNetworkConnected(context)) {
                    // Body has the form
                    // {"UserInfo":{"UserID":...},"DeviceId":...,"OS":"ANDROID","DeviceToken":...},
                    // with DeviceId taken from getDeveiceId.
                    JSONObject paramObject = new JSONObject();
                    try {
                        JSONObject userInfo = new JSONObject();

                        userInfo.put("UserID", sharedPreference.getUserID());
                        paramObject.putOpt("UserInfo", userInfo);
                        paramObject.put("DeviceId", Utility.getDeveiceId(context));
                        paramObject.put("OS", "ANDROID");
                        paramObject.put("DeviceToken", refreshedToken);

                    } catch (JSONException e) {
                        // A JSONException here is only logged, and whatever fields were already
                        // added are still sent.
                        e.printStackTrace();
                    }
                    ServerRequest request = new ServerRequest(context, "https://api.quizgame.example/Webservice/GameService.svc/SaveDeviceToken", paramObject.toString(), serverResponseListener);
                    request.executeToServer();
                } else {
                    Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
                }
            }
        }
    }
    /**
     * Runs chat sign-up once per user: it creates the Firebase Authentication account, then the
     * contact record, then reports the chat uid to the server, calling callback at whichever step
     * ends the chain.
     */
    public void addUserToFirebase(final Activity context, final OnUserCreatedOnContactsCallback callback, ServerResponseListener serverResponseListener) {
        final SharedPreference preference = new SharedPreference(context.getApplicationContext());
        final String email = preference.getEmailAddress();
        final String password = preference.getPasswordHash();
        final String fullName;
        // Chat first name is the first name, followed by the middle name after a space when one is
        // stored.
        if (TextUtils.isEmpty(preference.getMiddleName())){
            fullName = preference.getFirstName();
        }else{
            fullName = String.format("%s %s", preference.getFirstName(), preference.getMiddleName());
        }
        final String surName  = preference.getLastName();
        final String imageUrl = preference.getUserImage();
        final String chatUUID = preference.getChatUid();
        Log.e("registration", "email = " + email + " chatUUID == " + chatUUID);
        // A stored chat uid, other than the literal text "null", means sign-up already happened,
        // so the method returns without calling the callback.
        if (!TextUtils.isEmpty(chatUUID) && !"null".equalsIgnoreCase(chatUUID)){
            return;
        }

        // --------------------------------------------------------------------
        // SIGNUP to Firebase
        // with FirebaseAuth.createUserWithEmailAndPassword
        // --------------------------------------------------------------------
        createUserOnFirebaseAuthentication(context, email, password, new OnUserCreatedOnFirebaseCallback() {
            @Override
            public void onUserCreatedSuccess(String uid) {
                // --------------------------------------------------------------------
                // SAVE INFORMATION TO "/apps/<appId>/contacts" ROOT
                // --------------------------------------------------------------------
                Map<String, Object> contact = new HashMap<>();
                contact.put("email", email);
                contact.put("firstname", fullName);
                contact.put("imageurl", imageUrl);
                contact.put("lastname", surName);
                // Contact timestamp is epoch milliseconds at the moment of sign-up.
                contact.put("timestamp", new Date().getTime());
                contact.put("uid", uid);
                createUserOnContacts(uid, contact, new OnUserCreatedOnContactsCallback() {
                    @Override
                    public void onUserCreatedSuccess() {
                        // Reads the newly signed-in user to get the email and uid that
                        // updateChatUid sends to the server before the caller's callback runs.
                        FirebaseUser user = ChatAuthentication.getInstance().getFirebaseAuth().getCurrentUser();
                        updateChatUid(context.getApplicationContext(),user.getEmail(), user.getUid(), serverResponseListener);
                        if (callback != null) {
                            callback.onUserCreatedSuccess();
                        }
                    }

                    @Override
                    public void onUserCreatedError(Exception errorException) {
                        if (callback != null) {
                            callback.onUserCreatedError(errorException);
                        }
                    }
                });
            }

            @Override
            public void onUserCreatedError(Exception errorException) {
                if (callback != null) {
                    callback.onUserCreatedError(errorException);
                }
            }
        });

    }
    /**
     * Result of the Authentication step, carrying the new account's uid on success.
     */
    public interface OnUserCreatedOnFirebaseCallback {
        void onUserCreatedSuccess(String uid);

        void onUserCreatedError(Exception errorException);
    }

    /**
     * Creates the account with email and password; the listener is registered with the activity,
     * so the Tasks API drops it when that activity stops and neither callback method runs.
     */
    private void createUserOnFirebaseAuthentication(Activity activity, final String email, final String password, final OnUserCreatedOnFirebaseCallback onUserCreatedOnFirebaseCallback) {
        FirebaseAuth firebaseAuth = ChatAuthentication.getInstance().getFirebaseAuth();
        firebaseAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (!task.isSuccessful()) {
                            Exception errorException = task.getException();
                            onUserCreatedOnFirebaseCallback.onUserCreatedError(errorException);
                        } else {
                            FirebaseUser user = ChatAuthentication.getInstance().getFirebaseAuth().getCurrentUser();
                            // A successful create signs the new user in, so the current user here
                            // is the account just created.
                            onUserCreatedOnFirebaseCallback.onUserCreatedSuccess(user.getUid());
                        }
                    }
                });
    }

    /**
     * Result of writing the contact record, and also the final result passed back to
     * addUserToFirebase callers.
     */
    public interface OnUserCreatedOnContactsCallback {
        void onUserCreatedSuccess();

        void onUserCreatedError(Exception errorException);
    }

    /**
     * Writes the contact map at apps/<appId>/contacts/<uid>, replacing any existing record, and
     * reports the write's outcome to the callback.
     */
    private void createUserOnContacts(String uid, Map<String, Object> contact, final OnUserCreatedOnContactsCallback onUserCreatedOnContactsCallback) {
        DatabaseReference firebaseContactsPath;
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        String firebaseUrl = ChatManager.Configuration.firebaseUrl;
        if (StringUtils.isValid(firebaseUrl)) {
            firebaseContactsPath = firebaseDatabase.getReferenceFromUrl(ChatManager.Configuration.firebaseUrl)
                    .child("/apps/" + ChatManager.Configuration.appId + "/contacts");
        } else {
            firebaseContactsPath = firebaseDatabase.getReference().child("/apps/" + ChatManager.Configuration.appId + "/contacts");
        }
        firebaseContactsPath
                .child(uid)
                .setValue(contact, (databaseError, databaseReference) -> {
                    // A null error means the database write completed; otherwise the DatabaseError
                    // is converted to an exception for the callback.
                    if (databaseError == null) {
                        onUserCreatedOnContactsCallback.onUserCreatedSuccess();
                    } else {
                        onUserCreatedOnContactsCallback.onUserCreatedError(databaseError.toException());
                    }
                });
    }

    /**
     * Posts the email and chat uid, as JSON built by GlobalMethods.getChatUidJson, to the app
     * server; the response goes to responseListener.
     */
    private void updateChatUid(Context context, String email, String chatUid, ServerResponseListener responseListener) {

        String strJson = GlobalMethods.getChatUidJson(email,chatUid);
        ServerRequest request = new ServerRequest(context,"https://api.quizgame.example/Webservice/GameService.svc/UpdateChatUID", strJson, 5,responseListener);
        request.executeToServer();

    }
    /**
     * Builds the chat configuration from string resources, sets the chat tenant, turns on offline
     * persistence, then starts the chat library for the signed-in user once their contact record
     * loads.
     */
    public void afterChatLoginSetup(final Context context) {

        String firebaseUrl = context.getString(org.chat21.android.R.string.chat_firebase_url_production);
        final ChatManager.Configuration mChatConfiguration = new ChatManager
                .Configuration
                .Builder(context.getString(org.chat21.android.R.string.chat_firebase_appId))
                .firebaseUrl(firebaseUrl)
                .storageBucket(context.getString(org.chat21.android.R.string.chat_firebase_storage_bucket_production))
                .build();


        // Static app id is read after the configuration is built, and it becomes the chat
        // authentication tenant.
        String app_id = ChatManager.Configuration.appId;
        ChatAuthentication.getInstance().setTenant(app_id);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // Without a signed-in Firebase user there is no contact to look up, so chat stays
        // uninitialised.
        if (firebaseUser == null) {
            Log.w("afterChatLoginSetup", "chat can't be initialized because chatUser is null");
            return;
        }
        // Firebase allows persistence to be enabled only before the database is first used; later
        // calls throw, and the throw is caught and logged so that repeated setup does not crash.
        try {
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        } catch (com.google.firebase.database.DatabaseException DatabaseException) {
            Log.w("Utility", DatabaseException.toString());
        } catch (Exception e) {
            Log.w("Utility", e.toString());
        }

        // find user by id on /apps/<appId>/contacts
        lookUpContactById(firebaseUser.getUid(), new OnUserLookUpComplete() {
            @Override
            public void onUserRetrievedSuccess(IChatUser loggedUser) {
                Log.d("Utility", "ChatLoginActivity.signInWithEmail.onUserRetrievedSuccess: " + "loggedUser == " + loggedUser.toString());
                // initialise chat
                ChatManager.start(context, mChatConfiguration, loggedUser);
                Log.i("Utility", "chat has been initialized with success");
                // launch an AsyncTask for resetting the FirebaseUserToken
                new RefreshFirebaseInstanceIdTask().execute();

                // chat initialisation finished with success
                ChatUI.getInstance().setContext(context);

                Log.i("Utility", "ChatUI has been initialized with success");

                // enable groups creation
                ChatUI.getInstance().enableGroups(true);

            }

            @Override
            public void onUserRetrievedError(Exception errorException) {
                // A lookup failure is only logged, so chat remains uninitialised with no error
                // shown to the user.
                Log.d("Utility", "ChatLoginActivity.signInWithEmail.onUserRetrievedError: " + errorException.toString());
            }
        });

    }

    /**
     * Result of the contact lookup, giving the decoded chat user on success.
     */
    public interface OnUserLookUpComplete {
        void onUserRetrievedSuccess(IChatUser loggedUser);

        void onUserRetrievedError(Exception errorException);
    }

    /**
     * Find the user in the table /apps/<appId>/contacts
     *
     * @param contactId
     * @param onUserLookUpComplete
     */

    private void lookUpContactById(final String contactId, final OnUserLookUpComplete onUserLookUpComplete) {

        // Reads apps/<appId>/contacts/<contactId> once; a missing record, a decode failure or a
        // cancelled read all arrive as onUserRetrievedError.
        DatabaseReference firebaseContactUserPath;
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        String firebaseUrl = ChatManager.Configuration.firebaseUrl;
        if (StringUtils.isValid(firebaseUrl)) {
            firebaseContactUserPath = firebaseDatabase.getReferenceFromUrl(ChatManager.Configuration.firebaseUrl)
                    .child("/apps/" + ChatManager.Configuration.appId + "/contacts/" + contactId);
        } else {
            firebaseContactUserPath = firebaseDatabase.getReference().child("/apps/" + ChatManager.Configuration.appId + "/contacts/" + contactId);
        }
        // A single-value listener fires once with the current data and is then removed, so later
        // changes to the contact are not delivered.
        firebaseContactUserPath.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d("CHAT21_D_LOGIN", "ChatLoginActivity.lookUpContactById: " + "dataSnapshot == " + dataSnapshot.toString());

                // A null value means no record exists at that path, which is reported as a
                // contact-not-found error that includes the id.
                if (dataSnapshot.getValue() != null) {
                    try {
                        IChatUser loggedUser = decodeContactSnapShop(dataSnapshot);
                        Log.d("CHAT21_D_LOGIN", "ChatLoginActivity.lookUpContactById.onDataChange: " + "loggedUser == " + loggedUser.toString());
                        onUserLookUpComplete.onUserRetrievedSuccess(loggedUser);
                    } catch (org.chat21.android.core.exception.ChatFieldNotFoundException chatFieldNotFoundException) {
                        Log.e("CHAT21_D_LOGIN", "ChatLoginActivity.lookUpContactById.onDataChange: " + chatFieldNotFoundException.toString());
                        onUserLookUpComplete.onUserRetrievedError(chatFieldNotFoundException);
                    }
                } else {
                    onUserLookUpComplete.onUserRetrievedError(new Exception("Contact not found for id : " + contactId));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("CHAT21_D_LOGIN", "ChatLoginActivity.lookUpContactById: " + databaseError.toString());
                onUserLookUpComplete.onUserRetrievedError(databaseError.toException());
            }
        });


    }

    /**
     * A contact from the snapshot.
     *
     * @param dataSnapshot
     * @return
     * @throws org.chat21.android.core.exception.ChatFieldNotFoundException
     */
    private static IChatUser decodeContactSnapShop(DataSnapshot dataSnapshot) throws org.chat21.android.core.exception.ChatFieldNotFoundException {
        Log.v("Utility", "decodeContactSnapShop called");

        Map<String, String> contactSnapshot = (Map<String, String>) dataSnapshot.getValue();

        String contactId = contactSnapshot.get("uid");

        // The exception is thrown only when uid is missing, so its message always shows the id as
        // null.
        if (contactId == null) {
            throw new org.chat21.android.core.exception.ChatFieldNotFoundException("Required uid field is null for contact id : " + contactId);
        }
        String contactLastname = contactSnapshot.get("lastname");
        String contactName = contactSnapshot.get("firstname");
        String contactImageUrl = contactSnapshot.get("imageurl");
        String contactEmail = contactSnapshot.get("email");

        IChatUser loggedUser = new ChatUser();
        loggedUser.setId(contactId);
        loggedUser.setEmail(contactEmail);
        // Full name is first name, a space, then last name; an absent part prints as "null", so a
        // record with only a first name gives "first null".
        loggedUser.setFullName(contactName + " " + contactLastname);
        loggedUser.setProfilePictureUrl(contactImageUrl);

        Log.v("Utility", "decodeContactSnapShop.contact : " + loggedUser);
        return loggedUser;
    }

    /**
     * Logs out of Facebook and then the chat service; the final Firebase Authentication sign-out
     * runs on chat logout success, on chat logout error, and when signOut throws before either
     * callback.
     */
    public void logout(Context context) {
        // The Facebook SDK is initialised here so that LoginManager can be used even when this
        // runs before any other Facebook call.
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        LoginManager.getInstance().logOut();

        try {
            ChatAuthentication.getInstance().signOut(ChatManager.Configuration.appId, new ChatAuthentication.OnChatLogoutCallback() {
                @Override
                public void onChatLogoutSuccess() {
                    Log.v("logout", "logout success");
                    logoutChatManagerAndFirebaseAuth();
                }

                @Override
                public void onChatLogoutError(Exception exception) {
                    exception.printStackTrace();
                    logoutChatManagerAndFirebaseAuth();
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("logout", "chatmanager not initialised");
            logoutChatManagerAndFirebaseAuth();
        }
    }

    /**
     * Each step has its own try so that a failure to dispose the chat manager still lets Firebase
     * Authentication sign out.
     */
    private void logoutChatManagerAndFirebaseAuth(){
        try {
            ChatManager.getInstance().dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uppercases the first character and lowercases the rest, so "hELLO" becomes "Hello"; an empty
     * string returns empty, and a null input throws.
     */
    public String CapitalizeFirstCharacter(String inputStr)
    {
        if (inputStr.equals(""))
            return "";

        return inputStr.substring(0, 1).toUpperCase() + inputStr.substring(1).toLowerCase();
    }

    /**
     * Maps option positions 1 to 8 to the letters A to H, so 3 gives "C"; zero, negative numbers
     * and anything above 8 give an empty string.
     */
    public String getOptionNumbering(int numbering)
    {
        String optionString = "";
        switch (numbering)
        {
            case 1:
                optionString = "A";
                break;
            case 2:
                optionString = "B";
                break;
            case 3:
                optionString = "C";
                break;
            case 4:
                optionString = "D";
                break;
            case 5:
                optionString = "E";
                break;
            case 6:
                optionString = "F";
                break;
            case 7:
                optionString = "G";
                break;
            case 8:
                optionString = "H";
                break;
            default:
                optionString = "";
        }
        return optionString;
    }
}
