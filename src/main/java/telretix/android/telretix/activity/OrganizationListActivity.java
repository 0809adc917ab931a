/*
 * Shows the list of NIL Brand companies for the current user. onCreate finds the views and then
 * requests the list by user ID with request id 1. The reply arrives in onSuccess, which hides the
 * progress dialog and passes the JSON to getCompanyListData. That method keeps only subscribed
 * companies, maps each one to an OrganizationListModel and hands the list to populateRecyclerView,
 * which shows either the list or the empty-state layout.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.OrganizationListAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.OrganizationListModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrganizationListActivity extends BaseActivity implements ServerResponseListener {
    private RecyclerView orgRecyclerView;
    private LinearLayout llNoOrgListData;
    private OrganizationListAdapter adapter;
    /**
     * Never cleared here; each successful parse appends to it.
     */
    private ArrayList<OrganizationListModel> organizationListData;
    private SharedPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_organization_list);
        setHeaderViewsOnNILActivities();
        setTitle("Organization List");
        intializeViews();
        getDataFromServer();
    }

    private void intializeViews() {
        llNoOrgListData = findViewById(R.id.ll_no_org_list_data);
        orgRecyclerView = findViewById(R.id.org_list_recycler_view);
        preference = new SharedPreference(OrganizationListActivity.this);
        organizationListData = new ArrayList<>();
    }

    private void getDataFromServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(OrganizationListActivity.this);
            String url = "https://www.getindagame.com/Webservice/GameService.svc/GetNilBrandComapnyList/" +
                    preference.getUserID();
            // Request id 1 is the value onSuccess matches to route the reply to
            // getCompanyListData.
            ServerRequest request = new ServerRequest(OrganizationListActivity.this, url, 1, OrganizationListActivity.this);
            request.executeToServer();
        } else {
            // When offline no request is made, and neither the list nor the empty-state layout is
            // switched, so both keep their layout defaults.
            Utility.getInstance().showCustomToast(OrganizationListActivity.this,
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    private void getCompanyListData(String responseData) {
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            String message = jsonObject.optString("Message");
            if (jsonObject.optBoolean("IsSuccess")) {
                // A missing array leaves the views untouched, while a present but empty one still
                // reaches populateRecyclerView and shows the empty state.
                JSONArray responseArray = jsonObject.optJSONArray("NilComapnyResponse");
                if (responseArray != null) {
                    for (int i = 0; i < responseArray.length(); i++) {
                        OrganizationListModel eventResponse = new OrganizationListModel();
                        JSONObject jsonObject1 = responseArray.optJSONObject(i);
                        // optBoolean returns false when the key is missing, so such entries are
                        // skipped too; for example, entries flagged true, false and true produce
                        // two rows.
                        boolean isSubscribed = jsonObject1.optBoolean("isSubscribe");
                        //only add those companies which have subscribed to nil brand plans
                        if (isSubscribed){
                            eventResponse.setCompanyName(jsonObject1.optString("CompanyName"));
                            eventResponse.setContactPerson(jsonObject1.optString("Contact"));
                            eventResponse.setCompanyImage(jsonObject1.optString("CompanyImage"));
                            eventResponse.setEmail(jsonObject1.optString("Email"));
                            eventResponse.setPhone(jsonObject1.optString("Phone"));
                            eventResponse.setProductName(jsonObject1.optString("ProductName"));

                            organizationListData.add(eventResponse);
                        }
                    }
                    populateRecyclerView();
                }

            } else {
                Utility.getInstance().showCustomToast(OrganizationListActivity.this, message);
            }

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    private void populateRecyclerView() {
        // A new adapter and layout manager are built with the current list each time this runs.
        if (organizationListData.size() > 0) {
            llNoOrgListData.setVisibility(View.GONE);
            orgRecyclerView.setVisibility(View.VISIBLE);
            adapter = new OrganizationListAdapter(OrganizationListActivity.this, organizationListData);
            orgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            orgRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            llNoOrgListData.setVisibility(View.VISIBLE);
            orgRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestId) {
        Utility.getInstance().hideProgressDialog();
        // Other request ids only dismiss the progress dialog.
        if (requestId == 1) {
            getCompanyListData(jsonObject.toString());
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onError(String message) {
        // Errors dismiss the dialog and show the message without changing which view is visible.
        Utility.getInstance().hideProgressDialog();
        Utility.getInstance().showCustomToastShort(OrganizationListActivity.this, message);
    }
}
