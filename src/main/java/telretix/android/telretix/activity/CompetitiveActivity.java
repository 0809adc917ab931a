/*
 * Lists competitive game types in a RecyclerView and loads quiz details for the first one from the
 * game service. When gameList has an entry, onCreate posts the user ID and that entry's key. The
 * reply arrives in onSuccess(JSONObject), which rebuilds the first entry with the parsed quiz list
 * and binds a fresh adapter. If the reply yields no details, the unchanged list is bound and the
 * server's Message is toasted. The two-argument onSuccess and onError do nothing here.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.CompetitiveGameTypeAdapter;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameDetailModel;
import telretix.android.telretix.models.GameListModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CompetitiveActivity extends BaseActivity implements ServerResponseListener
{
    private RecyclerView recyclerView;
    private ArrayList<GameListModel> gameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.recycleview);
        setReferences();
        setTitle("CompetitiveActivity");
        // Without a first entry there is no game type to ask for, so no request is sent and no
        // adapter is bound.
        if (!getGameList().isEmpty()) {
            hitForGame(getGameList().get(0).getKey());
        }
    }

    private ArrayList<GameListModel> getGameList()
    {
        return gameList;
    }

    private void setReferences()
    {
        recyclerView = (RecyclerView) findViewById(R.id.competitive_recyclerView);
    }

    private void hitForGame(String gameType) {
        // Without a network connection no progress dialog is shown and no request is made; only
        // the toast appears.
        if (Utility.getInstance().isNetworkConnected(CompetitiveActivity.this)) {
            Utility.getInstance().showProgressDialog(CompetitiveActivity.this);
            // The request body carries the stored user ID and the game type key.
            String sendingJson = GlobalMethods.getGameDetailJson(new SharedPreference(CompetitiveActivity.this).getUserID(), gameType);
            String url = "https://www.gameservice.example/Webservice/GameService.svc/GetCompetitiveQuiz";
            // Passing this activity as listener routes the reply to the callbacks below.
            ServerRequest serverRequest = new ServerRequest(CompetitiveActivity.this, url, sendingJson, this);
            serverRequest.executeToServer();
        }
        else {
            Utility.getInstance().showCustomToast(CompetitiveActivity.this,"You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject serverJsonObject) {
        // Hidden first, so the dialog goes away whichever branch follows.
        Utility.getInstance().hideProgressDialog();
        // This parse only decides the branch; the details stored in the list come from a second
        // parse of the reply's CompetitiveQuizList.
        ArrayList<GameDetailModel> gameDetailList = GlobalMethods.getGameListFromJson(serverJsonObject);
        if (gameDetailList != null && gameDetailList.size()>0) {
                gameList = getGameList();
                GameListModel gameListModel = gameList.get(0);
                String gameName = gameListModel.getName();
                String gameType = gameListModel.getKey();
                // The first entry is replaced by a fresh model that keeps its name, key and the
                // fetched details.
                GameListModel gameListModel1 = new GameListModel();
                gameListModel1.setName(gameName);
                gameListModel1.setKey(gameType);
                gameListModel1.setGameDetailList(GlobalMethods.getGameList(CompetitiveActivity.this, serverJsonObject.toString(), "CompetitiveQuizList"));
                gameList.set(0, gameListModel1);
                setRecyclerAdapter(gameList);
            }
        else {
            // Stays null when the reply has no Message, and that null is what the toast receives.
            String message = null;
            try {
                message = serverJsonObject.getString("Message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setRecyclerAdapter(getGameList());
            Utility.getInstance().showCustomToast(CompetitiveActivity.this,message);
        }
    }

    @Override
    public void onSuccess(JSONObject serverJsonObject, int requestCode) {

    }

    @Override
    public void onError(String serverErrorResponse) {

    }

    /**
     * Each call builds a new layout manager and adapter, replacing whatever was bound before.
     */
    private void setRecyclerAdapter(ArrayList<GameListModel> gameList) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(CompetitiveActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        CompetitiveGameTypeAdapter adapter = new CompetitiveGameTypeAdapter(CompetitiveActivity.this, gameList);
        adapter.setRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        // The shared static flag is cleared after every binding, in both branches of onSuccess.
        GlobalMethods.IsGameDetailListCreated = false;
    }
}
