/*
 * Lists five competitive quiz tiers, daily to annual, and starts play for a chosen quiz through a
 * chain of server calls. Each onStart rebuilds the tiers with empty quiz lists and fetches only
 * the selected tier (tag 1); a tier click changes the selection and fetches that tier. A play
 * click stores the quiz and its paid flag, then runs a time check (tag 2). If allowed and paid, a
 * status check (tag 4) follows, then the question fetch (tag 3), which opens the game screen; if
 * allowed but unpaid, the payment screen opens instead. One progress dialog is shown at the start
 * of the chain and closed at its end or on a refusal.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.UpdatedCompetitiveAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ClickListener;
import telretix.android.telretix.callbacks.PlayClickListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.models.GameListModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONObject;

public class UpdatedCompetitiveActivity extends BaseActivity implements ServerResponseListener, ClickListener, PlayClickListener {
    private ListView listView;
    private UpdatedCompetitiveAdapter competitiveAdapter;
    private ArrayList<GameListModel> gameListModelArrayList;
    /**
     * Index of the tier whose quiz list is fetched and shown, also passed to the adapter. onClick
     * sets it, and it survives onStart, so the rebuilt list refetches the same tier.
     */
    private int arrayPosition = 0;
    private SharedPreference preference;
    /**
     * The quiz from the last play click. It is read later by the payment step, the status URL and
     * the question request, so it must be set before the chain starts.
     */
    private GameListData gameListData;
    /**
     * The paid flag from the last play click. After the time check it decides between the status
     * check and the payment screen.
     */
    private boolean IsPaidQuizFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Competitive");
        // Used later by getJson and hitServerToGetQuizQuestions for the user ID.
        preference = new SharedPreference(UpdatedCompetitiveActivity.this);
        initContentView(R.layout.activity_competitive);
        initViews();
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.competitive_listView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setArrow(3);
        setHeaderCount(0);
        // onStart runs each time the screen becomes visible again, for example after payment or a
        // game. The tiers are rebuilt empty and the selected tier is refetched.
        setGameList();
    }

    /**
     * The first call creates the adapter, with this activity as both the tier click listener and
     * the play listener. Later calls pass the new list and position to the existing adapter.
     */
    private void setAdapter() {
        if (competitiveAdapter != null) {
            competitiveAdapter.updateAdapter(gameListModelArrayList, arrayPosition);
        } else {
            competitiveAdapter = new UpdatedCompetitiveAdapter(UpdatedCompetitiveActivity.this, gameListModelArrayList, arrayPosition, this, this);
            listView.setAdapter(competitiveAdapter);
        }
    }

    /**
     * Each model holds a display title, the key sent to the server, and an initially empty quiz
     * list. The order here fixes positions 0 to 4, which arrayPosition and onClick refer to.
     */
    private void setGameList() {
        gameListModelArrayList = new ArrayList<>();
        ArrayList<GameListData> dailyGameList = new ArrayList<>();
        GameListModel gameListModel1 = new GameListModel("Daily Game", "DailyInternational", dailyGameList);
        gameListModelArrayList.add(gameListModel1);

        ArrayList<GameListData> weeklyGameList = new ArrayList<>();
        GameListModel gameListModel2 = new GameListModel("Weekly Game", "WeeklyInternational", weeklyGameList);
        gameListModelArrayList.add(gameListModel2);

        ArrayList<GameListData> monthlyGameList = new ArrayList<>();
        GameListModel gameListModel3 = new GameListModel("Monthly Game", "MonthlyInternational", monthlyGameList);
        gameListModelArrayList.add(gameListModel3);

        ArrayList<GameListData> biannualGameList = new ArrayList<>();
        GameListModel gameListModel4 = new GameListModel("Bi-Annual Game", "BiAnnuallyInternational", biannualGameList);
        gameListModelArrayList.add(gameListModel4);

        ArrayList<GameListData> annualGameList = new ArrayList<>();
        GameListModel gameListModel5 = new GameListModel("Annual Game", "AnnuallyInternational", annualGameList);
        gameListModelArrayList.add(gameListModel5);

        // Only the selected tier (the first until another is clicked) is fetched up front; the
        // answer is stored on arrayPosition. The others load when clicked.
        hitForGame(gameListModelArrayList.get(arrayPosition).getKey());
    }

    private void hitForGame(String key) {
        if (Utility.getInstance().isNetworkConnected(UpdatedCompetitiveActivity.this)) {
            Utility.getInstance().showProgressDialog(UpdatedCompetitiveActivity.this);
            // The request body is built from the stored user ID and the tier key, for example
            // "MonthlyInternational" when arrayPosition is 2.
            String json = GlobalMethods.getGameDetailJson(new SharedPreference(UpdatedCompetitiveActivity.this).getUserID(), key);
            ServerRequest request = new ServerRequest(UpdatedCompetitiveActivity.this, "https://www.quiz-host.example/Webservice/GameService.svc/GetCompetitiveQuiz",
                    json, 1, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(UpdatedCompetitiveActivity.this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject response, int TAG) {
        // A null or empty reply is ignored for every tag. TAG names the request: 1 is the tier
        // list, 2 the time check, 3 the questions, 4 the quiz status.
        if (response != null && response.length() > 0) {
            if (TAG == 1) {
                Utility.getInstance().hideProgressDialog();
                ArrayList<GameListData> listData = GlobalMethods.getGameList(UpdatedCompetitiveActivity.this, response.toString(), "CompetitiveQuizList");
                // The reply goes to whichever tier is selected when it arrives. The same model
                // object is removed and re-inserted at its index, so with arrayPosition 2 the
                // monthly model keeps slot 2, now with its quiz list.
                GameListModel model = gameListModelArrayList.get(arrayPosition);
                model.setGameDetailList(listData);
                gameListModelArrayList.remove(arrayPosition);
                gameListModelArrayList.add(arrayPosition, model);
                setAdapter();
            } else if (TAG == 2) {
                // The dialog stays open; parseStatusData decides whether to close it or continue
                // the chain.
                parseStatusData(response.toString());
            } else if (TAG == 3) {
                Utility.getInstance().hideProgressDialog();
                final GameData gameData = GlobalMethods.parseQuizQuestions(UpdatedCompetitiveActivity.this, response.toString());
                startPlayGame(gameData);
            } else if (TAG == 4) {
                parseQuizValid(response.toString());
            }
        }
    }

    @Override
    public void onSuccess(JSONObject object) {

    }


    /**
     * Any failure only closes the dialog, so the user gets no message and the chain simply stops.
     */
    @Override
    public void onError(String errMsg) {
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * A null result from parsing is ignored. Otherwise game_type 1 and the serialized game data,
     * nested in a bundle under "bundle", go to the game screen.
     */
    private void startPlayGame(GameData gameData) {
        if (gameData != null) {
            Intent intent = new Intent(this, GamePlayActivity.class);
            intent.putExtra("game_type", 1);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("bundle_data", gameData);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    /**
     * If isAllow is false, the server's message is toasted. If it is true and the quiz is paid,
     * the status check runs with the dialog still open. If it is true and unpaid, the payment
     * screen gets the chosen quiz.
     */
    private void parseStatusData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String message = object.optString("Message");
            boolean isAllow = object.optBoolean("isAllow");
            if (isAllow) {
                if (IsPaidQuizFee) {
                    hitServerIsQuizValid();
                } else {
                    Utility.getInstance().hideProgressDialog();
                    final Intent intent = new Intent(this, PaymentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle_data", gameListData);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            } else {
                Utility.getInstance().hideProgressDialog();
                // optString yields an empty string when "Message" is absent, so the toast can be
                // blank.
                Utility.getInstance().showCustomToast(UpdatedCompetitiveActivity.this, "" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If IsSuccess is true, the questions are fetched; otherwise the message is toasted and the
     * chain ends.
     */
    private void parseQuizValid(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String message = object.optString("Message");
            boolean isSuccess = object.optBoolean("IsSuccess");
            if (isSuccess) {
                hitServerToGetQuizQuestions();
            } else {
                Utility.getInstance().hideProgressDialog();
                Utility.getInstance().showCustomToast(UpdatedCompetitiveActivity.this, "" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The quiz ID is appended to the path, with no body, and the request uses tag 4. The offline
     * branch closes the dialog, because the time check left it open.
     */
    private void hitServerIsQuizValid() {
        if (Utility.getInstance().isNetworkConnected(UpdatedCompetitiveActivity.this)) {
            final String url = "https://www.quiz-host.example/Webservice/GameService.svc/CheckQuizStatus/" + gameListData.getQuizID();
            final ServerRequest request = new ServerRequest(UpdatedCompetitiveActivity.this, url, 4, this);
            request.executeToServer();
        } else {
            Utility.getInstance().hideProgressDialog();
            Utility.getInstance().showCustomToast(UpdatedCompetitiveActivity.this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * The body is built from the user ID and the quiz ID; the reply arrives as tag 3 and opens the
     * game.
     */
    private void hitServerToGetQuizQuestions() {
        if (Utility.getInstance().isNetworkConnected(UpdatedCompetitiveActivity.this)) {
            final String jsonStatus = GlobalMethods.createQuizQuestions(preference.getUserID(), gameListData.getQuizID());
            final ServerRequest request = new ServerRequest(UpdatedCompetitiveActivity.this, "https://www.quiz-host.example/Webservice/GameService.svc/GetQuizQuestion"
                    , jsonStatus, 3, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(UpdatedCompetitiveActivity.this, "You have lost connection with server. Please check your internet connection.");
            Utility.getInstance().hideProgressDialog();
        }
    }

    @Override
    public void onClick(int position) {
        // The position is stored even when it is out of range, but a fetch only happens within the
        // list. With five tiers, position 5 is kept and nothing is requested.
        arrayPosition = position;
        if (gameListModelArrayList != null && gameListModelArrayList.size() > position) {
            hitForGame(gameListModelArrayList.get(arrayPosition).getKey());
        }
    }

    // Checks whether the competitive quiz may be played at this time
    private void hitServerToCheckQuizStatus(GameListData gameListData) {
        // The dialog opened here stays up through tags 2, 4 and 3. When offline only a toast
        // appears and no dialog is shown.
        if (Utility.getInstance().isNetworkConnected(UpdatedCompetitiveActivity.this)) {
            final String jsonStatus = getJson(gameListData);
            Utility.getInstance().showProgressDialog(UpdatedCompetitiveActivity.this);
            final ServerRequest request = new ServerRequest(UpdatedCompetitiveActivity.this, "https://www.quiz-host.example/Webservice/GameService.svc/CheckQuizByTimeValid"
                    , jsonStatus, 2, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(UpdatedCompetitiveActivity.this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Sends the quiz window, IDs and paid flag, with isPlayed always false. If building fails, an
     * empty string is returned and is still sent as the body.
     */
    private String getJson(GameListData gameListData) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("EndTime", gameListData.getEndDateTime());
            obj.put("QuizID", gameListData.getQuizID());
            obj.put("StartTime", gameListData.getStartDateTime());
            obj.put("UserId", preference.getUserID());
            obj.put("isPaidQuizFee", gameListData.isPaidQuizFee());
            obj.put("isPlayed", false);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onPlayClick(GameListData gameListData, boolean isPaidQuizFee) {
        // A null quiz is ignored. The quiz and the flag are stored before the request, because
        // later callbacks read them from fields.
        if (gameListData != null) {
            this.gameListData = gameListData;
            this.IsPaidQuizFee = isPaidQuizFee;
            hitServerToCheckQuizStatus(gameListData);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is reported on every resume, not only on the first creation.
        GameApplication.getInstance().trackScreenView("dg_competitive_game_list", UpdatedCompetitiveActivity.this);
    }
}
