/*
 * Shows NIL athletes who have a subscription and lets the user narrow the list through a filter
 * popup. Loading is a chain of three GET requests told apart by request count: athletes (1), then
 * sports (2), then regions (3), each started from the success callback of the one before. One
 * progress dialog spans the whole chain. Filter state lives in the static Const.FILTER_MAP, keyed
 * 0 to 3 for Gender, Sports, Region and Favorite, and Const.isFromFilter. The value lists behind
 * those keys are filled only after the region response, and onDestroy resets the selections so a
 * later screen starts unfiltered.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.AthleteListFilterPopupBinding;

import telretix.android.telretix.adapters.AthleteListAdapter;
import telretix.android.telretix.adapters.FilterTypeAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.AthleteFilter;
import telretix.android.telretix.models.AthleteListData;
import telretix.android.telretix.models.NILBrandRegionList;
import telretix.android.telretix.models.NILBrandSportsList;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.Const;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AthleteListActivity extends BaseActivity implements ServerResponseListener {
    private RecyclerView athleteListRecyclerView;
    private SharedPreference preference;
    /**
     * Public and static, so other classes can reach the full unfiltered list. It is replaced with
     * a new empty list each time initViewsAndVariables runs.
     */
    public static ArrayList<AthleteListData> athleteListData;
    private ArrayList<NILBrandSportsList> sportsList;
    private ArrayList<NILBrandRegionList> regionList;
    /**
     * Option lists for the four filter types. They are passed into the AthleteFilter entries of
     * Const.FILTER_MAP and are filled by setValuesInFilterArrays after the third response.
     */
    private ArrayList<String> sportsFilterValues, regionFilterValues, genderFilterValues, favFilterValues;
    private AthleteListAdapter adapter;
    private ImageView fabFilter;
    private LinearLayout ll_no_filter_found, ll_filter, ll_no_athlete_data;
    private TextView tvFilterCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_athlete_list);
        setTitle("Athlete List");
        preference = new SharedPreference(AthleteListActivity.this);
        setHeaderViewsOnNILActivities();
        initViewsAndVariables();
        getDataFromServer();
    }

    private void initViewsAndVariables() {
        athleteListRecyclerView = findViewById(R.id.athlete_list_recycler_view);
        fabFilter = findViewById(R.id.fab_apply_filter);
        ll_no_filter_found = findViewById(R.id.ll_no_filter);
        ll_filter = findViewById(R.id.ll_filter);
        ll_no_athlete_data = findViewById(R.id.ll_no_athlete_list_data);
        tvFilterCount = findViewById(R.id.filter_count);
        athleteListData = new ArrayList<>();
        sportsList = new ArrayList<>();
        regionList = new ArrayList<>();
        sportsFilterValues = new ArrayList<>();
        regionFilterValues = new ArrayList<>();
        genderFilterValues = new ArrayList<>();
        favFilterValues = new ArrayList<>();
        // Open Filter Popup
        fabFilter.setOnClickListener(view -> {
            openFilterPopup();
        });
    }

    private void openFilterPopup() {
        Dialog yourDialog = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        yourDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        yourDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        yourDialog.setCanceledOnTouchOutside(false);
        yourDialog.setCancelable(true);
        AthleteListFilterPopupBinding dialogBinding = AthleteListFilterPopupBinding.inflate(getLayoutInflater());
        yourDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.filterValueRv.setLayoutManager(new LinearLayoutManager(AthleteListActivity.this));
        dialogBinding.filterTypeRv.setLayoutManager(new LinearLayoutManager(AthleteListActivity.this));
//        Set data in Filter Map
        if (!Const.FILTER_MAP.containsKey(0)) {
            Const.FILTER_MAP.put(0, new AthleteFilter("Gender", genderFilterValues, new ArrayList<>()));
        }
        if (!Const.FILTER_MAP.containsKey(1)) {
            Const.FILTER_MAP.put(1, new AthleteFilter("Sports", sportsFilterValues, new ArrayList<>()));
        }
        if (!Const.FILTER_MAP.containsKey(2)) {
            Const.FILTER_MAP.put(2, new AthleteFilter("Region", regionFilterValues, new ArrayList<>()));
        }
        if (!Const.FILTER_MAP.containsKey(3)) {
            Const.FILTER_MAP.put(3, new AthleteFilter("Favorite", favFilterValues, new ArrayList<>()));
        }
        // The type adapter gets the whole map plus the value RecyclerView and the inner count
        // view, so choosing a filter type can fill the value list and update the count inside the
        // popup.
        FilterTypeAdapter filterTypeAdapter = new FilterTypeAdapter(AthleteListActivity.this, Const.FILTER_MAP, dialogBinding.filterValueRv, dialogBinding.filterCountInner);
        dialogBinding.filterTypeRv.setAdapter(filterTypeAdapter);
        dialogBinding.filterCountInner.setText(Integer.toString(GlobalMethods.getFilterCount()));

        dialogBinding.llApplyFilter.setOnClickListener(view -> {
            filterList(yourDialog);
        });
        dialogBinding.cancelFilter.setOnClickListener(view -> {
            clearFilters(yourDialog);
        });
        dialogBinding.dismissFilterDialog.setOnClickListener(view -> {
            yourDialog.dismiss();
        });
        yourDialog.show();
    }

    private void clearFilters(Dialog yourDialog) {
        // Every selection is reset to an empty list while the option lists stay in place, and the
        // unfiltered athleteListData is shown again. The visible count is set to "0" directly
        // instead of being recounted.
        Const.FILTER_MAP.get(0).setSelectedValues(new ArrayList<>());
        Const.FILTER_MAP.get(1).setSelectedValues(new ArrayList<>());
        Const.FILTER_MAP.get(2).setSelectedValues(new ArrayList<>());
        Const.FILTER_MAP.get(3).setSelectedValues(new ArrayList<>());
        adapter.refreshList(athleteListData);
        ll_no_filter_found.setVisibility(View.GONE);
        athleteListRecyclerView.setVisibility(View.VISIBLE);
        tvFilterCount.setText("0");
        Const.isFromFilter = false;
        yourDialog.dismiss();
    }

    /**
     * The filtered list is computed by GlobalMethods from the current FILTER_MAP selections.
     * Const.isFromFilter is set before that call. An empty result shows the "no filter found" view
     * and hides the list, leaving the adapter's previous contents in place. The outer count is
     * then recomputed from the selections.
     */
    private void filterList(Dialog yourDialog) {
        Const.isFromFilter = true;
        ArrayList<AthleteListData> tempAthleteList = GlobalMethods.getFilterAthleteList(athleteListData);
        if (tempAthleteList.size() > 0) {
            adapter.refreshList(tempAthleteList);
            ll_no_filter_found.setVisibility(View.GONE);
            athleteListRecyclerView.setVisibility(View.VISIBLE);
        } else {
            ll_no_filter_found.setVisibility(View.VISIBLE);
            athleteListRecyclerView.setVisibility(View.GONE);
        }
        tvFilterCount.setText(Integer.toString(GlobalMethods.getFilterCount()));
        yourDialog.dismiss();
    }

    private void getDataFromServer() {
        // Starts the chain with request count 1. The progress dialog shown here is hidden only in
        // case 3 of onSuccess or in onError.
        if (Utility.getInstance().isNetworkConnected(AthleteListActivity.this)) {
            Utility.getInstance().showProgressDialog(AthleteListActivity.this);
            String url = "https://www.sports-portal.example/Webservice/GameService.svc/GetNilBrandUsersList/" + preference.getUserID();
            ServerRequest request = new ServerRequest(AthleteListActivity.this, url, 1, AthleteListActivity.this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(AthleteListActivity.this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject object) {
        super.onSuccess(object);
    }

    @Override
    public void onSuccess(JSONObject object, int requestCount) {
        super.onSuccess(object, requestCount);
        // Routes on the count passed to ServerRequest. With count 1 the athletes are parsed and
        // sports are requested with 2. With 2 the sports are parsed and regions are requested with
        // 3. With 3 the progress dialog is hidden, the regions are parsed and the filter arrays
        // are built. Any other count is ignored, and an error at any step stops the chain through
        // onError.
        switch (requestCount) {
            case 1:
                getAthleteData(object.toString());
                fetchSportsFilterValuesFromServer();
                break;
            case 2:
                getFilterListDataFromServer(object.toString(), 1);
                fetchRegionFilterValuesFromServer();
                break;
            case 3:
                Utility.getInstance().hideProgressDialog();
                getFilterListDataFromServer(object.toString(), 2);
                setValuesInFilterArrays();
                break;
        }
    }

    private void fetchSportsFilterValuesFromServer() {
        String url = "https://www.sports-portal.example/Webservice/GameService.svc/GetNilBrandSports/" + preference.getUserID();
        ServerRequest request = new ServerRequest(AthleteListActivity.this, url, 2, AthleteListActivity.this);
        request.executeToServer();
    }

    private void fetchRegionFilterValuesFromServer() {
        String url = "https://www.sports-portal.example/Webservice/GameService.svc/GetNilBrandingRegion/" + preference.getUserID();
        ServerRequest request = new ServerRequest(AthleteListActivity.this, url, 3, AthleteListActivity.this);
        request.executeToServer();
    }

    /**
     * value selects the payload: 1 reads the "Sports" array into sportsList, and 2 reads
     * "RegionPlaceResponse" into regionList. Items are appended without clearing first. A missing
     * or empty array adds nothing, and IsSuccess false shows the server Message.
     */
    private void getFilterListDataFromServer(String s, int value) {
        try {
            final JSONObject object = new JSONObject(s);
            final String message = object.optString("Message");
            if (object.optBoolean("IsSuccess")) {
                switch (value) {
                    case 1:
                        final JSONArray jsonArray = object.optJSONArray("Sports");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // A non-object element gives null here. The exception that follows
                                // is caught below and shown as the generic error toast.
                                final JSONObject jsonObject = jsonArray.optJSONObject(i);
                                final NILBrandSportsList sportsData = new NILBrandSportsList();
                                sportsData.setSportid(jsonObject.optInt("Sportid"));
                                sportsData.setSportName(jsonObject.optString("SportName"));
                                sportsList.add(sportsData);
                            }
                        }
                        break;
                    case 2:
                        final JSONArray regionJsonArray = object.optJSONArray("RegionPlaceResponse");

                        if (regionJsonArray != null && regionJsonArray.length() > 0) {
                            for (int i = 0; i < regionJsonArray.length(); i++) {
                                final JSONObject jsonObject = regionJsonArray.optJSONObject(i);
                                final NILBrandRegionList regionData = new NILBrandRegionList();
                                regionData.setID(jsonObject.optInt("ID"));
                                regionData.setName(jsonObject.optString("Name"));
                                regionData.setType(jsonObject.optString("Type"));
                                regionList.add(regionData);
                            }
                        }
                        break;
                }

            } else {
                Utility.getInstance().showCustomToast(AthleteListActivity.this, "" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(AthleteListActivity.this, "Oops...something went wrong!");
        }
    }

    /**
     * Keeps only entries whose isSubscribe is true, copying their profile, social and image fields
     * into AthleteListData. The list and its views are refreshed only when the NilUserResponse
     * array exists. A JSONException is only printed, with no toast.
     */
    private void getAthleteData(String response) {
        try {
            final JSONObject object = new JSONObject(response);
            final String message = object.optString("Message");
            if (object.optBoolean("IsSuccess")) {
                final JSONArray jsonArray = object.optJSONArray("NilUserResponse");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final AthleteListData data = new AthleteListData();
                        final JSONObject obj = jsonArray.optJSONObject(i);
                        if (obj.optBoolean("isSubscribe")) {
                            data.setMessage(obj.optString("Message"));
                            data.setSuccess(obj.optBoolean("IsSuccess"));
                            data.setClassification(obj.optString("Classification"));
                            data.setFacebook(obj.optString("Facebook"));
                            data.setFirstName(obj.optString("FirstName"));
                            data.setGender(obj.optString("Gender"));
                            data.setInstagram(obj.optString("Instagram"));
                            data.setLastName(obj.optString("LastName"));
                            data.setLinkedIn(obj.optString("LinkedIn"));
                            data.setMiddleName(obj.optString("MiddleName"));
                            data.setMobileoremail(obj.optString("Mobileoremail"));
                            data.setNilBrandUserid(obj.optString("NilBrandUserid"));
                            data.setRegion(obj.optString("Region"));
                            data.setSports(obj.optString("Sports"));
                            data.setTikTok(obj.optString("TikTok"));
                            data.setTwitter(obj.optString("Twitter"));
                            data.setUniversityName(obj.optString("UniversityName"));
                            data.setUserImage1(obj.optString("UserImage1"));
                            data.setUserImage2(obj.optString("UserImage2"));
                            data.setUserImage3(obj.optString("UserImage3"));
                            data.setUserid(obj.optString("Userid"));
                            // The like state is kept as the raw "islike" string, not as a boolean.
                            data.setLiked(obj.optString("islike"));
                            data.setContactType(obj.optString("ContactType"));
                            athleteListData.add(data);
                        }
                    }
                    populateRecyclerView();
                }
            } else {
                Utility.getInstance().showCustomToast(AthleteListActivity.this, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is created only when at least one athlete is present. With an empty list, only
     * the "no data" view is shown and the filter bar is hidden, and adapter stays unassigned.
     */
    private void populateRecyclerView() {
        if (athleteListData.size() > 0) {
            ll_no_athlete_data.setVisibility(View.GONE);
            ll_filter.setVisibility(View.VISIBLE);
            athleteListRecyclerView.setVisibility(View.VISIBLE);
            adapter = new AthleteListAdapter(AthleteListActivity.this, athleteListData, preference);
            athleteListRecyclerView.setLayoutManager(new LinearLayoutManager(AthleteListActivity.this));
            athleteListRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ll_no_athlete_data.setVisibility(View.VISIBLE);
            ll_filter.setVisibility(View.GONE);
            athleteListRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String e) {
        super.onError(e);
        // Hides the progress dialog started in getDataFromServer, because a failed step ends the
        // chain before case 3 could hide it.
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToast(AthleteListActivity.this, e);
    }

    /**
     * Sports and region options start with "All", followed by the server names in response order.
     * Gender has three fixed options and Favorite has one, "Liked". Runs once per load, after the
     * region response.
     */
    private void setValuesInFilterArrays() {
        sportsFilterValues.add("All");
        regionFilterValues.add("All");
        for (NILBrandSportsList list : sportsList) {
            sportsFilterValues.add(list.getSportName());
        }
        // The loop variable shadows the regionList field, so inside the loop the name refers to
        // one region item.
        for (NILBrandRegionList regionList : regionList) {
            regionFilterValues.add(regionList.getName());
        }
        genderFilterValues.add("Male");
        genderFilterValues.add("Female");
        genderFilterValues.add("Other");
        favFilterValues.add("Liked");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each existing entry is replaced with a fresh AthleteFilter that has an empty selection,
        // and isFromFilter is cleared. The next athlete list screen therefore opens unfiltered.
        if (Const.FILTER_MAP.containsKey(0)) {
            Const.FILTER_MAP.put(0, new AthleteFilter("Gender", genderFilterValues, new ArrayList<>()));
        }
        if (Const.FILTER_MAP.containsKey(1)) {
            Const.FILTER_MAP.put(1, new AthleteFilter("Sports", sportsFilterValues, new ArrayList<>()));
        }
        if (Const.FILTER_MAP.containsKey(2)) {
            Const.FILTER_MAP.put(2, new AthleteFilter("Region", regionFilterValues, new ArrayList<>()));
        }
        if (Const.FILTER_MAP.containsKey(3)) {
            Const.FILTER_MAP.put(3, new AthleteFilter("Favorite", favFilterValues, new ArrayList<>()));
        }
        Const.isFromFilter = false;
    }
}
