/*
 * Runs the main menu screen of the app. It asks for call and contacts permissions, routes taps to
 * the recreational pager, a placeholder toast, or one of three NIL screens picked from stored IDs,
 * and reopens a screen named by a notification after 1800 ms. On creation it asks the server for
 * an NIL company record (request code 2), then for a student record (code 3) if none is found, and
 * stores the returned ID, image and name in SharedPreference. It loads and shows an app open ad
 * when launched with showAd or when the whole process returns from the background, unless the
 * stored ad status is set. Login responses (code 1) refresh the trial period and price and may
 * prompt for payment, whose outcome returns through onActivityResult.
 */
package telretix.android.telretix.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.PopupClickListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SntpClient;
import telretix.android.telretix.utilities.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class DashboardActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener, LifecycleEventObserver {

    /**
     * Request code for the PaymentActivity started by doGamePayment; onActivityResult ignores
     * results with any other code. Server request code 2 is a separate numbering used only in
     * onSuccess.
     */
    public final static int REQUEST_CODE = 2;
    private ImageView dashboard_recreational_image, dashboard_competitive_image;
    private ImageView nil_brand;
    private SharedPreference pref;
    /**
     * Permission request codes matched in onRequestPermissionsResult; contacts uses 1 and phone
     * calls use 3.
     */
    private static final int MY_PERMISSIONS_REQUEST_CONTACTS = 1;
    private static final int MY_PERMISSIONS_REQUEST_CALL = 3;
    /**
     * Holds a loaded ad between load and show; null means none is held, and dismissal resets it so
     * the next fetchAd loads a fresh one.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set when the app process stops; a later process start with this flag set triggers an ad
     * fetch in onStateChanged.
     */
    private boolean fromBackground = false;
    private GameListData gameListData;
    protected GameApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_dashboard);
        // Registering this activity as current lets onStateChanged see which screen is in front
        // when the process returns to the foreground.
        application = (GameApplication) getApplicationContext();
        application.setCurrentActivity(this);
        pref = new SharedPreference(this);

        // getBooleanExtra defaults to false, so an intent without showAd never loads an ad here; a
        // true stored ad status also suppresses it.
        if (getIntent() != null && getIntent().getBooleanExtra("showAd", false) && !pref.getAdStatus()) {
            fetchAd();
        }

        // Each permission is requested on its own; when the call grant arrives,
        // onRequestPermissionsResult asks for contacts again if it is still missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL);

        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST_CONTACTS);

        }

        setTitle("Dashboard");
        findViewById(R.id.dashboard_recreational).setOnClickListener(this);
        findViewById(R.id.dashboard_competitive).setOnClickListener(this);
        dashboard_recreational_image = (ImageView) findViewById(R.id.dashboard_recreational_image);
        dashboard_competitive_image = (ImageView) findViewById(R.id.dashboard_competitive_image);
        nil_brand = (ImageView) findViewById(R.id.nil_brand);
        nil_brand.setOnClickListener(this);
        // Observes the process lifecycle rather than this activity's, so ON_START and ON_STOP fire
        // only when the app as a whole enters or leaves the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Starts the NIL lookup chain: a code 2 response with no company ID leads to the code 3
        // student lookup.
        checkForExistingNIlCompanyUser();
    }

    @Override
    protected void onDestroy() {
        // The process lifecycle outlives this activity, so the observer must be removed here or it
        // would keep receiving events for a destroyed screen.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Empty result arrays mean the dialog was cancelled, which takes the same toast path as a
        // denial.
        if (requestCode == MY_PERMISSIONS_REQUEST_CONTACTS) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                // Checks the permission again after a reported grant and warns only if the system
                // still reports it as denied.
                if (ContextCompat.checkSelfPermission(DashboardActivity.this,
                        Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivity.this, "Please provide the contact permission to proceed", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(DashboardActivity.this, "Please provide the relevant permission to proceed", Toast.LENGTH_SHORT).show();
            }

        }

        // Once calling is granted, a missing contacts permission is requested at this point, so
        // the two system dialogs appear in sequence.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(DashboardActivity.this,
                        Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST_CONTACTS);

                    }

                } else {
                    Toast.makeText(DashboardActivity.this, "Please provide the call phone permission to proceed", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(DashboardActivity.this, "Please provide the relevant permission to proceed", Toast.LENGTH_SHORT).show();
            }

        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        pref = new SharedPreference(this);

        // Stores the messageFor extra of the current intent, which onNewIntent may have replaced,
        // as the pending notification target.
        if (getIntent().getExtras() != null) {
            String messageFor = getIntent().getStringExtra("messageFor");
            pref.setFromNotification(messageFor);
        }

        // A non-empty stored target opens its screen after 1800 ms; onResume and onNewIntent run
        // the same check.
        if (pref.getFromNotification().length() > 0) {
            // A Handler made without a looper binds to the current thread's looper, so
            // startMyActivity runs on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMyActivity();
                }
            }, 1800);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        pref = new SharedPreference(this);
        setArrow(1);
        setHeaderCount(0);
        setUserInformation();
        // Resets both tiles to the unchecked image every time the screen becomes visible, undoing
        // the checked state set in onClick.
        dashboard_recreational_image.setImageResource(R.drawable.dashboard_uncheck);
        dashboard_competitive_image.setImageResource(R.drawable.dashboard_uncheck);

    }

    /**
     * On a background thread, gets network time, warns if the device clock differs, and decides
     * whether the stored trial has ended. A true result with a connection sends a login with the
     * stored credentials, and its response returns as request code 1.
     */
    private void checkTrialPeriod() {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            // Fields of the anonymous task that hold the parsed subscription price; the string's
            // format decides which one is filled.
            public int priceInt;
            public double priceDouble;

            @Override
            protected Boolean doInBackground(Void... params) {
                SntpClient client = new SntpClient();
                // Queries a public NTP server with a 10 second timeout; if the query fails, the
                // task returns false and no login is sent.
                if (client.requestTime("time.google.com", 10000)) {
                    // Current network time is the NTP time at reply plus the elapsed-realtime
                    // interval since then, so device clock changes do not skew it. For example,
                    // NTP time 1,000,000, reference 500 and elapsed 2,500 give 1,002,000.
                    long now = client.getNtpTime() + SystemClock.elapsedRealtime() - client.getNtpTimeReference();
                    Log.e("Jordan", "current time 1 " + now);
                    if (now != -1) {
                        try {
                            Date d = new Date(now);
                            // Both times are formatted to the minute, so the warning fires
                            // whenever the two fall in different minutes, even when they are only
                            // a second apart across a minute boundary.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            sdf.setTimeZone(TimeZone.getDefault());
                            String currentDateOnline = sdf.format(d);
                            String currentDate = sdf.format(System.currentTimeMillis());
                            if (!currentDateOnline.equals(currentDate)) {
                                // Toasts and dialogs must be shown on the UI thread, and
                                // doInBackground runs on a worker thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utility.getInstance().showCustomToast(DashboardActivity.this, "Device time is incorrect");
                                    }
                                });

                            }

                            String registrationPeriod = pref.getTrialperiod();
                            // The stored trial period can hold the literal text "null", which
                            // skips the whole check and returns false.
                            if (!registrationPeriod.equalsIgnoreCase("null")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utility.getInstance().showProgressDialog(DashboardActivity.this);
                                    }
                                });
                                long regTimeMillis;
                                // Keeps only the digits before a dot, so "12345.67" is read as
                                // 12345 milliseconds.
                                if (registrationPeriod.contains(".")) {
                                    String[] registerTime = registrationPeriod.split("\\.");
                                    regTimeMillis = Long.parseLong(registerTime[0]);
                                } else {
                                    regTimeMillis = Long.parseLong(registrationPeriod);
                                }
                                Date registerDate = new Date(regTimeMillis);
                                String price = pref.getGameSubscriptionPrice();
                                // Starts true and stays true for an empty price. A price equal to
                                // zero ("0" or "0.0") sets it false and skips the comparison; any
                                // other value keeps it true.
                                boolean isFreeAccount = true;
                                if (!TextUtils.isEmpty(price) && price.contains(".")) {
                                    priceDouble = Double.parseDouble(price);
                                    if (priceDouble == 0) {
                                        isFreeAccount = false;
                                    } else {
                                        isFreeAccount = true;
                                    }
                                } else if (!TextUtils.isEmpty(price)) {
                                    priceInt = Integer.parseInt(price);
                                    if (priceInt == 0) {
                                        isFreeAccount = false;
                                    } else {
                                        isFreeAccount = true;
                                    }
                                }
                                if (isFreeAccount) {
                                    // True once the registration time lies before the network
                                    // time.
                                    return registerDate.before(d);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure of the period or price lands here, and the task
                            // returns false.
                            e.printStackTrace();
                        }

                        return false;
                    }
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // Hides the progress dialog on every outcome, including when doInBackground never
                // showed it.
                Utility.getInstance().hideProgressDialog();
                if (aBoolean && Utility.getInstance().isNetworkConnected(DashboardActivity.this)) {
                    String url = GlobalMethods.getLoginJsonFb(pref.getUserName(), "", pref.getPass(), pref.isRegisteredViaFacebook());
                    new ServerRequest(DashboardActivity.this, "https://www.service.example/Webservice/GameService.svc/Login", url, 1, DashboardActivity.this).executeToServer();
                }

            }
        }.execute();
    }

    /**
     * Starts PaymentActivity with a GameListData marked as recreational. It sits in a Bundle under
     * "bundle_data", which goes into the intent under "bundle".
     */
    private void doGamePayment() {
        Intent intent = new Intent(DashboardActivity.this, PaymentActivity.class);
        Bundle bundle = new Bundle();
        gameListData = new GameListData();
        gameListData.setFromRectional(true);
        bundle.putSerializable("bundle_data", gameListData);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.dashboard_recreational:
                // Marks the tile as chosen before leaving; onStart restores the unchecked image on
                // return.
                dashboard_recreational_image.setImageResource(R.drawable.dashboard_check);
                Intent intent = new Intent(this, RecreationalPagerActivity.class);
                startActivity(intent);
                break;

            case R.id.dashboard_competitive:
                dashboard_competitive_image.setImageResource(R.drawable.dashboard_check);
                Utility.getInstance().showCustomToast(this, "Coming Soon");
                break;

            case R.id.nil_brand:

                // A stored company ID takes precedence over a student user ID, and with neither
                // the user goes to sign-up; both values come from the code 2 and code 3 lookups.
                if (!pref.getNILCompanyID().equals("")) {
                    Intent intentNil = new Intent(this, OrganizationHomeActivity.class);
                    startActivity(intentNil);
                } else if (!pref.getNILUserID().equals("")) {
                    Intent intentNil = new Intent(this, AthleteHomeActivity.class);
                    startActivity(intentNil);
                } else {
                    Intent intentNil = new Intent(this, PreSignupActivity.class);
                    startActivity(intentNil);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored. Otherwise Message is shown, and IsSuccess, which defaults
        // to false, picks between a plain dialog and a new payment prompt.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                String msg = data.getExtras().getString("Message");
                if (data.getExtras().getBoolean("IsSuccess", false)) {
                    Utility.getInstance().showCustomDialog(DashboardActivity.this, msg, true, new PopupClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();

                        }
                    });
                } else {

                    Utility.getInstance().showCustomToast(this, msg);

                    // The failure path offers payment again; pressing the pay button restarts
                    // PaymentActivity through doGamePayment.
                    Utility.getInstance().showCustomDialog(DashboardActivity.this, String.format(getResources().getString(R.string.payment_request), pref.getGameSubscriptionPrice()),
                            false, getResources().getString(R.string.pay_now), new PopupClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    doGamePayment();

                                    dialog.dismiss();

                                }
                            });

                }
                Log.e("Jordan ", " data" + data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view on each resume, not only on first creation.
        GameApplication.getInstance().trackScreenView("dg_dashboard", this);
        if (pref.getFromNotification().length() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMyActivity();
                }
            }, 1800);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets later getIntent calls, including those in onRestart, read the
        // newest extras instead of those the activity was created with.
        setIntent(intent);
        if (getIntent().getExtras() != null) {
            String messageFor = getIntent().getStringExtra("messageFor");
            pref.setFromNotification(messageFor);
        }
        if (pref.getFromNotification().length() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMyActivity();
                }
            }, 1800);
        }
    }

    /**
     * Maps the stored target to a screen: "InviteQuiz" opens the game list in recreational mode,
     * "InviteFriend" opens friend requests, and any other value does nothing.
     */
    private void startMyActivity() {
        if (pref.getFromNotification().length() > 0) {
            String messageFor = pref.getFromNotification();
            switch (messageFor) {
                case "InviteQuiz":
                    Intent intent1 = new Intent(this, GameListActivity.class);
                    intent1.putExtra("game_type", "Recreational");
                    // CLEAR_TOP removes activities above an existing instance of the target
                    // instead of stacking a duplicate.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    break;
                case "InviteFriend":
                    Intent intent = new Intent(this, FriendRequestActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    break;


            }
        }
    }

    /**
     * Left empty; responses in this class are handled by the overload that carries a request code.
     */
    @Override
    public void onSuccess(JSONObject response) {

    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        // Hides the progress dialog for every request code before branching on it.
        Utility.getInstance().hideProgressDialog();
        if (requestCode == 1) {
            parseLoginData(response.toString());
        }

        if (requestCode == 2) {
            // optString returns "null" for a JSON null, and replace turns that into an empty
            // string, so a null company ID falls through to the student lookup.
            String nilCompanyID = response.optString("NilBrandCompanyId").replace("null", "");
            String image = response.optString("CompanyImage");
            if (!nilCompanyID.equals("")) {
                pref.setNILCompanyId(nilCompanyID);
                pref.setNILBrandImage(image);
                pref.setNILUserName(response.optString("CompanyName"));
            } else {
                checkForExistingNilStudentUser();
            }
        }

        if (requestCode == 3) {
            String nilUserID = response.optString("NilBrandUserid").replace("null", "");
            String image = response.optString("UserImage1");
            if (!nilUserID.equals("")) {
                pref.setNILUserId(nilUserID);
                pref.setNILBrandImage(image);
                // Joins first, middle and last names with single spaces, so an empty middle name
                // leaves a double space, as in "X  Y".
                pref.setNILUserName(response.optString("FirstName")
                        .concat(" ")
                        .concat(response.optString("MiddleName"))
                        .concat(" ")
                        .concat(response.optString("LastName")));
            }
        }
    }

    @Override
    public void onError(String message) {
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast(this, message);
    }

    /**
     * Acts only when IsSuccess is true and UserInfo is a non-empty object. The trial period comes
     * from UserInfo, while the price comes from the top-level object, and both are saved before
     * the price is read back.
     */
    private void parseLoginData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean isSuccess = jsonObject.optBoolean("IsSuccess");
            if (isSuccess) {
                try {
                    JSONObject userInfo = jsonObject.optJSONObject("UserInfo");
                    if (userInfo != null && userInfo.length() > 0) {

                        pref.setTrialperiod(userInfo.optString("TrialPeriod"));
                        pref.setGameSubscriptionPrice(jsonObject.optString("GameSubscriptionPrice"));
                        String price = pref.getGameSubscriptionPrice();
                        // Here a zero price ("0" or "0.0") counts as free, and any other price,
                        // including an empty one, brings up the payment dialog. A price that
                        // cannot be parsed is caught below, and no dialog is shown.
                        boolean isFree = false;
                        if (!TextUtils.isEmpty(price) && price.contains(".")) {
                            if (Double.parseDouble(price) == 0) {
                                isFree = true;
                            } else {
                                isFree = false;

                            }
                        } else if (!TextUtils.isEmpty(price)) {
                            if (Integer.parseInt(price) == 0) {
                                isFree = true;
                            } else {
                                isFree = false;

                            }
                        }
                        if (!isFree) {
                            Utility.getInstance().showCustomDialog(DashboardActivity.this, String.format(getResources().getString(R.string.payment_request), pref.getGameSubscriptionPrice()),
                                    false, getResources().getString(R.string.pay_now), new PopupClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            doGamePayment();

                                            dialog.dismiss();

                                        }
                                    });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request an ad
     */
    public void fetchAd() {
        // Returns early while an ad is held, so repeated calls do not start a second load.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Shows the ad as soon as it arrives, so loading and showing happen in one
                        // step.
                        appOpenAd = ad;
                        showAdIfAvailable();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        String showToast = loadAdError.getMessage();
                        Toast.makeText(DashboardActivity.this, "onapp ad failed to load"+showToast, Toast.LENGTH_LONG).show();
                    }
                };
        AdRequest request = getAdRequest();
        // Loads a portrait app open ad with the ad unit ID kept in string resources; the result
        // arrives in loadCallback.
        AppOpenAd.load(
                this, getString(R.string.fullscreen_adid_app_open), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Show the ad if one is loaded, otherwise request one.
     */
    public void showAdIfAvailable() {
        // With no ad held it falls back to fetchAd, whose load callback calls back here once an ad
        // arrives.
        if (isAdAvailable()) {
            Log.d("Splash", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            // Clearing the ad makes isAdAvailable false, so the next fetchAd
                            // requests a new one.
                            appOpenAd = null;

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    };

            appOpenAd.show(this, fullScreenContentCallback);
        } else {
            fetchAd();
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Whether an app open ad has been loaded.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            fromBackground = true;
        } else if (event == Lifecycle.Event.ON_START && fromBackground) {
            Activity currentActivity = ((GameApplication) getApplicationContext()).getCurrentActivity();
            // No ad is loaded while the splash, login or registration screen is in front.
            if (!(currentActivity instanceof SplashActivity || currentActivity instanceof LoginActivity || currentActivity instanceof RegistrationActivity)) {
                // Makes sure pref exists before the stored ad status is read.
                if (pref == null) {
                    pref = new SharedPreference(this);
                }
                if (!pref.getAdStatus()) {
                    fetchAd();
                }

            }
        }
    }

    private void checkForExistingNIlCompanyUser() {

        // Queries only when no company ID is stored, sending the stored user ID as the last path
        // segment; the reply is handled as request code 2.
        if (pref.getNILCompanyID().equals("")){
            Utility.getInstance().showProgressDialog(this);
            String url = "https://www.service.example/Webservice/GameService.svc/GetNilBrandCompanyUser/" + pref.getUserID();
            new ServerRequest(this, url, 2, this).executeToServer();
        }
    }

    private void checkForExistingNilStudentUser() {
        // Queries only when no student ID is stored; the reply is handled as request code 3, which
        // stores the ID, image and full name.
        if (pref.getNILUserID().equals("")) {
            Utility.getInstance().showProgressDialog(this);
            String url = "https://www.service.example/Webservice/GameService.svc/GetNilBrandStudentUser/" + pref.getUserID();
            new ServerRequest(this, url, 3, this).executeToServer();
        }
    }
}
