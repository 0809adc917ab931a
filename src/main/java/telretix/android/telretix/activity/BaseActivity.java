/*
 * Supplies a shared base screen for the app's activities: a sliding side menu, a header with
 * profile and brand panels that slide in from the right, a banner ad, and a progress spinner.
 * onCreate mounts the drawer layout, and initViews wires the header and panels from stored user
 * data in SharedPreference. Subclasses then add their own layout through initContentView and pick
 * a header mode with the setHeader… methods. A banner ad is shown unless the stored ad status is
 * true; tapping its close icon runs a subscription flow (dialog, billing connection, SKU query,
 * product picker, purchase, server sync) that ends in onPurchaseSuccess setting that flag. Logout
 * clears the device token on the server when CALL_PHONE is granted and then resets preferences and
 * returns to login.
 */
package telretix.android.telretix.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ralsara.telretix.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.fragments.AddFriendDialog;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.simonvt.menudrawer.MenuDrawer;

import org.chat21.android.core.ChatManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides acting as a base class, the activity is its own listener for dialog keys, server
 * responses, billing purchase updates and purchase-sync results, so those callbacks share this
 * instance's fields (preference, billingClient, product_id).
 */
public class BaseActivity extends AppCompatActivity implements DialogInterface.OnKeyListener, ServerResponseListener, PurchasesUpdatedListener, GetPurchaseAPIListner {

    /**
     * Request code passed to requestPermissions on logout and matched in
     * onRequestPermissionsResult to finish the logout once the user answers.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 2;
    /**
     * Protected so subclasses can open or close the side menu; it is null until onCreate has
     * attached it.
     */
    protected MenuDrawer menu_drawer;
    LinearLayout navigation_game, navigation_friend;
    LinearLayout recreational_child;
    private LinearLayout profile_layout, ll_trans, nilProfileLayout;
    private ImageView arrow_dashboard, arrow_recreational, arrow_competitive, arrow_friend, arrow_game;
    private ImageView nil_logo_header, header_image, iv_closead;
    private ImageView nav_profile_image;
    private TextView nav_profile_name, tv_header_count;
    private TextView title;
    private CircleImageView nil_brand_profile;
    /**
     * Created lazily by the first startSppiner call and then reused; stopSppiner dismisses it but
     * keeps the instance.
     */
    protected ProgressDialog _progressDialog;
    /**
     * Default body text used by the shorter startSppiner overloads. It is read each time a dialog
     * is first built, so a subclass must change it before its first startSppiner call.
     */
    protected String _progressDialogBodyText = "Loading...";
    private SharedPreference preference;
    private AdView mAdView;
    /**
     * Rebuilt each time the user accepts the remove-ads dialog, and ended in onStop. It stays null
     * until the first purchase attempt.
     */
    private BillingClient billingClient;
    /**
     * SKU of the subscription whose billing flow was last launched. onPurchasesUpdated sends it
     * along with each purchase, so it must be set before launchBillingFlow.
     */
    private String product_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because initViews (via setUserInformation) reads stored user data from it.
        preference = new SharedPreference(this);
        // The drawer must be attached and given its content and menu layouts before any
        // findViewById call, because every view that initViews looks up lives inside those two
        // layouts.
        menu_drawer = MenuDrawer.attach(this);
        menu_drawer.setContentView(R.layout.activity_base);
        menu_drawer.setMenuView(R.layout.navigation_drawer);
        mAdView = (AdView) findViewById(R.id.adView);
        // For example, a 1080-pixel-wide screen gives a side menu of 810 pixels. The zero check
        // keeps the drawer's own default size if the width is ever reported as 0.
        int width = setDrawerWidth();
        if (width != 0) menu_drawer.setMenuSize(width);
        initViews();
        setNavigationClick();
        setNavigationProfileClick();
    }

    /**
     * With a stored ad status of false, it requests a banner and reveals the close icon only once
     * an ad has loaded. With true, it hides both the banner and the close icon.
     */
    private void checkForAdRemovePurchaseStatus() {
        Boolean adstatus = preference.getAdStatus();
        if (!adstatus) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The listener is attached after loadAd. Both calls happen together on the main
            // thread, before any load result can be delivered.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    iv_closead.setVisibility(View.VISIBLE);
                }

                // A failed load leaves the close icon in its current state, so it only appears
                // after a successful load.
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                }
            });
        } else {
            mAdView.setVisibility(View.GONE);
            iv_closead.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        // Runs on every start, so a purchase completed while another screen was in front hides the
        // ad when the user returns here.
        checkForAdRemovePurchaseStatus();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // billingClient is only set after the user has started a purchase, hence the null check.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();

    }

    @Override
    protected void onResume() {
        // Any exception from the chat presence handler is printed and swallowed, so a chat failure
        // never blocks the activity from resuming.
        try {
            ChatManager.getInstance().getMyPresenceHandler().connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Disposal errors are swallowed the same way, so super.onDestroy always runs.
        try {
            ChatManager.getInstance().getMyPresenceHandler().dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void initViews() {
        profile_layout = (LinearLayout) findViewById(R.id.base_profile_layout);
        nilProfileLayout = (LinearLayout) findViewById(R.id.nil_profile_layout);
        nav_profile_image = (ImageView) findViewById(R.id.nav_profile_image);
        nav_profile_name = (TextView) findViewById(R.id.nav_profile_name);
        header_image = (ImageView) findViewById(R.id.header_image);
        ll_trans = (LinearLayout) findViewById(R.id.ll_trans);
        // The dimmed overlay starts hidden. The profile panels show it while open, and a tap on it
        // closes them.
        ll_trans.setVisibility(View.GONE);
        arrow_dashboard = (ImageView) findViewById(R.id.arrow_dashboard);
        arrow_recreational = (ImageView) findViewById(R.id.arrow_recreational);
        arrow_competitive = (ImageView) findViewById(R.id.arrow_competitive);
        arrow_friend = (ImageView) findViewById(R.id.arrow_recreational_friend);
        arrow_game = (ImageView) findViewById(R.id.arrow_recreational_game);
        tv_header_count = (TextView) findViewById(R.id.header_count);
        // The header badge stays hidden until setHeaderCount is called with a positive count.
        tv_header_count.setVisibility(View.GONE);
        recreational_child = (LinearLayout) findViewById(R.id.navigation_recreational_child);
        navigation_friend = (LinearLayout) findViewById(R.id.navigation_friend);
        navigation_game = (LinearLayout) findViewById(R.id.navigation_game);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        // Locale.ENGLISH keeps the number formatted with ASCII digits whatever the device language
        // is.
        tv_version.setText(String.format(Locale.ENGLISH, "%s: %s(%d)", getString(R.string.version), "2.2.0", 22));
        iv_closead = (ImageView) findViewById(R.id.iv_closead);
        nil_logo_header = findViewById(R.id.nil_logo_header);
        nil_brand_profile = (CircleImageView) findViewById(R.id.nil_brand_profile);
        findViewById(R.id.custom_header_menu).setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if (menu_drawer != null)
                    menu_drawer.toggleMenu();
            }
        });
        // Opens the profile panel by showing the overlay and sliding the panel in from the right
        // edge. closeDrawer reverses this.
        findViewById(R.id.custom_header_profile).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ll_trans.setVisibility(View.VISIBLE);
                profile_layout.setVisibility(View.VISIBLE);
                profile_layout.startAnimation(inFromRightAnimation());
            }
        });
        // This overlay listener closes the regular profile panel. nilProfileDrawer later replaces
        // it so the overlay closes the other panel instead.
        ll_trans.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeDrawer();
            }
        });
        iv_closead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("BaseActivity", "onCloseAdClicked");
                showCloseAdDialog();
            }
        });
        title = (TextView) findViewById(R.id.custom_header_title);
        // The panel width is set before user data is loaded, so the panel is half the screen width
        // the first time it opens.
        setProfileDrawer();
        setUserInformation();
    }

    /**
     * Accepting starts the billing setup with the monthly and yearly ad-removal subscription IDs.
     * Declining only dismisses, and the dialog cannot be cancelled by tapping outside it.
     */
    public void showCloseAdDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.closead_dialog_title))
                .setMessage(getString(R.string.closead_dialog_message))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        List<String> subscriptionIds = new ArrayList<>();
                        // The order of these IDs is the order requested from billing.
                        // showProductList labels results by position, with the first as monthly
                        // and later ones as yearly.
                        subscriptionIds.add("telretix_ad_remove_monthly"); // SKU Products
                        subscriptionIds.add("telretix_ad_remove_yearly");
                        setupBillingClient(subscriptionIds);
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Builds a new client that reports purchases to this activity's onPurchasesUpdated and allows
     * pending purchases, then connects. The SKU query waits until the connection callback fires.
     */
    public void setupBillingClient(List<String> subscriptionIds) {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Called whatever response code setup returned; loadAllSKUs checks isReady, which
                // turns a failed setup into the "not ready" toast.
                loadAllSKUs(subscriptionIds);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(BaseActivity.this, "Billing Service Disconnected");
            }
        });
    }

    /**
     * In order to make purchases, you need the SkuDetails for the item you
     * want to purchase. Everything in the app must be off of a SkuDetails
     **/
    private void loadAllSKUs(List<String> subscriptionIds) {
        // Queries subscription-type SKUs. The product dialog opens only on an OK response with at
        // least one SKU; any other result ends silently.
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(subscriptionIds).setType(BillingClient.SkuType.SUBS).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        {
                            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                showProductList(skuDetailsList);
                            }
                        }
                    }
                }
            });
        } else {
            Utility.getInstance().showCustomToast(this, "Billing Client Not Ready");
        }
    }

    /**
     * Empty or null stored values leave the views unchanged. The photo goes to both the menu and
     * header image views, without the memory cache, so a newly changed photo is not shown from a
     * stale cached bitmap.
     */
    protected void setUserInformation() {
        if (preference.getUserName() != null && preference.getUserName().length() > 0) {
            if (nav_profile_name != null)
                nav_profile_name.setText(preference.getUserName());
        }
        if (preference.getUserImage() != null && preference.getUserImage().length() > 0) {
            if (nav_profile_image != null && header_image != null) {
                Picasso.get()
                        .load(preference.getUserImage())
                        .placeholder(R.drawable.placeholder_img)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(nav_profile_image);
                Picasso.get()
                        .load(preference.getUserImage())
                        .placeholder(R.drawable.placeholder_img)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(header_image);
            }
        }
    }

    /**
     * Hides only the header photo and profile button. Unlike the next method, it leaves the brand
     * logo hidden.
     */
    protected void setHeaderViewsOnNILBrandSetup(){
        header_image.setVisibility(View.GONE);
        findViewById(R.id.custom_header_profile).setVisibility(View.GONE);
    }
    protected void setHeaderViewsOnNILActivities() {
        header_image.setVisibility(View.GONE);
        findViewById(R.id.custom_header_profile).setVisibility(View.GONE);
        nil_logo_header.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the stored brand image into both the header icon and the panel cover, skipping both
     * caches. The name is set only when an image exists; an empty image path leaves both images
     * and the name unchanged.
     */
    protected void setImageOnHome() {
        ImageView cover_image_nav = findViewById(R.id.nil_profile_image);
        TextView user_name = findViewById(R.id.nil_nav_profile_name);
        if (!preference.getNILBrandImage().equals("")) {
            Glide.with(this).load(preference.getNILBrandImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.avatar)
                    .into(nil_brand_profile);
            Glide.with(this).load(preference.getNILBrandImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.avatar)
                    .into(cover_image_nav);
            user_name.setText(preference.getNILUserName());
        }
    }

    /**
     * Puts the brand panel into its pre-signup state: avatar placeholders, a sign-up entry instead
     * of profile and payment entries, then the common panel setup.
     */
    protected void setViewsOnNILPresignup(){
        nil_brand_profile.setImageResource(R.drawable.avatar);
        ImageView cover_image_nav = findViewById(R.id.nil_profile_image);
        cover_image_nav.setImageResource(R.drawable.avatar);
        findViewById(R.id.nil_navigation_my_profile).setVisibility(View.GONE);
        findViewById(R.id.nil_navigation_signup).setVisibility(View.VISIBLE);
        findViewById(R.id.nil_navigation_payment_method).setVisibility(View.GONE);
        nilProfileDrawer();
    }

    /**
     * Switches the header from the user photo to the brand icon and makes the icon open the brand
     * panel, sized like the profile panel to half the screen width.
     */
    private void nilProfileDrawer() {
        header_image.setVisibility(View.GONE);
        findViewById(R.id.custom_header_profile).setVisibility(View.GONE);
        nil_brand_profile.setVisibility(View.VISIBLE);
        setClicksOnNILProfileDrawer();
        if (nilProfileLayout != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(setProfileDrawerWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            nilProfileLayout.setLayoutParams(layoutParams);
        }
        // Opens the brand panel the same way the header profile button opens the regular one:
        // overlay visible, then a slide in from the right.
        nil_brand_profile.setOnClickListener(v -> {
            ll_trans.setVisibility(View.VISIBLE);
            nilProfileLayout.setVisibility(View.VISIBLE);
            nilProfileLayout.startAnimation(inFromRightAnimation());
        });
    }

    /**
     * The signup entry calls finish() after starting the setup screen, so this screen leaves the
     * back stack. The other entries keep it and just close the panel.
     */
    private void setClicksOnNILProfileDrawer() {
        findViewById(R.id.nil_navigation_payment_method).setOnClickListener(v -> { startActivity(new Intent(BaseActivity.this, AddCreditCardActivity.class)); closeNILDrawer(); });
        findViewById(R.id.navigation_nil_first_link).setOnClickListener(v->{openNILinks("https://www.eventbrite.com/e/workshop-tickets-000000000000"); closeNILDrawer();});
        findViewById(R.id.navigation_nil_second_link).setOnClickListener(v->{openNILinks("https://partner.example/"); closeNILDrawer();});
        findViewById(R.id.nil_navigation_signup).setOnClickListener(v -> { startActivity(new Intent(BaseActivity.this, NilBrandSetupActivity.class)); finish(); });
        findViewById(R.id.nil_navigation_profile_close).setOnClickListener(v -> closeNILDrawer());
        // Replaces the overlay listener set in initViews, so once the brand panel is set up a tap
        // outside it closes this panel and not the regular profile panel.
        ll_trans.setOnClickListener(v -> closeNILDrawer());
    }

    /**
     * The overlay is hidden at once, but the panel stays visible for 500 ms so the 500 ms
     * slide-out animation can play before it disappears.
     */
    private void closeNILDrawer() {
        nilProfileLayout.startAnimation(outToRightAnimation());
        ll_trans.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nilProfileLayout.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for the parsed URI; there is no check
     * that such an app exists.
     */
    private void openNILinks(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    /**
     * Athlete variant of the signed-up brand header: shows the profile and payment entries, fills
     * the image and name independently when each is non-empty, and points the profile entry at the
     * athlete profile screen.
     */
    protected void setHeaderOnNiLAthleteHome() {
        nilProfileDrawer();
        findViewById(R.id.nil_navigation_my_profile).setVisibility(View.VISIBLE);
        findViewById(R.id.nil_navigation_signup).setVisibility(View.GONE);
        findViewById(R.id.nil_navigation_payment_method).setVisibility(View.VISIBLE);
        ImageView cover_image_nav = findViewById(R.id.nil_profile_image);
        TextView user_name = findViewById(R.id.nil_nav_profile_name);
        if (!preference.getNILBrandImage().equals("")) {
            Glide.with(this).load(preference.getNILBrandImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.avatar)
                    .into(nil_brand_profile);
            Glide.with(this).load(preference.getNILBrandImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.avatar)
                    .into(cover_image_nav);
        }
        if (!preference.getNILUserName().equals("")) {
            user_name.setText(preference.getNILUserName());
        }
        findViewById(R.id.nil_navigation_my_profile).setOnClickListener(v -> { startActivity(new Intent(BaseActivity.this, AthleteProfileScreen.class)); closeNILDrawer(); });
    }

    /**
     * Same as the athlete variant except that the profile entry opens the organization profile
     * screen.
     */
    protected void setHeaderOnNiLOrgHome() {
        nilProfileDrawer();
        findViewById(R.id.nil_navigation_my_profile).setVisibility(View.VISIBLE);
        findViewById(R.id.nil_navigation_signup).setVisibility(View.GONE);
        findViewById(R.id.nil_navigation_payment_method).setVisibility(View.VISIBLE);
        ImageView cover_image_nav = findViewById(R.id.nil_profile_image);
        TextView user_name = findViewById(R.id.nil_nav_profile_name);
        if (!preference.getNILBrandImage().equals("")) {
            Glide.with(this).load(preference.getNILBrandImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.avatar)
                    .into(nil_brand_profile);
            Glide.with(this).load(preference.getNILBrandImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.avatar)
                    .into(cover_image_nav);
        }
        if (!preference.getNILUserName().equals("")) {
            user_name.setText(preference.getNILUserName());
        }
        findViewById(R.id.nil_navigation_my_profile).setOnClickListener(v -> { startActivity(new Intent(BaseActivity.this, OrganizationProfileSceen.class)); closeNILDrawer(); });
    }

    protected void setTitle(String strTitle) {
        if (title != null)
            title.setText(strTitle);
    }

    /**
     * For example, a 1080-pixel-wide screen gives a 540-pixel panel. The layout params replace the
     * panel's existing ones, so it fills the parent's height.
     */
    protected void setProfileDrawer() {
        if (profile_layout != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(setProfileDrawerWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            profile_layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Subclasses call this after onCreate to place their own screen inside the base layout's
     * container. Inflating with a null root drops the layout's own root params, which is why
     * explicit MATCH_PARENT params are passed to addView.
     */
    protected void initContentView(int id) {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) this
                .findViewById(com.vanniktech.emoji.ios.R.id.container);
        View inflatedView = inflater.inflate(id, null);
        layout.addView(inflatedView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getDeviceWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Integer math multiplies before dividing, so a 1081-pixel width gives 3243 / 4 = 810 rather
     * than losing precision to an early division.
     */
    public int setDrawerWidth() {
        return getDeviceWidth() * 3 / 4;
    }

    public int setProfileDrawerWidth() {
        return getDeviceWidth() / 2;
    }

    /**
     * Returning false leaves every key, including Back, to the progress dialog's default handling,
     * which cancels only when the dialog was made cancelable.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Most entries bring their screen to the front with CLEAR_TOP and SINGLE_TOP, fade between
     * screens, and close the menu after a delay. Competitive only shows a toast, and the
     * recreational entries expand sub-lists instead of navigating.
     */
    private void setNavigationClick() {
        findViewById(R.id.navigation_secondchance)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent mIntent = new Intent(BaseActivity.this, ProfileActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_myrefrigerator)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent mIntent = new Intent(BaseActivity.this, MyRefrigeratorActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_contact)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent mIntent = new Intent(BaseActivity.this, ContactUs.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_trophy)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent mIntent = new Intent(BaseActivity.this, TroffyHistoryActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_viewquestion)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent mIntent = new Intent(BaseActivity.this, AddQuestionActivity.class);
                        // Unlike its siblings, this entry uses NEW_TASK in place of SINGLE_TOP.
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_share)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
                        sendIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sendIntent, "Share via"));
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_dashboard)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent mIntent = new Intent(BaseActivity.this, DashboardActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_competitive)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Utility.getInstance().showCustomToast(BaseActivity.this, "Coming Soon");
                        closeMenuDrawer();
                    }
                });
        // Toggles the recreational sub-list and flips its arrow between plus and minus. The friend
        // and game lists under it are handled by setMenuRecreationalOption.
        findViewById(R.id.navigation_recreational)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (recreational_child != null) {
                            if (recreational_child.getVisibility() == View.GONE) {
                                recreational_child.setVisibility(View.VISIBLE);
                                arrow_recreational.setImageResource(R.drawable.minus);
                            } else {
                                recreational_child.setVisibility(View.GONE);
                                arrow_recreational.setImageResource(R.drawable.plus);
                            }
                        }
                    }
                });
        findViewById(R.id.navigation_recreational_child_friend)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        setMenuRecreationalOption(0);
                    }
                });
        findViewById(R.id.navigation_recreational_child_game)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        setMenuRecreationalOption(1);
                    }
                });

        findViewById(R.id.navigation_addfriend)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The dialog is given the application context, not this activity, as its
                        // constructor argument.
                        new AddFriendDialog(getApplicationContext()).show(getSupportFragmentManager(), AddFriendDialog.class.getName());
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_friend_list)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent mIntent = new Intent(BaseActivity.this, FriendListActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_friend_request)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent mIntent = new Intent(BaseActivity.this, FriendRequestActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_pending_request)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent mIntent = new Intent(BaseActivity.this, PendingRequests.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_new_game)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent mIntent = new Intent(BaseActivity.this, NewGameActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });
        findViewById(R.id.navigation_game_list)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent mIntent = new Intent(BaseActivity.this, GameListActivity.class);
                        mIntent.putExtra("game_type", "Recreational");
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        closeMenuDrawer();
                    }
                });

    }

    /**
     * Accordion behaviour: 0 toggles the friend list and 1 the game list, and opening either
     * closes the other and resets its arrow. Any other value does nothing.
     */
    private void setMenuRecreationalOption(int value) {
        switch (value) {
            case 0:
                if (navigation_friend != null) {
                    if (navigation_friend.getVisibility() == View.GONE) {
                        navigation_friend.setVisibility(View.VISIBLE);
                        arrow_friend.setImageResource(R.drawable.minus);
                        navigation_game.setVisibility(View.GONE);
                        arrow_game.setImageResource(R.drawable.plus);
                    } else {
                        navigation_friend.setVisibility(View.GONE);
                        arrow_friend.setImageResource(R.drawable.plus);
                    }
                }
                break;

            case 1:
                if (navigation_game != null) {
                    if (navigation_game.getVisibility() == View.GONE) {
                        navigation_game.setVisibility(View.VISIBLE);
                        arrow_game.setImageResource(R.drawable.minus);
                        navigation_friend.setVisibility(View.GONE);
                        arrow_friend.setImageResource(R.drawable.plus);
                    } else {
                        navigation_game.setVisibility(View.GONE);
                        arrow_game.setImageResource(R.drawable.plus);
                    }
                }
                break;
        }
    }

    /**
     * Waits 600 ms before closing the menu, so the click has already started the next screen. If
     * the recreational section was left expanded, it collapses and all three arrows reset to plus.
     */
    private void closeMenuDrawer() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (menu_drawer != null)
                    menu_drawer.closeMenu();
                if (recreational_child != null && recreational_child.getVisibility() == View.VISIBLE) {
                    recreational_child.setVisibility(View.GONE);
                    arrow_recreational.setImageResource(R.drawable.plus);
                    arrow_friend.setImageResource(R.drawable.plus);
                    arrow_game.setImageResource(R.drawable.plus);
                }
            }
        }, 600);
    }

    /**
     * Method add Navigation drawer profile click here.
     */

    private void setNavigationProfileClick() {
        findViewById(R.id.navigation_profile_close)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        closeDrawer();
                    }
                });

        // A stored company ID wins over a stored user ID. For example, with both set, the
        // organization home opens; with neither, the pre-signup screen opens.
        findViewById(R.id.navigation_nil_brand_u)
                .setOnClickListener(view->{
                    if(!preference.getNILCompanyID().equals("")){
                        startActivity(new Intent(BaseActivity.this, OrganizationHomeActivity.class));
                    } else if(!preference.getNILUserID().equals("")){
                        startActivity(new Intent(BaseActivity.this, AthleteHomeActivity.class));
                    } else {
                        startActivity(new Intent(BaseActivity.this, PreSignupActivity.class));
                    }
                    closeDrawer();
                });
        findViewById(R.id.navigation_my_profile)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent mIntent = new Intent(BaseActivity.this, ProfileActivity.class);
                        startActivity(mIntent);
                        closeDrawer();
                    }
                });
        findViewById(R.id.navigation_payment_method)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent mIntent = new Intent(BaseActivity.this, AddCreditCardActivity.class);
                        startActivity(mIntent);
                        closeDrawer();
                    }
                });
        findViewById(R.id.navigation_logout)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The local logout runs first. If CALL_PHONE is not yet granted, the
                        // method returns after asking for it, and onRequestPermissionsResult
                        // finishes the logout. Otherwise the server token is cleared and the
                        // logout completes right away.
                        Utility.getInstance().logout(getApplicationContext());
                        if (ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(BaseActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
                            return;
                        } else {
                            clearDeviceToken();
                        }
                        completeLogout();

                    }
                });
    }

    /**
     * Clears all stored preferences, then opens the login screen flagged with logout=true and
     * finishes this activity. setFlags replaces any earlier flags on the intent.
     */
    private void completeLogout() {
        GlobalMethods.clearPreference(BaseActivity.this);
        Intent mIntent = new Intent(BaseActivity.this, LoginActivity.class);
        mIntent.putExtra("logout", true);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    /**
     * If the JSON put fails, the exception is printed and an empty object is sent. The response
     * reaches this activity's onSuccess and onError callbacks.
     */
    private void clearDeviceToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceId", Utility.getInstance().getDeveiceId(BaseActivity.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ServerRequest(this, "https://service.example/Webservice/GameService.svc/ClearDeviceToken", jsonObject.toString(), BaseActivity.this).executeToServer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // Whether the permission is granted or denied, the logout always completes. The
                // device token is cleared only when the permission is granted, and a toast is
                // shown otherwise.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        clearDeviceToken();
                    } else {
                        Toast.makeText(this, "Please provide the call phone permission to proceed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please provide the call phone permission to proceed", Toast.LENGTH_SHORT).show();
                }
                completeLogout();
                break;
            }
        }
    }

    /**
     * Mirrors closeNILDrawer for the regular profile panel: the overlay goes immediately, and the
     * panel is hidden after its 500 ms slide-out.
     */
    private void closeDrawer() {
        profile_layout.startAnimation(outToRightAnimation());
        ll_trans.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                profile_layout.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * The X offset goes from +1.0 of the parent's width to 0, so the panel starts one full parent
     * width off-screen to the right and slides into place over 500 ms.
     */
    private Animation inFromRightAnimation() {
        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;

    }

    /**
     * The reverse slide, from the resting position to one parent width to the right. Its 500 ms
     * duration matches the delays used to hide the panels.
     */
    private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(500);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    /**
     * For example, 3 shows the badge with "3", while 0 or any negative count hides it.
     */
    protected void setHeaderCount(int count) {
        if (tv_header_count != null) {
            if (count > 0) {
                tv_header_count.setVisibility(View.VISIBLE);
                tv_header_count.setText(count + "");
            } else {
                tv_header_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The shorter overloads fill in defaults and chain down to the four-argument version: not
     * dismissable, empty title, _progressDialogBodyText as body, and no custom view.
     */
    public void startSppiner() {
        startSppiner(false);
    }

    public void startSppiner(boolean isDismissable) {
        startSppiner("", _progressDialogBodyText, isDismissable);
    }

    public void startSppiner(String header, String body, boolean isDismissable) {
        startSppiner(null, header, body, isDismissable);
    }

    /**
     * The dialog is configured only when it is first created, so a later call with a different
     * header, body or view shows the earlier text. Checking isFinishing first keeps the isShowing
     * call from running while the dialog is still null.
     */
    public void startSppiner(View view, String header, String body, boolean isDismissable) {
        Runtime.getRuntime().gc();
        if (_progressDialog == null && !isFinishing()) {
            _progressDialog = new ProgressDialog(BaseActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
            _progressDialog.setTitle(header);
            _progressDialog.setMessage(body);
            _progressDialog.setIndeterminate(true);
            _progressDialog.setOnKeyListener(this);
            _progressDialog.setCancelable(isDismissable);
            _progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            if (view != null)
                _progressDialog.setView(view);
        }
        if (!isFinishing() && !_progressDialog.isShowing()) {
            _progressDialog.show();
            Runtime.getRuntime().gc();
        }
    }

    /**
     * Does nothing when the activity is finishing, when no dialog was created, or when it is
     * already hidden.
     */
    public void stopSppiner() {
        if (!isFinishing() && _progressDialog != null && _progressDialog.isShowing()) {
            _progressDialog.dismiss();
        }
    }

    /**
     * The server-response callbacks only log results here. The clear-device-token request is the
     * request in this class that reports to them.
     */
    @Override
    public void onSuccess(JSONObject jsonResponse) {
        Log.e("Cleardeviceresponse", jsonResponse.toString());

    }

    @Override
    public void onSuccess(JSONObject jsonObject, int statusCode) {
        Log.e("Cleardeviceresponse", jsonObject.toString());

    }

    @Override
    public void onError(String jsonObject) {
        // Hides the utility's own progress dialog, not this class's _progressDialog.
        Utility.getInstance().hideProgressDialog();
        Log.e("Cleardeviceresponse", jsonObject.toString());

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && (purchases != null)) {
            for (Purchase p : purchases) {
                new SyncPurchaseDetail(preference, BaseActivity.this).sendAdPurchaseDetailsToServer(p.getOriginalJson(), product_id, BaseActivity.this);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(this, "Purchase Cancelled By User");
        } else {
            Utility.getInstance().showCustomToast(this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }

    /**
     * Builds a picker with one radio button per returned SKU, labelled by position. Buy Now
     * launches the billing flow for the checked one, and the result then arrives in
     * onPurchasesUpdated.
     */
    private void showProductList(final List<SkuDetails> skuDetailsListsubs) {

        final String[] strProductNameList = {"Monthly Subscription", "Yearly Subscription"};

        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_all_subscription_list);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);

        // Called after setAttributes, so this width of MATCH_PARENT replaces the WRAP_CONTENT
        // width set just above.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final RadioGroup rgProducts = dialog.findViewById(R.id.rgProducts);

        TextView tvBuyNow = dialog.findViewById(R.id.tvBuyNow);

        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        for (int i = 0; i < skuDetailsListsubs.size(); i++) {
            //On the fly creating a new Radiobutton
            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setBackgroundColor(getResources().getColor(org.chat21.android.R.color.bg_grey));
            rdbtn.setTextColor(getResources().getColor(org.chat21.android.R.color.blue));
            rdbtn.setPadding(30, 40, 30, 40);
            RadioGroup.LayoutParams layoutParams1 = new RadioGroup
                    .LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);

            // Sets the margin for the button
            // in a layout
            layoutParams1.setMargins(0, 20, 0, 20);
            layoutParams1.width = RadioGroup.LayoutParams.MATCH_PARENT;
            layoutParams1.height = RadioGroup.LayoutParams.WRAP_CONTENT;
            rdbtn.setLayoutParams(layoutParams1);

            rdbtn.setTextSize(20);
            String packageTime = "";
            // The label depends only on position: index 0 reads "per month" and every later index
            // reads "per year", whatever period the SKU really has.
            if (i == 0) {
                packageTime = "per month";
            } else {
                packageTime = "per year";
            }
            rdbtn.setText(strProductNameList[i] + "\nPrice- " + skuDetailsListsubs.get(i).getPrice() + " " + packageTime);
            rgProducts.addView(rdbtn);
        }

        //Automatically check first item
        rgProducts.check(((RadioButton) rgProducts.getChildAt(0)).getId());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get selected radiobutton from radiogroup
                RadioButton radioButton = (RadioButton) rgProducts.findViewById(rgProducts.getCheckedRadioButtonId());
                //Position of the selected radiobutton in the group
                int whichIsselected = rgProducts.indexOfChild(radioButton);
                if (whichIsselected >= 0) {
                    dialog.dismiss();
                    // Stored before launching, because the purchase callback reads product_id to
                    // report which subscription was bought.
                    product_id = skuDetailsListsubs.get(whichIsselected).getSku();
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsListsubs.get(whichIsselected))
                            .build();
                    // The returned response code is read but not used. Success or failure arrives
                    // later in onPurchasesUpdated.
                    billingClient.launchBillingFlow(BaseActivity.this, billingFlowParams).getResponseCode();
                } else {
                    Utility.getInstance().showCustomToast(BaseActivity.this, "Please Select One");
                }

            }
        });


        dialog.show();

    }

    @Override
    public void onPurchaseSuccess(boolean isSuccess) {
        if (isSuccess) {
            preference.setAdStatus(true);
            checkForAdRemovePurchaseStatus();
        }
    }

    /**
     * Empty in this class.
     */
    protected void setArrow(int value){
    }

}
