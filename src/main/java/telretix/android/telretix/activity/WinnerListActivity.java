/*
 * Shows winners grouped by game type, loaded from the server each time the screen starts.
 * hitServer shows a progress dialog and sends the request with method code 1. The reply comes back
 * through the ServerResponseListener callbacks, which hide the dialog and pass the JSON to
 * parseData. parseData builds WinnerData entries, each with its nested UserListData list, and
 * records the index of the last group that has users. setAdapter then hands both the list and that
 * index to WinnerListAdapter on the ListView.
 */
package telretix.android.telretix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.WinnerListAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.UserListData;
import telretix.android.telretix.models.WinnerData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WinnerListActivity extends Activity implements
        View.OnClickListener, ServerResponseListener {

    private ListView listView;
    private ArrayList<WinnerData> winnerDataArrayList;
    private WinnerListAdapter winnerListAdapter;
    /**
     * Index of the last "Winners" entry whose UserList is non-empty, or -1 when none is; parseData
     * resets it and setAdapter passes it to the adapter.
     */
    private int pagerPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winnerlist);
        initViews();
    }


    private void initViews() {
        
        ((TextView) findViewById(R.id.cross_title)).setText("Winner List");
       
        findViewById(R.id.header_close).setOnClickListener(this);

        listView = findViewById(R.id.competitive_listView);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in onCreate reloads the list every time the activity becomes
        // visible again, for example when returning from another screen.
        hitServer();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the header close button is wired to this listener in initViews, so no other id
        // needs handling.
        switch (id) {
            case R.id.header_close:
                finish();
                break;
        }
    }

    private void hitServer() {
        // When offline no request is sent and no dialog is shown, so the list keeps whatever
        // adapter it already had.
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            // Method code 1 comes back in onSuccess(result, methodCode) and selects the parsing
            // branch there.
            new ServerRequest(this, "https://www.quizhost.example/Webservice/GameService.svc/GetWinnerListAll", 1, this).executeToServer();
        } else {
            //show internet not connected
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }


    @Override
    public void onSuccess(JSONObject result) {

    }

    @Override
    public void onSuccess(JSONObject result, int methodCode) {
        // The dialog is hidden before the result is checked, so an empty or null reply still
        // clears it.
        Utility.getInstance().hideProgressDialog();
        // A null or empty response object skips parsing and leaves the current list on screen.
        if (result != null && result.length() > 0) {
            switch (methodCode) {
                case 1:
                    parseData(result.toString());
                    break;
            }
        }
    }

    @Override
    public void onError(String message) {
        Utility.getInstance().hideProgressDialog();
    }

    private void parseData(String result) {
        try {
            // A fresh list on every parse makes a repeated fetch replace the rows rather than
            // append duplicates.
            winnerDataArrayList = new ArrayList<>();
            pagerPos = -1;
            JSONObject jsonObjectMain = new JSONObject(result);
            // optJSONArray yields null when "Winners" is missing or is not an array; the list then
            // stays empty and setAdapter changes nothing.
            JSONArray jWinners = jsonObjectMain.optJSONArray("Winners");
            if (jWinners != null && jWinners.length() > 0) {
                for (int i = 0; i < jWinners.length(); i++) {
                    WinnerData winnerData = new WinnerData();
                    JSONObject jsonObject = jWinners.optJSONObject(i);
                    winnerData.setGameType(jsonObject.optString("GameType"));

                    JSONArray jUserList = jsonObject.optJSONArray("UserList");
                    // Groups without users are still added, with an empty list, so list positions
                    // match the indices in the "Winners" array.
                    ArrayList<UserListData> userListDataArrayList = new ArrayList<>();
                    if (jUserList != null && jUserList.length() > 0) {
                        // Each later group with users overwrites this, so it ends at the last such
                        // index; with users only in entries 0 and 2 of four, it ends as 2.
                        pagerPos= i;
                        for (int j = 0; j < jUserList.length(); j++) {
                            UserListData userListData = new UserListData();
                            JSONObject jsonObject1 = jUserList.optJSONObject(j);
                            userListData.setGameLevel(jsonObject1.optString("GameLevel"));
                            userListData.setParticipantImage(jsonObject1.optString("ParticipantImage"));
                            userListData.setParticipantName(jsonObject1.optString("ParticipantName"));
                            userListData.setQuizDate(jsonObject1.optString("QuizDate"));

                            userListDataArrayList.add(userListData);
                        }
                    }

                    winnerData.setUserListDataArrayList(userListDataArrayList);

                    winnerDataArrayList.add(winnerData);
                }
            }
            // This sits inside the try, so any exception while parsing skips the adapter update
            // and is only printed.
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // An empty result leaves the previous adapter, if any, in place instead of clearing the
        // screen.
        if (winnerDataArrayList != null && winnerDataArrayList.size() > 0) {
            winnerListAdapter = new WinnerListAdapter(this, winnerDataArrayList, pagerPos);
            listView.setAdapter(winnerListAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameApplication.getInstance().trackScreenView("dg_winnerlist", this);
    }
}
