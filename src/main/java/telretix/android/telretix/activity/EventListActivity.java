/*
 * Shows the user's events. onCreate requests the event list for the stored user ID as request code
 * 1, and onSuccess hands the reply to getEventListData. That method appends each entry to
 * eventListData as an EventListData. populateRecyclerView then shows the list in a vertical
 * RecyclerView or, when it is empty, a no-data layout.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.EventListAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.EventListData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventListActivity extends BaseActivity implements ServerResponseListener {

    private RecyclerView eventListRecyclerView;
    private ArrayList<EventListData> eventListData;
    private EventListAdapter adapter;
    private LinearLayout ll_no_event_list_data;
    private SharedPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_event_list);

        preference = new SharedPreference(this);
        setHeaderViewsOnNILActivities();
        setTitle("Event List");
        eventListRecyclerView = findViewById(R.id.event_list_recycler_view);
        ll_no_event_list_data = findViewById(R.id.ll_no_event_list_data);
        setHeaderViewsOnNILActivities();

        // The list exists before the request so the parser can append to it.
        eventListData = new ArrayList<>();

        getDataFromServer();
    }

    private void getDataFromServer() {
        // Without a connection only a toast appears; no request is sent, and neither view's
        // visibility is changed.
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String url = "https://www.service.example/Webservice/GameService.svc/GetEventsList/" + preference.getUserID();
            new ServerRequest(this, url, 1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        super.onSuccess(response, requestCode);
        if (requestCode == 1) {
            // The progress dialog is hidden only for code 1, the one request this screen sends.
            Utility.getInstance().hideProgressDialog();
            getEventListData(response.toString());
        }
    }

    private void getEventListData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("Message");
            // A false or missing IsSuccess shows the server's Message as a toast instead of the
            // list.
            if (jsonObject.optBoolean("IsSuccess")){

                JSONArray jsonArray = jsonObject.optJSONArray("EventList");
                // A missing EventList array skips populateRecyclerView, so the layout keeps its
                // initial visibility.
                if (jsonArray != null) {

                    // Maps each array entry to an EventListData. Missing string fields become ""
                    // through optString, and a missing EventId becomes 0 through optInt.
                    for (int h = 0; h < jsonArray.length(); h++) {
                        EventListData eventList = new EventListData();
                        JSONObject indexObjt = jsonArray.optJSONObject(h);
                        eventList.setCreatedOn(indexObjt.optString("CreatedOn"));
                        eventList.setUpdatedOn(indexObjt.optString("UpdatedOn"));
                        eventList.setEventId(indexObjt.optInt("EventId"));
                        eventList.setUserId(indexObjt.optString("Userid"));
                        eventList.setEventName(indexObjt.optString("EventName"));
                        eventList.setStartDate(indexObjt.optString("EventStartDate"));
                        eventList.setEndDate(indexObjt.optString("EventEndDate"));
                        eventList.setSports(indexObjt.optString("EventSports"));
                        eventList.setLocation(indexObjt.optString("EventLocation"));
                        eventList.setNoOfParticipant(indexObjt.optString("EventParticipants"));
                        eventList.setNoOfMatches(indexObjt.optString("EventMatches"));
                        eventList.setTypeofEvent(indexObjt.optString("EventType"));
                        eventList.setCreatedDate(indexObjt.optString("EventCreatedDate"));
                        eventList.setContactPerson(indexObjt.optString("ContactPerson"));
                        eventList.setCompanyName(indexObjt.optString("CompanyName"));
                        eventList.setPhoneNumber(indexObjt.optString("PhoneNumber"));

                        eventListData.add(eventList);
                    }
                    populateRecyclerView();
                }
            }else{
                Utility.getInstance().showCustomToast(this, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter and vertical layout manager over eventListData when it has entries. A
     * present but empty array shows the no-data layout and hides the list.
     */
    private void populateRecyclerView() {
        //Populating Recyclerview
        if (eventListData.size() > 0) {
            ll_no_event_list_data.setVisibility(View.GONE);
            eventListRecyclerView.setVisibility(View.VISIBLE);
            adapter = new EventListAdapter(this, eventListData);
            eventListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            eventListRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ll_no_event_list_data.setVisibility(View.VISIBLE);
            eventListRecyclerView.setVisibility(View.GONE);
        }
    }
}
