/*
 * Checks the athlete and organization lists reached from the NIL brand screen. Other users'
 * athletes and organizations are stored first through NilSteps' server calls, some subscribed and
 * some not. The test user then signs up, opens a list and reads its rows through NilSteps.column
 * and row. Likes and filters are driven by tapping row views and the filter dialog, and the
 * results are checked against row text, drawable resource ids and the stub server's likes.
 */
package telretix.nil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsara.telretix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import telretix.android.telretix.activity.AthleteListActivity;
import telretix.android.telretix.activity.OrganizationListActivity;
import telretix.android.telretix.activity.PreSignupActivity;
import telretix.android.telretix.activity.SliderImageViewActivity;
import telretix.start.AppHost;
import telretix.stub.server.GameServerStub;

/** The athlete list (subscribed only, likes, details, photos, filters) and the organization list. */
@RunWith(RobolectricTestRunner.class)
public class NilListsTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        NilSteps.freshDevice();
        host = new AppHost();
    }

    /**
     * Reaches the athlete list without registering as an athlete: sign-up only, then the
     * pre-signup screen's list button.
     */
    private void openAthleteList() {
        host.signUp();
        host.click(R.id.nil_brand);
        host.runUntil(PreSignupActivity.class, 5000);
        host.click(R.id.pre_signup_athlete_list);
        host.runUntil(AthleteListActivity.class, 5000);
        host.settle();
    }

    private List<String> names() {
        return NilSteps.column(host, R.id.athlete_list_recycler_view, R.id.tv_athlete_name);
    }

    private int likeIcon(int row) {
        ImageView like = NilSteps.row(host, R.id.athlete_list_recycler_view, row).findViewById(R.id.like_status);
        // Compares the resource the drawable was created from, so each like state maps to
        // un_fav_icon or fav_icon.
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void athleteListShowsSubscribedAthletesWithLikesDetailsAndPhotos() throws Exception {
        String mia = NilSteps.otherAthlete("Mia", "Female", "Soccer", "West", 2, true);
        NilSteps.otherAthlete("Leo", "Male", "Basketball", "Northeast", 0, true);
        NilSteps.otherAthlete("Zed", "Male", "Soccer", "West", 0, false);
        openAthleteList();
        // Zed isn't subscribed and is left out. Names join first, middle and last with spaces, so
        // an empty middle name between "Mia" and "Smith" gives two spaces.
        assertEquals(List.of("Mia  Smith", "Leo  Smith"), names());
        assertEquals(R.drawable.un_fav_icon, likeIcon(0));

        NilSteps.tapInRow(host, R.id.athlete_list_recycler_view, 0, R.id.like_status);
        host.settle();   // like, then the list reloads
        // The server keeps each like as a "liker:athlete" pair of ids.
        assertTrue(GameServerStub.state().getAsJsonArray("likes").toString().contains(AppHost.userId() + ":" + mia));
        assertEquals(R.drawable.fav_icon, likeIcon(0));
        NilSteps.tapInRow(host, R.id.athlete_list_recycler_view, 0, R.id.like_status);
        host.settle();
        assertEquals(R.drawable.un_fav_icon, likeIcon(0));
        // A second tap unlikes and removes the entry, so the likes array is empty again.
        assertEquals(0, GameServerStub.state().getAsJsonArray("likes").size());

        NilSteps.tapInRow(host, R.id.athlete_list_recycler_view, 0, 0);
        assertEquals("Mia  Smith", ((TextView) host.find(R.id.athlete_popup_name)).getText().toString());
        // Mia was stored with two photos, and the popup shows that count; Facebook, sent empty, is
        // hidden.
        assertEquals("2", ((TextView) host.find(R.id.athlete_popup_image_count)).getText().toString());
        assertEquals("Email:", ((TextView) host.find(R.id.athlete_popup_contactType)).getText().toString());
        assertEquals("1200", ((TextView) host.find(R.id.athlete_popup_instagram)).getText().toString());
        assertEquals(View.GONE, host.find(R.id.ll_facebook).getVisibility());
        host.click(R.id.athlete_popup_image);
        SliderImageViewActivity slider = host.runUntil(SliderImageViewActivity.class, 5000);
        assertEquals("Photos By Mia", ((TextView) slider.findViewById(R.id.slide_image_header_title)).getText().toString());
        // The slider receives the photo URLs as a string list extra, one per stored photo.
        assertEquals(2, slider.getIntent().getStringArrayListExtra("com.telretix.imageurl").size());
    }

    private void openFilter() {
        host.click(R.id.fab_apply_filter);
    }

    /** In the filter dialog: chooses the filter type (0 gender, 1 sports, 2 region, 3 favorite), then taps a value's box. */
    private void tick(int type, String value) {
        // Selecting the type row fills filter_value_rv with that type's values. indexOf gives -1
        // for a value that isn't shown, and row then fails the test.
        NilSteps.tapInRow(host, R.id.filter_type_rv, type, 0);
        int i = NilSteps.column(host, R.id.filter_value_rv, R.id.filter_check).indexOf(value);
        NilSteps.row(host, R.id.filter_value_rv, i).findViewById(R.id.filter_check).performClick();
    }

    private String count(int id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void filtersNarrowTheListAndCountTheFiltersInUse() throws Exception {
        NilSteps.otherAthlete("Mia", "Female", "Soccer", "West", 0, true);
        NilSteps.otherAthlete("Leo", "Male", "Basketball", "Northeast", 0, true);
        NilSteps.otherAthlete("Ava", "Female", "Basketball", "Northeast", 0, true);
        openAthleteList();
        // Rows keep creation order Mia, Leo, Ava, so row 2 is Ava.
        NilSteps.tapInRow(host, R.id.athlete_list_recycler_view, 2, R.id.like_status);   // like Ava
        host.settle();

        openFilter();
        tick(0, "Female");
        // The inner count, shown while the dialog is open, counts filter types in use, not values.
        assertEquals("1", count(R.id.filter_count_inner));
        host.click(R.id.ll_apply_filter);
        assertEquals(List.of("Mia  Smith", "Ava  Smith"), names());
        assertEquals("1", count(R.id.filter_count));

        openFilter();
        tick(1, "Basketball");
        host.click(R.id.ll_apply_filter);
        assertEquals(List.of("Ava  Smith"), names());
        // Female plus Basketball leaves only Ava, with two filter types in use.
        assertEquals("2", count(R.id.filter_count));

        openFilter();
        tick(2, "All");          // the first region entry chooses every region
        tick(3, "Liked");
        // Four types are in use now: gender, sport, region and favorite.
        assertEquals("4", count(R.id.filter_count_inner));
        host.click(R.id.ll_apply_filter);
        assertEquals(List.of("Ava  Smith"), names());

        openFilter();
        tick(0, "Male");         // female or male now
        tick(1, "Basketball");   // unticked: no sport filter left
        tick(3, "Liked");        // unticked
        host.click(R.id.ll_apply_filter);
        assertEquals(List.of("Mia  Smith", "Leo  Smith", "Ava  Smith"), names());
        // Two types remain, gender (Female and Male still count as one) and region, so all three
        // athletes match.
        assertEquals("2", count(R.id.filter_count));

        openFilter();
        tick(2, "All");          // unticked: no region left
        tick(0, "Male");
        tick(0, "Female");
        tick(0, "Other");        // nobody
        host.click(R.id.ll_apply_filter);
        // No athlete has gender Other, so the no-match view replaces the list.
        assertEquals(View.VISIBLE, host.find(R.id.ll_no_filter).getVisibility());
        assertEquals(View.GONE, host.find(R.id.athlete_list_recycler_view).getVisibility());

        openFilter();
        host.click(R.id.cancel_filter);
        assertEquals(3, names().size());
        // Cancel clears every filter: the full list comes back and the count drops to zero.
        assertEquals("0", count(R.id.filter_count));
    }

    @Test
    public void organizationListShowsSubscribedOrganizations() throws Exception {
        NilSteps.otherOrganization("Lions FC", true);
        NilSteps.otherOrganization("Tigers Gear", false);
        host.signUp();
        host.click(R.id.nil_brand);
        host.runUntil(PreSignupActivity.class, 5000);
        host.click(R.id.pre_signup_organization_list);
        host.runUntil(OrganizationListActivity.class, 5000);
        host.settle();
        assertEquals(List.of("Lions FC"), NilSteps.column(host, R.id.org_list_recycler_view, R.id.tv_company_name));
        assertEquals(List.of("Pat Doe"), NilSteps.column(host, R.id.org_list_recycler_view, R.id.tv_org_contact_person));
        // Tigers Gear is unsubscribed and left out; "Gear" is the product name otherOrganization
        // stores.
        assertEquals(List.of("Gear"), NilSteps.column(host, R.id.org_list_recycler_view, R.id.tv_org_product_name));
    }

    @Test
    public void withNoSubscribedAthletesTheListSaysSo() throws Exception {
        NilSteps.otherAthlete("Zed", "Male", "Soccer", "West", 0, false);
        openAthleteList();
        assertEquals(View.VISIBLE, host.find(R.id.ll_no_athlete_list_data).getVisibility());
        // With no subscribed athlete, the filter bar is hidden as well as the list.
        assertEquals(View.GONE, host.find(R.id.ll_filter).getVisibility());
    }
}
