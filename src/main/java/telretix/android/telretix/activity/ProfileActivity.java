/*
 * Runs the profile screen. It fills the form from stored preferences and asks the server for the
 * country list (request type 3), the referral points (type 2) and the chance quota. It posts edits
 * back as an update (type 1) once isValidateUser passes. A profile picture comes from the camera
 * or gallery, is cropped or scaled into the shared bitmap field, and is sent Base64-encoded. Each
 * purchase flow builds a fresh billing client; onPurchasesUpdated routes results by SKU to
 * ad-removal or chance syncing, whose callbacks update preferences and redraw the subscription, ad
 * and quota views.
 */
package telretix.android.telretix.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralsara.telretix.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ChancePurchaseApiListener;
import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.GetStockListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.BettingQuotaHelper;
import telretix.android.telretix.utilities.DateFormating;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.chat21.android.core.authentication.ChatAuthentication;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, date picks, server replies, billing updates, purchase-sync
 * results and quota results, so every asynchronous result lands back on this instance and may
 * write into its views.
 */
public class ProfileActivity extends Activity implements OnClickListener, ServerResponseListener, OnDateSetListener, PurchasesUpdatedListener, GetPurchaseAPIListner, ChancePurchaseApiListener, GetStockListener {
    private SharedPreference preference;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; camera and
     * gallery results feed performCrop, whose crop intent comes back under REQUEST_CROP.
     */
    private final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1, REQUEST_CROP = 3;
    private ImageView reg_image, iv_closead;
    private boolean isPasswordHidden = false;
    private Spinner spinnerCountry;
    /**
     * Holds the most recently chosen picture and stays null until one is picked, in which case
     * encodeTobase64 gives an empty string for the profile update.
     */
    private Bitmap bitmap;
    private DatePickerDialog dialog;
    private EditText reg_first_name, reg_middle_name, reg_last_name, reg_dob, reg_password, reg_password_new, reg_confirm_password, reg_phone_number;
    private TextView reg__email, reg_user_name, tv_monthly_subs, tv_buynow, profile_chance_left, profile_monthly_sub_expiry;
    private ArrayList<String> country_list;
    /**
     * Reused each time the date picker opens to bound the selectable range; both are reset to the
     * current time on each open, so the limits move with today.
     */
    private Calendar maxCalendar, minCalendar;
    /**
     * MINIMUM_YEAR is added to today for the latest allowed birth date and MAXIMUM_YEAR is
     * subtracted for the earliest, so the picker spans dates from 158 years ago up to 18 years
     * ago.
     */
    private static final int MINIMUM_YEAR = -18, MAXIMUM_YEAR = 158, MY_REQUEST__CODE = 4;
    private Calendar calendar;
    private TextView reg_referral_number, profile_referral_code, profile_referral_point;
    /**
     * Replaced by setupBillingClient or setupBillingClientOneTime at the start of each purchase
     * flow and closed in onStop; it stays null until the user starts a purchase.
     */
    private BillingClient billingClient;
    /**
     * SKU chosen in the subscription list dialog, read by onPurchasesUpdated when it forwards an
     * ad purchase to the server; it stays empty until a subscription is picked.
     */
    private String product_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        preference = new SharedPreference(this);
        // initViews fires server requests whose handlers read preference, so the preference object
        // must exist before it runs.
        initViews();
        // The calendars are read only when the date field is tapped, so creating them after
        // initViews is enough; calendar holds the moment of creation and seeds the picker's
        // initial date.
        calendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        minCalendar = Calendar.getInstance();
    }

    @Override
    protected void onStop() {
        // Ending the connection here means any later purchase starts over with a new client built
        // by setupBillingClient or setupBillingClientOneTime.
        if (null != billingClient)
            billingClient.endConnection();
        super.onStop();
    }

    /**
     * Sets the header, binds the form views and registers this activity as click handler; reg_dob
     * gets its listener later, and only when no birth date is stored.
     */
    private void initViews() {
        TextView header = findViewById(R.id.cross_title);
        header.setText("My Profile");
        findViewById(R.id.header_close).setOnClickListener(this);
        reg_image = findViewById(R.id.reg_image);
        reg_image.setOnClickListener(this);
        findViewById(R.id.reg_submit).setOnClickListener(this);
        findViewById(R.id.tv_my_fridge).setOnClickListener(this);
        iv_closead = findViewById(R.id.iv_closead);
        iv_closead.setOnClickListener(this);
        reg_first_name = findViewById(R.id.reg_first_name);
        reg_middle_name = findViewById(R.id.reg_middle_name);
        reg_last_name = findViewById(R.id.reg_last_name);
        reg_user_name = findViewById(R.id.reg_user_name);
        reg_dob = findViewById(R.id.reg_dob);
        reg__email = findViewById(R.id.reg__email);
        reg_password = findViewById(R.id.reg_password);
        reg_password_new = findViewById(R.id.reg_new_password);
        reg_confirm_password = findViewById(R.id.reg_confirm_new_password);
        reg_phone_number = findViewById(R.id.reg_phone_number);
        spinnerCountry = findViewById(R.id.spinner_country);
        reg_referral_number = findViewById(R.id.reg_referral_number);
        profile_referral_code = findViewById(R.id.profile_referral_code);
        profile_referral_point = findViewById(R.id.profile_earned_point);
        tv_monthly_subs = findViewById(R.id.tv_monthly_subs);
        profile_chance_left = findViewById(R.id.profile_chance_left);
        tv_buynow = findViewById(R.id.tv_buynow);
        profile_monthly_sub_expiry = findViewById(R.id.profile_monthly_sub_expiry);
        tv_buynow.setOnClickListener(this);
        // These requests report back through onSuccess or onQuotaReceived and write into the views
        // looked up above, so they must come after the lookups; setDataFromPreference fills the
        // remaining fields at once.
        getEarnedPoint();
        getSpinnerCountryList();
        setDataFromPreference();
        fetchNoOfChanceFromServer();

    }

    /**
     * Shows a banner ad unless the stored ad status says removal was bought. The close icon
     * becomes visible only after an ad actually loads, so the removal offer can be reached only
     * while an ad is on screen. Runs from onStart and again after an ad purchase syncs.
     */
    private void checkForAdRemovePurchaseStatus() {
        AdView adView = findViewById(R.id.adView);
        if (!preference.getAdStatus()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    iv_closead.setVisibility(View.VISIBLE);
                }
            });
        } else {
            adView.setVisibility(View.GONE);
            iv_closead.setVisibility(View.GONE);
        }
    }

    /**
     * Labels the chance subscription as ACTIVE or as dashes from the stored flag; onStart and the
     * purchase and quota callbacks call it so the label follows the flag.
     */
    private void checkForChanceMonthSubStatus() {
        if (!preference.getChanceSubStatus()) {
            profile_monthly_sub_expiry.setText("---");
        } else {
            profile_monthly_sub_expiry.setText("ACTIVE");
        }
    }

    /**
     * Asks for confirmation before the ad-removal purchase. Choosing yes builds a billing client
     * for the two subscription SKUs, which leads to showProductList once their details arrive.
     */
    private void showCloseAdDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.closead_dialog_title))
                .setMessage(getString(R.string.closead_dialog_message))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        List<String> skuList = new ArrayList<>();
                        skuList.add("telretix_ad_remove_monthly");
                        skuList.add("telretix_ad_remove_yearly");
                        setupBillingClient(skuList);
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Builds a new client with this activity as the purchase listener and connects it; once setup
     * reports, the SKU query for the given list starts.
     */
    private void setupBillingClient(final List<String> skuList) {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Runs whatever result code setup returned, so the isReady check in loadAllSKUs is
                // what stops a failed connection from querying.
                loadAllSKUs(skuList);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection only shows a toast; no reconnect is attempted here.
                Utility.getInstance().showCustomToast(ProfileActivity.this, "Billing Service Disconnected");
            }
        });

    }

    /**
     * Queries subscription SKU details and chooses the dialog by SKU: the chance subscription SKU
     * opens showPurchaseChanceDialog and any other SKU opens the subscription list. A non-OK
     * response or an empty or null list shows nothing.
     */
    private void loadAllSKUs(List<String> skuList) {
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {

                            // The dialog is chosen per returned SKU, and the chance dialog is
                            // given the first entry of the list.
                            for (int i = 0; i < skuDetailsList.size(); i++) {
                                String productId = skuDetailsList.get(i).getSku();
                                if (productId.equalsIgnoreCase("second_chance_unlimited_6_months")) {
                                    showPurchaseChanceDialog(skuDetailsList.get(0));
                                } else {
                                    showProductList(skuDetailsList);
                                }
                            }

                        }
                    }

                }
            });
        } else {
            Utility.getInstance().showCustomToast(ProfileActivity.this, "Billing Client Not Ready");
        }
    }

    /**
     * One-time variant: queries in-app SKU details and launches the billing flow for the first
     * result directly, without a selection dialog, because the caller passes a single SKU such as
     * second_chance_45.
     */
    private void loadAllSKUsOneTime(List<String> skuList) {
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            // Only the first returned SKU is used, matching the single SKU passed
                            // in by setupBillingClientOneTime.
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                            billingClient.launchBillingFlow(ProfileActivity.this, flowParams);
                        }
                    }
                }
            });
        } else {
            Utility.getInstance().showCustomToast(ProfileActivity.this, "Billing Client Not Ready");
        }
    }

    /**
     * Request type 3; the reply reaches onSuccess and fills the country spinner through
     * parseSpinnerData.
     */
    private void getSpinnerCountryList() {
        new ServerRequest(this, "https://www.game-service.example/Webservice/GameService.svc/GetCountryList", 3, this).executeToServer();
    }

    /**
     * Request type 2, sent only when a network is available; parsePoint shows the remaining
     * referral points from the reply.
     */
    private void getEarnedPoint() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            String userId = preference.getUserID();
            String json = GlobalMethods.getFriendRequestJson(userId);
            new ServerRequest(this, "https://www.game-service.example/Webservice/GameService.svc/GetReferalPointsDetails", json, 2, this).executeToServer();
        }
    }

    /**
     * Copies stored profile values into the form, mapping null or empty values to an empty string
     * through getTextFromPref; the referral code is shown in two views.
     */
    private void setDataFromPreference() {
        reg_first_name.setText(getTextFromPref(preference.getFirstName()));
        reg_middle_name.setText(getTextFromPref(preference.getMiddleName()));
        reg_last_name.setText(getTextFromPref(preference.getLastName()));
        reg_user_name.setText(getTextFromPref(preference.getUserName()));
        reg__email.setText(getTextFromPref(preference.getEmailAddress()));
        reg_phone_number.setText(getTextFromPref(preference.getPhoneNo()));
        reg_referral_number.setText(getTextFromPref(preference.getReferralCode()));
        profile_referral_code.setText(getTextFromPref(preference.getReferralCode()));
        // a stored date of birth can no longer be changed by the user
        if (preference.getDob() != null && !preference.getDob().equalsIgnoreCase("null") && !getTextFromPref(preference.getDob()).equalsIgnoreCase("")) {
            // The formatted date is set only when formatting gives a non-empty result; either way
            // the field stops taking focus so it cannot be typed into.
            if (!DateFormating.formatMonthComplete(getTextFromPref(preference.getDob())).equalsIgnoreCase(""))
                reg_dob.setText(DateFormating.formatMonthComplete(getTextFromPref(preference.getDob())));
            reg_dob.setFocusable(false);
        } else {
            // Without a stored date the field opens the date picker on click, and onDateSet writes
            // the chosen date back.
            reg_dob.setOnClickListener(this);
        }
        if (preference.getUserImage() != null && preference.getUserImage().length() > 0) {
            // NO_CACHE makes Picasso skip reading from and writing to its memory cache, so the
            // picture is loaded again each time the screen opens.
            Picasso.get().load(preference.getUserImage()).placeholder(R.drawable.placeholder_img).memoryPolicy(MemoryPolicy.NO_CACHE).into(reg_image);

        }
    }

    /**
     * Returns the value unchanged when it is non-empty and an empty string otherwise, so null
     * preferences never reach setText; the literal text null passes through unchanged.
     */
    private String getTextFromPref(String data) {
        if (data != null && data.length() > 0)
            return data;
        return "";

    }

    /**
     * Checks names and phone in cascading blocks. The first block needs first, middle and last
     * names longer than three characters that pass GlobalMethods.isAlpha; later blocks restart at
     * the middle name, then the last name, then the phone, with a limit of more than two
     * characters. A block whose leading field is empty is skipped. Any block that reaches a phone
     * of ten or more characters returns true. Example: first name Al shows a toast, empty middle
     * and last names skip their blocks, and phone 0123456789 then returns true.
     */
    private boolean isValidate() {
        if (reg_first_name != null && reg_first_name.getText().toString().trim().length() > 0) {
            if (reg_first_name.getText().toString().trim().length() > 3) {
                if (GlobalMethods.isAlpha(reg_first_name.getText().toString().trim())) {
                    if (reg_middle_name != null && reg_middle_name.getText().toString().trim().length() > 0) {
                        if (reg_middle_name.getText().toString().trim().length() > 3) {
                            if (GlobalMethods.isAlpha(reg_middle_name.getText().toString().trim())) {
                                if (reg_last_name != null && reg_last_name.getText().toString().trim().length() > 0) {
                                    if (reg_last_name.getText().toString().trim().length() > 3) {
                                        if (GlobalMethods.isAlpha(reg_last_name.getText().toString().trim())) {
                                            if (reg_phone_number != null && reg_phone_number.getText().toString().trim().length() > 0) {
                                                if (reg_phone_number.getText().toString().trim().length() > 9) {
                                                    return true;
                                                } else {
                                                    Utility.getInstance().showCustomToast(this, "Please enter a valid number");
                                                }
                                            }
                                        } else {
                                            Utility.getInstance().showCustomToast(this, "Last name doesn't contain any digit,special character or space");
                                        }
                                    } else {
                                        Utility.getInstance().showCustomToast(this, "Last name must be at least 3 characters");
                                    }
                                }
                            } else {
                                Utility.getInstance().showCustomToast(this, "Middle name doesn't contain any digit,special character or space");
                            }
                        } else {
                            Utility.getInstance().showCustomToast(this, "Middle name must be at least 3 characters");
                        }
                    }
                } else {
                    Utility.getInstance().showCustomToast(this, "First name doesn't contain any digit,special character or space");
                }

            } else {
                Utility.getInstance().showCustomToast(this, "First name must be at least 3 characters");
            }


        }
        // Reached whenever the first block did not return true; its name limit is more than two
        // characters, where the first block's limit is more than three.
        if (reg_middle_name != null && reg_middle_name.getText().toString().trim().length() > 0) {
            if (reg_middle_name.getText().toString().trim().length() > 2) {
                if (GlobalMethods.isAlpha(reg_middle_name.getText().toString().trim())) {
                    if (reg_last_name != null && reg_last_name.getText().toString().trim().length() > 0) {
                        if (reg_last_name.getText().toString().trim().length() > 2) {
                            if (GlobalMethods.isAlpha(reg_last_name.getText().toString().trim())) {
                                if (reg_phone_number != null && reg_phone_number.getText().toString().trim().length() > 0) {
                                    if (reg_phone_number.getText().toString().trim().length() > 9) {
                                        return true;
                                    } else {
                                        Utility.getInstance().showCustomToast(this, "Please enter a valid number");
                                    }
                                }
                            } else {
                                Utility.getInstance().showCustomToast(this, "Last name doesn't contain any digit,special character or space");
                            }
                        } else {
                            Utility.getInstance().showCustomToast(this, "Last name must be at least 3 characters");
                        }
                    }
                } else {
                    Utility.getInstance().showCustomToast(this, "Middle name doesn't contain any digit,special character or space");
                }
            } else {
                Utility.getInstance().showCustomToast(this, "Middle name must be at least 3 characters");
            }
        }
        if (reg_last_name != null && reg_last_name.getText().toString().trim().length() > 0) {
            if (reg_last_name.getText().toString().trim().length() > 2) {
                if (GlobalMethods.isAlpha(reg_last_name.getText().toString().trim())) {
                    if (reg_phone_number != null && reg_phone_number.getText().toString().trim().length() > 0) {
                        if (reg_phone_number.getText().toString().trim().length() > 9) {
                            return true;
                        } else {
                            Utility.getInstance().showCustomToast(this, "Please enter a valid number");
                        }
                    }
                } else {
                    Utility.getInstance().showCustomToast(this, "Last name doesn't contain any digit,special character or space");
                }
            } else {
                Utility.getInstance().showCustomToast(this, "Last name must be at least 3 characters");
            }
        }
        // Final fallback: a phone of ten or more characters alone gives true, and an empty phone
        // reaches false with no toast.
        if (reg_phone_number != null && reg_phone_number.getText().toString().trim().length() > 0) {

            if (reg_phone_number.getText().toString().trim().length() > 9) {
                return true;
            } else {
                Utility.getInstance().showCustomToast(this, "Please enter a valid number");
            }

        }
        return false;
    }

    /**
     * Validation run on submit. First and last names must be non-empty, and a phone of one to five
     * characters is rejected while an empty one passes. The old password is always required; its
     * MD5 must equal the stored hash and it must be longer than four characters. A new password is
     * optional; when typed it needs six or more characters and must equal the confirmation.
     * Example: with a correct old password, a new password of abc12 gives the six-character toast.
     */
    private boolean isValidateUser() {
        if (reg_first_name != null && reg_first_name.getText().toString().trim().length() > 0) {
            if (reg_last_name != null && reg_last_name.getText().toString().trim().length() > 0) {
                // Only a trimmed phone of 1 to 5 characters fails here; a phone of 6 or more
                // characters, or an empty one, moves on to the password checks.
                if (reg_phone_number != null && reg_phone_number.getText().toString().trim().length() > 0 && reg_phone_number.getText().toString().trim().length() < 6) {
                    Utility.getInstance().showCustomToast(this, "Please enter a valid number");
                    return false;
                } else if (reg_password != null && reg_password.getText().toString().trim().length() > 0) {
                    // The typed old password is hashed and compared with the stored hash, so it is
                    // checked on the device before any request is sent.
                    if (reg_password != null && reg_password.getText().toString().trim().length() > 0 && preference.getPasswordHash().equals(GlobalMethods.MD5(reg_password.getText().toString().trim()))) {
                        if (reg_password.getText().toString().trim().length() > 4) {
                            // An empty new password skips the new-password rules and accepts the
                            // form, so names and phone can be changed with only the old password.
                            if (reg_password_new.getText().toString().trim().length() > 0) {
                                if (reg_password_new.getText().toString().trim().length() > 5) {
                                    if (reg_password_new.getText().toString().trim().equals(reg_confirm_password.getText().toString().trim())) {
                                        return true;
                                    } else {
                                        Utility.getInstance().showCustomToast(this, "Password mismatch");
                                        return false;
                                    }
                                } else {
                                    Utility.getInstance().showCustomToast(this, "New Password must be at least 6 characters");
                                    return false;
                                }
                            } else
                                return true;
                        } else {
                            Utility.getInstance().showCustomToast(this, "Old Password must be Correct ");
                            return false;
                        }
                    } else {
                        Utility.getInstance().showCustomToast(this, "Old Password must be Correct ");
                        return false;
                    }
                } else {
                    Utility.getInstance().showCustomToast(this, "Please enter your Old Password");
                    return false;
                }
            } else {
                Utility.getInstance().showCustomToast(this, "Please enter your last name");
                return false;
            }
        } else {
            Utility.getInstance().showCustomToast(this, "Please enter your first name");
            return false;
        }
    }

    /**
     * Checks only the new-password pair. When both fields are empty it accepts. Otherwise the new
     * password needs six or more characters, and the confirmation must be non-empty and equal to
     * it.
     */
    private boolean isValidateUserForFacebook() {
        // The && operands bind before ||, so this is true when either the new or the confirm field
        // has text.
        if (reg_password_new != null && reg_password_new.getText().toString().trim().length() > 0 || (reg_confirm_password != null && reg_confirm_password.getText().toString().trim().length() > 0)) {
            if (reg_password_new != null && reg_password_new.getText().toString().trim().length() > 0) {
                if (reg_password_new.getText().toString().trim().length() > 5) {
                    if (reg_confirm_password != null && reg_confirm_password.getText().toString().trim().length() > 0) {
                        if (reg_password_new.getText().toString().trim().equals(reg_confirm_password.getText().toString().trim())) {
                            return true;
                        } else {
                            Utility.getInstance().showCustomToast(this, "Password mismatch");
                        }
                    } else {
                        Utility.getInstance().showCustomToast(this, "Please enter your New Password again");
                    }
                } else {
                    Utility.getInstance().showCustomToast(this, "New Password must be at least 6 characters");
                }
            } else {
                Utility.getInstance().showCustomToast(this, "Please enter your New Password");
            }
        } else {
            return true;
        }

        return false;
    }


    /**
     * Builds the camera-or-gallery chooser and returns it unshown, for the caller to show. Each
     * option starts its intent first and then dismisses the dialog; tapping outside or pressing
     * back also closes it.
     */
    public Dialog popupImageOption() {
        final Dialog mdialog = new Dialog(this);
        mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mdialog.setCanceledOnTouchOutside(true);
        mdialog.setCancelable(true);
        mdialog.setContentView(R.layout.select_image_option_dialog);
        mdialog.findViewById(R.id.dialog_cross).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mdialog != null) {
                    mdialog.dismiss();
                }
            }
        });
        mdialog.findViewById(R.id.ll_camera).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                intentCamera();
                if (mdialog != null) {
                    mdialog.dismiss();
                }
            }
        });
        mdialog.findViewById(R.id.ll_galley).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                intentGallery();
                if (mdialog != null) {
                    mdialog.dismiss();
                }
            }
        });
        return mdialog;
    }


    /**
     * Looks for the permission among those the manifest requests, not among those granted at run
     * time; returns false when the package is not found or requests no permissions.
     */
    public boolean hasPermissionInManifest(Context context, String permissionName) {
        final String packageName = context.getPackageName();
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            final String[] declaredPermissions = packageInfo.requestedPermissions;
            if (declaredPermissions != null && declaredPermissions.length > 0) {
                for (String p : declaredPermissions) {
                    if (p.equals(permissionName)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    /**
     * Starts the camera without an output location, so the result comes back either as a URI or as
     * a small bitmap under the data extra; onActivityResult handles both. A failure to start is
     * printed and otherwise ignored.
     */
    private void intentCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the pick intent in a chooser; the selected image URI returns under REQUEST_GALLERY.
     */
    private void intentGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch ignores cancelled results and null data.
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK && null != data) {
                    try {
                        // A URI result is cropped; otherwise the bitmap extra is shown as it is
                        // and kept for upload.
                        if (data.getData() != null) {
                            Uri selectedUri = data.getData();
                            performCrop(selectedUri);
                        } else {
                            bitmap = (Bitmap) data.getExtras().get("data");
                            if (bitmap != null)
                                reg_image.setImageBitmap(bitmap);
                        }

                    } catch (Exception e) {
                        // Any exception in this branch, including a null extras bundle, ends here
                        // with the crop message.
                        Toast.makeText(this, "Sorry - your device doesn't support the crop action!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case REQUEST_GALLERY:
                // Gallery results always go through performCrop, which ignores a null URI.
                if (resultCode == RESULT_OK && null != data) {
                    try {
                        Uri selectedUri = data.getData();
                        performCrop(selectedUri);
                    } catch (Exception e) {
                        Toast.makeText(this, "Sorry - your device doesn't support the crop action!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The crop intent asked for return-data, so the cropped picture arrives as a bitmap
            // extra; with no extras bundle the previous bitmap stays and is shown again.
            case REQUEST_CROP:
                if (resultCode == RESULT_OK && null != data) {
                    Bundle extras = data.getExtras();
                    if (extras != null)
                        bitmap = (Bitmap) extras.get("data");
                    if (bitmap != null)
                        reg_image.setImageBitmap(bitmap);
                }
                break;
        }
    }

    /**
     * Null URIs are ignored. URIs from the prefixed photos provider are decoded here instead of
     * going to a crop activity: the image is compressed as JPEG at quality 10, decoded back and
     * scaled to 120 by 120 without filtering. Any other URI goes to the crop action with a 1:1
     * aspect and a 256 by 256 result returned as data.
     */
    private void performCrop(Uri selectedUri) {
        if (selectedUri == null)
            return;
        try {
            Log.v("Perform Crop", "***" + selectedUri);
            // Only URIs that start with this prefix take the in-place path; the return below skips
            // the crop intent for them.
            if (selectedUri.toString().startsWith("content://com.google.android.apps.photos.content")) {
                try {
                    InputStream is = getContentResolver().openInputStream(selectedUri);
                    if (is != null) {
                        Bitmap pictureBitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // Quality 10 gives a much smaller byte array, and less detail, before the
                        // scaling step.
                        pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 10, bytes);
                        byte[] imageData = bytes.toByteArray();
                        bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length), 120, 120, false);
                        reg_image.setImageBitmap(bitmap);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            // If no installed activity handles this action, startActivityForResult throws
            // ActivityNotFoundException, which the catch below only prints.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(selectedUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 256);
            intent.putExtra("outputY", 256);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream into the fixed temporary file in 8 KB chunks and returns that file, or
     * null for a null stream. The input stream is left open for the caller.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            OutputStream outputStream = null;
            int read;
            byte[] buffer = new byte[8 * 1024];
            File targetFile = createTemporalFile();
            outputStream = new FileOutputStream(targetFile);
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return targetFile;
        }
        return null;
    }

    /**
     * Always the same name in the external cache directory, so each copy replaces the previous
     * one.
     */
    private File createTemporalFile() {
        return new File(getExternalCacheDir(), "tempFile.jpg");
    }

    /**
     * Compresses as JPEG at quality 100 and then encodes as Base64 with the DEFAULT flag, which
     * inserts line breaks. A null image gives an empty string, which is what the update carries
     * when no picture was picked.
     */
    public String encodeTobase64(Bitmap image) {
        if (image != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(b, Base64.DEFAULT);
        }
        return "";
    }

    /**
     * One handler for every view registered in initViews and setDataFromPreference, dispatched on
     * the view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_close:
                GlobalMethods.hideKeyBoard(this);
                finish();
                break;
            case R.id.iv_closead:
                showCloseAdDialog();
                break;
            case R.id.reg_dob:
                // The picker starts from the calendar's date, then its bounds are clamped to today
                // minus 18 years as the latest date and today minus 158 years as the earliest. For
                // example, opening on day D of year Y allows D of Y-158 through D of Y-18.
                dialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(true);
                maxCalendar.setTime(new Date());
                maxCalendar.add(Calendar.YEAR, MINIMUM_YEAR);
                minCalendar.setTime(new Date());
                minCalendar.add(Calendar.YEAR, -MAXIMUM_YEAR);
                dialog.getDatePicker().setMinDate(minCalendar.getTime().getTime());
                dialog.getDatePicker().setMaxDate(maxCalendar.getTime().getTime());
                dialog.show();
                break;
            case R.id.reg_image:
                popupImageOption().show();
                break;
            case R.id.reg_submit:
                GlobalMethods.hideKeyBoard(this);
                // Only isValidateUser gates the upload; setDataToServer then checks the network
                // and sends the request.
                if (isValidateUser()) {
                    setDataToServer();
                }
                break;
            case R.id.tv_buynow:
                // The progress dialog shown here is hidden by showPurchaseChanceDialog once the
                // chance subscription details arrive.
                if (Utility.getInstance().isNetworkConnected(this)) {
                    Utility.getInstance().showProgressDialog(this);

                    List<String> skuList = new ArrayList<>();
                    // The subscription SKU is queried first; the chance dialog it leads to also
                    // offers one-time packs, which use a separate in-app query.
                    skuList.add("second_chance_unlimited_6_months");
                    setupBillingClient(skuList);
                }
                break;
            case R.id.tv_my_fridge:
                startActivity(new Intent(this, MyRefrigeratorActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Index into the chance-pack array, shared by the chance dialog's listeners;
     * showPurchaseChanceDialog resets it to 0 each time it opens.
     */
    int pos = 0;

    /**
     * Lets the user choose between the chance subscription described by skuDetails and a one-time
     * pack of 15 or 45 chances. The plus and minus buttons move pos across the two-entry array,
     * guarded by the number shown: from 15, plus moves to 45; at 45, plus does nothing; minus from
     * 45 returns to 15. Choosing the subscription hides the amount row and resets the pack to 15.
     */
    private void showPurchaseChanceDialog(SkuDetails skuDetails) {
        pos = 0;
        String[] chance_array = new String[]{"15", "45"};
        Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.setContentView(R.layout.dialog_chancepuchase);
        TextView tvset_amt = dialog.findViewById(R.id.tvset_amt);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvBuyNowSub = dialog.findViewById(R.id.tvBuyNowSub);
        TextView tvSubsPrice = dialog.findViewById(R.id.tv_Subs_price);
        RadioButton rb_onetime = dialog.findViewById(R.id.rb_onetime);
        RadioButton rb_subs = dialog.findViewById(R.id.rb_subs);
        ImageView minusButton = dialog.findViewById(R.id.minus);
        ImageView addButton = dialog.findViewById(R.id.add);
        RelativeLayout rl_amount = dialog.findViewById(R.id.rl_amount);
        RelativeLayout rlSubs = dialog.findViewById(R.id.rl_subs);

        tvset_amt.setText(chance_array[pos]);
        // Only the subscription price comes from the billing library; the pack sizes are fixed in
        // the array.
        tvSubsPrice.setText(skuDetails.getPrice());
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        // With cancelling turned off, back presses and outside taps do not close the dialog; only
        // Cancel or Buy Now do.
        dialog.setCancelable(false);
        rlSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //subs
                rl_amount.setVisibility(View.GONE);
                rb_onetime.setChecked(false);
                rb_subs.setChecked(true);
                pos = 0;
                tvset_amt.setText(chance_array[pos]);
            }
        });

        rb_onetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_amount.setVisibility(View.VISIBLE);
                rb_onetime.setChecked(true);
                rb_subs.setChecked(false);
            }
        });

        rb_subs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_amount.setVisibility(View.GONE);
                rb_onetime.setChecked(false);
                rb_subs.setChecked(true);
                pos = 0;
                tvset_amt.setText(chance_array[pos]);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int value = Utility.getInstance().getIntValueOf(tvset_amt);
                if (value < 45) {
                    pos = pos + 1;
                    tvset_amt.setText(chance_array[pos]);
                }
            }
        });
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int value = Utility.getInstance().getIntValueOf(tvset_amt);
                if (value > 15) {
                    pos = pos - 1;
                    tvset_amt.setText(chance_array[pos]);
                }
            }
        });
        // The one-time option starts selected, so Buy Now buys a pack unless the user switches to
        // the subscription.
        rb_onetime.setChecked(true);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvBuyNowSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored active subscription blocks both options.
                if (preference.getChanceSubStatus()) {
                    Utility.getInstance().showCustomToast(ProfileActivity.this, "You are already subscribed to a plan");
                } else {
                    if (rb_subs.isChecked()) {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        // The subscription flow reuses the client that fetched skuDetails, while a
                        // pack builds a new client; either way the result arrives in
                        // onPurchasesUpdated.
                        billingClient.launchBillingFlow(ProfileActivity.this, flowParams);
                    } else if (rb_onetime.isChecked()) {
                        List<String> skuList = new ArrayList<>();
                        // The pack SKU is built from the number shown, so 45 gives
                        // second_chance_45.
                        skuList.add("second_chance_" + tvset_amt.getText().toString());
                        setupBillingClientOneTime(skuList);
                    }
                }
                // Runs in every branch, including after the already-subscribed toast.
                dialog.dismiss();
            }
        });

        // Closes the progress dialog opened by the Buy Now click, now that the SKU details have
        // arrived.
        if (Utility.getInstance().isProgressDialogVisible(ProfileActivity.this)) {
            Utility.getInstance().hideProgressDialog();
        }
    }

    /**
     * Same connection pattern as setupBillingClient but continues with the in-app query. It
     * replaces the field, so a later consume in handlePurchase goes through this client.
     */
    private void setupBillingClientOneTime(List<String> skuList) {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                loadAllSKUsOneTime(skuList);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(ProfileActivity.this, "Billing Service Disconnected");
            }
        });
    }

    /**
     * Sends request type 1 with the trimmed form values, the stored user id, the Base64 picture
     * and the country selected in the spinner; parseRegistrationData handles the reply. The
     * keyboard is hidden whether or not the request was sent.
     */
    private void setDataToServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // The country is the spinner's current selection from the adapter that
            // fillCountryCodeList set.
            String json = GlobalMethods.getProfileJson(preference.getUserID(), reg_first_name.getText().toString().trim(), reg_middle_name.getText().toString().trim(), reg_last_name.getText().toString().trim(), reg_password.getText().toString().trim(), reg_password_new.getText().toString().trim(), reg_phone_number.getText().toString().trim(), encodeTobase64(bitmap), reg_dob.getText().toString().trim(), reg__email.getText().toString().trim(), spinnerCountry.getSelectedItem().toString());
            new ServerRequest(this, "https://www.game-service.example/Webservice/GameService.svc/UpdateUserInfo", json, 1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
        hideKeyBoard();
    }

    /**
     * Hides the soft keyboard only when an input method is accepting text, using the window token
     * of the content view.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getWindow().findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    /**
     * Dispatches server replies by the request type given when each ServerRequest was made: 3 is
     * the country list, 1 the profile update and 2 the referral points. Only the update hides the
     * progress dialog, since it is the only one of these three requests that shows one. A null or
     * empty reply shows a generic toast whatever its type.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, int requestType) {
        if (jsonObject != null && jsonObject.length() > 0) {
            if (requestType == 3) {
                parseSpinnerData(jsonObject.toString());
            } else if (requestType == 1) {
                Utility.getInstance().hideProgressDialog();
                parseRegistrationData(jsonObject.toString());
            } else if (requestType == 2) {
                parsePoint(jsonObject.toString());
            }
        } else {
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    /**
     * Left empty, so replies delivered through this form are ignored.
     */
    @Override
    public void onSuccess(JSONObject jsonObject) {

    }

    /**
     * Fills the spinner only when IsSuccess is true, using the CountryNameList array.
     */
    private void parseSpinnerData(String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject.optBoolean("IsSuccess")) {
            JSONArray jsonArray = jsonObject.optJSONArray("CountryNameList");
            fillCountryCodeList(jsonArray);
        }
    }

    /**
     * Copies each string entry into the list, skipping entries that throw JSONException, then
     * binds the adapter. The stored country is preselected when it is neither the text null nor
     * empty; otherwise UNITED STATES is selected, matched exactly against the list text.
     */
    private void fillCountryCodeList(JSONArray jsonArray) {
        Log.e("fillCountryCodeList", jsonArray.toString());
        country_list = new ArrayList<String>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                country_list.add((String) jsonArray.get(i));
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, country_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountry.setAdapter(dataAdapter);
        if (!"null".equals(preference.getCountry()) && !"".equals(preference.getCountry())) {
            spinnerCountry.setSelection(dataAdapter.getPosition(preference.getCountry()));
        } else {
            spinnerCountry.setSelection(dataAdapter.getPosition("UNITED STATES"));
        }
    }

    /**
     * Shows ReferralPointsRemaining, or 0 when it is absent, only when IsSuccess is true; parse
     * errors are printed and leave the view unchanged.
     */
    private void parsePoint(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonObject.optString("Message");
            if (jsonObject.optBoolean("IsSuccess")) {
                int referralPoint = jsonObject.optInt("ReferralPointsRemaining",0);
                profile_referral_point.setText(referralPoint+"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows any server message. On success with a non-empty UserInfo object it stores that object
     * through setLoginPreference before reading the names back from preferences, so the chat
     * display name uses the updated values. A typed new password also replaces the stored one and,
     * when remember is on, the remembered copy.
     */
    private void parseRegistrationData(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String message = jsonObject.optString("Message");
            if (message != null && message.length() > 0) {
                Utility.getInstance().showCustomToast(this, "" + message);
            }
            if (jsonObject.optBoolean("IsSuccess")) {
                JSONObject jsonuser_data = jsonObject.optJSONObject("UserInfo");
                if (jsonuser_data != null && jsonuser_data.length() > 0) {
                    GlobalMethods.setLoginPreference(ProfileActivity.this, jsonuser_data, null);
                    if (reg_password_new.getText().toString().trim().length() > 0) {
                        preference.setPass(reg_password_new.getText().toString().trim());
                        if (preference.getIsRemember()) preference.setRemPassword(reg_password_new.getText().toString().trim());
                    }
                    String displayName;
                    // The display name is the first name alone when no middle name is stored, and
                    // otherwise first and middle names joined by a space.
                    if (TextUtils.isEmpty(preference.getMiddleName()))
                        displayName = preference.getFirstName();
                    else
                        displayName = String.format("%s %s", preference.getFirstName(), preference.getMiddleName());
                    ChatAuthentication.getInstance().updateUserProfile(displayName, Uri.parse(preference.getUserImage()));
                    // Uses the stored password hash as read after the preference updates above.
                    GlobalMethods.updatePassword(preference.getPasswordHash(), ProfileActivity.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    /**
     * Hides any progress dialog; failed requests show no message here.
     */
    @Override
    public void onError(String error) {
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * Runs each time the screen becomes visible, so the subscription label and the ad state follow
     * the stored flags.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkForChanceMonthSubStatus();
        checkForAdRemovePurchaseStatus();
    }

    /**
     * Asks the quota helper for the chance count; the result arrives in onQuotaReceived.
     */
    private void fetchNoOfChanceFromServer() {
        new BettingQuotaHelper(preference, this).getChanceFromServer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view under this fixed name on each resume.
        GameApplication.getInstance().trackScreenView("dg_profile", this);
    }

    /**
     * The formatted date is kept only when GlobalMethods.ageValidation accepts it; otherwise the
     * age message is shown and the field keeps its old text.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String formatted = GlobalMethods.getSelectedDate(year, monthOfYear, dayOfMonth);
        if (!GlobalMethods.ageValidation(formatted)) {
            Utility.getInstance().showCustomToast(this, getResources().getString(R.string.age_validation));
        } else {
            reg_dob.setText(formatted);
        }
    }

    /**
     * Routes each successful purchase by SKU. The chance subscription is synced as type 1. Any
     * other SKU containing second_chance_ is consumed first through handlePurchase. Anything else
     * is treated as an ad-removal purchase and sent with product_id. Cancellation and other
     * failures only show a toast.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                SyncPurchaseDetail obj = new SyncPurchaseDetail(preference, ProfileActivity.this);
                // This exact match must come before the contains test below, because the
                // subscription SKU also contains second_chance_.
                if (purchase.getSku().equalsIgnoreCase("second_chance_unlimited_6_months")) {
                    obj.savePurchasedChanceToServer(purchase.getSku(), purchase.getOriginalJson(), ProfileActivity.this, 1);
                } else if (purchase.getSku().contains("second_chance_")) {
                    // Packs are consumed so that they can be bought again; handlePurchase receives
                    // the first purchase in the list.
                    handlePurchase(purchases.get(0));
                } else {
                    obj.sendAdPurchaseDetailsToServer(purchase.getOriginalJson(), product_id, ProfileActivity.this);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(ProfileActivity.this, "Purchase Cancelled By User");
        } else {
            Utility.getInstance().showCustomToast(ProfileActivity.this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }

    /**
     * Consumes the pack and, only after a successful consume, saves it to the server as type 2,
     * which makes onChancePurchaseSuccess fetch the chance count again.
     */
    void handlePurchase(Purchase purchase) {

        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    new SyncPurchaseDetail(preference, ProfileActivity.this).savePurchasedChanceToServer(purchase.getSku(), purchase.getOriginalJson(), ProfileActivity.this, 2);
                }
            }
        };
        billingClient.consumeAsync(params, listener);
    }

    /**
     * Builds one radio button per SKU, labelling index 0 as monthly and later indexes as yearly in
     * the order the query returned them, and preselects the first. Buy Now stores the chosen SKU
     * in product_id before launching its billing flow, because onPurchasesUpdated reads that field
     * to report the ad purchase.
     */
    private void showProductList(List<SkuDetails> skuDetailsList) {
        String[] display_array = new String[]{"Monthly Subscription", "Yearly Subscription"};
        {
            final Dialog dialog = new Dialog(ProfileActivity.this);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_all_subscription_list);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            // This call sets the width to match the parent after the wrap-content attributes
            // above, so the dialog ends up full width.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final RadioGroup radioGroup = dialog.findViewById(R.id.rgProducts);
            TextView tvBuyNow = dialog.findViewById(R.id.tvBuyNow);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            for (int i = 0; i < skuDetailsList.size(); i++) {
                RadioButton rdbtn = new RadioButton(this);
                rdbtn.setBackgroundColor(getResources().getColor(R.color.bg_grey));
                rdbtn.setTextColor(getResources().getColor(R.color.blue));
                rdbtn.setPadding(30, 40, 30, 40);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 20, 0, 20);
                params.width = RadioGroup.LayoutParams.MATCH_PARENT;
                params.height = RadioGroup.LayoutParams.WRAP_CONTENT;
                rdbtn.setLayoutParams(params);
                rdbtn.setTextSize(20);
                // Index 0 is labelled per month and any later index per year.
                String type = (i == 0) ? "per month" : "per year";
                rdbtn.setText(display_array[i] + "\nPrice- " + skuDetailsList.get(i).getPrice() + " " + type);
                radioGroup.addView(rdbtn);
            }
            // Preselecting means Buy Now normally finds a checked button; the index check below
            // covers the case where none is checked.
            radioGroup.check(((RadioButton) radioGroup.getChildAt(0)).getId());
            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvBuyNow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    RadioButton rdSubs = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                    // The child index lines up with the SKU list index because the buttons were
                    // added in list order.
                    int index = radioGroup.indexOfChild(rdSubs);
                    if (index >= 0) {
                        dialog.dismiss();
                        product_id = skuDetailsList.get(index).getSku();
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(index)).build();
                        billingClient.launchBillingFlow(ProfileActivity.this, flowParams);
                    } else {
                        Utility.getInstance().showCustomToast(ProfileActivity.this, "Please Select One");
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Result of the ad-purchase sync: on success it stores the ad-removal flag and reruns the ad
     * check, which hides the banner and the close icon.
     */
    @Override
    public void onPurchaseSuccess(boolean isSuccess) {
        if (isSuccess) {
            preference.setAdStatus(true);
            checkForAdRemovePurchaseStatus();
        }
    }

    /**
     * Type 1 marks the subscription active and updates its label; type 2 fetches the chance count
     * again. The non-short-circuit & still gives the plain AND of both booleans.
     */
    @Override
    public void onChancePurchaseSuccess(int subscribeType, boolean isSuccess) {
        if (subscribeType == 1 & isSuccess) {
            preference.setChanceSubStatus(true);
            updateUIforChancePurchase();
        } else if (isSuccess & subscribeType == 2) {
            fetchNoOfChanceFromServer();
        }
    }

    /**
     * Only refreshes the subscription label from the stored flag.
     */
    private void updateUIforChancePurchase() {
        checkForChanceMonthSubStatus();
    }

    /**
     * Handles only the Chance quota type. It refreshes the subscription label and writes
     * TotalItemBets into the chances view for each entry, so the last entry's value stays. A
     * missing key shows the text null, and exceptions are logged, leaving the view as it was last
     * set.
     */
    @Override
    public void onQuotaReceived(String quotaType, ArrayList<HashMap<String, Integer>> quota) {
        if (quotaType.equalsIgnoreCase("Chance")) {
            updateUIforChancePurchase();
            try {
                for (HashMap<String, Integer> data : quota) {
                    profile_chance_left.setText("" + data.get("TotalItemBets"));
                }
            } catch (Exception e) {
                Log.e("onQuotaReceived:Chance", e.toString());
            }
        }
    }
}
