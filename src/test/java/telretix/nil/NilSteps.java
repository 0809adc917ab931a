package telretix.nil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsara.telretix.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import telretix.android.telretix.activity.AthleteHomeActivity;
import telretix.android.telretix.activity.AthleteSignupActivity;
import telretix.android.telretix.activity.NilBrandSetupActivity;
import telretix.android.telretix.activity.OrganizationHomeActivity;
import telretix.android.telretix.activity.OrganizationSignupActivity;
import telretix.android.telretix.activity.PreSignupActivity;
import telretix.android.telretix.utilities.Const;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/**
 * Steps the NIL tests share: photos picked as the gallery and camera would answer, the NIL forms,
 * and other users' NIL records stored through the server's own calls.
 */
final class NilSteps {
    private static int count;

    private NilSteps() {
    }

    /**
     * The device as a fresh process sees it, before the host installs the providers: app-specific
     * external files under the external storage root (as on a phone, where the app's FileProvider
     * "external-path" covers them), and no FileProvider paths or athlete filters kept from an earlier
     * test.
     */
    static void freshDevice() throws Exception {
        File dir = AppHost.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        while (dir != null && !dir.getName().equals("Android")) dir = dir.getParentFile();
        if (dir != null) ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().toPath());
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // the athlete list's filter choices live in a static, which a new process starts empty
        Const.FILTER_MAP.clear();
        Const.isFromFilter = false;
    }

    /** The row view of a list at the given position, the list laid out as on a tall screen. */
    static View row(AppHost host, int listId, int position) {
        RecyclerView list = (RecyclerView) host.find(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position + " in list " + listId);
        return h.itemView;
    }

    /** The text of the given view in each row of a list. */
    static List<String> column(AppHost host, int listId, int textId) {
        RecyclerView list = (RecyclerView) host.find(listId);
        List<String> out = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(host, listId, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** Taps the given view of a row (the row itself for 0). */
    static void tapInRow(AppHost host, int listId, int position, int viewId) {
        View r = row(host, listId, position);
        View v = viewId == 0 ? r : r.findViewById(viewId);
        if (!v.performClick()) throw new AssertionError("not clickable in row " + position);
        host.run(300);
    }

    /** Writes a small picture into the app's cache dir and returns a content Uri for it. */
    static Uri pictureInCache(int color) throws Exception {
        File f = new File(AppHost.app().getCacheDir(), "picked_" + (++count) + ".png");
        try (OutputStream out = new FileOutputStream(f)) {
            picture(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(AppHost.app(), "com.ralsara.telretix.provider", f);
    }

    private static Bitmap picture(int color) {
        Bitmap bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        new Canvas(bmp).drawColor(color);
        return bmp;
    }

    /**
     * Taps the screen's add-photo view, chooses the gallery and answers the gallery's intent with a
     * picture written to the app's cache dir; the app's crop screen then runs and its result goes
     * back to the screen.
     */
    static void pickFromGallery(AppHost host, int addPhotoId, int color) throws Exception {
        Activity screen = host.current();
        host.click(addPhotoId);
        host.click(R.id.ll_galley);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(pictureInCache(color)));
        crop(host, screen);
    }

    /**
     * Installs a camera app, taps add-photo, chooses the camera and, as the camera would, writes the
     * picture to the Uri the app gave (EXTRA_OUTPUT) and answers OK; then the crop runs.
     */
    static void takePhoto(AppHost host, int addPhotoId, int color) throws Exception {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppHost.app().getPackageManager()).addIntentFilterForActivity(camera, filter);
        Activity screen = host.current();
        host.click(addPhotoId);
        shadowOf(AppHost.app()).clearNextStartedActivities();
        host.find(R.id.ll_camera).performClick();
        Intent capture = shadowOf(AppHost.app()).getNextStartedActivity();
        if (capture == null) throw new AssertionError("no camera intent; toast " + AppHost.toast());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = AppHost.app().getContentResolver().openOutputStream(out)) {
            picture(color).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        crop(host, screen);
    }

    /** Runs the crop screen the app started for a result and hands its result back to the screen. */
    private static void crop(AppHost host, Activity screen) {
        Intent cropIntent = shadowOf(AppHost.app()).getNextStartedActivity();
        if (cropIntent == null) throw new AssertionError("the app started no crop screen");
        Activity cropper = Robolectric.buildActivity(
                com.theartofdev.edmodo.cropper.CropImageActivity.class, cropIntent).setup().get();
        shadowOf(screen).receiveResult(cropIntent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        host.run(200);
    }

    // ------------------------------------------------------------ the user's own NIL sign-up, through the screens

    /** What the server stores under the given key (athletes, companies) for a user id, or null. */
    static JsonObject stored(String table, String userId) {
        JsonObject t = GameServerStub.state().getAsJsonObject(table);
        return t.has(userId) ? t.getAsJsonObject(userId) : null;
    }

    static SharedPreference prefs() {
        return new SharedPreference(AppHost.app());
    }

    /** Dashboard → NIL Brand U → PreSignup → sign up → NilBrandSetup, on the given tab (0 organization, 1 athlete). */
    static void openSetupTab(AppHost host, int tab) {
        host.click(R.id.nil_brand);
        host.runUntil(PreSignupActivity.class, 5000);
        host.click(R.id.signup_for_more);
        host.runUntil(NilBrandSetupActivity.class, 5000);
        ((TabLayout) host.find(R.id.tabLayout)).getTabAt(tab).select();
        host.run(500);
    }

    /** From the Dashboard to the athlete form, with its sports, years and regions loaded. */
    static AthleteSignupActivity openAthleteSignup(AppHost host) {
        openSetupTab(host, 1);
        host.click(R.id.athlete_signup_page);
        AthleteSignupActivity a = host.runUntil(AthleteSignupActivity.class, 5000);
        host.settle();   // sports, years, regions
        return a;
    }

    /** Fills the athlete form's required fields. */
    static void fillAthlete(AppHost host, String first, String gender, String sport, String region) {
        host.type(R.id.athlete_first_name, first);
        host.type(R.id.athlete_last_name, "Reed");
        host.type(R.id.athlete_college_name, "Penn State");
        host.select(R.id.athlete_gender_spinner, gender);
        host.select(R.id.athlete_sports_spinner, sport);
        host.select(R.id.athlete_region_spinner, region);
        host.select(R.id.athlete_year_spinner, "Junior");
        host.select(R.id.athlete_contact_method_spinner, "Email");
        host.type(R.id.athlete_contact_method, first.toLowerCase() + "@example.com");
    }

    /** Answers the plan dialog: "Not now", or (billing set paid by the test) the yearly plan. */
    static void answerPlan(AppHost host, boolean paid) {
        host.settle();
        if (paid) {
            BillingClient.setTestPaid(true);
            host.click(R.id.rb_price_yearly);
            host.click(R.id.tv_subscribe);
        } else {
            host.click(R.id.tv_cancel_subscription);
        }
    }

    /** From the Dashboard: registers the user as an athlete with one photo and answers the plan dialog. */
    static AthleteHomeActivity registerAthlete(AppHost host, String first, boolean paid) throws Exception {
        openAthleteSignup(host);
        fillAthlete(host, first, "Female", "Soccer", "Northeast");
        pickFromGallery(host, R.id.ll_addImages, Color.RED);
        host.click(R.id.athlete_submit);
        answerPlan(host, paid);
        return host.runUntil(AthleteHomeActivity.class, 10000);
    }

    /** From the Dashboard to the organization form. */
    static OrganizationSignupActivity openOrganizationSignup(AppHost host) {
        openSetupTab(host, 0);
        host.click(R.id.org_signup);
        return host.runUntil(OrganizationSignupActivity.class, 5000);
    }

    static void fillOrganization(AppHost host, String company) {
        host.type(R.id.org_signup_company_name, company);
        host.type(R.id.org_signup_product_name, "Sport drinks");
        host.type(R.id.org_contact_person, "Pat Doe");
        host.type(R.id.org_email, "pat@example.com");
        host.type(R.id.org_phone, "5551234567");
    }

    /** From the Dashboard: registers an organization with a photo and answers the plan dialog. */
    static OrganizationHomeActivity registerOrganization(AppHost host, String company, boolean paid) throws Exception {
        openOrganizationSignup(host);
        fillOrganization(host, company);
        pickFromGallery(host, R.id.addImage, Color.GREEN);
        host.click(R.id.org_submit);
        answerPlan(host, paid);
        return host.runUntil(OrganizationHomeActivity.class, 10000);
    }

    // ------------------------------------------------------------ other users, through the server's calls

    /** Registers another user (CreateUser) and returns the new UserID. */
    static String otherUser() throws Exception {
        String name = AppHost.freshName("nil");
        JsonObject u = new JsonObject();
        u.addProperty("UserName", name);
        u.addProperty("EmailAddress", name + "@example.com");
        u.addProperty("FirstName", "Other");
        u.addProperty("PasswordHash", GameServerStub.md5("secret1"));
        return AppHost.post("CreateUser", u.toString()).getAsJsonObject("UserInfo").get("UserID").getAsString();
    }

    /** A picture as the app sends it (JPEG, Base64). */
    static String base64Picture(int color) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        picture(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.DEFAULT);
    }

    /**
     * Another user's athlete profile (CreateNilBrandUser) with the given number of photos, subscribed
     * or not (SaveNilBrandUserPayment).
     */
    static String otherAthlete(String first, String gender, String sport, String region, int photos, boolean subscribed) throws Exception {
        String id = otherUser();
        AppHost.post("CreateNilBrandUser", GlobalMethods.getAthleteSignupJson(id, photos > 0 ? base64Picture(Color.RED) : "",
                photos > 1 ? base64Picture(Color.BLUE) : "", photos > 2 ? base64Picture(Color.GREEN) : "", first, "", "Smith", gender, sport,
                "State College", region, "Junior", first.toLowerCase() + "@example.com", "Email",
                "1200", "", "", "", "", "@" + first.toLowerCase(), "", "", "", ""));
        if (subscribed) subscribe(id);
        return id;
    }

    /** Another user's organization (CreateNilBrandCompanyUser), subscribed or not. */
    static String otherOrganization(String company, boolean subscribed) throws Exception {
        String id = otherUser();
        AppHost.post("CreateNilBrandCompanyUser", GlobalMethods.getOrganizationSignupJson(id, "", company, "Gear",
                "Pat Doe", "pat@example.com", "5551234567"));
        if (subscribed) subscribe(id);
        return id;
    }

    private static void subscribe(String userId) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("UserID", userId);
        p.addProperty("PaymentResponseJsonString", "{\"productId\":\"nilbrandu_primary_monthly\"}");
        p.addProperty("AppType", "Android");
        AppHost.post("SaveNilBrandUserPayment", p.toString());
    }
}
