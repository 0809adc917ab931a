/*
 * Loads the signed-in user's pending friend requests from the server and shows them in a list, or
 * shows a no-result panel when there are none. The request is tagged with api type 1, and the
 * typed onSuccess overload routes it to setResponseData. getPendingFriendList turns the JSON into
 * FriendListModel entries and writes the server's message into the panel text when the list is
 * empty. A network error only hides the progress dialog, leaving the views as they were.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.FriendListAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.FriendListModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingRequests extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    private RecyclerView recyclerView;
    private LinearLayout ll_no_resul;
    private TextView noListText;
    private ArrayList<FriendListModel> pendingFriendList;
    private FriendListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_pending_request);
        setReferences();
        setData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setArrow(2);
    }

    private void setReferences() {
        recyclerView = findViewById(R.id.rv_friendlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ll_no_resul = findViewById(R.id.no_matching_result);
        // The panel's text view is filled with the server's message by getPendingFriendList when
        // no requests come back.
        noListText = ll_no_resul.findViewById(R.id.tv_name);
        ll_no_resul.setVisibility(View.GONE);
    }

    private void setData() {
        setTitle("Pending Requests");
        hitForFriendList();
    }


    private void hitForFriendList() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            SharedPreference preference = new SharedPreference(this);
            String json = GlobalMethods.getPendingRequestJson(preference.getUserID());
            // The api type 1 passed here is the value the typed onSuccess switches on, so the two
            // have to stay in step.
            ServerRequest serverRequest = new ServerRequest(this, "https://www.app-backend.example/Webservice/GameService.svc/GetPendingFriendRequests", json, 1, this);
            serverRequest.executeToServer();
        } else {
            // Offline, no request is made and the panel stays hidden, so the screen shows only the
            // toast.
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Does nothing; this screen's reply is handled in the overload that receives the api type.
     */
    @Override
    public void onSuccess(JSONObject response) {

    }

    @Override
    public void onSuccess(JSONObject response, int apiType) {
        Utility.getInstance().hideProgressDialog();
        // Only type 1 is handled; any other type just hides the dialog.
        switch (apiType) {
            case 1:
                setResponseData(response.toString());
        }
    }

    @Override
    public void onError(String error_msg) {
        // No message is shown on failure, and the list and panel keep their current visibility.
        Utility.getInstance().hideProgressDialog();
    }


    /**
     * Returns null for empty input or for JSON that cannot be parsed at all. It returns an empty
     * list, with the server message shown in the panel, when IsSuccess is false or the array is
     * empty. If a later key such as UserName is missing, the catch shows a toast and the entries
     * read so far are returned.
     */
    private ArrayList<FriendListModel> getPendingFriendList(String data) {
        ArrayList<FriendListModel> list = null;
        if (!TextUtils.isEmpty(data))
            try {
                JSONObject jsonObject = new JSONObject(data);
                list = new ArrayList<>();
                String message = jsonObject.getString("Message");
                // A missing IsSuccess counts as false, so the request list is not read and the
                // message becomes the panel text.
                if (jsonObject.optBoolean("IsSuccess")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("PendingFriendRequestList");
                    for (int index = 0; index < jsonArray.length(); index++) {
                        FriendListModel friendListModel = new FriendListModel();
                        friendListModel.setId(jsonArray.getJSONObject(index).getString("FriendID"));
                        friendListModel.setImage(jsonArray.getJSONObject(index).getString("UserImage"));
                        friendListModel.setName(jsonArray.getJSONObject(index).getString("UserName"));
                        list.add(friendListModel);
                    }
                    if (list.size() > 0)
                        return list;
                }
                noListText.setText(message);
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
                Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
            }
        return list;
    }

    //set data in adapter
    private void setResponseData(String data) {
        pendingFriendList = getPendingFriendList(data);
        // Null and empty results both show the no-result panel. The panel's text may already hold
        // the server message at this point.
        if (pendingFriendList != null && pendingFriendList.size() > 0) {
            setHeaderCount(pendingFriendList.size());
            makeRecycleViewVisible();
            // A new adapter is built for each reply, using the pending-request card layout rather
            // than the plain friend card.
            adapter = new FriendListAdapter(this, pendingFriendList, R.layout.card_pending_friend_list);
            recyclerView.setAdapter(adapter);
        } else
            makeNoMatchingResultVisible();
    }


    private void makeNoMatchingResultVisible() {
        // The null checks guard against the views not having been looked up yet; otherwise the
        // recycler is hidden and the panel shown.
        if (recyclerView != null && ll_no_resul != null) {
            recyclerView.setVisibility(View.GONE);
            ll_no_resul.setVisibility(View.VISIBLE);

        }
    }

    private void makeRecycleViewVisible() {
        if (recyclerView != null && ll_no_resul != null) {
            ll_no_resul.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen on every resume.
        GameApplication.getInstance().trackScreenView("dg_pending_request",PendingRequests.this);
    }
}
