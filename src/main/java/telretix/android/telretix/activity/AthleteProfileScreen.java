/*
 * Shows and edits the signed-in athlete's profile and submits it back to the server. Loading is
 * one chained sequence: onSuccess(response, responseFor) receives the sports list, year list,
 * region list and then the profile, and each step starts the next request. The profile fills the
 * text fields, rebuilds the four spinners from the loaded lists, and loads up to three images into
 * userImageList. Text watchers, the spinner listeners and a successful crop set
 * isProfileDataChanged, which decides whether Update posts anything. The screen also shows the
 * stored subscription state and passes plan purchases to SyncPurchaseDetail.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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

public class AthleteProfileScreen extends BaseActivity implements View.OnClickListener, ServerResponseListener, PurchasesUpdatedListener, GetPurchaseAPIListner {
    /**
     * contact holds the value for whichever method contactTypeSpinner selects; its hint and input
     * type are reset from that spinner once the user has touched it.
     */
    private EditText firstName, middleName, lastName, universityName, instagram, facebook, twitter, tiktok, linkedIn, contact, instagramHandle, facebookHandle, twitterHandle, tiktokHandle, linkedInHandle;
    private Spinner yearOrClassificationSpinner, genderSpinner, sportsSpinner, contactTypeSpinner,regionSpinner;
    private SharedPreference preference;
    /**
     * These three lists are only appended to by getAllSpinnerLists and are read once the profile
     * arrives, so they must be filled before getUserProfileData builds the spinner adapters from
     * them.
     */
    private ArrayList<NILBrandRegionList> regionList;
    private ArrayList<NILBrandYearList> yearList;
    private ArrayList<NILBrandSportsList> sportsList;
    private TextView currentPlan,imageCounter,subscribeNow;
    private CircleImageView athleteProfilePic;
    private LinearLayout llAddImage, llUpdateProfile,llNoPLan,llPlan;
    /**
     * Request codes for startActivityForResult; onActivityResult also matches the crop library's
     * own request code next to these two.
     */
    private final int REQUEST_GALLERY = 101;
    private final int REQUEST_CAMERA = 102;
    /**
     * These keys pick the JSON array getAllSpinnerLists parses, and ATHLETE_SPORTS is also the
     * request code of the first request. Region is 2 and year is 3, while the region request uses
     * code 3 and the year request code 2, so onSuccess maps codes to keys by hand.
     */
    private final int ATHLETE_SPORTS = 1;
    private final int ATHLETE_REGION = 2;
    private final int ATHLETE_YEAR = 3;
    /**
     * The get_ strings keep the profile values exactly as last loaded; ProfileUpdateTextWatcher
     * compares edited text against them to detect changes.
     */
    private String currentPhotoPath, get_first_name, get_middle_name, get_last_name, get_gender, get_sports, get_university, get_region, get_year_or_classification, get_instagram, get_facebook, get_twitter,
            get_tiktok, get_linkedin, get_contact, get_user_image_1, get_user_image_2, get_user_image_3, get_contact_type,get_instagram_handle,get_facebook_handle,get_twitter_handle,get_tiktok_handle,get_linkedin_handle;
    private ArrayAdapter<CharSequence> contactTypeAdapter;
    /**
     * Ordered image list: index 0 is what the round profile view shows, the add-image guard stops
     * new picks once it holds 3, and setValuesOfImages maps its entries to image1..image3 on
     * submit.
     */
    private ArrayList<Bitmap> userImageList;
    private ImageAdapter imageAdapter;
    private File photoFile;
    /**
     * Size of userImageList after the last server image arrived; a smaller list later means a
     * loaded image was removed.
     */
    private int oldImageCount=0;
    /**
     * Filled by setValuesOfImages right before encoding; any slot left null is sent as an empty
     * string by encodeToBase64.
     */
    private Bitmap image1 = null, image2 = null, image3 = null;
    private ArrayList<String> skus;
    private SubscriptionPayment subscriptionPayment;
    private BillingClient billingClient;
    /**
     * Never reset in this class, so one edit anywhere is enough for Update to post the whole
     * profile.
     */
    private boolean isProfileDataChanged = false;
    /**
     * Spinner positions of the loaded profile values, used by the shared spinner listener to tell
     * a user change from the initial selection; ArrayAdapter.getPosition stores -1 when the server
     * value is not among the items.
     */
    private int genderSpinnerPosition, yearSpinnerPosition, sportsSpinnerPosition, regionSpinnerPosition;
    /**
     * Count of server image loads still expected to succeed; started loads add one, failed loads
     * subtract one, and the progress dialog closes when userImageList reaches it.
     */
    private int numberOfImagesFromServer=0;
    /**
     * Marks which of the three server slots have delivered a bitmap, so a late-arriving image is
     * inserted at the right list position.
     */
    private final boolean[] serverImageSlots = new boolean[3];
    /**
     * Becomes true on the first finger-up on the contact spinner and stays true, so only
     * user-driven selections clear the contact field.
     */
    boolean isSpinnerChanged=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_athlete_profile_screen);
        setTitle("My Profile");
        preference = new SharedPreference(this);
        setHeaderViewsOnNILActivities();
        // Must run before setClicksOnViews and checkProfileDataUpdated, since both use the views
        // and lists this assigns.
        initVariablesAndViews();
        setClicksOnViews();
        // Starts the chained load: sports, then year, then region, then the profile itself.
        fetchSportsListFromServer();
        checkProfileDataUpdated();
        // Uses only stored preferences, so the plan panel shows without waiting for any request.
        showPaymentStatus();
    }

    /**
     * Does nothing while no NIL user id is stored; otherwise it toggles between the plan panel and
     * the subscribe panel from the stored subscription flag and, when subscribed, labels the plan.
     */
    private void showPaymentStatus() {
        if(!preference.getNILUserID().equals("")) {
            if (preference.getIsSubscribedToNil()) {
                llPlan.setVisibility(View.VISIBLE);
                llNoPLan.setVisibility(View.GONE);
                checkCurrentUserPlan(preference.getCurrentUserPlan());
            } else {
                llNoPLan.setVisibility(View.VISIBLE);
                llPlan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps one of the three plan ids to its display label; an id matching no case leaves
     * currentPlan's text unchanged.
     */
    private void checkCurrentUserPlan(String currentUserPlan) {
       switch (currentUserPlan){
           case "nilbrandu_primary_monthly":
               currentPlan.setText("Athlete Monthly Plan");
               break;
           case "nilbrandu_primary_halfyearly":
               currentPlan.setText("Athlete Half-Yearly Plan");
               break;
           case "nilbrandu_primary_yearly":
               currentPlan.setText("Athlete Yearly Plan");
               break;
       }
    }

    private void initVariablesAndViews() {
        firstName = findViewById(R.id.athlete_profile_first_name);
        middleName = findViewById(R.id.athlete_profile_middle_name);
        lastName = findViewById(R.id.athlete_profile_last_name);
        universityName = findViewById(R.id.athlete_profile_college_name);
        instagram = findViewById(R.id.athlete_profile_instagram_followers);
        facebook = findViewById(R.id.athlete_profile_Facebook_followers);
        twitter = findViewById(R.id.athlete_profile_Twitter_followers);
        linkedIn = findViewById(R.id.athlete_profile_linkedIn_followers);
        tiktok = findViewById(R.id.athlete_profile_Tiktok_followers);
        contact = findViewById(R.id.athlete_profile_contact_method);
        yearOrClassificationSpinner = findViewById(R.id.athlete_profile_year_spinner);
        genderSpinner = findViewById(R.id.athlete_profile_gender_spinner);
        sportsSpinner = findViewById(R.id.athlete_profile_sports_spinner);
        contactTypeSpinner = findViewById(R.id.athlete_profile_contact_method_spinner);
        regionSpinner =  findViewById(R.id.athlete_profile_university_region_spinner);
        athleteProfilePic = findViewById(R.id.athlete_update_profile_pic);
        imageCounter = findViewById(R.id.profile_update_imageCounter);
        llAddImage = findViewById(R.id.ll_profile_update_add_images);
        llUpdateProfile = findViewById(R.id.athlete_profile_update);
        instagramHandle = findViewById(R.id.athlete_profile_instagram_handle);
        facebookHandle =  findViewById(R.id.athlete_profile_Facebook_handle);
        twitterHandle =  findViewById(R.id.athlete_profile_Twitter_handle);
        tiktokHandle =  findViewById(R.id.athlete_profile_Tiktok_handle);
        linkedInHandle = findViewById(R.id.athlete_profile_linkedIn_handle);
        llPlan = findViewById(R.id.ll_athlete_plan);
        llNoPLan = findViewById(R.id.ll_athlete_no_plan);
        currentPlan = findViewById(R.id.athlete_current_plan);
        subscribeNow = findViewById(R.id.athlete_profile_subs_now);
        userImageList = new ArrayList<>();
        regionList = new ArrayList<>();
        yearList = new ArrayList<>();
        sportsList = new ArrayList<>();
        skus = new ArrayList<>();
        imageAdapter = new ImageAdapter(this, userImageList);
        skus.add("nilbrandu_primary_monthly");
        skus.add("nilbrandu_primary_halfyearly");
        skus.add("nilbrandu_primary_yearly");
        // Gets the same three plan ids kept in skus; the billing flow itself starts only when the
        // subscribe button calls setupNILBillingClient.
        subscriptionPayment = new SubscriptionPayment(billingClient, skus, "athlete_payment", this, this,false);

        //Code for contact Spinner
        contactTypeAdapter = ArrayAdapter.createFromResource(this, R.array.Contacts, R.layout.spinner_item);
        contactTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        contactTypeSpinner.setAdapter(contactTypeAdapter);
        // Returning false lets the spinner still handle the touch and open its dropdown; the
        // listener only records that a user has interacted.
        contactTypeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isSpinnerChanged = true;
                }
                return false;
            }
        });
        contactTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Skipped for selections made before any touch, such as the one getUserProfileData
                // sets from the server's contact type, so the loaded contact value is not wiped.
                if(isSpinnerChanged) {
                    switch (position) {
                        // Position 0 clears the field and hint but keeps whatever input type the
                        // previous choice set.
                        case 0:
                            contact.setText("");
                            contact.setHint("Select");
                            break;
                        case 1:
                            contact.setHint("Email");
                            contact.setText("");
                            contact.setInputType(InputType.TYPE_CLASS_TEXT);
                            break;
                        case 2:
                            contact.setHint("Phone");
                            contact.setText("");
                            // Only the phone choice switches the field to numeric input; the other
                            // choices use plain text input.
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
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * All four clickable views route to onClick, which switches on the view id.
     */
    private void setClicksOnViews() {
        llAddImage.setOnClickListener(this);
        llUpdateProfile.setOnClickListener(this);
        athleteProfilePic.setOnClickListener(this);
        subscribeNow.setOnClickListener(this);
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
    }

    @Override
    public void onSuccess(JSONObject response, int responseFor) {
        if (response != null) {
            switch (responseFor) {
                // Each list is parsed before the next request starts, so by case 4 all three lists
                // are complete.
                case 1:
                    getAllSpinnerLists(response.toString(), ATHLETE_SPORTS);
                    fetchYearListFromServer();
                    break;
                case 2:
                    // Code 2 is the year request, parsed with the ATHLETE_YEAR key (value 3); code
                    // 3 below is the region request parsed with ATHLETE_REGION (value 2).
                    getAllSpinnerLists(response.toString(), ATHLETE_YEAR);
                    fetchRegionListFromServer();
                    break;
                case 3:
                    getAllSpinnerLists(response.toString(), ATHLETE_REGION);
                    fetchUserDataFromServer();
                    break;
                case 4:
                    // Closes the progress dialog opened by fetchSportsListFromServer, which stayed
                    // up through the whole chain; getUserProfileData may open it again for images.
                    Utility.getInstance().hideProgressDialog();
                    getUserProfileData(response.toString());
                    break;
                case 5:
                    Utility.getInstance().hideProgressDialog();
                    // The server's message is shown whether or not the save succeeded.
                    Utility.getInstance().showCustomToast(this, "" + response.optString("Message"));
                    if (response.optBoolean("IsSuccess")) {
                        preference.setNILBrandImage(response.optString("UserImage1"));
                        // Names are joined with single spaces, so an empty middle name gives two
                        // spaces: "Ann", "" and "Lee" become "Ann  Lee".
                        preference.setNILUserName(firstName.getText().toString().concat(" ")
                                .concat(middleName.getText().toString()).concat(" ")
                                .concat(lastName.getText().toString()));
                        // The screen only closes on a successful save; on failure the user stays
                        // with the entered data.
                        onBackPressed();
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String error) {
        // Any failing request in the chain ends it, because the next request is only started from
        // onSuccess.
        super.onError(error);
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast(this, "" + error);
    }

    /**
     * Parses the profile response, copies each value into its get_ field, then writes those into
     * the views and rebuilds the sports, region, year and gender spinners with the saved value
     * preselected. Finally it starts a load for each non-empty image URL. A response without
     * IsSuccess only shows its message.
     */
    private void getUserProfileData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("Message");
            if (jsonObject.optBoolean("IsSuccess")) {
                // The get_ fields are assigned before any setText below, so the text watchers see
                // text equal to the stored values and do not flag a change.
                get_first_name = jsonObject.optString("FirstName");
                get_middle_name = jsonObject.optString("MiddleName");
                get_last_name = jsonObject.optString("LastName");
                get_gender = jsonObject.optString("Gender");
                get_sports = jsonObject.optString("Sports");
                get_university = jsonObject.optString("UniversityName");
                get_region = jsonObject.optString("Region");
                get_year_or_classification = jsonObject.optString("Classification");
                get_instagram = jsonObject.optString("Instagram");
                get_facebook = jsonObject.optString("Facebook");
                get_twitter = jsonObject.optString("Twitter");
                get_tiktok = jsonObject.optString("TikTok");
                get_linkedin = jsonObject.optString("LinkedIn");
                get_contact = jsonObject.optString("Mobileoremail");
                get_user_image_1 = jsonObject.optString("UserImage1");
                get_user_image_2 = jsonObject.optString("UserImage2");
                get_user_image_3 = jsonObject.optString("UserImage3");
                get_contact_type = jsonObject.optString("ContactType");
                get_instagram_handle = jsonObject.optString("InstagramHandle");
                get_facebook_handle = jsonObject.optString("FacebookHandle");
                get_twitter_handle = jsonObject.optString("TwitterHandle");
                get_tiktok_handle = jsonObject.optString("TiktokHandle");
                get_linkedin_handle = jsonObject.optString("LinkedInHandle");
                //setting data to views
                firstName.setText(get_first_name);
                middleName.setText(get_middle_name);
                lastName.setText(get_last_name);
                universityName.setText(get_university);
                instagram.setText(get_instagram);
                facebook.setText(get_facebook);
                twitter.setText(get_twitter);
                tiktok.setText(get_tiktok);
                linkedIn.setText(get_linkedin);
                instagramHandle.setText(get_instagram_handle);
                facebookHandle.setText(get_facebook_handle);
                twitterHandle.setText(get_twitter_handle);
                tiktokHandle.setText(get_tiktok_handle);
                linkedInHandle.setText(get_linkedin_handle);
                //Setting contact data to views and spinners
                contactTypeSpinner.setSelection(contactTypeAdapter.getPosition(get_contact_type));
                contact.setText(get_contact);
                // The hint becomes the contact type name itself, for example "Email" or "Phone".
                contact.setHint(get_contact_type);
                   //sports spinner
                ArrayList<String> sportsSpinnerItems = new ArrayList<>();
                for (NILBrandSportsList s : sportsList)
                    sportsSpinnerItems.add(s.getSportName());
                ArrayAdapter<String> sportsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, sportsSpinnerItems);
                sportsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sportsSpinner.setAdapter(sportsAdapter);
                // Saved so the shared spinner listener ignores the callback for this preset
                // selection; -1 means get_sports is not an item in the list.
                sportsSpinnerPosition = sportsAdapter.getPosition(get_sports);
                sportsSpinner.setSelection(sportsSpinnerPosition);
                sportsAdapter.notifyDataSetChanged();
                  //region spinner
                ArrayList<String> regionItems = new ArrayList<>();
                for (NILBrandRegionList s : regionList)
                    regionItems.add(s.getName());
                ArrayAdapter<String> regionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, regionItems);
                regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                regionSpinner.setAdapter(regionAdapter);
                regionSpinnerPosition = regionAdapter.getPosition(get_region);
                regionSpinner.setSelection(regionSpinnerPosition);
                regionAdapter.notifyDataSetChanged();
                  // year spinner
                ArrayList<String> yearItemList = new ArrayList<>();
                for (NILBrandYearList y : yearList)
                    yearItemList.add(y.getYearName());
                ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, yearItemList);
                yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                yearOrClassificationSpinner.setAdapter(yearAdapter);
                yearSpinnerPosition = yearAdapter.getPosition(get_year_or_classification);
                yearOrClassificationSpinner.setSelection(yearSpinnerPosition);
                yearAdapter.notifyDataSetChanged();

                  // gender spinner
                ArrayAdapter<CharSequence> genderAdapter = ArrayAdapter.createFromResource(this, R.array.Gender, R.layout.spinner_item);
                genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                genderSpinner.setAdapter(genderAdapter);
                genderSpinnerPosition = genderAdapter.getPosition(get_gender);
                genderSpinner.setSelection(genderSpinnerPosition);
                genderAdapter.notifyDataSetChanged();

                  //loading images Profile images
                if (!get_user_image_1.equals("")) {
                    preference.setNILBrandImage(get_user_image_1);
                    Utility.getInstance().showProgressDialog(this,"Please Wait... \n We are loading images");
                    loadImageFromServer(get_user_image_1);
                    numberOfImagesFromServer++;
                }
                if (!get_user_image_2.equals("")) {
                    Utility.getInstance().showProgressDialog(this,"Please Wait... \n We are loading images");
                    loadImageFromServer(get_user_image_2);
                    numberOfImagesFromServer++;
                }
                if (!get_user_image_3.equals("")) {
                    Utility.getInstance().showProgressDialog(this,"Please Wait... \n We are loading images");
                    loadImageFromServer(get_user_image_3);
                    numberOfImagesFromServer++;
                }
            } else {
                Utility.getInstance().showCustomToast(this, "" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    private void loadImageFromServer(String imageString) {
        // Loads one server image asynchronously as a bitmap and inserts it into userImageList at
        // the position its slot requires, keeping the profile view, counter and oldImageCount
        // current.
        Glide.with(this)
                .asBitmap()
                .load(imageString)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(350, 350)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Bitmaps are placed in the order of their server slots. The first
                        // one in the list is always the one shown in the round profile view.
                        int slot = imageString.equals(get_user_image_1) ? 0 : imageString.equals(get_user_image_2) ? 1 : 2;
                        serverImageSlots[slot] = true;
                        int index = 0;
                        for (int i = 0; i < slot; i++) {
                            if (serverImageSlots[i]) index++;
                        }
                        userImageList.add(index, resource);
                        athleteProfilePic.setImageBitmap(userImageList.get(0));
                        setValuesOnImageCounter();
                        // Updated on every arrival, so after all loads it equals the number of
                        // server images that actually loaded.
                        oldImageCount = userImageList.size();//getting count of old photos
                        if(userImageList.size()==numberOfImagesFromServer){
                            Utility.getInstance().hideProgressDialog();
                        }
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed image lowers the expected count, so the dialog can still close
                        // once the remaining images arrive; with two started and one failing, the
                        // target drops from 2 to 1.
                        numberOfImagesFromServer--;
                        if(userImageList.size()==numberOfImagesFromServer){
                            Utility.getInstance().hideProgressDialog();
                        }
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Only this first request checks connectivity and opens the progress dialog; the later
     * requests in the chain run without either.
     */
    private void fetchSportsListFromServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String url = "https://api.sportsapp.example/Webservice/GameService.svc/GetNilBrandSports/" + preference.getUserID();
            new ServerRequest(this, url, ATHLETE_SPORTS, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    private void fetchUserDataFromServer() {
        // Request code 4 routes the response to getUserProfileData via onSuccess.
        String url = "https://api.sportsapp.example/Webservice/GameService.svc/GetNilBrandStudentUser/" + preference.getUserID();
        new ServerRequest(this, url, 4, this).executeToServer();
    }

    private void fetchRegionListFromServer() {
        // Request code 3 is parsed as the region list in onSuccess.
        String url = "https://api.sportsapp.example/Webservice/GameService.svc/GetNilBrandingRegion/" + preference.getUserID();
        new ServerRequest(this, url, 3, this).executeToServer();
    }

    private void fetchYearListFromServer() {
        // Request code 2 is parsed as the year list in onSuccess.
        String url = "https://api.sportsapp.example/Webservice/GameService.svc/GetNilBrandYear/" + preference.getUserID();
        new ServerRequest(this, url, 2, this).executeToServer();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.athlete_update_profile_pic:
                // The saved-images popup needs at least one image; with none the user just sees a
                // toast.
                if (userImageList.size() > 0) {
                    openAllSavedImagesPopup().show();
                } else {
                    Utility.getInstance().showCustomToast(this, "No profile photo attached!");
                }
                break;
            case R.id.ll_profile_update_add_images:
                // Keeps the image count at most 3: the add dialog opens only while fewer than
                // three images are held.
                if (userImageList.size() < 3) {
                    openAddImageDialogue().show();
                } else {
                    Utility.getInstance().showCustomToast(this, "Limit Reached! Can't Add more than 3 images");
                }
                break;
            case R.id.athlete_profile_update:
                if (isValidationPassed()) {
                    // Validation runs first; a valid form with no edits and no removed image skips
                    // the request and just closes the screen.
                    if(!isProfileDataChanged && !checkIfExistingImageDeleted()){
                        Utility.getInstance().showCustomToast(this,"No Changes have been made");
                        onBackPressed();
                    }else {
                        submitDataToServer();
                    }
                }
                break;
            case R.id.athlete_profile_subs_now:
                // Starts the billing flow; its outcome arrives later through onPurchasesUpdated
                // and onPurchaseSuccess.
                subscriptionPayment.setupNILBillingClient();
                break;
        }
    }

    /**
     * Builds the profile JSON from the current views and up to three Base64 images and posts it
     * with request code 5; the reply is handled in onSuccess.
     */
    private void submitDataToServer() {
        // Must run before encoding so image1..image3 reflect the current list, including removed
        // or newly cropped images.
        setValuesOfImages();
        final String jsonData;
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // Spinner fields are sent as their selected display text, and all EditText values are
            // trimmed; missing images become empty strings.
            jsonData = GlobalMethods.getAthleteSignupJson(preference.getUserID(), encodeToBase64(image1), encodeToBase64(image2), encodeToBase64(image3), firstName.getText().toString().trim(), middleName.getText().toString().trim(),
                    lastName.getText().toString().trim(), genderSpinner.getSelectedItem().toString(), sportsSpinner.getSelectedItem().toString(), universityName.getText().toString().trim(),
                    regionSpinner.getSelectedItem().toString(), yearOrClassificationSpinner.getSelectedItem().toString(), contact.getText().toString().trim(), contactTypeSpinner.getSelectedItem().toString(),
                    instagram.getText().toString().trim(), facebook.getText().toString().trim(), twitter.getText().toString().trim(), tiktok.getText().toString().trim(), linkedIn.getText().toString().trim(),
                    instagramHandle.getText().toString().trim(),facebookHandle.getText().toString().trim(),twitterHandle.getText().toString().trim(),tiktokHandle.getText().toString().trim(),linkedInHandle.getText().toString().trim());
            String url = "https://api.sportsapp.example/Webservice/GameService.svc/CreateNilBrandUser";
            new ServerRequest(this, url, jsonData, 5, this).executeToServer();

        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Clears all three slots, then fills as many as the list holds: a list of 2 sets image1 and
     * image2 and leaves image3 null.
     */
    private void setValuesOfImages() {
        image1 = null;
        image2 = null;
        image3 = null;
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
     * Parses one lookup-list response into regionList, yearList or sportsList according to
     * listFor. Entries are appended, and a response without IsSuccess only shows its message.
     */
    private void getAllSpinnerLists(String response, int listFor) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("Message");
            if (jsonObject.optBoolean("IsSuccess")) {
                switch (listFor) {
                    case ATHLETE_REGION:
                        JSONArray regionArray = jsonObject.optJSONArray("RegionPlaceResponse");
                        // A missing or empty array leaves the list as it was, so the matching
                        // spinner is later built with no items.
                        if (regionArray != null && regionArray.length() > 0) {
                            for (int i = 0; i < regionArray.length(); i++) {
                                JSONObject object = regionArray.optJSONObject(i);
                                NILBrandRegionList region = new NILBrandRegionList();
                                // Missing keys become 0 or the empty string through org.json's
                                // optInt and optString defaults.
                                region.setID(object.optInt("ID"));
                                region.setName(object.optString("Name"));
                                region.setType(object.optString("Type"));
                                regionList.add(region);
                            }
                        }
                        break;
                    case ATHLETE_YEAR:
                        JSONArray yearArray = jsonObject.optJSONArray("NilBrandYear");
                        if (yearArray != null && yearArray.length() > 0) {
                            for (int i = 0; i < yearArray.length(); i++) {
                                JSONObject object = yearArray.optJSONObject(i);
                                NILBrandYearList year = new NILBrandYearList();
                                year.setYearClassificationId(object.optInt("YearClassificationId"));
                                year.setYearName(object.optString("YearName"));
                                yearList.add(year);
                            }
                        }
                        break;
                    case ATHLETE_SPORTS:
                        JSONArray sportsArray = jsonObject.optJSONArray("Sports");
                        if (sportsArray != null && sportsArray.length() > 0) {
                            for (int i = 0; i < sportsArray.length(); i++) {
                                JSONObject object = sportsArray.optJSONObject(i);
                                NILBrandSportsList sports = new NILBrandSportsList();
                                sports.setSportid(object.optInt("Sportid"));
                                sports.setSportName(object.optString("SportName"));
                                sportsList.add(sports);
                            }
                            // Only the sports list is sorted, using the natural order
                            // NILBrandSportsList defines; regions and years keep server order.
                            Collections.sort(sportsList);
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

    private Dialog openAllSavedImagesPopup() {
        // Builds the saved-images dialog: a three-column grid bound to imageAdapter, a close
        // button, and the dialog, round profile view and counter view handed to the adapter.
        final Dialog dialog = new Dialog(this, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        ProfileImagesPopupBinding popupBinding = ProfileImagesPopupBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(popupBinding.getRoot());
        popupBinding.dismissImageDialog.setOnClickListener(view -> dialog.dismiss());
        setPhotosInDialog(popupBinding.imageRecyclerView);
        // The adapter receives the dialog, the profile view and the counter view, so it can act on
        // them from inside the grid.
        imageAdapter.dismissDialog(dialog);
        imageAdapter.setImageView(athleteProfilePic);
        imageAdapter.setTextOnImageCounter(imageCounter);
        return dialog;
    }

    private void setPhotosInDialog(RecyclerView imageRecyclerView) {
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageRecyclerView.setAdapter(imageAdapter);
    }

    /**
     * Offers camera or gallery; each choice launches its picker and then dismisses the dialog, and
     * the result comes back through onActivityResult.
     */
    private Dialog openAddImageDialogue() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.select_image_option_dialog);
        dialog.findViewById(R.id.dialog_cross).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.ll_camera).setOnClickListener(view -> {
            openCamera();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ll_galley).setOnClickListener(view -> {
            openGallery();
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Any image type is accepted; the picked Uri goes to the crop step in onActivityResult.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Creates a temporary file, passes its FileProvider Uri as the capture output and waits for
     * REQUEST_CAMERA. Without a camera app or a created file nothing is launched.
     */
    private void openCamera() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture, which leads to
        // the "Camera not found" toast.
        if (pictureIntent.resolveActivity(getPackageManager()) != null) {
            photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string has to match the provider declared for this app, or
                // getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(this, "com.ralsara.telretix.provider", photoFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The camera app writes into our file through this Uri, so it needs both write and
                // read grants.
                pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(pictureIntent, REQUEST_CAMERA);
            }
        } else {
            Utility.getInstance().showCustomToast(this, "Camera not found");
        }
    }

    /**
     * Creates a uniquely named jpg in the app's external pictures directory; createTempFile
     * inserts a random part, so each capture gets a new file. currentPhotoPath records that a file
     * was made.
     */
    private File createImageFile() throws IOException {
        // Create a temporary image file
        File myDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile("my_photo", ".jpg", myDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both pickers feed the crop screen, and only the crop result adds an image to
        // userImageList.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    // Crops are written at quality 50 and requested at 750 by 750 before being
                    // read back as a bitmap.
                    CropImage.activity(selectedImage)
                            .setOutputCompressQuality(50)
                            .setRequestedSize(750, 750)
                            .setCropMenuCropButtonTitle("Done")
                            .start(this);
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    try {
                        // currentPhotoPath is only set by createImageFile, so null here means no
                        // capture file was created.
                        if (currentPhotoPath != null) {
                            Uri photoUri = FileProvider.getUriForFile(this, "com.ralsara.telretix.provider", photoFile);
                            CropImage.activity(photoUri)
                                    .setOutputCompressQuality(50)
                                    .setRequestedSize(750, 750)
                                    .setCropMenuCropButtonTitle("Done")
                                    .start(this);
                        } else {
                            Utility.getInstance().showCustomToast(this, "Can't add this image as photo path is null, Try again!");
                        }
                    } catch (Exception e) {
                        Utility.getInstance().showCustomToast(this, "Exception Occurred, Try again!" + e.toString());
                        e.printStackTrace();
                    }
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK && result != null) {
                    // Any successful crop counts as a change, even if decoding the bitmap below
                    // then fails.
                    isProfileDataChanged = true;
                    Uri resultUri = result.getUri();
                    Bitmap croppedBitmap = null;
                    try {
                        croppedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (croppedBitmap != null) {
                        // New images go to the end of the list, after server images; the profile
                        // view keeps showing the first entry.
                        userImageList.add(croppedBitmap);
                        athleteProfilePic.setImageBitmap(userImageList.get(0));
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    Utility.getInstance().showCustomToast(this, error.toString());
                }
                break;
        }
    }

    /**
     * Turns a bitmap into a JPEG Base64 string; a null bitmap gives an empty string, which is how
     * unused slots are sent.
     */
    private String encodeToBase64(Bitmap image) {
        if (image != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 re-encodes at full quality, and Base64.DEFAULT inserts line breaks into
            // long output.
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            return Base64.encodeToString(b, Base64.DEFAULT);
        } else {
            return "";
        }
    }

    /**
     * Shows the count followed by "+", such as "2+"; an empty list shows "0+".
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
        super.onResume();
        // Refreshes the counter after returning from another activity, which is how images added
        // through the crop screen get counted.
        setValuesOnImageCounter();
    }

    /**
     * Returns false at the first failed check after showing its toast. Order: names and college,
     * then contact value against its type, then the spinner placeholders, then at least one image.
     */
    private boolean isValidationPassed() {
        if (firstName.getText().toString().trim().equals("")) {
            Utility.getInstance().showCustomToast(this, "Please enter your first Name");
            return false;
        } else if (lastName.getText().toString().trim().equals("")) {
            Utility.getInstance().showCustomToast(this, "Please enter your last Name");
            return false;
        } else if (universityName.getText().toString().trim().equals("")) {
            Utility.getInstance().showCustomToast(this, "Please enter your college Name");
            return false;
        } else if (!contact.getText().toString().trim().equals("")){
            // Local part of 1 to 256 letters, digits or + . _ % -, then "@", a label starting with
            // a letter or digit, and one or more dot-separated labels after it.
            Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+");
            Matcher emailMatcher = emailPattern.matcher(contact.getText().toString().trim());
            if(contactTypeSpinner.getSelectedItem().equals("Email") && !emailMatcher.matches()){
                Utility.getInstance().showCustomToast(this,"Please Enter a valid Email");
                return false;
            }else if(contactTypeSpinner.getSelectedItem().equals("Phone") && contact.getText().toString().replaceAll("^0+(?!$)", "").length() < 6){
                Utility.getInstance().showCustomToast(this,"Please Enter a valid phone number");
                return false;
            }
        }else if(contact.getText().toString().trim().equals("")){
            if (contactTypeSpinner.getSelectedItem().equals("Email")) {
                Utility.getInstance().showCustomToast(this, "Please Enter your Email");
                return false;
            } else if (contactTypeSpinner.getSelectedItem().equals("Phone")) {
                Utility.getInstance().showCustomToast(this, "Please Enter your Phone Number");
                return false;
            }else if (contactTypeSpinner.getSelectedItem().equals("Instagram Profile")) {
                Utility.getInstance().showCustomToast(this, "Please Enter your Instagram Profile");
                return false;
            }else if (contactTypeSpinner.getSelectedItem().equals("Facebook Profile")) {
                Utility.getInstance().showCustomToast(this, "Please Enter your Facebook Profile");
                return false;
            }else if (contactTypeSpinner.getSelectedItem().equals("Twitter Profile")) {
                Utility.getInstance().showCustomToast(this, "Please Enter your Twitter Profile");
                return false;
            }else if (contactTypeSpinner.getSelectedItem().equals("TikTok Profile")) {
                Utility.getInstance().showCustomToast(this, "Please Enter your TikTok Profile");
                return false;
            }else if (contactTypeSpinner.getSelectedItem().equals("LinkedIn Profile")) {
                Utility.getInstance().showCustomToast(this, "Please Enter your LinkedIn Profile");
                return false;
            }
        }
        // The null checks cover spinners that never received an adapter, as when the profile load
        // failed; the literal strings are the placeholder items of each list.
        if (genderSpinner.getSelectedItem() == null || genderSpinner.getSelectedItem().toString().trim().equals("Gender")) {
            Utility.getInstance().showCustomToast(this, "Please select a gender");
            return false;
        }else if (yearOrClassificationSpinner.getSelectedItem() == null || yearOrClassificationSpinner.getSelectedItem().toString().trim().equals("Year/Classification")) {
            Utility.getInstance().showCustomToast(this, "Please select a year/classification ");
            return false;
        }else if (regionSpinner.getSelectedItem() == null || regionSpinner.getSelectedItem().toString().trim().equals("Region of University/College")) {
            Utility.getInstance().showCustomToast(this, "Please select your university region");
            return false;
        } else if (contactTypeSpinner.getSelectedItem().toString().trim().equals("Select")) {
            Utility.getInstance().showCustomToast(this, "Please select a contact method");
            return false;
        }else if (sportsSpinner.getSelectedItem() == null || sportsSpinner.getSelectedItem().toString().trim().equals("Sports")) {
            Utility.getInstance().showCustomToast(this, "Please select a sport");
            return false;
        }
        else if (userImageList.size() <= 0) {
            Utility.getInstance().showCustomToast(this, "Please attach atLeast one image");
            return false;
        }

        return true;
    }

    @Override
    public void onPurchaseSuccess(boolean isSuccess) {
        super.onPurchaseSuccess(isSuccess);
        if (isSuccess) {
            preference.setIsSubscribedToNil(true);
            showPaymentStatus();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // A new SyncPurchaseDetail is made for each purchase in the list, including
                // purchases with other ids.
                SyncPurchaseDetail syncPurchaseDetail = new SyncPurchaseDetail(preference, this);
                // The stored plan id is what checkCurrentUserPlan later turns into a label.
                if (purchase.getSku().equalsIgnoreCase("nilbrandu_primary_monthly") || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_halfyearly") || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_yearly")) {
                    syncPurchaseDetail.saveNilBrandSubscriptionDetailsToServer(purchase.getOriginalJson(),this);
                   preference.setCurrentUserPlan(purchase.getSku());
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(this, "Purchase Cancelled By User");
        } else {
            Utility.getInstance().showCustomToast(this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }

    @Override
    protected void onStop() {
        // Ends the billing connection if one exists before the activity stops.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    /**
     * Installs change detection: a watcher on each of the fifteen text fields and one listener
     * shared by the gender, year, region and sports spinners.
     */
    private void checkProfileDataUpdated() {
        firstName.addTextChangedListener(new ProfileUpdateTextWatcher(firstName));
        middleName.addTextChangedListener(new ProfileUpdateTextWatcher(middleName));
        lastName.addTextChangedListener(new ProfileUpdateTextWatcher(lastName));
        universityName.addTextChangedListener(new ProfileUpdateTextWatcher(universityName));
        instagram.addTextChangedListener(new ProfileUpdateTextWatcher(instagram));
        facebook.addTextChangedListener(new ProfileUpdateTextWatcher(facebook));
        twitter.addTextChangedListener(new ProfileUpdateTextWatcher(twitter));
        linkedIn.addTextChangedListener(new ProfileUpdateTextWatcher(linkedIn));
        tiktok.addTextChangedListener(new ProfileUpdateTextWatcher(tiktok));
        contact.addTextChangedListener(new ProfileUpdateTextWatcher(contact));
        instagramHandle.addTextChangedListener(new ProfileUpdateTextWatcher(instagramHandle));
        facebookHandle.addTextChangedListener(new ProfileUpdateTextWatcher(facebookHandle));
        twitterHandle.addTextChangedListener(new ProfileUpdateTextWatcher(twitterHandle));
        tiktokHandle.addTextChangedListener(new ProfileUpdateTextWatcher(tiktokHandle));
        linkedInHandle.addTextChangedListener(new ProfileUpdateTextWatcher(linkedInHandle));
        //checking change in spinner data
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (adapterView.getId()) {
                    case R.id.athlete_profile_gender_spinner:
                        if (i != genderSpinnerPosition) {
                            isProfileDataChanged = true;
                            Log.i("myTag", "sports");
                        }
                        break;
                    case R.id.athlete_profile_year_spinner:
                        if (i != yearSpinnerPosition) {
                            isProfileDataChanged = true;
                            Log.i("myTag", "year");
                        }
                        break;
                    case R.id.athlete_profile_sports_spinner:
                        if (i != sportsSpinnerPosition) {
                            isProfileDataChanged = true;
                            Log.i("myTag", "gender");
                        }
                        break;
                    case R.id.athlete_profile_university_region_spinner:
                        if (i != regionSpinnerPosition) {
                            isProfileDataChanged = true;
                            Log.i("myTag", "region");
                        }
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        genderSpinner.setOnItemSelectedListener(itemSelectedListener);
        yearOrClassificationSpinner.setOnItemSelectedListener(itemSelectedListener);
        regionSpinner.setOnItemSelectedListener(itemSelectedListener);
        sportsSpinner.setOnItemSelectedListener(itemSelectedListener);
    }

    /**
     * One instance per EditText; the view it was created with selects which stored get_ value the
     * new text is compared with.
     */
    public class ProfileUpdateTextWatcher implements TextWatcher {
        private final View view;

        public ProfileUpdateTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.athlete_profile_first_name:
                    if (!editable.toString().equalsIgnoreCase(get_first_name)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "firstname");
                    }
                    break;
                case R.id.athlete_profile_middle_name:
                    if (!editable.toString().equalsIgnoreCase(get_middle_name)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "middlename");
                    }
                    break;
                case R.id.athlete_profile_last_name:
                    if (!editable.toString().equalsIgnoreCase(get_last_name)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "lastname");
                    }
                    break;
                case R.id.athlete_profile_college_name:
                    if (!editable.toString().equalsIgnoreCase(get_university)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "unive");
                    }
                    break;
                case R.id.athlete_profile_instagram_followers:
                    if (!editable.toString().equalsIgnoreCase(get_instagram)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "instagram");
                    }
                    break;
                case R.id.athlete_profile_Facebook_followers:
                    if (!editable.toString().equalsIgnoreCase(get_facebook)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "facebook");
                    }
                    break;
                case R.id.athlete_profile_Twitter_followers:
                    if (!editable.toString().equalsIgnoreCase(get_twitter)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "twitter");
                    }
                    break;
                case R.id.athlete_profile_Tiktok_followers:
                    if (!editable.toString().equalsIgnoreCase(get_tiktok)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "tiktok");
                    }
                    break;
                case R.id.athlete_profile_linkedIn_followers:
                    if (!editable.toString().equalsIgnoreCase(get_linkedin)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "linkedin");
                    }
                    break;
                case R.id.athlete_profile_contact_method:
                    if (!editable.toString().equalsIgnoreCase(get_contact)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "contact changed");
                    }
                    break;
                case R.id.athlete_profile_instagram_handle:
                    if (!editable.toString().equalsIgnoreCase(get_instagram_handle)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "inst-hand");
                    }
                    break;
                case R.id.athlete_profile_Facebook_handle:
                    if (!editable.toString().equalsIgnoreCase(get_facebook_handle)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "face-hand");
                    }
                    break;
                case R.id.athlete_profile_Twitter_handle:
                    if (!editable.toString().equalsIgnoreCase(get_twitter_handle)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "tiwt-hand");
                    }
                    break;
                case R.id.athlete_profile_Tiktok_handle:
                    if (!editable.toString().equalsIgnoreCase(get_tiktok_handle)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "tik-hand");
                    }
                    break;
                case R.id.athlete_profile_linkedIn_handle:
                    if (!editable.toString().equalsIgnoreCase(get_linkedin_handle)) {
                        isProfileDataChanged = true;
                        Log.i("myTag", "link-hand");
                    }
                    break;
            }
        }
    }

    /**
     * True when fewer images are held than the server delivered, for example two loaded and one
     * removed leaves 1 against oldImageCount 2.
     */
    private boolean checkIfExistingImageDeleted() {
        if (userImageList.size() < oldImageCount){
            Log.i("myTag","here");
            return true;
        }
        else {
            return false;
        }
    }
}
