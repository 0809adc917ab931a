/*
 * Fetches the signed-in user's trophy history and shows it in a two-column grid, or shows a "not
 * found" text when nothing comes back. onCreate builds the empty list, binds it to the adapter in
 * initViews, then sends one request keyed by the stored user ID with a progress dialog showing.
 * onSuccess parses the reply into that same list and then only notifies the adapter. onError only
 * closes the dialog.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.TrophyHistoryAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.TrophyHistoryData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TroffyHistoryActivity extends BaseActivity  implements ServerResponseListener
{
    private TextView tvTrophyNotFound;
    private RecyclerView rvTrophy;
    private TrophyHistoryAdapter trophyHistoryAdapter;
    /**
     * This one list is handed to the adapter in initViews and filled in onSuccess; the adapter is
     * never given a new list, only notified.
     */
    private ArrayList<TrophyHistoryData> trophyHistoryDataArrayList;
    private SharedPreference preference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_troffy_history);
        setTitle("Trophy History");
        // Must exist before initViews, because the adapter is built with this list.
        trophyHistoryDataArrayList=new ArrayList<>();
        initViews();
        // When offline, only a toast appears: no dialog, no request, and the grid stays empty.
        if(Utility.getInstance().isNetworkConnected(TroffyHistoryActivity.this)){
            Utility.getInstance().showProgressDialog(TroffyHistoryActivity.this);
            preference=new SharedPreference(TroffyHistoryActivity.this);

            // Tag 8 comes back as TAG in onSuccess, but this activity handles every success the
            // same way whatever the tag.
            new ServerRequest(TroffyHistoryActivity.this, "https://www.quiz-host.example/Webservice/GameService.svc/TrophyWinningHistory/" + preference.getUserID(), 8, this).executeToServer();
        }else{

            Utility.getInstance().showCustomToast(TroffyHistoryActivity.this,"You have lost connection with server. Please check your internet connection.");
        }
    }

    private void initViews() {

        rvTrophy=(RecyclerView)findViewById(R.id.rv_trophyhistory);
        tvTrophyNotFound=(TextView)findViewById(R.id.tv_trophyhistory1);
        trophyHistoryAdapter=new TrophyHistoryAdapter(TroffyHistoryActivity.this,trophyHistoryDataArrayList);
        rvTrophy.setLayoutManager(new GridLayoutManager(TroffyHistoryActivity.this,2));
        rvTrophy.setAdapter(trophyHistoryAdapter);

    }


    @Override
    public void onSuccess(JSONObject obj, int TAG) {
        super.onSuccess(obj, TAG);
        // The dialog is closed before parsing, so a parse failure still closes it.
        Utility.getInstance().hideProgressDialog();
        try {
            // "root" holds a string that contains a JSON array, so it is parsed a second time. If
            // it is missing or malformed, the exception is caught and only the items added before
            // the failure stay in the list.
            JSONArray jsonarray=new JSONArray(obj.getString("root"));

            for(int i=0 ; i <jsonarray.length() ; i++){

                JSONObject jsObject=(JSONObject)jsonarray.get(i);
                TrophyHistoryData trophyhistorydata=new TrophyHistoryData();
                trophyhistorydata.setId(jsObject.getInt("ID"));
                trophyhistorydata.setTrophy(jsObject.getString("Trophy"));
                trophyhistorydata.setTrophyimage(jsObject.getString("Image"));
                trophyHistoryDataArrayList.add(trophyhistorydata);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An empty result shows the message and hides the grid; otherwise the reverse happens and
        // the grid is refreshed.
        if(trophyHistoryDataArrayList.size()<1){
            tvTrophyNotFound.setVisibility(View.VISIBLE);
            rvTrophy.setVisibility(View.GONE);
        }else{
            tvTrophyNotFound.setVisibility(View.GONE);
            rvTrophy.setVisibility(View.VISIBLE);
            setAdapter();
        }
    }

    /**
     * Items are already in the shared list, so notifying the adapter is enough to redraw it.
     */
    private void setAdapter() {
        trophyHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(JSONObject obj) {
        super.onSuccess(obj);
    }

    @Override
    public void onError(String errMsg) {
        // Only the dialog is closed here; no message is shown to the user.
        super.onError(errMsg);
        Utility.getInstance().hideProgressDialog();
    }
}
