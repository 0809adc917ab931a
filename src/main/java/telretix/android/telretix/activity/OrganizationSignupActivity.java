/*
 * Collects an organization's sign-up details and a cropped profile photo, posts them to the
 * server, and then starts a subscription purchase. The photo comes either from the gallery or from
 * a camera capture written to a FileProvider-shared temp file, and both routes pass through the
 * cropper before the bitmap lands in the image field. Submit runs isValidationPassed, which
 * requires that image, before saveDataOnServer encodes it and sends the form. A successful reply
 * stores the company details in preferences and hands off to SubscriptionPayment. Purchase updates
 * are filtered by SKU and synced, and a positive purchase callback stores the subscription flag
 * and opens the organization home screen.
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
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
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

public class OrganizationSignupActivity extends BaseActivity implements ServerResponseListener, PurchasesUpdatedListener, GetPurchaseAPIListner {

    EditText etCompanyName, etProductName, etContactPerson, etEmail, etPhoneNo;
    ImageView editProfile;
    CircleImageView orgProfilePic;
    LinearLayout llSubmit;
    private SharedPreference preference;
    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private final int REQUEST_GALLERY = 101, REQUEST_CAMERA = 102;
    // variables for add image
    private String currentPhotoPath;
    /**
     * Camera output file, kept in a field because the REQUEST_CAMERA branch ignores the returned
     * intent and rebuilds the shared URI from this file.
     */
    private File photoFile;
    /**
     * Cropped photo. It is null until a crop succeeds and is set back to null if the cropped file
     * cannot be read, and validation refuses to submit while it is null.
     */
    private Bitmap image;
    private BillingClient billingClient;
    private SubscriptionPayment subscriptionPayment;
    private ArrayList<String> skus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preference = new SharedPreference(this);
        initContentView(R.layout.activity_organization_signup);
        setHeaderViewsOnNILActivities();
        setTitle("Sign Up");
        initializeViews();
        setClicksOnViews();
    }

    private void initializeViews() {
        etCompanyName = findViewById(R.id.org_signup_company_name);
        etProductName = findViewById(R.id.org_signup_product_name);
        etContactPerson = findViewById(R.id.org_contact_person);
        etEmail = findViewById(R.id.org_email);
        etPhoneNo = findViewById(R.id.org_phone);
        orgProfilePic = findViewById(R.id.orgProfilePic);
        editProfile = findViewById(R.id.addImage);
        llSubmit = findViewById(R.id.org_submit);
        // These three SKUs are also the only ones onPurchasesUpdated accepts, so a new plan has to
        // be added in both places.
        skus = new ArrayList<>();
        skus.add("nilbrandu_secondary_monthly");
        skus.add("nilbrandu_secondary_halfyearly");
        skus.add("nilbrandu_secondary_yearly");
        // Created up front but not started: setupNILBillingClient is only called from onSuccess
        // once the server accepts the sign-up.
        subscriptionPayment = new SubscriptionPayment(billingClient, skus, "company_payment", OrganizationSignupActivity.this, this, true);
    }

    private void setClicksOnViews() {
        // Nothing is sent unless every field check passes and a photo is attached.
        llSubmit.setOnClickListener(v -> {
            if (isValidationPassed())
                saveDataOnServer();
        });

        editProfile.setOnClickListener(v -> openAddImageDialog().show());
    }

    /**
     * Builds a new chooser dialog on each tap. The camera and gallery choices start their picker
     * and then dismiss, and touches outside the dialog don't close it while the back key does.
     */
    private Dialog openAddImageDialog() {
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

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can capture images, so the user gets a toast
        // instead of startActivityForResult failing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = null;
            try {
                // If the file can't be created, photoFile stays null and the capture is skipped
                // after the stack trace is printed.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match the app's declared FileProvider, and the same string is
                // used again when the camera result comes back.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.ralsara.telretix.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The grant flags let the camera app write the photo into the shared file.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        } else {
            Utility.getInstance().showCustomToast(this, "Camera not found");
        }
    }

    /**
     * createTempFile puts a generated part between the prefix and the suffix, so each capture gets
     * a new file in the app's external pictures folder. If that folder is null, Java falls back to
     * the system temp directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                "my_photo",   //prefix
                ".jpg",         //suffix
                storageDir      //directory
        );

        // Remember the path of the created file
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GALLERY:
                // A cancel or missing data does nothing. Otherwise the picked image is cropped at
                // compress quality 50 and a requested size of 250 by 250.
                if (resultCode == RESULT_OK && data != null)
                    CropImage.activity(data.getData())
                            .setOutputCompressQuality(50)
                            .setRequestedSize(250, 250)
                            .setCropMenuCropButtonTitle("Done").start(this);
                break;

            // Handles the result of the crop screen started by the gallery and camera branches,
            // and reads the cropped file back as a bitmap.
            case 203:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK && result != null) {
                    Uri resultUri = result.getUri();
                    Bitmap originalBitmap = null;
                    try {
                        // If reading fails, originalBitmap stays null, which clears both the
                        // preview and the image field, so validation asks for a photo again.
                        originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    image = originalBitmap;
                    orgProfilePic.setImageBitmap(originalBitmap);
                } else if (resultCode == 204) {
                    Exception error = result.getError();
                    Utility.getInstance().showCustomToast(this, error.toString());
                }
                break;

            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {

                    try {
                        // currentPhotoPath is only set after createImageFile succeeded, so it
                        // serves as the check that a capture file exists.
                        if (currentPhotoPath != null) {
                            Uri uri = FileProvider.getUriForFile(this,
                                    "com.ralsara.telretix.provider",
                                    photoFile);
                            CropImage.activity(uri)
                                    .setOutputCompressQuality(50)
                                    .setRequestedSize(250, 250)
                                    .setCropMenuCropButtonTitle("Done")
                                    .start(this);


                        } else
                            Utility.getInstance().showCustomToast(this, "Can't add this image as photo path is null, Try again!");
                    } catch (Exception e) {
                        Utility.getInstance().showCustomToast(this, "Exception Occurred, Try again!" + e.toString());
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Offline, only a toast is shown and no dialog opens. Online, the text fields are trimmed and
     * the photo is sent as Base64, and the progress dialog is hidden again in onSuccess or
     * onError.
     */
    private void saveDataOnServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(OrganizationSignupActivity.this);
            String json = GlobalMethods.getOrganizationSignupJson(preference.getUserID(),
                    encodeToBase64(image),
                    etCompanyName.getText().toString().trim(),
                    etProductName.getText().toString().trim(),
                    etContactPerson.getText().toString().trim(),
                    etEmail.getText().toString().trim(),
                    etPhoneNo.getText().toString().trim());
            // Built without an api type, so this file handles the reply in the one-argument
            // onSuccess, while the two-argument overload only defers to the base class.
            ServerRequest request = new ServerRequest(this,
                    "https://www.app-backend.example/Webservice/GameService.svc/CreateNilBrandCompanyUser",
                    json, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(OrganizationSignupActivity.this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject response, int apiType) {
        super.onSuccess(response, apiType);
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast(this, response.optString("Message"));
        String orgId = response.optString("NilBrandCompanyId");
        preference.setNILCompanyId(orgId);
        // The brand image location is derived from the trimmed company name with a .png suffix, so
        // company "Acme" gives a path ending in Acme.png. The user name is stored without
        // trimming.
        preference.setNILBrandImage("https://uat.app-backend.example/" +
                "webservice/Images/UserImages/" + etCompanyName.getText().toString().trim() + ".png");
        preference.setNILUserName(etCompanyName.getText().toString());
        subscriptionPayment.setupNILBillingClient();
    }

    @Override
    public void onError(String error_msg) {
        super.onError(error_msg);
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast(this, error_msg);
    }

    /**
     * The checks run in field order, and the first failure shows its toast and returns false. The
     * photo is checked last, only after every text field passes.
     */
    private boolean isValidationPassed() {
        if (etCompanyName.getText().toString().equals("")) {
            Utility.getInstance().showCustomToast(OrganizationSignupActivity.this, "Please Enter a Company Name");
            return false;
        } else if (etProductName.getText().toString().equals("")) {
            Utility.getInstance().showCustomToast(OrganizationSignupActivity.this, "Please Enter a Product Name");
            return false;
        } else if (etContactPerson.getText().toString().equals("")) {
            Utility.getInstance().showCustomToast(OrganizationSignupActivity.this, "Please Enter a contact person Name");
            return false;
        } else {

            String email_pattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+";
            Pattern pattern = Pattern.compile(email_pattern);
            Matcher matcher = pattern.matcher(etEmail.getText().toString().trim());

            if (etEmail.getText().toString().trim().equals("")) {

                Utility.getInstance().showCustomToast(OrganizationSignupActivity.this, "Please Enter your Email address");
                return false;
            } else if (etEmail.getText().toString().trim().length() > 0 && !matcher.matches()) {
                Utility.getInstance().showCustomToast(OrganizationSignupActivity.this, "Please Enter a valid Email address");
                return false;
            } else if (etPhoneNo.getText().toString().equals("") || (etPhoneNo.getText().toString().replaceAll("^0+(?!$)", "").length()) < 6) {
                Utility.getInstance().showCustomToast(OrganizationSignupActivity.this, "Please Enter a valid phone number");
                return false;
            }
            if (image == null) {
                Utility.getInstance().showCustomToast(this, "Please attach a profile photo");
                return false;
            } else {
                return true;
            }

        }


    }

    /**
     * Returns an empty string for a null bitmap. Otherwise it re-encodes the bitmap as JPEG at top
     * quality, and Base64.DEFAULT inserts line breaks into the output.
     */
    public String encodeToBase64(Bitmap image) {

        String stringBase64 = "";
        if (image != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageinbytes = baos.toByteArray();
            stringBase64 = android.util.Base64.encodeToString(imageinbytes, android.util.Base64.DEFAULT);
        }
        return stringBase64;
    }

    @Override
    public void onPurchaseSuccess(boolean success) {
        super.onPurchaseSuccess(success);
        if (success) {
            preference.setIsSubscribedToNil(true);
            navigateToHomeActivity();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if ((billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) && purchases != null) {
            for (Purchase purchase : purchases) {
                // A new sync helper is made per purchase, with this activity as the listener. When
                // several matching purchases arrive, each is synced and the last one decides the
                // stored current plan.
                SyncPurchaseDetail sync = new SyncPurchaseDetail(preference, this);
                if (purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_monthly") || purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_halfyearly")
                        || purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_yearly")) {
                    sync.saveNilBrandSubscriptionDetailsToServer(purchase.getOriginalJson(), this);
                    preference.setCurrentUserPlan(purchase.getSku()
                    );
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
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    private void navigateToHomeActivity() {
        Intent homeActivity = new Intent(OrganizationSignupActivity.this, OrganizationHomeActivity.class);
        startActivity(homeActivity);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, NilBrandSetupActivity.class));
        finish();
    }
}
