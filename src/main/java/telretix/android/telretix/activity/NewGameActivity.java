/*
 * Drives a screen where the user picks a game, sets beer and soda bets, chooses participants and
 * creates a recreational quiz, then opens play. On creation it loads the category list and then
 * the friend list as chained server requests. Each request carries an integer type (1 categories,
 * 2 friends, 3 create quiz, 4 questions, 5 random friend), and the shared onSuccess callback uses
 * that type to route the response. Each start re-reads the betting stock and chance count, which
 * cap the bet counters. Creating a game runs create quiz, then fetch questions, then launches play
 * and closes this screen, while the billing path consumes a purchase, records it through the quota
 * helper and refreshes the stock.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.GameCategoryListener;
import telretix.android.telretix.callbacks.GetQuotaPurchaseAPIListener;
import telretix.android.telretix.callbacks.GetStockListener;
import telretix.android.telretix.callbacks.InviteClickListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.fragments.BettingQuotaPurchaseAmtDialog;
import telretix.android.telretix.models.FriendListModel;
import telretix.android.telretix.models.GameCategoryData;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.BettingQuotaHelper;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.chat21.android.core.users.models.IChatUser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for clicks, server responses, wheel and invite selections,
 * stock results and purchase recording, so every asynchronous result comes back to methods on this
 * class and they all share its fields.
 */
public class NewGameActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener, GameCategoryListener, InviteClickListener, GetStockListener, GetQuotaPurchaseAPIListener {
    /**
     * Raw category response kept as a string and parsed again on each tap of the game-name row; it
     * stays null until the type 1 response arrives.
     */
    private String CategoryJson;
    private SharedPreference preference;

    private ArrayList<GameCategoryData> category_list;
    private ArrayList<GameCategoryData> game_list;
    private GameCategoryData gameData;
    /**
     * Mode values passed to parseCategoryData, getGameList and showWheelDialog; they choose which
     * rows of the category array are kept and how the wheel result is stored.
     */
    private final int GAME_CATEGORY_TYPE = 0;
    private final int GAME_NAME_TYPE_INTERNATIONAL = 1;
    private final int GAME_NAME_TYPE_USA = 2;
    private final int GAME_NAME_TYPE_ALL = 3;
    /**
     * Friends from the type 2 response; the invite row opens the invite dialog only when this
     * holds at least one entry.
     */
    private ArrayList<FriendListModel> friendListModels;
    /**
     * Participant user IDs for the quiz, filled by the invite dialog or by the random-friend
     * response and reset on every start.
     */
    private ArrayList<String> stringArrayList;
    private List<IChatUser> selectedList;
    private GameCategoryData categoryData;
    /**
     * Quiz ID from the create-quiz response, sent with the question request; it is 0 if the
     * response has no QuizID.
     */
    private int QuizID = 0;
    private TextView tv_category;
    private Roboto_Regular_Textview new_game_tv_game_name;
    private TextView tv_beer_amt, tv_soda_amt;


    /**
     * Ceilings for the bet counters, set from the betting stock; while they are still 0 before the
     * stock arrives, any add press opens the purchase dialog.
     */
    private int available_beer = 0;
    private int available_soda = 0;
    /**
     * Created per purchase setup and ended in onStop.
     */
    private BillingClient billingClient;
    /**
     * SKU of the product whose purchase flow was last launched.
     */
    private String product_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_new_game);

        preference = new SharedPreference(this);
        setTitle("New Game");

        // initViews also sends the first network request, which reads the user ID, so preference
        // must be set before this call.
        initViews();
        selectedList = new ArrayList<>();
    }

    /**
     * Asks the quota helper for the betting stock; the result arrives in onQuotaReceived with type
     * "Betting", and that branch then requests the chance count.
     */
    private void refreshStock() {
        BettingQuotaHelper bettingQuotaHelper = new BettingQuotaHelper(preference, this);
        bettingQuotaHelper.getStock(NewGameActivity.this);
    }

    /**
     * initialize all views
     */
    private void initViews() {
        findViewById(R.id.new_game_rl_name).setOnClickListener(this);
        findViewById(R.id.new_game_rl_invite).setOnClickListener(this);
        findViewById(R.id.new_game_create).setOnClickListener(this);
        findViewById(R.id.invite_random).setOnClickListener(this);
        findViewById(R.id.minus_beer).setOnClickListener(this);
        findViewById(R.id.add_beer).setOnClickListener(this);
        findViewById(R.id.minus_soda).setOnClickListener(this);
        findViewById(R.id.add_soda).setOnClickListener(this);

        new_game_tv_game_name = findViewById(R.id.new_game_tv_game_name);
        tv_beer_amt = findViewById(R.id.tv_beer_amt);
        tv_soda_amt = findViewById(R.id.tv_soda_amt);

        // Sends the category request (type 1); its success chains the friend-list request.
        hitServer();
    }

    @Override
    protected void onStop() {
        // The client exists only once a purchase has been set up, hence the null check; after the
        // connection is ended here, a new setup is needed for the next purchase.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so stock bought while the screen was away is reflected when it
        // returns.
        refreshStock();
        // Bets and chosen participants are cleared on every start, including a return from another
        // screen, so selections never outlast a stop.
        tv_beer_amt.setText("0");
        tv_soda_amt.setText("0");

        stringArrayList = new ArrayList<>();
    }

    /**
     * Loads the user's sport categories. The progress dialog opened here stays up through the
     * friend-list request and is hidden by the type 2 branch or by onError.
     */
    private void hitServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {

            Utility.getInstance().showProgressDialog(NewGameActivity.this);

            // category_list starts empty here and is filled only by a GAME_CATEGORY_TYPE parse;
            // the parent-name lookup in getGameList depends on it.
            category_list = new ArrayList<>();

            String new_game_url = "https://www.quizservice.example/Webservice/GameService.svc/GetQuizSportCategories/" + preference.getUserID();

            new ServerRequest(this, new_game_url, 1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(NewGameActivity.this, "You have lost connection with server. Please " +
                    "check your internet connection.");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_game_rl_name:
                // Parses the stored category JSON on each tap and offers every row whose
                // ParentCategoryID is not 0.
                parseCategoryData(CategoryJson, GAME_NAME_TYPE_ALL);
                break;
            case R.id.new_game_rl_invite:
                // The current selection list is passed to the dialog, and the user's choice comes
                // back through onInviteClick.
                if (friendListModels != null && friendListModels.size() > 0)
                    new InviteFriendDialog(NewGameActivity.this, friendListModels, stringArrayList, this).show();
                else
                    Utility.getInstance().showCustomToast(NewGameActivity.this, "There are no friends");
                break;
            case R.id.invite_random:

                // Random play skips manual invites: the type 5 response supplies a friend ID and
                // then creates the quiz directly.
                if (isValidate())
                    hitServerToGetRandomFriend();

                break;
            case R.id.new_game_create:
                if (isValidate())
                    hitServerToGetQuiz();
                break;
            case R.id.minus_beer:
                // Decrementing stops at 0, so the counter never goes negative.
                int tv_beerValue = Utility.getInstance().getIntValueOf(tv_beer_amt);
                if (tv_beerValue > 0) {
                    tv_beer_amt.setText(String.valueOf(tv_beerValue - 1));
                }
                break;
            case R.id.add_beer:
                int tv_beerValue_add = Utility.getInstance().getIntValueOf(tv_beer_amt);
                // Incrementing is allowed only up to the stock. With 2 beers owned and 2 shown, 2
                // + 1 > 2 opens the purchase dialog instead, and the counter stays at 2.
                if (tv_beerValue_add + 1 > available_beer) {

                    // The arguments tell the dialog which item to sell and which screen opened it.
                    Bundle bundle = new Bundle();
                    bundle.putString("QuotaName", "Beer");
                    bundle.putString("FromScreen", "NewGameActivity");

                    BettingQuotaPurchaseAmtDialog dialog = new BettingQuotaPurchaseAmtDialog();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    dialog.setArguments(bundle);
                    dialog.show(fragmentTransaction, "dialog");

                } else {
                    tv_beer_amt.setText(String.valueOf(tv_beerValue_add + 1));
                }
                break;
            case R.id.minus_soda:
                int tv_sodaValue = Utility.getInstance().getIntValueOf(tv_soda_amt);
                if (tv_sodaValue > 0) {
                    tv_soda_amt.setText(String.valueOf(tv_sodaValue - 1));
                }
                break;
            case R.id.add_soda:
                int tv_sodaValue_add = Utility.getInstance().getIntValueOf(tv_soda_amt);
                // Same rule as for beer, checked against available_soda.
                if (tv_sodaValue_add + 1 > available_soda) {

                    Bundle bundle = new Bundle();
                    bundle.putString("QuotaName", "Soda");
                    bundle.putString("FromScreen", "NewGameActivity");

                    BettingQuotaPurchaseAmtDialog dialog = new BettingQuotaPurchaseAmtDialog();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    dialog.setArguments(bundle);
                    dialog.show(fragmentTransaction, "dialog");

                } else {
                    tv_soda_amt.setText(String.valueOf(tv_sodaValue_add + 1));
                }
                break;

        }
    }

    /**
     * Type 5 request; onSuccess reads the friend ID from the Message field.
     */
    private void hitServerToGetRandomFriend() {

        if (Utility.getInstance().isNetworkConnected(NewGameActivity.this)) {
            Utility.getInstance().showProgressDialog(NewGameActivity.this);

            String categoryId_url = "https://www.quizservice.example/Webservice/GameService.svc/GetRandomFriend/"+preference.getUserID();

            new ServerRequest(this, categoryId_url, 5, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please " +
                    "check your internet connection.");
        }
    }

    private void hitServerToGetQuiz() {
        if (Utility.getInstance().isNetworkConnected(NewGameActivity.this)) {
            // The body is built before the progress dialog is shown, so a failed build only shows
            // an error toast.
            String requestData = createRecreationalQuiz();
            // createRecreationalQuiz returns an empty string when any step throws, for example
            // when stock is still null because the betting stock has not arrived.
            if (TextUtils.isEmpty(requestData)) {
                Utility.getInstance().showCustomToast(NewGameActivity.this, getResources().getString(R.string.error_mssg));
                return;
            }

            // This progress dialog stays open through the type 3 and type 4 requests. It is closed
            // by parseQuizId on failure, by the type 4 branch or by onError.
            Utility.getInstance().showProgressDialog(NewGameActivity.this);
            Logger.getInstance().LogV("Json", "" + requestData);

            String new_game_url = "https://www.quizservice.example/Webservice/GameService.svc/CreateRecreationalQuiz";
            new ServerRequest(NewGameActivity.this, new_game_url, requestData, 3, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(NewGameActivity.this, "You have lost connection with server. Please " +
                    "check your internet connection.");
        }
    }

    /**
     * Runs both checks even when the first fails, so two toasts can appear together. It returns
     * true only when the bets fit the stock and a game has been picked.
     */
    private boolean isValidate() {

        boolean flag = true;

        if (!hasSufficientQuotaAvailable()) {
            flag = false;
            Utility.getInstance().showCustomToast(this, "You Don't Have Sufficient Betting Quota. Please Buy More");

        }

        if (gameData == null) {
            flag = false;
            Utility.getInstance().showCustomToast(NewGameActivity.this, "Please select game name");
        }

        return flag;
    }

    /**
     * Each counter must not exceed its stock: beer 3 with available_beer 2 gives false, while
     * equal values pass.
     */
    private boolean hasSufficientQuotaAvailable() {
        int beer = Utility.getInstance().getIntValueOf(tv_beer_amt);
        int soda = Utility.getInstance().getIntValueOf(tv_soda_amt);

        if (beer > available_beer)
            return false;
        else if (soda > available_soda)
            return false;
        else
            return true;

    }

    @Override
    public void onSuccess(JSONObject object, int type) {
        // A null or empty response is ignored for every type.
        if (object != null && object.length() > 0) {

            if (type == 1) {
                // The raw JSON is kept rather than parsed now, because onClick parses it on each
                // tap.
                CategoryJson = object.toString();
                // The friend list is fetched next, under the same progress dialog.
                hitForFriendList();

            } else if (type == 2) {
                friendListModels = new ArrayList<>();
                Utility.getInstance().hideProgressDialog();
                ArrayList<FriendListModel> tempArray = getFriendList(object.toString());
                friendListModels.addAll(tempArray);

            } else if (type == 3) {
                // On a successful creation, parsing continues the chain with the question request.
                parseQuizId(object.toString());
            } else if (type == 4) {
                Utility.getInstance().hideProgressDialog();

                try {
                    JSONObject jObj = new JSONObject(object.toString());
                    // The Data field is decrypted before the questions are parsed; a failure in
                    // decrypting, parsing or starting play shows the generic error toast.
                    String data = jObj.optString("Data");

                    GameData gameData = GlobalMethods.parseQuizQuestions(this, Utility.getInstance().decryptData(data));
                    startPlayGame(gameData);

                } catch (Exception e) {
                    Utility.getInstance().showCustomToast(this, getResources().getString(R.string.error_mssg));
                }
            } else if (type == 5) {
                Utility.getInstance().hideProgressDialog();
                // The random pair replaces any invite selection, so the list becomes the friend ID
                // followed by the current user.
                stringArrayList.clear();
                try {
                    // A missing Message field throws here, so no quiz is created and only the
                    // stack trace is printed.
                    String random_friend_id = object.getString("Message");
                    stringArrayList.add(random_friend_id);
                    stringArrayList.add(preference.getUserID());

                    hitServerToGetQuiz();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onError(String error) {
        // Hides the progress dialog for whichever request failed, which ends the chain that was
        // running.
        Utility.getInstance().hideProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject object) {

    }

    /**
     * Reads IsSuccess. On success it keeps QuizID and requests the questions; otherwise it closes
     * the progress dialog and shows the server's Message. A parse failure only prints the stack
     * trace.
     */
    private void parseQuizId(String data) {
        try {
            JSONObject jObj = new JSONObject(data);

            String message = jObj.optString("Message");
            if (jObj.optBoolean("IsSuccess")) {
                QuizID = jObj.optInt("QuizID", 0);
                hitServerToGetQuizQuestions();

            } else {
                Utility.getInstance().hideProgressDialog();
                Utility.getInstance().showCustomToast(this, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 4 request. No progress dialog is opened here because the one from hitServerToGetQuiz is
     * still showing.
     */
    private void hitServerToGetQuizQuestions() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            String json;

            json = GlobalMethods.createQuizQuestions(preference.getUserID(), QuizID);

            String registration_url = "https://www.quizservice.example/Webservice/GameService.svc/GetQuizQuestion";
            new ServerRequest(NewGameActivity.this, registration_url, json, 4, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please " +
                    "check your internet connection.");
        }
    }

    private void startPlayGame(GameData _gameData) {

        // With no parsed game, the screen stays as it is.
        if (_gameData != null) {
            Intent intent = new Intent(NewGameActivity.this, GamePlayActivity.class);
            intent.putExtra("game_type", 0);

            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle_data", _gameData);

            intent.putExtra("bundle", bundle);
            // Bet counts go as the counter texts rather than as ints, and the chance count comes
            // from the last "Chance" stock result.
            intent.putExtra("BETTING_BEER", tv_beer_amt.getText().toString());
            intent.putExtra("BETTING_SODA", tv_soda_amt.getText().toString());
            intent.putExtra("CHANCES", total_chances);

            startActivity(intent);
            // Closes this screen once play starts, so it does not stay on the back stack.
            finish();
        }
    }

    /**
     * Parses the stored response and opens the wheel with the rows chosen by type. A false
     * IsSuccess shows the server message, and a missing or empty SportCategories array shows
     * nothing.
     */
    private void parseCategoryData(String data, int type) {
        try {
            JSONObject jObj = new JSONObject(data);
            boolean success = jObj.optBoolean("IsSuccess");
            String message = jObj.optString("Message");

            if (success) {
                JSONArray categoryArray = jObj.optJSONArray("SportCategories");
                if (categoryArray != null && categoryArray.length() > 0) {
                    switch (type) {
                        case GAME_CATEGORY_TYPE:
                            category_list = new ArrayList<>();
                            ArrayList<GameCategoryData> tempArray = getGameList(categoryArray, type);
                            category_list.addAll(tempArray);
                            // Category wheel results come back as type 0.
                            showWheelDialog(category_list, GAME_CATEGORY_TYPE);
                            break;
                        case GAME_NAME_TYPE_INTERNATIONAL:
                            game_list = new ArrayList<>();
                            game_list.addAll(getGameList(categoryArray, type));
                            showWheelDialog(game_list, GAME_NAME_TYPE_INTERNATIONAL);
                            break;
                        case GAME_NAME_TYPE_USA:
                            game_list = new ArrayList<>();
                            game_list.addAll(getGameList(categoryArray, type));
                            // Every game-name list opens the wheel with type 1, because
                            // onCategoryClick stores the chosen game into gameData only for type
                            // 1.
                            showWheelDialog(game_list, GAME_NAME_TYPE_INTERNATIONAL);
                            break;

                        case GAME_NAME_TYPE_ALL:
                            game_list = new ArrayList<>();
                            game_list.addAll(getGameList(categoryArray, type));
                            showWheelDialog(game_list, GAME_NAME_TYPE_INTERNATIONAL);
                            break;
                    }
                }
            } else {
                Utility.getInstance().showCustomToast(NewGameActivity.this, "" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(NewGameActivity.this, "Oops...something went wrong!");
        }
    }

    /**
     * Builds wheel entries from the category array, keeping a row by its ParentCategoryID: 0 for
     * categories, above 0 with the parent's name appended, exactly 2, or any nonzero value for all
     * games. An exception stops the loop and returns the entries built so far.
     */
    private ArrayList<GameCategoryData> getGameList(JSONArray categoryArray, int type) {
        ArrayList<GameCategoryData> game_list = new ArrayList<>();

        try {
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject object = categoryArray.optJSONObject(i);

                String name = object.optString("Name");
                int parentCategoryId = object.optInt("ParentCategoryID");
                int id = object.optInt("ID");

                switch (type) {
                    case GAME_CATEGORY_TYPE:
                        if (parentCategoryId == 0) {
                            GameCategoryData game_data = new GameCategoryData();
                            game_data.setName(name);
                            game_data.setOriginalName(name);
                            game_data.setID(id);
                            game_data.setParentCategoryID(parentCategoryId);
                            game_list.add(game_data);
                        }
                        break;

                    case GAME_NAME_TYPE_INTERNATIONAL:
                        // With category_list holding ID 1 named "Sports", a row named "Cricket"
                        // with parent 1 becomes "Cricket(Sports)".
                        if (parentCategoryId > 0) {
                            GameCategoryData game_data = new GameCategoryData();

                            // the display name is only set when the parent category is known
                            for (int j = 0; j < category_list.size(); j++) {
                                int categoryId = category_list.get(j).getID();
                                String categoryName = category_list.get(j).getName();
                                if (parentCategoryId == categoryId) {
                                    game_data.setName(name + "(" + categoryName + ")");
                                    break;
                                }
                            }
                            // The original name is what createRecreationalQuiz puts into the quiz
                            // name, so an appended parent name never reaches the server.
                            game_data.setOriginalName(name);
                            game_data.setID(id);
                            game_data.setParentCategoryID(parentCategoryId);
                            game_list.add(game_data);
                        }
                        break;

                    case GAME_NAME_TYPE_USA:
                        if (parentCategoryId == 2) {
                            GameCategoryData game_data = new GameCategoryData();
                            game_data.setName(name);
                            game_data.setOriginalName(name);
                            game_data.setID(id);
                            game_data.setParentCategoryID(parentCategoryId);
                            game_list.add(game_data);
                        }
                        break;

                    case GAME_NAME_TYPE_ALL:
                        // Unlike the international filter, this one also keeps negative parent
                        // IDs.
                        if (parentCategoryId != 0) {
                            GameCategoryData game_data = new GameCategoryData();
                            game_data.setName(name);
                            game_data.setOriginalName(name);
                            game_data.setID(id);
                            game_data.setParentCategoryID(parentCategoryId);
                            game_list.add(game_data);
                        }
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return game_list;
    }

    private void showWheelDialog(ArrayList<GameCategoryData> category_list, int type) {
        new GameWheelDialog(this, category_list, this, type).show();
    }

    /**
     * Stores the wheel choice. Type 0 becomes the category, and type 1 becomes the game that
     * isValidate requires and whose name and ID go into the create-quiz body. Null data and other
     * types are ignored.
     */
    @Override
    public void onCategoryClick(GameCategoryData data, int type) {
        if (data != null) {
            switch (type) {
                case GAME_CATEGORY_TYPE:
                    categoryData = data;
                    tv_category.setText(data.getName());
                    break;

                case 1:
                    gameData = data;
                    new_game_tv_game_name.setText(data.getName());
                    break;
            }
        }
    }

    /**
     * Maps a top-level category ID to a game-name filter: ID 1 lists subcategories with their
     * parent's name, ID 2 lists children of category 2, and any other ID does nothing.
     */
    private void setGameName(GameCategoryData data) {
        int id = data.getID();
        if (id == 1) {
            parseCategoryData(CategoryJson, GAME_NAME_TYPE_INTERNATIONAL);
        } else if (id == 2) {
            parseCategoryData(CategoryJson, GAME_NAME_TYPE_USA);
        }
    }

    /**
     * Type 2 request. It reuses the progress dialog from hitServer, so the offline branch has to
     * hide it itself.
     */
    private void hitForFriendList() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            SharedPreference preference = new SharedPreference(this);
            String userId = preference.getUserID();

            String json = GlobalMethods.getFriendListJson(userId);

            String url = "https://www.quizservice.example/Webservice/GameService.svc/GetFriendList";
            new ServerRequest(NewGameActivity.this, url, json, 2, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please " +
                    "check your internet connection.");
            Utility.getInstance().hideProgressDialog();
        }
    }

    /**
     * Returns null for empty text and an empty list when IsSuccess is false. On a JSONException it
     * returns the friends read before the error and shows an error toast. Every friend needs all
     * five keys, because getString throws on a missing one.
     */
    private ArrayList<FriendListModel> getFriendList(String data) {
        ArrayList<FriendListModel> friendListModels = null;

        if (!TextUtils.isEmpty(data)) {
            JSONObject jObj = null;

            try {
                jObj = new JSONObject(data);
                friendListModels = new ArrayList<>();
                boolean isSuccess = jObj.optBoolean("IsSuccess");

                if (isSuccess) {

                    JSONArray friendList = jObj.getJSONArray("FriendList");

                    //load friend data
                    for (int i = 0; i < friendList.length(); i++) {
                        FriendListModel friendListModel = new FriendListModel();

                        friendListModel.setId(friendList.getJSONObject(i).getString("FriendID"));
                        friendListModel.setImage(friendList.getJSONObject(i).getString("UserImage"));
                        friendListModel.setName(friendList.getJSONObject(i).getString("UserName"));
                        friendListModel.setChatUid(friendList.getJSONObject(i).getString("ChatUID"));
                        friendListModel.setFullName(friendList.getJSONObject(i).getString("FullName"));
                        friendListModels.add(friendListModel);
                    }

                    int post_size = friendListModels.size();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utility.getInstance().showCustomToast(NewGameActivity.this, "Oops...something went wrong!");
            }
        }
        return friendListModels;
    }

    @Override
    public void onInviteClick(ArrayList<String> stringArrayList) {
        this.stringArrayList = new ArrayList<>();
        this.stringArrayList.addAll(stringArrayList);
    }

    /**
     * Builds the create-quiz body from three parts: BettingItemsOnQuiz, UserInfo with the user ID,
     * and RecreationalQuiz with name, sport type ID and participant IDs. It returns an empty
     * string if anything throws.
     */
    private String createRecreationalQuiz() {
        String json = "";
        try {
            JSONObject object = new JSONObject();

            JSONObject jsonObject = new JSONObject();
            JSONArray jArray = new JSONArray();
            jsonObject.put("UserID", "" + preference.getUserID());
            // One bet entry per stock item: ID 1 takes the beer counter, ID 2 takes the soda
            // counter, and any other ID is sent with its ID only.
            for (HashMap<String, Integer> map : stock) {

                JSONObject jParent = new JSONObject();
                jParent.put("BettingItemsId", map.get("BettingItemsId"));
                if (map.get("BettingItemsId").equals(1)) {
                    jParent.put("TotalItemBets", Utility.getInstance().getIntValueOf(tv_beer_amt));

                } else if (map.get("BettingItemsId").equals(2)) {
                    jParent.put("TotalItemBets", Utility.getInstance().getIntValueOf(tv_soda_amt));

                }
                jArray.put(jParent);
            }

            object.put("BettingItemsOnQuiz", jArray);
            object.put("UserInfo", jsonObject);


            JSONObject object1 = new JSONObject();
            // gameData is non-null here because isValidate checks it before any create request.
            // For example, game "Cricket" and user name U give the name "Cricket U".
            String name = gameData.getOriginalName() + " " + preference.getUserName();
            object1.put("Name", "" + name);
            // The sport type ID is sent as a string.
            object1.put("QuizSportTypeID", "" + gameData.getID());

            // The creator always joins the participants without a duplicate. This changes the
            // field itself, and for random play the ID is already present from the type 5 branch.
            if (!stringArrayList.contains(preference.getUserID()))
                stringArrayList.add(preference.getUserID());


            object1.put("ParticipantIDS", "" + Utility.getInstance().getArrayListReplaceData(stringArrayList.toString()));

            object.put("RecreationalQuiz", object1);

            json = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view on each resume.
        GameApplication.getInstance().trackScreenView("dg_create_recreation_game", this);
    }

    /**
     * Latest betting stock maps, each keyed by BettingItemsId and TotalItemBets. It is null until
     * the first "Betting" result, and createRecreationalQuiz iterates over it.
     */
    ArrayList<HashMap<String, Integer>> stock = null;

    /**
     * Handles both stock results. "Betting" stores the maps along with the beer (ID 1) and soda
     * (ID 2) ceilings, then asks for chances. "Chance" keeps the TotalItemBets of the last map.
     * The chance request is sent even if reading the betting maps failed.
     */
    @Override
    public void onQuotaReceived(String type, ArrayList<HashMap<String, Integer>> stock) {
        if (type.equalsIgnoreCase("Betting")) {
            try {
                this.stock = stock;
                for (HashMap<String, Integer> map : stock) {
                    // A map without BettingItemsId throws here, and the catch keeps whatever
                    // ceilings were set before it.
                    if (map.get("BettingItemsId").equals(1)) {
                        available_beer = map.get("TotalItemBets");
                    } else if (map.get("BettingItemsId").equals(2)) {
                        available_soda = map.get("TotalItemBets");
                    }
                }
            } catch (Exception e) {
                Log.e("onQuotaReceived", e.toString());
            }
            BettingQuotaHelper bettingQuotaHelper = new BettingQuotaHelper(preference, this);
            bettingQuotaHelper.getChanceFromServer(NewGameActivity.this);

        } else if (type.equalsIgnoreCase("Chance")) {
            try {
                // This reads the parameter rather than the field, so the betting stock kept above
                // is not replaced by the chance result.
                for (HashMap<String, Integer> map : stock) {
                    total_chances = map.get("TotalItemBets");
                }
            } catch (Exception e) {
                Log.e("onQuotaReceived:Chance", e.toString());
            }
        }
    }

    /**
     * item_id and item_amount hold the pending purchase so the consume callback can record it;
     * total_chances is passed on to play.
     */
    private int item_id = 0;
    private int item_amount = 0;
    private int total_chances = 0;

    /**
     * Starts a purchase: it remembers the item and amount, builds a new client with this activity
     * as purchase listener, and once connected queries the SKUs and launches the flow.
     */
    public void setupBillingClientforQuota(List<String> skuList, int item_id, int item_amount) {
        this.item_amount = item_amount;
        this.item_id = item_id;

        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The setup result is not checked here; loadAllSKUs relies on isReady instead.
                loadAllSKUs(skuList);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(NewGameActivity.this, "Billing Service Disconnected");
            }
        });
    }

    /**
     * Queries in-app product details and launches the purchase flow for the first result only;
     * nothing happens when the query fails or returns no products.
     */
    private void loadAllSKUs(List<String> skuList) {
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();

            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null && skuDetailsList.size() > 0) {

                        product_id = skuDetailsList.get(0).getSku();
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        int responseCode = billingClient.launchBillingFlow(NewGameActivity.this, flowParams).getResponseCode();

                    }
                }
            });

        } else {
            Utility.getInstance().showCustomToast(this, "Billing Client Not Ready");
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // When the first purchase's SKU is one of the two ad-removal subscriptions, the whole list
        // goes to BaseActivity; any other purchases are consumed one by one.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (purchases.get(0).getSku().equals("telretix_ad_remove_monthly")
                    || purchases.get(0).getSku().equals("telretix_ad_remove_yearly")) {

                super.onPurchasesUpdated(billingResult, purchases);
            } else {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(NewGameActivity.this, "Purchase Cancelled By User");
        } else {
            Utility.getInstance().showCustomToast(NewGameActivity.this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }


    /**
     * Consumes the purchase so the item can be bought again. Only after a successful consume is it
     * recorded through the quota helper, using the item and amount saved by
     * setupBillingClientforQuota, so a failed consume records nothing.
     */
    void handlePurchase(Purchase purchase) {

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    BettingQuotaHelper bettingQuotaHelper = new BettingQuotaHelper(preference, NewGameActivity.this);
                    bettingQuotaHelper.savePurchasedBettingItems(item_amount, item_id, purchase.getOriginalJson(), NewGameActivity.this);
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    @Override
    public void onQuotaPurchaseSuccess(boolean isSucceed) {
        if (isSucceed) {
            refreshStock();
        }
    }
}
