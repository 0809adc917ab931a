/*
 * Loads the user's pending friend requests and lists them, or shows the server's message when
 * there are none. onCreate looks up the views and sends one request with code 1. onSuccess passes
 * the JSON to parseFriendData, which parses it with getFriendList, updates the header count, and
 * then creates or refreshes the adapter. refreshList sends the same request again, and its reply
 * goes through the same path. onStop clears the from-notification value in preferences.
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

import telretix.android.telretix.adapters.FriendRequestAdapter;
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

public class FriendRequestActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    private RecyclerView recyclerView;
    private TextView noListText;
    /**
     * Created in setReferences and read by hitServer and onStop, so setReferences must run before
     * either of them.
     */
    private SharedPreference preference;
    private FriendRequestAdapter adapter;
    private LinearLayout ll_no_result, llAccepted, llRejected;
    private ArrayList<FriendListModel> pendingFriendList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_friend_request);
        setReferences();
        setData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setArrow(2);
    }

    private void setReferences() {

        preference = new SharedPreference(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_friendlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        ll_no_result = (LinearLayout) findViewById(R.id.no_matching_result);
        // Label inside the no-result panel that getFriendList fills with the server's Message.
        noListText = (TextView) ll_no_result.findViewById(R.id.tv_name);
        ll_no_result.setVisibility(View.GONE);
    }

    private void setData() {
        setTitle("Friend Requests");
        // Runs after setReferences, since the request needs preference and the response path uses
        // the views.
        hitServer();
    }

    private void hitServer() {
        // When offline, only a toast is shown, and any list already on screen is left as it is.
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String friendRequestJson = GlobalMethods.getFriendRequestJson(preference.getUserID());
            new ServerRequest(this, "https://api.game-service.example/Webservice/GameService.svc/GetFriendRequests", friendRequestJson, 1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        Utility.getInstance().hideProgressDialog();
        // A keyless object still serialises to "{}", so it passes this check. getFriendList then
        // throws on the missing Message, shows a toast and returns an empty list, which leads to
        // the no-result view.
        if (!TextUtils.isEmpty(response.toString())) {
            if (requestCode == 1) {
                parseFriendData(response.toString());
            }
        }
    }

    @Override
    public void onError(String error) {
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * The first non-empty load creates the adapter, and later loads hand the new list to it. An
     * empty result zeroes the header count and swaps in the no-result view, and the adapter keeps
     * its old data.
     */
    private void parseFriendData(String json) {
        ArrayList<FriendListModel> list = getFriendList(json);
        pendingFriendList = list;
        if (pendingFriendList != null && pendingFriendList.size() > 0) {
            setHeaderCount(pendingFriendList.size());
            makeRecycleViewVisible();
            if (adapter == null) {
                adapter = new FriendRequestAdapter(this, pendingFriendList, R.layout.layout_friend_request);
                recyclerView.setAdapter(adapter);
            } else
                adapter.nofitfyUpdate(pendingFriendList);
        } else {
            setHeaderCount(0);
            makeNoMatchingResultVisible();
        }
    }

    /**
     * Same contract as the friend-list parser, except that it reads FriendRequestList and takes
     * only id, image and name per entry. It returns null for an empty string and a filled list on
     * success. Otherwise it returns an empty list with Message written to the label, or null if
     * the text cannot be parsed as JSON.
     */
    private ArrayList<FriendListModel> getFriendList(String response) {
        if (TextUtils.isEmpty(response)) return null;
        ArrayList<FriendListModel> list = null;
        try {
            JSONObject object = new JSONObject(response);
            FriendListModel model;
            JSONArray array;
            list = new ArrayList<>();
            String message = object.getString("Message");
            // A missing or false IsSuccess skips the loop and goes straight to the message.
            if (object.optBoolean("IsSuccess")) {
                array = object.getJSONArray("FriendRequestList");
                for (int i = 0; i < array.length(); i++) {
                    model = new FriendListModel();
                    model.setId(array.getJSONObject(i).getString("FriendID"));
                    model.setImage(array.getJSONObject(i).getString("UserImage"));
                    model.setName(array.getJSONObject(i).getString("UserName"));
                    list.add(model);
                }
                // A non-empty result returns before the label is touched.
                if (list.size() > 0) return list;
            }
            noListText.setText(message);
        } catch (JSONException e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(FriendRequestActivity.this, "Oops...something went wrong!");
        }
        return list;
    }

    private void makeNoMatchingResultVisible() {
        // The null guard keeps these helpers from acting before setReferences has found the views.
        if (recyclerView == null || ll_no_result == null)
            return;
        recyclerView.setVisibility(View.GONE);
        ll_no_result.setVisibility(View.VISIBLE);
    }

    private void makeRecycleViewVisible() {
        if (recyclerView == null || ll_no_result == null)
            return;
        ll_no_result.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    /**
     * Re-sends the request. Once an adapter exists, the reply updates it through parseFriendData
     * instead of creating a new one.
     */
    public void refreshList() {
        hitServer();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is reported on every resume.
        GameApplication.getInstance().trackScreenView("dg_friend_request", this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the stored from-notification value each time the screen stops, whether or not it
        // was set.
        preference.setFromNotification("");
    }
}
