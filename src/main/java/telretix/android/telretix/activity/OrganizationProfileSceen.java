/*
 * Loads the organization profile from the server into five text fields and a round photo, lets the
 * user edit them and posts the result back. A new photo can come from the gallery or the camera
 * and always passes through a crop screen before it lands in the shared image field. Validation
 * and the upload both read that image. Each field has a text watcher that compares the user's edit
 * with the value last loaded from the server and sets isProfileDataChanged, which decides whether
 * submit posts anything. The subscription section is driven by stored preferences, and purchase
 * results arrive through the billing and purchase callbacks.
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
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsara.telretix.R;
import com.theartofdev.edmodo.cropper.CropImage;

import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.ServerResponseListener;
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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class OrganizationProfileSceen extends BaseActivity implements ServerResponseListener,PurchasesUpdatedListener,GetPurchaseAPIListner {
    /**
     * Source of the user id, the NIL company id, the subscription flag and the current plan id,
     * which this screen reads and updates.
     */
    private SharedPreference preference;
    private EditText etCompanyName,etProductName,etContactPerson,etEmail,etPhoneNo;
    private CircleImageView orgProfilePic;
    /**
     * Bitmap that is validated and uploaded. It stays null until the server photo finishes loading
     * or a crop succeeds, and isValidationPassed rejects a null image.
     */
    private Bitmap image = null;
    private ImageView editProfile;
    private LinearLayout llSubmit;
    /**
     * Values last received from the server, kept so the watchers can tell a real edit from the
     * programmatic setText. All are null until the fetch succeeds.
     */
    private String get_company_name,get_product_name,get_contact_person,get_email,get_phone,get_company_image;
    /**
     * Set true by a differing text edit or by a successful crop. Nothing in this class sets it
     * back to false, so reverting an edit still counts as a change.
     */
    private boolean isProfileDataChanged = false;
    /**
     * Request codes for the two image sources. They are matched in onActivityResult next to the
     * crop library's own request code.
     */
    private final int REQUEST_GALLERY = 101;
    private final int REQUEST_CAMERA = 102;
    /**
     * Both are set by openCamera/createImageFile. The camera result branch uses photoFile to
     * rebuild the content URI, because the captured picture is written to that file.
     */
    private String currentPhotoPath;
    private File photoFile;
    private LinearLayout llPlan,llNoPLan;
    private BillingClient billingClient;
    private TextView currentPlan,subscribeNow;
    /**
     * The three subscription product ids, also compared literally in checkCurrentUserPlan,
     * showSubscriptionList and onPurchasesUpdated.
     */
    private ArrayList<String> skus;
    private SubscriptionPayment subscriptionPayment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        preference = new SharedPreference( this );
        initContentView( R.layout.activity_organization_profile_sceen );
        setHeaderViewsOnNILActivities();
        setTitle( "My Profile" );
        // Views are looked up first, because the click handlers, the watchers and
        // showPaymentStatus all use those fields.
        initializeViews();
        setClicksOnViews();
        // The fetch is asynchronous, so its response reaches getUserProfileData after the watchers
        // from the next call are attached.
        getProfileDataFromServer();
        checkProfileDataChanged();
        showPaymentStatus();
    }

    /**
     * Does nothing when no NIL company id is stored, and both layouts then keep their inflated
     * visibility. Otherwise it shows exactly one of the plan and no-plan sections. It runs again
     * from onPurchaseSuccess.
     */
    private void showPaymentStatus() {
        if (!preference.getNILCompanyID().equals("")){
            if (preference.getIsSubscribedToNil()){
                llPlan.setVisibility( View.VISIBLE );
                llNoPLan.setVisibility( View.GONE );
                checkCurrentUserPlan( preference.getCurrentUserPlan() );
            }else {
                llNoPLan.setVisibility( View.VISIBLE );
                llPlan.setVisibility( View.GONE );
            }
        }
    }

    /**
     * Maps a stored product id to a readable label. An id outside the three cases leaves the label
     * text as it is.
     */
    private void checkCurrentUserPlan(String currentUserPlan) {
        switch (currentUserPlan){
            case "nilbrandu_secondary_monthly":
                currentPlan.setText( "Company Monthly Plan" );
                break;
            case "nilbrandu_secondary_halfyearly":
                currentPlan.setText( "Company Half-Yearly Plan" );
                break;
            case "nilbrandu_secondary_yearly":
                currentPlan.setText( "Company Yearly Plan" );
                break;
        }
    }

    private void initializeViews() {
        etCompanyName = findViewById( R.id.org_profile_company_name );
        etProductName = findViewById( R.id.org_profile_product_name );
        etContactPerson = findViewById( R.id.org_profile_contact_person );
        etEmail = findViewById( R.id.org_profile_email );
        etPhoneNo = findViewById( R.id.org_profile_phone );
        orgProfilePic = findViewById( R.id.org_profile_image );
        editProfile = findViewById( R.id.edit_image );
        llSubmit = findViewById( R.id.org_profile_update );
        llPlan = findViewById( R.id.ll_org_plan );
        llNoPLan = findViewById( R.id.ll_org_no_plan );
        currentPlan = findViewById( R.id.org_current_plan );
        subscribeNow = findViewById( R.id.org_profile_subs_now );
        skus = new ArrayList<>(  );
        skus.add( "nilbrandu_secondary_monthly" );
        skus.add( "nilbrandu_secondary_halfyearly" );
        skus.add( "nilbrandu_secondary_yearly" );
        // Created once per screen with the product list and the "company_payment" tag. The
        // subscribe button below starts its billing setup.
        subscriptionPayment = new SubscriptionPayment( billingClient,skus,"company_payment",this,this,false );
    }
    private void setClicksOnViews() {
        // Validation runs even when nothing changed, so an unchanged but invalid profile shows the
        // validation message rather than the "No Changes" toast and exit.
        llSubmit.setOnClickListener( v -> {
            if (isValidationPassed()){
                if (isProfileDataChanged){
                    saveDataOnServer();
                }else {
                    Utility.getInstance().showCustomToast( this,"No Changes have been made" );
                    onBackPressed();
                }
            }
        } );
        editProfile.setOnClickListener( v -> {
            // A fresh dialog is built on every tap.
            openAddImageDialog().show();
        } );
        subscribeNow.setOnClickListener( v -> {
            subscriptionPayment.setupNILBillingClient();
        } );
    }
    /**
     * Tapping outside does not close the dialog, but back does. Each option starts its source and
     * then dismisses the dialog.
     */
    private Dialog openAddImageDialog(){
        final Dialog addImageDialog = new Dialog( this );
        addImageDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        addImageDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        addImageDialog.setCanceledOnTouchOutside( false );
        addImageDialog.setCancelable( true );
        addImageDialog.setContentView( R.layout.select_image_option_dialog );
        addImageDialog.findViewById( R.id.dialog_cross ).setOnClickListener( v -> {
            addImageDialog.dismiss();
        } );
        addImageDialog.findViewById( R.id.ll_camera ).setOnClickListener( v -> {
            openCamera();
            addImageDialog.dismiss();
        } );

        addImageDialog.findViewById( R.id.ll_galley ).setOnClickListener( v -> {
            openGallery();
            addImageDialog.dismiss();
        } );
        return addImageDialog;

    }
    private void openGallery() {
        // Any app that can return an image may answer. Its content URI comes back in
        // data.getData() under REQUEST_GALLERY.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }
    private void openCamera() {
        Intent takePictureIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );

        // Without an activity that handles image capture, the toast is shown and no file is
        // created.
        if (takePictureIntent.resolveActivity( getPackageManager() ) != null) {
            photoFile = null;
            try {
                // On IOException photoFile stays null, so the camera is not launched.
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app. The grant
                // flags let the camera app write into this app's file through the URI.
                Uri photoURI = FileProvider.getUriForFile( this,
                        "com.ralsara.telretix.provider",
                        photoFile );
                takePictureIntent.putExtra( MediaStore.EXTRA_OUTPUT, photoURI );
                takePictureIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION );
                startActivityForResult( takePictureIntent, REQUEST_CAMERA );
            }
        }else {
            Utility.getInstance().showCustomToast( this,"Camera not found" );
        }
    }

    @NonNull
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "my_photo";
        // App-specific pictures directory. If it is unavailable and null is returned,
        // createTempFile falls back to the system temp directory.
        File storageDir = getExternalFilesDir( Environment.DIRECTORY_PICTURES );
        // createTempFile inserts a generated part between "my_photo" and ".jpg", so each capture
        // gets a new file instead of overwriting the previous one.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Non-null only after a file was created. The camera result branch uses it to decide
        // whether a crop can start.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode,resultCode,data );
        // Gallery and camera results both feed the crop screen. Only the crop result changes the
        // image and the changed flag.
        switch (requestCode){
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK && data != null){
                    // Crop output is JPEG-compressed at quality 50 and requested at 500×500, with
                    // the crop button titled "Done".
                    CropImage.activity( data.getData() )
                            .setOutputCompressQuality( 50 )
                            .setRequestedSize( 500,500 )
                            .setCropMenuCropButtonTitle( "Done" )
                            .start( this );
                }
                break;
            case REQUEST_CAMERA:
                // With EXTRA_OUTPUT set, the photo is read back from photoFile rather than from
                // the returned Intent.
                if (resultCode == RESULT_OK){
                    try {
                        if (currentPhotoPath != null){
                            Uri photoURI = FileProvider.getUriForFile( this,
                                    "com.ralsara.telretix.provider",
                                    photoFile );
                            CropImage.activity(photoURI)
                                    .setOutputCompressQuality( 50 )
                                    .setRequestedSize( 500,500 )
                                    .setCropMenuCropButtonTitle( "Done" )
                                    .start( this );
                        }else {
                            Utility.getInstance().showCustomToast( this,"Can't add this image as photo path is null, Try again!" );
                        }

                    } catch (Exception e) {
                        Utility.getInstance().showCustomToast( this, "Exception Occurred, Try again!"+e.toString() );
                        e.printStackTrace();
                    }

                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // Parsed before the result code is checked, because the error branch also reads
                // it.
                CropImage.ActivityResult result = CropImage.getActivityResult( data );
                if (resultCode == RESULT_OK && result != null) {
                    // A new photo alone counts as a change, so it can be saved without any text
                    // edits.
                    isProfileDataChanged = true;
                    Uri resultUri = result.getUri();
                    Bitmap bm = null;
                    try {
                        // If decoding fails, bm stays null, the image is cleared and validation
                        // will ask for a photo again.
                        bm = MediaStore.Images.Media.getBitmap( getContentResolver(), resultUri );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    this.image = bm;
                    orgProfilePic.setImageBitmap( bm );

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    Utility.getInstance().showCustomToast( this, error.toString() );
                }
                break;
        }
    }

    /**
     * Sends the stored user id, the Base64 image and the trimmed fields as request type 2. A
     * progress dialog stays up until onSuccess case 2 or onError hides it.
     */
    private void saveDataOnServer(){
        if (Utility.getInstance().isNetworkConnected( this )) {
            Utility.getInstance().showProgressDialog( this );
            String jsonData = GlobalMethods.getOrganizationSignupJson( preference.getUserID(),encodeToBase64( image ),
                    etCompanyName.getText().toString().trim(),
                    etProductName.getText().toString().trim(),
                    etContactPerson.getText().toString().trim(),
                    etEmail.getText().toString().trim(),
                    etPhoneNo.getText().toString().trim() );
            // Request type 2 routes the response to the save branch of onSuccess.
            new ServerRequest( this,"https://www.service-host.example/Webservice/GameService.svc/CreateNilBrandCompanyUser",jsonData,2,this ).executeToServer();
        } else {
            Utility.getInstance().showCustomToast( this, "You have lost connection with server. Please check your internet connection." );
        }
    }
    private void getProfileDataFromServer(){
        if (Utility.getInstance().isNetworkConnected( this )) {
            String url = "https://www.service-host.example/Webservice/GameService.svc/GetNilBrandCompanyUser/"+preference.getUserID();
            // Request type 1 routes the response to getUserProfileData.
            new ServerRequest( this,url ,1,this).executeToServer();
        }else {
            Utility.getInstance().showCustomToast( this, "You have lost connection with server. Please check your internet connection." );
        }
    }

    @Override
    public void onSuccess(JSONObject response, int requestType) {
        super.onSuccess( response, requestType );
        // The request type distinguishes the profile fetch (1) from the profile save (2).
        switch (requestType){
            case 1:
                Utility.getInstance().hideProgressDialog();
                getUserProfileData(response.toString());
                break;
            case 2:
                Utility.getInstance().hideProgressDialog();
                Utility.getInstance().showCustomToast( this,response.optString( "Message" ) );
                // The server message is shown in both cases. The stored name is updated and the
                // screen closes only when IsSuccess is true, otherwise the user stays on the form.
                if (response.optBoolean( "IsSuccess" )) {
                    preference.setNILUserName(etCompanyName.getText().toString());
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * Parses the fetch response. optString yields "" for an absent key, so a missing field leaves
     * the corresponding text box empty rather than failing.
     */
    private void getUserProfileData(String data) {
        if (Utility.getInstance().isNetworkConnected( this )) {
            try {
                JSONObject response = new JSONObject( data );
                String message = response.optString( "Message" );
                if (response.optBoolean( "IsSuccess" )) {
                    // The get_* values are stored before setText, so when setText fires the
                    // watchers, each comparison is equal and the changed flag stays false.
                    get_company_name = response.optString( "CompanyName" );
                    get_product_name = response.optString( "ProductName" );
                    get_contact_person = response.optString( "Contact" );
                    get_email = response.optString( "Email" );
                    get_phone = response.optString( "Phone" );
                    get_company_image = response.optString( "CompanyImage" );
                    etCompanyName.setText(get_company_name);
                    etProductName.setText(get_product_name );
                    etContactPerson.setText(get_contact_person);
                    etEmail.setText(get_email);
                    etPhoneNo.setText(get_phone);
                    // An empty image string skips the load, leaving image null, so the user must
                    // pick a photo before saving.
                    if (!get_company_image.equals("")) {
                        // The image string is stored in preferences before the download is
                        // attempted.
                        preference.setNILBrandImage( get_company_image );
                        // Both caches are skipped, so the current server image is fetched each
                        // time. The loaded bitmap becomes image, so an unchanged photo is
                        // re-encoded and re-uploaded on save.
                        Glide.with(this).asBitmap()
                                .load(get_company_image)
                                .placeholder(R.drawable.avatar)
                                .diskCacheStrategy( DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        OrganizationProfileSceen.this.image = resource;
                                        orgProfilePic.setImageBitmap(resource);
                                    }
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                } else {
                    // Concatenating with "" turns a null message into the text "null" rather than
                    // throwing.
                    Utility.getInstance().showCustomToast( this, "" + message );
                }

            } catch (Exception e) {
                e.printStackTrace();
                Utility.getInstance().showCustomToast( this, "Oops...something went wrong!" );
            }
        }else {
            Utility.getInstance().showCustomToast( this, "You have lost connection with server. Please check your internet connection." );
        }

    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess( response );
    }

    @Override
    public void onError(String error) {
        super.onError( error );
        // Hides the progress dialog on failure of either request type.
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast( this,error );
    }
    /**
     * Checks run in this order and stop at the first failure, so only one message is shown.
     * Except for the email, a field holding only spaces is not equal to "" here.
     */
    private boolean isValidationPassed(){
        // Name, product and contact checks use the raw text, while the email check trims it.
        if (etCompanyName.getText().toString().equals( "" )) {
            Utility.getInstance().showCustomToast( this, "Please Enter a Company Name" );
            return false;
        }
        if (etProductName.getText().toString().equals( "" )) {
            Utility.getInstance().showCustomToast( this, "Please Enter a Product Name" );
            return false;
        }
        if (etContactPerson.getText().toString().equals( "" )) {
            Utility.getInstance().showCustomToast( this, "Please Enter a contact person Name" );
            return false;
        }
        String emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+";
        Pattern pattern = Pattern.compile( emailPattern );
        Matcher matcher = pattern.matcher( etEmail.getText().toString().trim() );
        if (etEmail.getText().toString().trim().equals( "" )) {
            Utility.getInstance().showCustomToast( this, "Please Enter your Email address" );
            return false;
        }
        // The matcher was built on the trimmed text, so surrounding spaces do not fail the
        // pattern.
        if (etEmail.getText().toString().trim().length() > 0 && !matcher.matches()) {
            Utility.getInstance().showCustomToast( this, "Please Enter a valid Email address" );
            return false;
        }
        if (etPhoneNo.getText().toString().equals( "" )) {
            Utility.getInstance().showCustomToast( this, "Please Enter a valid phone number" );
            return false;
        }
        // Leading zeros are stripped, but the lookahead keeps a final lone zero. "0012345" becomes
        // "12345" (5, rejected), "0123456" becomes "123456" (6, accepted), and "000000" becomes
        // "0" (rejected).
        if (etPhoneNo.getText().toString().replaceAll( "^0+(?!$)", "" ).length()< 6) {
            Utility.getInstance().showCustomToast( this, "Please Enter a valid phone number" );
            return false;
        }
        // Checked last, so a missing photo is reported only after all text fields pass.
        if (this.image == null) {
            Utility.getInstance().showCustomToast( this, "Please attach a profile photo" );
            return false;
        }
        return true;
    }
    /**
     * Encodes at JPEG quality 100 with Base64.DEFAULT, which inserts line breaks into the output.
     * A null bitmap yields "".
     */
    public String encodeToBase64(Bitmap image) {
        if (image != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress( Bitmap.CompressFormat.JPEG, 100, baos );
            byte[] b = baos.toByteArray();
            return Base64.encodeToString( b, Base64.DEFAULT );
        }
        return "";
    }
    /**
     * Builds a client with this activity as the purchase listener and pending purchases enabled.
     * On setup completion the result code is not inspected; loadAllNILSkus proceeds only if the
     * client reports ready.
     */
    private void setupNILBillingClient(){
        List<String> skus = new ArrayList<>(  );
        skus.add( "nilbrandu_secondary_monthly" );
        skus.add( "nilbrandu_secondary_halfyearly" );
        skus.add( "nilbrandu_secondary_yearly" );
        // Assigns the field that loadAllNILSkus, setBillingParameter and onStop use.
        billingClient = BillingClient.newBuilder( this )
                .enablePendingPurchases()
                .setListener( this )
                .build();
        billingClient.startConnection( new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                loadAllNILSkus(skus);
                }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast( OrganizationProfileSceen.this,"Billing Service Disconnected" );
            }
        } );
    }

    private void loadAllNILSkus(List<String > skuList){
        // If the client is not ready, nothing is queried and no dialog appears.
        if (billingClient.isReady()){
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList( skuList ).setType( BillingClient.SkuType.SUBS )
                    .build();
            // Queries the subscription-type details. The dialog is shown only for an OK response
            // with at least one entry.
            billingClient.querySkuDetailsAsync( params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                        if (skuDetailsList.size()>0){
                            showSubscriptionList( skuDetailsList );
                        }
                    }
                }
            } );
        }
    }
    private void showSubscriptionList(List<SkuDetails> skuDetailsList){
        SkuDetails monthlySubscription = null,halfYearlySubscription = null,yearlySubscription = null;
        // Picks each plan by product id. A later entry with the same id overwrites an earlier one,
        // and unknown ids are ignored.
        for (SkuDetails skDetails: skuDetailsList){
            switch (skDetails.getSku()){
                case "nilbrandu_secondary_monthly":
                    monthlySubscription = skDetails;
                    break;
                case "nilbrandu_secondary_halfyearly":
                    halfYearlySubscription = skDetails;
                    break;
                case "nilbrandu_secondary_yearly":
                    yearlySubscription = skDetails;
                    break;
            }
        }
        /*initialize views for select plan purchase dialog*/
        Dialog purchasePlan = new Dialog( OrganizationProfileSceen.this, R.style.Theme_AppCompat_Light_Dialog_Alert );
        purchasePlan.requestWindowFeature( Window.FEATURE_NO_TITLE );
        purchasePlan.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        purchasePlan.setCanceledOnTouchOutside( false );
        purchasePlan.setCancelable( true );
        purchasePlan.setContentView( R.layout.nil_brand_subscription_dialog );
        final RadioButton rbPriceMonthly = purchasePlan.findViewById( R.id.rb_price_monthly );
        final RadioButton rbPriceHalfYearly = purchasePlan.findViewById( R.id.rb_price_half_yearly );
        final RadioButton rbPriceYearly = purchasePlan.findViewById( R.id.rb_price_yearly );
        final TextView tvMonthlyPrice = purchasePlan.findViewById( R.id.tv_price_monthly );
        final TextView tvHalfYearlyPrice = purchasePlan.findViewById( R.id.tv_price_half_yearly );
        final TextView tvYearlyPrice = purchasePlan.findViewById( R.id.tv_price_yearly );
        final TextView cancelSubscription = purchasePlan.findViewById( R.id.tv_cancel_subscription );
        final TextView subscribeNow = purchasePlan.findViewById( R.id.tv_subscribe );
        ImageView dismissDialog = purchasePlan.findViewById( R.id.dismiss_purchase_dialog );
        dismissDialog.setOnClickListener( v -> purchasePlan.dismiss() );
        cancelSubscription.setOnClickListener( v -> purchasePlan.dismiss() );

        // getPrice returns the store's formatted price string, including currency.
        tvMonthlyPrice.setText( monthlySubscription.getPrice() );
        tvHalfYearlyPrice.setText( halfYearlySubscription.getPrice() );
        tvYearlyPrice.setText( yearlySubscription.getPrice() );
        // The loop reassigns the three locals, so effectively final copies are needed before the
        // lambdas can capture them.
        SkuDetails finalMonthlySubscription = monthlySubscription;
        // Each radio handler unchecks the other two by hand, so only one plan is selected at a
        // time.
        rbPriceMonthly.setOnClickListener( v -> {
            rbPriceHalfYearly.setChecked( false );
            rbPriceYearly.setChecked( false );
            rbPriceMonthly.setChecked( true );
        } );
        SkuDetails finalHalfYearlySubscription = halfYearlySubscription;
        rbPriceHalfYearly.setOnClickListener( v -> {
            rbPriceHalfYearly.setChecked( true );
            rbPriceYearly.setChecked( false );
            rbPriceMonthly.setChecked( false );
        } );
        SkuDetails finalYearlySubscription = yearlySubscription;
        rbPriceYearly.setOnClickListener( v -> {
            rbPriceHalfYearly.setChecked( false );
            rbPriceYearly.setChecked( true );
            rbPriceMonthly.setChecked( false );
        } );
        // If no radio is checked, the dialog simply closes without starting a purchase.
        subscribeNow.setOnClickListener( v -> {
            if (rbPriceMonthly.isChecked()){
                setBillingParameter(finalMonthlySubscription);
            }else if (rbPriceHalfYearly.isChecked()){
                setBillingParameter(finalHalfYearlySubscription);
            } else if (rbPriceYearly.isChecked()){
                setBillingParameter(finalYearlySubscription);
            }
            purchasePlan.dismiss();
        } );
        purchasePlan.show();
    }
    private void setBillingParameter(SkuDetails skuDetails){
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails( skuDetails )
                .build();
        // The purchase outcome is delivered later to onPurchasesUpdated, not through this returned
        // result.
        BillingResult responseCode = billingClient.launchBillingFlow( this, flowParams );
        responseCode.getResponseCode();
    }
    @Override
    protected void onStop() {
        // The client is null until setupNILBillingClient has run, hence the guard. The connection
        // is closed whenever the screen stops.
        if (billingClient != null){
            billingClient.endConnection();
        }
        super.onStop();
    }

    @Override
    public void onPurchaseSuccess(boolean status) {
        super.onPurchaseSuccess( status );
        if (status){
            preference.setIsSubscribedToNil( true );
            showPaymentStatus();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // For each purchase of one of the three plans, its original JSON is sent to the server and
        // its product id is stored as the current plan. Other product ids are skipped.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases!=null){
            for (Purchase purchase: purchases){
                // A new syncer is created per purchase, with this activity passed as its listener.
                SyncPurchaseDetail syncPurchaseDetail = new SyncPurchaseDetail( preference,this );
                if (purchase.getSku().equalsIgnoreCase( "nilbrandu_secondary_monthly" ) ||
                        purchase.getSku().equalsIgnoreCase( "nilbrandu_secondary_halfyearly" ) ||
                        purchase.getSku().equalsIgnoreCase( "nilbrandu_secondary_yearly" )){
                    syncPurchaseDetail.saveNilBrandSubscriptionDetailsToServer( purchase.getOriginalJson(),this );
                    preference.setCurrentUserPlan( purchase.getSku() );
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
            Utility.getInstance().showCustomToast( OrganizationProfileSceen.this,"Purchase Cancelled By User" );

        }else {
            Utility.getInstance().showCustomToast( OrganizationProfileSceen.this,"Purchase Failed:" + billingResult.getDebugMessage() );
        }
    }

    /**
     * Attaches one watcher per field and must run after initializeViews, otherwise the EditText
     * fields are still null.
     */
    public void checkProfileDataChanged() {
        etCompanyName.addTextChangedListener( new ProfileUpdateTextWatcher( etCompanyName ) );
        etProductName.addTextChangedListener( new ProfileUpdateTextWatcher( etProductName ) );
        etContactPerson.addTextChangedListener( new ProfileUpdateTextWatcher( etContactPerson ) );
        etEmail.addTextChangedListener( new ProfileUpdateTextWatcher( etEmail ) );
        etPhoneNo.addTextChangedListener( new ProfileUpdateTextWatcher( etPhoneNo ) );
    }
    /**
     * Marks the profile changed when an edited field differs, ignoring case, from its loaded
     * value. For example, "abc" to "ABC" does not count, while "abc" to "abcd" does. Before the
     * fetch completes the stored value is null, and equalsIgnoreCase(null) is false, so any early
     * edit counts.
     */
    public class ProfileUpdateTextWatcher implements TextWatcher {

        /**
         * The watched field, whose id selects which stored server value to compare against.
         */
        private final View view;

        public ProfileUpdateTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Edits are compared only after the text has changed, and each case reads only its own
            // get_* value.
            switch (view.getId()) {
                case R.id.org_profile_company_name:
                    if (!editable.toString().equalsIgnoreCase( get_company_name )){
                        isProfileDataChanged = true;
                    }
                    break;
                case R.id.org_profile_product_name:
                    if (!editable.toString().equalsIgnoreCase( get_product_name )){
                        isProfileDataChanged = true;
                    }
                    break;
                case R.id.org_profile_contact_person:
                    if (!editable.toString().equalsIgnoreCase( get_contact_person )){
                        isProfileDataChanged = true;
                    }
                    break;
                case R.id.org_profile_email:
                    if (!editable.toString().equalsIgnoreCase( get_email )){
                        isProfileDataChanged = true;
                    }
                    break;
                case R.id.org_profile_phone:
                    if (!editable.toString().equalsIgnoreCase( get_phone )){
                        isProfileDataChanged = true;
                    }
                    break;
            }
        }

    }
}
