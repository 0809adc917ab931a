/*
 * Runs the athlete sign-up screen. It loads three server-backed choice lists, collects profile
 * fields and up to three cropped photos, posts them as one JSON request, and then starts a
 * subscription purchase. On start, the sports, year and region lists are fetched one after
 * another, and each reply handler in onSuccess triggers the next request by its request code.
 * Photos go from the camera or gallery through the crop activity into userImageList, which feeds
 * the avatar, the counter, the popup adapter and, at submit time, the image1 to image3 fields. A
 * successful create call stores the new ids in SharedPreference and hands off to
 * SubscriptionPayment; the purchase callbacks then sync the plan and move to the athlete home
 * screen.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.ProfileImagesPopupBinding;
import com.theartofdev.edmodo.cropper.CropImage;

import telretix.android.telretix.adapters.ImageAdapter;
import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.NILBrandRegionList;
import telretix.android.telretix.models.NILBrandSportsList;
import telretix.android.telretix.models.NILBrandYearList;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SubscriptionPayment;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens for its own server requests, view clicks, billing purchase updates and the purchase-sync
 * result, so every asynchronous result lands in the callbacks of this class.
 */
public class AthleteSignupActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener, PurchasesUpdatedListener, GetPurchaseAPIListner {

    /**
     * Common endpoint prefix; each request appends an operation name and, for the three list
     * fetches, the stored user id.
     */
    private static final String BASE_URL = "https://www.sports-app.example/Webservice/GameService.svc/";
    /**
     * Request codes echoed back to onSuccess(JSONObject, int) to tell the four calls apart. They
     * are a separate numbering from the ATHLETE_* list codes further down, which is why
     * REQUEST_YEAR_LIST (2) is mapped by hand to ATHLETE_YEAR (3).
     */
    private static final int REQUEST_SPORTS_LIST = 1;
    private static final int REQUEST_YEAR_LIST = 2;
    private static final int REQUEST_REGION_LIST = 3;
    private static final int REQUEST_CREATE_ATHLETE = 4;

    private SharedPreference preference;

    /**
     * Drives the subscription purchase offered after a successful sign-up, using skus as the
     * product ids it offers.
     */
    private SubscriptionPayment subscriptionPayment;
    private BillingClient billingClient;
    private ArrayList<String> skus;
    private EditText firstName, middleName, lastName, universityName, instagram, facebook, twitter, tiktok, contact, linkedIn, instagramHandle, facebookHandle, twitterHandle, tiktokHandle, linkedInHandle;
    /**
     * Shows how many photos are attached, as the count followed by a plus sign.
     */
    private TextView imageCounter;
    private Spinner sportsSpinner, regionSpinner, yearOrClassificationSpinner, genderSpinner, contactTypeSpinner;
    private LinearLayout llAddImage, llSubmit;
    /**
     * Photos added so far, in the order they came back from cropping. The add-image click caps it
     * at three, and its first entry is always the one shown on the avatar.
     */
    private ArrayList<Bitmap> userImageList;
    private ImageAdapter imageAdapter;
    private static final int REQUEST_GALLERY = 101;
    private static final int REQUEST_CAMERA = 102;
    /**
     * File the camera app writes into, kept so the camera result can be handed on to the crop
     * step.
     */
    private File photoFile;
    /**
     * Absolute path of photoFile, checked for null before a camera shot is cropped.
     */
    private String currentPhotoPath;
    private CircleImageView athleteProfilePic;
    /**
     * Backing lists for the three server-fed spinners; each starts with one placeholder entry
     * whose text the validation treats as nothing chosen.
     */
    private ArrayList<NILBrandRegionList> regionList;
    private ArrayList<NILBrandYearList> yearList;
    private ArrayList<NILBrandSportsList> sportsList;
    /**
     * Tells getAllSpinnerLists which reply array to parse and which spinner to rebuild.
     */
    private static final int ATHLETE_SPORTS = 1;
    private static final int ATHLETE_REGION = 2;
    private static final int ATHLETE_YEAR = 3;
    /**
     * Photo slots filled from userImageList just before submit; a slot left null is encoded as an
     * empty string.
     */
    private Bitmap image1 = null, image2 = null, image3 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_athelete_signup);
        setTitle("Sign Up");
        // The preference must exist before the first fetch, since every list request URL carries
        // the stored user id.
        preference = new SharedPreference(this);
        setHeaderViewsOnNILActivities();
        initVariablesAndViews();
        setClicksOnViews();
        // Starts the sports, year, region chain; the spinners show only their placeholders until
        // each reply arrives.
        fetchSportsListFromServer();
    }

    /**
     * Binds every form view and seeds the spinners and the billing helper; must run before
     * setClicksOnViews, which uses the bound layouts.
     */
    private void initVariablesAndViews() {
        firstName = findViewById(R.id.athlete_first_name);
        middleName = findViewById(R.id.athlete_middle_name);
        lastName = findViewById(R.id.athlete_last_name);
        universityName = findViewById(R.id.athlete_college_name);
        instagram = findViewById(R.id.athlete_instagram_followers);
        facebook = findViewById(R.id.athlete_Facebook_followers);
        twitter = findViewById(R.id.athlete_Twitter_followers);
        linkedIn = findViewById(R.id.athlete_linkedIn_followers);
        tiktok = findViewById(R.id.athlete_Tiktok_followers);
        contact = findViewById(R.id.athlete_contact_method);
        yearOrClassificationSpinner = findViewById(R.id.athlete_year_spinner);
        genderSpinner = findViewById(R.id.athlete_gender_spinner);
        sportsSpinner = findViewById(R.id.athlete_sports_spinner);
        regionSpinner = findViewById(R.id.athlete_region_spinner);
        contactTypeSpinner = findViewById(R.id.athlete_contact_method_spinner);
        athleteProfilePic = findViewById(R.id.athleteProfilePic);
        imageCounter = findViewById(R.id.imageCounter);
        llAddImage = findViewById(R.id.ll_addImages);
        llSubmit = findViewById(R.id.athlete_submit);
        instagramHandle = findViewById(R.id.athlete_instagram_handle);
        facebookHandle = findViewById(R.id.athlete_Facebook_handle);
        twitterHandle = findViewById(R.id.athlete_Twitter_handle);
        tiktokHandle = findViewById(R.id.athlete_Tiktok_handle);
        linkedInHandle = findViewById(R.id.athlete_linkedIn_handle);

        userImageList = new ArrayList<>();
        regionList = new ArrayList<>();
        yearList = new ArrayList<>();
        sportsList = new ArrayList<>();
        skus = new ArrayList<>();
        // The adapter is given the same list instance, so photos added later appear in the popup
        // grid without building a new adapter.
        imageAdapter = new ImageAdapter(this, userImageList);

        // Subscription product ids offered by SubscriptionPayment and later matched, ignoring
        // case, in onPurchasesUpdated.
        skus.add("nilbrandu_primary_monthly");
        skus.add("nilbrandu_primary_halfyearly");
        skus.add("nilbrandu_primary_yearly");
        // Built during setup, but its billing flow only starts once the create-athlete call
        // succeeds.
        subscriptionPayment = new SubscriptionPayment(billingClient, skus, "athlete_payment", this, this, true);

        // Placeholder first entries. isValidationPassed rejects a submit while the selected item's
        // text still equals these labels.
        sportsList.add(new NILBrandSportsList("Sports", 0));
        regionList.add(new NILBrandRegionList("Region of University/College", "Nothing", 0));
        yearList.add(new NILBrandYearList(5, "Year/Classification"));

        // Gender and contact-method choices come from string-array resources, so their positions
        // are fixed by those resources rather than by the server.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Gender, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.Contacts, R.layout.spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        contactTypeSpinner.setAdapter(adapter1);
        // Each pick clears the contact field and swaps its hint and keyboard, so text typed for
        // one method is never carried over to another.
        contactTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i)
                {
                    // Position 0 changes only the hint and text; the input type set by the
                    // previous pick stays in place.
                    case 0:
                        contact.setHint("Select");
                        contact.setText("");
                        break;

                    case 1:
                        contact.setHint("Email");
                        contact.setText("");
                        contact.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case 2:
                        contact.setHint("Phone");
                        contact.setText("");
                        // Numeric keyboard for phone numbers; the length rule for them is enforced
                        // in isValidationPassed.
                        contact.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 3:
                        contact.setHint("Instagram Profile");
                        contact.setText("");
                        contact.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case 4:
                        contact.setHint("Facebook Profile");
                        contact.setText("");
                        contact.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case 5:
                        contact.setHint("Twitter Profile");
                        contact.setText("");
                        contact.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case 6:
                        contact.setHint("TikTok Profile");
                        contact.setText("");
                        contact.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case 7:
                        contact.setHint("LinkedIn Profile");
                        contact.setText("");
                        contact.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * All three clickable views go to onClick, which branches on the view id.
     */
    private void setClicksOnViews() {
        llAddImage.setOnClickListener(this);
        llSubmit.setOnClickListener(this);
        athleteProfilePic.setOnClickListener(this);
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
    }

    /**
     * Routes each reply by its request code; a null response is dropped without any message.
     */
    @Override
    public void onSuccess(JSONObject response, int REQUEST_TYPE) {
        if (response != null) {
            switch (REQUEST_TYPE) {

                // Each list reply triggers the next fetch, so a later request starts only after
                // the previous reply has been parsed.
                case REQUEST_SPORTS_LIST:
                    getAllSpinnerLists(response.toString(), ATHLETE_SPORTS);
                    fetchYearListFromServer();
                    break;

                case REQUEST_YEAR_LIST:
                    getAllSpinnerLists(response.toString(), ATHLETE_YEAR);
                    fetchRegionListFromServer();
                    break;

                // Last link of the chain, so the progress dialog opened for the sports fetch is
                // closed here.
                case REQUEST_REGION_LIST:
                    Utility.getInstance().hideProgressDialog();
                    getAllSpinnerLists(response.toString(), ATHLETE_REGION);
                    break;


                // Saves the returned user id and first image. The display name joins first, middle
                // and last with single spaces, so an empty middle name gives two spaces, for
                // example "Ann  Lee".
                case REQUEST_CREATE_ATHLETE:
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(this, "" + response.optString("Message"));
                    String nilBrandUserId = response.optString("NilBrandUserid");
                    preference.setNILUserId(nilBrandUserId);
                    preference.setNILBrandImage(response.optString("UserImage1"));
                    preference.setNILUserName(firstName.getText().toString().concat(" ").concat(middleName.getText().toString()).concat(" ").concat(lastName.getText().toString()));
                    // Starts the subscription purchase; its outcome comes back through
                    // onPurchasesUpdated.
                    subscriptionPayment.setupNILBillingClient();
                    break;

            }
        }

    }

    @Override
    public void onError(String errorResponse) {
        super.onError(errorResponse);
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast(this, "" + errorResponse);

    }

    //fetch the spinner data needed to create an athlete
    //the requests are chained: sports, then year, then region
    private void fetchSportsListFromServer() {
        // Only this first request checks connectivity; the year and region fetches are sent
        // without a check.
        if (Utility.getInstance().isNetworkConnected(this)) {
            // The dialog opened here stays up across all three list requests and is closed by the
            // region reply or by onError.
            Utility.getInstance().showProgressDialog(this);
            String url = BASE_URL + "GetNilBrandSports/" + preference.getUserID();
            new ServerRequest(this, url, REQUEST_SPORTS_LIST, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }

    }

    /**
     * Called only from the sports reply handler, second in the chain.
     */
    private void fetchYearListFromServer() {

        String url = BASE_URL + "GetNilBrandYear/" + preference.getUserID();
        new ServerRequest(this, url, REQUEST_YEAR_LIST, this).executeToServer();
    }

    /**
     * Called only from the year reply handler, last in the chain.
     */
    private void fetchRegionListFromServer() {

        String url = BASE_URL + "GetNilBrandingRegion/" + preference.getUserID();
        new ServerRequest(this, url, REQUEST_REGION_LIST, this).executeToServer();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.athleteProfilePic:
                // The avatar opens the photo popup only when at least one photo exists.
                if (userImageList.size() > 0) {
                    openAllSavedImagesPopup().show();
                } else {
                    Utility.getInstance().showCustomToast(this, "No profile photo attached");
                }
                break;
            case R.id.ll_addImages:
                // With 0, 1 or 2 photos another may be added; at 3 the dialog is refused with a
                // message.
                if (userImageList.size() < 3) {
                    openAddImageDialogue().show();
                } else {
                    Utility.getInstance().showCustomToast(this, "Limit Reached! Can't Add more than 3 images");
                }
                break;

            case R.id.athlete_submit:
                // Nothing is sent unless every field check passes; the validator shows its own
                // message for the first failure.
                if (isValidationPassed())
                    submitDataToServer();
                break;
        }

    }

    /**
     * Gathers every field into one JSON string and posts it; the reply is handled under
     * REQUEST_CREATE_ATHLETE.
     */
    private void submitDataToServer() {

        // Copies photos into image1 to image3 before encoding; this step runs even when the
        // connection check below then fails.
        setValuesOfImages();
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // Argument order must match GlobalMethods.getAthleteSignupJson. Text fields are
            // trimmed, and spinner values are sent as the selected item's text.
            String json = GlobalMethods.getAthleteSignupJson(
                    preference.getUserID(),

                    //images
                    encodeToBase64(image1),
                    encodeToBase64(image2),
                    encodeToBase64(image3),

                    //signup data
                    firstName.getText().toString().trim(),
                    middleName.getText().toString().trim(),
                    lastName.getText().toString().trim(),
                    genderSpinner.getSelectedItem().toString(),
                    sportsSpinner.getSelectedItem().toString(),
                    universityName.getText().toString().trim(),
                    regionSpinner.getSelectedItem().toString(),
                    yearOrClassificationSpinner.getSelectedItem().toString(),

                    //contact and followers
                    contact.getText().toString().trim(),
                    contactTypeSpinner.getSelectedItem().toString(),
                    instagram.getText().toString().trim(),
                    facebook.getText().toString().trim(),
                    twitter.getText().toString().trim(),
                    tiktok.getText().toString().trim(),
                    linkedIn.getText().toString().trim(),
                    instagramHandle.getText().toString().trim(),
                    facebookHandle.getText().toString().trim(),
                    twitterHandle.getText().toString().trim(),
                    tiktokHandle.getText().toString().trim(),
                    linkedInHandle.getText().toString().trim()
            );

            // Uses the ServerRequest constructor that carries a JSON body, unlike the list
            // fetches, which pass only a URL.
            new ServerRequest(this, BASE_URL + "CreateNilBrandUser", json, REQUEST_CREATE_ATHLETE, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Fills slots by list size. With two photos, image1 and image2 are set and image3 is left as
     * it was.
     */
    private void setValuesOfImages() {
        if (!userImageList.isEmpty()) {
            if (userImageList.size() == 1) {
                image1 = userImageList.get(0);
            } else if (userImageList.size() == 2) {
                image1 = userImageList.get(0);
                image2 = userImageList.get(1);

            } else if (userImageList.size() == 3) {
                image1 = userImageList.get(0);
                image2 = userImageList.get(1);
                image3 = userImageList.get(2);
            }
        }
    }

    /**
     * Parses one list reply, appends its entries after the placeholder and sets a new adapter on
     * that spinner. A reply whose IsSuccess is not true only shows its Message.
     */
    private void getAllSpinnerLists(String response, int spinnerType) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("Message");
            if (jsonObject.optBoolean("IsSuccess")) {
                switch (spinnerType) {

                    case ATHLETE_SPORTS:
                        //get Athlete Signup Data of sports List
                        JSONArray sportsJsonArray = jsonObject.optJSONArray("Sports");
                        // An absent or empty array leaves the spinner showing only its
                        // placeholder.
                        if (sportsJsonArray != null && sportsJsonArray.length() > 0) {
                            for (int i = 0; i < sportsJsonArray.length(); i++) {
                                JSONObject sportsJsonObject = sportsJsonArray.optJSONObject(i);
                                NILBrandSportsList list = new NILBrandSportsList();
                                list.setSportid(sportsJsonObject.optInt("Sportid"));
                                list.setSportName(sportsJsonObject.optString("SportName"));
                                sportsList.add(list);
                            }
                            // Sorts the whole list, placeholder included, by the model's own
                            // ordering; the region and year lists keep the server's order.
                            Collections.sort(sportsList);
                            // The spinner shows each entry's toString, which is also the text sent
                            // on submit and compared during validation.
                            ArrayAdapter<NILBrandSportsList> sportsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, sportsList);
                            sportsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sportsSpinner.setAdapter(sportsAdapter);

                        }
                        break;
                    case ATHLETE_REGION:
                        //get Athlete Signup Data of region List
                        JSONArray regionJsonArray = jsonObject.optJSONArray("RegionPlaceResponse");
                        if (regionJsonArray != null && regionJsonArray.length() > 0) {
                            for (int i = 0; i < regionJsonArray.length(); i++) {
                                JSONObject regionJsonObject = regionJsonArray.optJSONObject(i);
                                NILBrandRegionList list = new NILBrandRegionList();
                                list.setID(regionJsonObject.optInt("ID"));
                                list.setName(regionJsonObject.optString("Name"));
                                list.setType(regionJsonObject.optString("Type"));
                                regionList.add(list);
                            }
                            ArrayAdapter<NILBrandRegionList> regionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, regionList);
                            regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            regionSpinner.setAdapter(regionAdapter);

                        }
                        break;
                    case ATHLETE_YEAR:

                        //get Athlete Signup Data of year List
                        JSONArray yearJsonArray = jsonObject.optJSONArray("NilBrandYear");
                        if (yearJsonArray != null && yearJsonArray.length() > 0) {
                            for (int i = 0; i < yearJsonArray.length(); i++) {
                                JSONObject yearJsonObject = yearJsonArray.optJSONObject(i);
                                NILBrandYearList list = new NILBrandYearList();
                                list.setYearClassificationId(yearJsonObject.optInt("YearClassificationId"));
                                list.setYearName(yearJsonObject.optString("YearName"));
                                yearList.add(list);
                            }
                            ArrayAdapter<NILBrandYearList> yearAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, yearList);
                            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            yearOrClassificationSpinner.setAdapter(yearAdapter);
                        }
                        break;
                }

            } else {
                Utility.getInstance().showCustomToast(this, "" + message);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    /**
     * Checks fields in a fixed order and returns false at the first failure after showing its
     * message, so the user sees one problem at a time. Text fields count as empty when they are
     * blank after trimming.
     */
    private boolean isValidationPassed() {
        if (firstName.getText().toString().trim().equals("")) {
            Utility.getInstance().showCustomToast(this, "Please enter your first Name");
            return false;
        }
        if (lastName.getText().toString().trim().equals("")) {
            Utility.getInstance().showCustomToast(this, "Please enter your last Name");
            return false;
        }
        if (universityName.getText().toString().trim().equals("")) {
            Utility.getInstance().showCustomToast(this, "Please enter your college Name");
            return false;
        }
        // For a non-empty contact, format rules apply only to Email and Phone; text for any
        // profile type is accepted as typed.
        if (!contact.getText().toString().trim().equals("")) {
            //if the contact is not empty on the email text(edittext) of Contact Method
            Pattern pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
            Matcher mMatcher = pattern.matcher(contact.getText().toString().trim());
            //if contact method selectedItem is Email then contactMethod edittext must be filled with valid Email
            if (contactTypeSpinner.getSelectedItem().equals("Email") && !mMatcher.matches()) {
                Utility.getInstance().showCustomToast(this, "Please Enter a valid Email");
                return false;
            }
            //if contact method selectedItem is Phone then contactMethod edittext must have at least 6 characters after leading zeros
            else if (contactTypeSpinner.getSelectedItem().equals("Phone") && contact.getText().toString().replaceAll("^0+(?!$)", "").length() < 6) {
                Utility.getInstance().showCustomToast(this, "Please Enter a valid phone number");
                return false;
            }

        }
        else
        {
            //if contact method selectedItem is Email then contactMethod edittext must be filled
            if (contact.getText().toString().trim().equals(""))
            {
                // An empty contact is rejected for each named method. With the Select item chosen
                // it passes here and is caught by the contact-method check below.
                if (contactTypeSpinner.getSelectedItem().equals("Email"))
                {
                    Utility.getInstance().showCustomToast(this, "Please Enter your Email");
                    return false;
                }
                //if contact method selectedItem is Phone then contactMethod edittext must be filled
                else if (contactTypeSpinner.getSelectedItem().equals("Phone"))
                {
                    Utility.getInstance().showCustomToast(this, "Please Enter your Phone Number");
                    return false;
                }
                //if contact method selectedItem is Instagram Profile then contactMethod edittext must be filled
                else if (contactTypeSpinner.getSelectedItem().equals("Instagram Profile"))
                {
                    Utility.getInstance().showCustomToast(this, "Please Enter your Instagram Profile");
                    return false;
                }
                //if contact method selectedItem is Facebook Profile then contactMethod edittext must be filled
                else if (contactTypeSpinner.getSelectedItem().equals("Facebook Profile"))
                {
                    Utility.getInstance().showCustomToast(this, "Please Enter your Facebook Profile");
                    return false;
                }
                //if contact method selectedItem is Twitter Profile then contactMethod edittext must be filled
                else if (contactTypeSpinner.getSelectedItem().equals("Twitter Profile"))
                {
                    Utility.getInstance().showCustomToast(this, "Please Enter your Twitter Profile");
                    return false;
                }
                //if contact method selectedItem is TikTok Profile then contactMethod edittext must be filled
                else if (contactTypeSpinner.getSelectedItem().equals("TikTok Profile"))
                {
                    Utility.getInstance().showCustomToast(this, "Please Enter your TikTok Profile");
                    return false;
                }
                //if contact method selectedItem is LinkedIn Profile then contactMethod edittext must be filled
                else if (contactTypeSpinner.getSelectedItem().equals("LinkedIn Profile"))
                {
                    Utility.getInstance().showCustomToast(this, "Please Enter your LinkedIn Profile");
                    return false;
                }
            }


        }

        // Spinner checks compare the selected text with placeholder labels. The year, region and
        // sports spinners are also null-checked, since their lists come from the server.
        if (genderSpinner.getSelectedItem().toString().trim().equals("Gender")) {
            Utility.getInstance().showCustomToast(this, "Please select a gender");
            return false;
        }
        if (yearOrClassificationSpinner.getSelectedItem() == null || yearOrClassificationSpinner.getSelectedItem().toString().trim().equals("Year/Classification")) {
            Utility.getInstance().showCustomToast(this, "Please select a year/classification ");
            return false;
        }
        if (regionSpinner.getSelectedItem() == null || regionSpinner.getSelectedItem().toString().trim().equals("Region of University/College")) {
            Utility.getInstance().showCustomToast(this, "Please select your university region");
            return false;
        }
        if (contactTypeSpinner.getSelectedItem().toString().trim().equals("Select")) {
            Utility.getInstance().showCustomToast(this, "Please select a contact method");
            return false;
        }
        if (sportsSpinner.getSelectedItem() == null || sportsSpinner.getSelectedItem().toString().equals("Sports")) {
            Utility.getInstance().showCustomToast(this, "Please select a sport");
            return false;
        }
        // At least one photo is required before submit.
        if (userImageList.size() <= 0) {
            Utility.getInstance().showCustomToast(this, "Please attach atleast one image");
            return false;
        }

        return true;
    }

    /**
     * Builds the popup grid of saved photos and gives the adapter the dialog, the avatar and the
     * counter views, so actions inside the popup can act on them.
     */
    private Dialog openAllSavedImagesPopup() {

        final Dialog imageDialog = new Dialog(this, com.facebook.R.style.Theme_AppCompat_Light_Dialog_Alert);
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Closes only through its close button or the back key, not by a tap outside the dialog.
        imageDialog.setCanceledOnTouchOutside(false);
        imageDialog.setCancelable(true);
        ProfileImagesPopupBinding binding = ProfileImagesPopupBinding.inflate(LayoutInflater.from(this));
        imageDialog.setContentView(binding.getRoot());
        binding.dismissImageDialog.setOnClickListener(v -> imageDialog.dismiss());
        setPhotosInDialog(binding.imageRecyclerView);
        imageAdapter.dismissDialog(imageDialog);
        imageAdapter.setImageView(athleteProfilePic);
        imageAdapter.setTextOnImageCounter(imageCounter);
        return imageDialog;

    }

    private void setPhotosInDialog(RecyclerView imageRecyclerView) {
        // Three columns, matching the three-photo limit, so every attached photo fits on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        imageRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * Offers camera or gallery; each choice launches its intent and then closes this dialog.
     */
    private Dialog openAddImageDialogue() {

        final Dialog uploadImageDialog = new Dialog(this);
        uploadImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadImageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        uploadImageDialog.setCanceledOnTouchOutside(false);
        uploadImageDialog.setCancelable(true);
        uploadImageDialog.setContentView(R.layout.select_image_option_dialog);
        uploadImageDialog.findViewById(R.id.dialog_cross).setOnClickListener(view -> uploadImageDialog.dismiss());
        uploadImageDialog.findViewById(R.id.ll_camera).setOnClickListener(view -> {
            openCamera();
            uploadImageDialog.dismiss();
        });

        uploadImageDialog.findViewById(R.id.ll_galley).setOnClickListener(view -> {
            openGallery();
            uploadImageDialog.dismiss();
        });

        return uploadImageDialog;
    }


    /**
     * Opens any image content picker; the pick arrives in onActivityResult under REQUEST_GALLERY.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Launches the camera only when some app can handle the capture intent. The shot is written
     * into a new file shared through the FileProvider authority with read and write grants.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Reset first, so a failed createImageFile leaves it null and the camera is not
            // launched.
            photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "com.ralsara.telretix.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        } else {
            Utility.getInstance().showCustomToast(this, "Camera not found");
        }
    }

    /**
     * Creates a uniquely named .jpg in the app's external pictures directory. createTempFile
     * inserts generated characters between the my_photo prefix and the suffix, so shots do not
     * overwrite each other.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "my_photo";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Saved so the camera result can confirm that a file was prepared.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK && data != null) {
                    // Crop output is compressed at quality 50 and requested at 750 by 750 pixels;
                    // the camera path uses the same settings.
                    CropImage.activity(data.getData())
                            .setOutputCompressQuality(50)
                            .setRequestedSize(750, 750)
                            .setCropMenuCropButtonTitle("Done")
                            .start(this);
                }
                break;
            case REQUEST_CAMERA:
                // The capture result carries no image here; the crop reads photoFile, which the
                // capture intent wrote to.
                if (resultCode == RESULT_OK) {
                    try {
                        if (currentPhotoPath != null) {
                            CropImage.activity(FileProvider.getUriForFile(AthleteSignupActivity.this, "com.ralsara.telretix.provider", photoFile))
                                    .setOutputCompressQuality(50)
                                    .setRequestedSize(750, 750)
                                    .setCropMenuCropButtonTitle("Done")
                                    .start(AthleteSignupActivity.this);
                        } else {
                            Utility.getInstance().showCustomToast(this, "Can't add this image as photo path is null, Try again!");
                        }

                    } catch (Exception exception) {
                        Utility.getInstance().showCustomToast(this, "Exception Occurred, Try again!" + exception.toString());
                        exception.printStackTrace();
                    }

                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // Adds the cropped bitmap and shows the first photo on the avatar, so a second or
                // third photo leaves the avatar unchanged.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK && result != null) {
                    Uri resultUri = result.getUri();
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The counter is not updated here; onResume refreshes it when this activity
                    // returns to the foreground after the crop screen.
                    userImageList.add(bitmap);
                    athleteProfilePic.setImageBitmap(userImageList.get(0));
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    Utility.getInstance().showCustomToast(AthleteSignupActivity.this, error.toString());
                }
                break;
        }
    }

    /**
     * Returns an empty string for a null slot. Otherwise it compresses the bitmap as JPEG at
     * quality 100 and encodes the bytes with Base64 default flags.
     */
    private String encodeToBase64(Bitmap image) {
        String imageEncoded = "";
        if (image != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            imageEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
            return imageEncoded;

        }
        return imageEncoded;
    }

    /**
     * Two photos show 2+; none shows 0+.
     */
    private void setValuesOnImageCounter() {
        if (userImageList.size() > 0) {
            imageCounter.setText(userImageList.size() + "+");
        } else {
            imageCounter.setText("0+");
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the counter each time the screen returns, including after the camera, picker
        // or crop screens.
        super.onResume();
        setValuesOnImageCounter();
    }

    @Override
    public void onPurchaseSuccess(boolean isPurchaseSuccessful) {
        super.onPurchaseSuccess(isPurchaseSuccessful);
        if (isPurchaseSuccessful) {
            preference.setIsSubscribedToNil(true);
            navigateToAthleteHomeActivity();
        }

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // A new sync helper is created for each purchase, and this activity is passed to
                // it as the listener.
                SyncPurchaseDetail syncPurchaseDetail = new SyncPurchaseDetail(preference, this);
                if (purchase.getSku().equalsIgnoreCase("nilbrandu_primary_monthly") || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_halfyearly") || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_yearly")) {
                    syncPurchaseDetail.saveNilBrandSubscriptionDetailsToServer(purchase.getOriginalJson(), this);
                    preference.setCurrentUserPlan(purchase.getSku());
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Utility.getInstance().showCustomToast(this, "Purchase Cancelled By User");
        } else {
            // Handle any other error messages
            Utility.getInstance().showCustomToast(this, "Purchase Failed:" + billingResult.getDebugMessage());

        }
    }

    @Override
    protected void onStop() {
        // Ends the billing connection when the screen leaves view, but only if a client is held.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    private void navigateToAthleteHomeActivity() {
        Intent intent = new Intent(this, AthleteHomeActivity.class);
        startActivity(intent);
        // Finishing removes sign-up from the back stack, so back from the home screen does not
        // return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back target with the setup screen and closes this one.
        super.onBackPressed();
        startActivity(new Intent(this, NilBrandSetupActivity.class));
        finish();
    }
}
