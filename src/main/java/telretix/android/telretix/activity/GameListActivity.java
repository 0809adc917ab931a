/*
 * Shows the quizzes of one game type in a swipeable pager and starts a chosen quiz in
 * GamePlayActivity. It also compares the quiz's beer and soda bets with the user's stock, and
 * sells the shortfall through Play Billing. onStart requests the quiz list (request code 1) and
 * the betting stock. The stock arrives in onQuotaReceived as available_beer and available_soda.
 * The Play button either fetches questions (request code 2) or routes through
 * checkForQuotaAndProceed. A completed purchase is consumed, saved and followed by a stock
 * refresh. That refresh re-enters the quota check with showAlert false, so a purchase loops back
 * into starting the game.
 */
package telretix.android.telretix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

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

import telretix.android.telretix.adapters.GameListPagerAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.GetQuotaPurchaseAPIListener;
import telretix.android.telretix.callbacks.GetStockListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.fragments.BettingQuotaBuyBothDialog;
import telretix.android.telretix.models.BettingItemsOnQuiz;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.BettingQuotaHelper;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GameListActivity extends BaseActivity implements ServerResponseListener,
        View.OnClickListener, ViewPager.OnPageChangeListener, GetStockListener, GetQuotaPurchaseAPIListener {
    private SharedPreference preference;
    private ViewPager viewPager;
    private ImageView game_left_arrow, game_right_arrow;
    private ArrayList<GameListData> gameListDataArrayList;
    /**
     * Game type taken from the launching intent's "game_type" extra and sent as the "Filter" of
     * the quiz list request.
     */
    private String GameType;
    /**
     * Index of the page shown in the pager, kept in step by onPageSelected; every quota check and
     * question request reads the quiz at this index.
     */
    private int current_position = 0;
    /**
     * Set when GamePlayActivity returns RESULT_OK, so the next Betting stock result does not
     * dismiss the purchase dialog and re-run the quota check; onQuotaReceived clears it again.
     */
    private boolean fromGamePlay;

    /**
     * Stock of betting item 1 owned by the user, filled from the "Betting" stock response;
     * compared with the quiz's bet to find how many to buy.
     */
    private int available_beer = 0;
    private int available_soda = 0;

    /**
     * Bet counts of the current quiz for item ids 1 and 2, filled during the Play handling and
     * passed as strings to GamePlayActivity.
     */
    private int betting_beer = 0;
    private int betting_soda = 0;
    /**
     * One dialog instance is reused for every purchase prompt, given fresh arguments each time;
     * its isPurchaseOngoing flag is cleared here whenever billing fails or is cancelled.
     */
    BettingQuotaBuyBothDialog dialogFragment = new BettingQuotaBuyBothDialog();
    /**
     * Chance count from the "Chance" stock response, passed to the game as the "CHANCES" extra.
     */
    private int total_chances = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_gamelist);
        setTitle("All Games");
        // Preference and views are set up only when the intent carries extras; without them both
        // remain null for the later lifecycle calls.
        if (getIntent().getExtras() != null) {
            preference = new SharedPreference(this);
            GameType = getIntent().getExtras().getString("game_type");
            initViews();
        }
    }

    /**
     * The stock request is asynchronous; its result comes back through onQuotaReceived with object
     * type "Betting".
     */
    private void refreshStock() {
        BettingQuotaHelper homeBettingQuotaHelper = new BettingQuotaHelper(preference, GameListActivity.this);
        homeBettingQuotaHelper.getStock(GameListActivity.this);
    }

    private void initViews() {
        viewPager = findViewById(R.id.game_pager);
        viewPager.setOnPageChangeListener(this);
        findViewById(R.id.game_play_click).setOnClickListener(this);
        game_left_arrow = findViewById(R.id.game_left_arrow);
        game_right_arrow = findViewById(R.id.game_right_arrow);
        game_left_arrow.setOnClickListener(this);
        game_right_arrow.setOnClickListener(this);
        fromGamePlay= false;
    }

    @Override
    protected void onStop() {
        // The billing connection is closed whenever the activity leaves the screen; a new client
        // is built for each purchase in setupBillingClientforQuota.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    /**
     * Sends request code 1, whose response onSuccess hands to parseGameListData; without a network
     * only a toast is shown and the pager stays empty.
     */
    private void hitServerToGetGameList() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String json = getJson();
            Logger.getInstance().LogV("Json", "" + json);
            new ServerRequest(this, "https://www.triviahub.example/Webservice/GameService.svc/GetRecreationalQuiz", json,
                    1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this,
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Builds a body of the form {"Filter": GameType, "UserInfo": {"UserID": "<id>"}}, with the
     * user id as a string; returns an empty string if building fails.
     */
    private String getJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Filter", GameType);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("UserID", "" + preference.getUserID());
            jsonObject.put("UserInfo", jsonObject1);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onError(String errorMessage) {
    }

    @Override
    public void onSuccess(JSONObject response) {
    }

    /**
     * Both server responses land here and are told apart by the request code given to
     * ServerRequest: 1 for the quiz list, 2 for quiz questions.
     */
    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        // The progress dialog is hidden first, so it also closes when the response is null or
        // empty and nothing else happens.
        Utility.getInstance().hideProgressDialog();
        if (response != null && response.length() > 0) {
            if (requestCode == 1) {
                parseGameListData(response.toString());
            } else if (requestCode == 2) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // The questions come as an encrypted "Data" string that is decrypted before
                    // parsing into GameData.
                    String decrypted_data = jsonObject.optString("Data");
                    GameData data = GlobalMethods.parseQuizQuestions(this, Utility.getInstance().decryptData(decrypted_data));
                    startPlayGame(data);
                } catch (Exception e) {
                    // Any failure while decrypting, parsing or launching the game ends in the
                    // generic error toast.
                    Utility.getInstance().showCustomToast(this, getResources().getString(R.string.error_mssg));
                }
            }
        }
    }

    private void parseGameListData(String dataResponse) {
        gameListDataArrayList = GlobalMethods.getGameList(this, dataResponse, "RecreationalQuizList");
        setAdapter();
    }

    private void setAdapter() {
        // Only a non-empty list reveals the right arrow and the Play button; an empty or null list
        // leaves the screen without them.
        if (gameListDataArrayList != null && gameListDataArrayList.size() > 0) {
            game_right_arrow.setVisibility(View.VISIBLE);
            findViewById(R.id.game_play_click).setVisibility(View.VISIBLE);

            GameListPagerAdapter adapter = new GameListPagerAdapter(this, gameListDataArrayList);
            viewPager.setAdapter(adapter);
            // Resynchronises current_position with the pager, because the list is reloaded on
            // every onStart.
            current_position = viewPager.getCurrentItem();
            // Keeping every page alive avoids rebuilding pages while swiping; the limit equals the
            // number of quizzes.
            viewPager.setOffscreenPageLimit(adapter.getCount());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_play_click:
                // When the quota for this quiz is already deducted, no stock check is made; the
                // bet counts are only read back for GamePlayActivity.
                if (!gameListDataArrayList.get(current_position).isBettingQuotaDeducted()) {
                    checkForQuotaAndProceed(true);
                } else {
                    ArrayList<BettingItemsOnQuiz> bettingItemsOnQuiz = gameListDataArrayList.get(current_position).getBettingItemsOnQuiz();
                    if (bettingItemsOnQuiz != null && bettingItemsOnQuiz.size() > 0) {
                        for (BettingItemsOnQuiz bItems : bettingItemsOnQuiz) {
                            // Item id 1 feeds betting_beer and id 2 feeds betting_soda; other ids
                            // are ignored, and a missing id leaves the previous value.
                            if (bItems.getBettingItemsId() == 1) {
                                betting_beer = bItems.getTotalItemBets();
                            } else if (bItems.getBettingItemsId() == 2) {
                                betting_soda = bItems.getTotalItemBets();
                            }
                        }
                    }
                    // Start Playing Games
                    hitServerToGetQuizQuestions(gameListDataArrayList.get(current_position).getQuizID());
                }
                break;

            case R.id.game_left_arrow:
                if (viewPager != null) {
                    // Out-of-range indices need no guard here because ViewPager clamps them to its
                    // first or last page.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.game_right_arrow:
                if (viewPager != null) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                break;
        }
    }

    /**
     * With showAlert true (from Play) it asks before buying or deducting; with showAlert false
     * (after a stock refresh) it opens the buy dialog or starts the game directly.
     */
    private void checkForQuotaAndProceed(boolean showAlert) {
        int amtBeerToBuy = 0, amtSodaToBuy = 0;
        if (gameListDataArrayList.get(current_position).getBettingItemsOnQuiz() != null &&
                gameListDataArrayList.get(current_position).getBettingItemsOnQuiz().size() > 0) {
            for (BettingItemsOnQuiz bItems : gameListDataArrayList.get(current_position).getBettingItemsOnQuiz()) {
                if (bItems.getBettingItemsId() == 1) {
                    betting_beer = bItems.getTotalItemBets();
                    // A shortfall is recorded only when the bet exceeds stock: a bet of 3 beer
                    // with 1 available gives 2 to buy.
                    if (bItems.getTotalItemBets() > available_beer) {
                        amtBeerToBuy = betting_beer - available_beer;
                    }
                } else if (bItems.getBettingItemsId() == 2) {
                    betting_soda = bItems.getTotalItemBets();
                    if (bItems.getTotalItemBets() > available_soda) {
                        amtSodaToBuy = betting_soda - available_soda;
                    }
                }
            }

            // Shortfalls are mapped before purchase: above 4 becomes 4 and exactly 3 becomes 2, so
            // a shortfall of 5 asks for 4 and 3 asks for 2.
            if (amtBeerToBuy > 0 || amtSodaToBuy > 0) {
                if (amtBeerToBuy > 4) {
                    amtBeerToBuy = 4;
                } else if (amtBeerToBuy == 3) {
                    amtBeerToBuy = 2;
                }

                if (amtSodaToBuy > 4) {
                    amtSodaToBuy = 4;
                } else if (amtSodaToBuy == 3) {
                    amtSodaToBuy = 2;
                }

                // The silent path opens the buy dialog straight away with the same argument keys
                // the confirmation alert uses.
                if (showAlert) {
                    showAlertToBuy(amtBeerToBuy, amtSodaToBuy);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("AmtBeerRequired", amtBeerToBuy);
                    bundle.putInt("AmtSodaRequired", amtSodaToBuy);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(ft, "dialog");
                }
            } else if (betting_beer > 0 || betting_soda > 0) {
                if (showAlert) {
                    showDeductionAlert(betting_beer, betting_soda);
                } else {
                    // Start Playing Games
                    hitServerToGetQuizQuestions(gameListDataArrayList.get(current_position).getQuizID());
                }
            } else {
                // Bet items exist but all bets are zero, so the game starts without any alert.
                hitServerToGetQuizQuestions(gameListDataArrayList.get(current_position).getQuizID());
            }
        } else {
            // Start Playing Games
            hitServerToGetQuizQuestions(gameListDataArrayList.get(current_position).getQuizID());
        }
    }

    /**
     * Asks before buying; only the positive button passes the mapped shortfalls on to the shared
     * purchase dialog.
     */
    private void showAlertToBuy(int beer_to_buy, int soda_to_buy) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.purchase_quota))
                .setMessage(getString(R.string.purchase_quota_alert_msg))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("AmtBeerRequired", beer_to_buy);
                        bundle.putInt("AmtSodaRequired", soda_to_buy);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(ft, "dialog");
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Builds the text from the counts, e.g. beer 2 and soda 1 give "This game has 2 beer and 1
     * soda on bet, …"; a zero count is left out.
     */
    private void showDeductionAlert(int beer, int soda) {
        String message = "This game has ";
        if (beer > 0) {
            message = message + "" + beer + " beer";
        }
        if (soda > 0) {
            if (beer > 0) {
                message = message + " and ";
            }
            message = message + "" + soda + " soda";
        }
        message = message + " on bet, if you proceed to play this quantity will be deducted from your refrigerator and put on betting.";
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.quota_deduction_alert))
                .setMessage(message)
                .setPositiveButton(getString(R.string.play), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Start Playing Games
                        hitServerToGetQuizQuestions(gameListDataArrayList.get(current_position).getQuizID());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Both bet counts are zeroed on each scroll callback, so they are rebuilt from the
        // selected quiz the next time Play is handled.
        betting_beer = 0;
        betting_soda = 0;
    }

    @Override
    public void onPageSelected(int position) {
        current_position = position;
        setArrows(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Shows the left arrow only past the first page and the right arrow only before the last; with
     * a single quiz, position 0 takes the first branch and the right arrow stays visible.
     */
    private void setArrows(int position) {
        if (position == 0) {
            game_left_arrow.setVisibility(View.GONE);
            game_right_arrow.setVisibility(View.VISIBLE);
        } else if (position == gameListDataArrayList.size() - 1) {
            game_left_arrow.setVisibility(View.VISIBLE);
            game_right_arrow.setVisibility(View.GONE);
        } else {
            game_left_arrow.setVisibility(View.VISIBLE);
            game_right_arrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends request code 2 for the given quiz; its response is decrypted and passed to
     * startPlayGame.
     */
    private void hitServerToGetQuizQuestions(int quizID) {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String json = GlobalMethods.createQuizQuestions(preference.getUserID(), quizID);
            Logger.getInstance().LogV("Json", "" + json);
            new ServerRequest(this, "https://www.triviahub.example/Webservice/GameService.svc/GetQuizQuestion", json,
                    2, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this,
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * A null GameData reloads the quiz list instead of starting play; request code 1 ties the
     * result to onActivityResult.
     */
    private void startPlayGame(GameData data) {
        if (data != null) {
            Intent intent = new Intent(this, GamePlayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle_data", data);
            intent.putExtra("bundle", bundle);
            intent.putExtra("BETTING_BEER", String.valueOf(betting_beer));
            intent.putExtra("BETTING_SODA", String.valueOf(betting_soda));
            intent.putExtra("CHANCES", total_chances);
            startActivityForResult(intent, 1);
        } else {
            hitServerToGetGameList();
        }
    }

    @Override
    protected void onStart() {
        // Runs on every start, so returning from a game reloads both the list and the stock before
        // the activity resumes.
        hitServerToGetGameList();
        refreshStock();
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameApplication.getInstance().trackScreenView("dg_recreational_game_list", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored notification marker when the activity is destroyed.
        preference.setFromNotification("");
    }

    private BillingClient billingClient;
    private String product_id = "";
    /**
     * Stores the item id and amount for handlePurchase, then builds a client whose purchase
     * listener is this activity, so results arrive in onPurchasesUpdated.
     */
    public void setupBillingClientforQuota(final List<String> skuList, int item_id, int item_amount) {
        this.item_amount = item_amount;
        this.item_id = item_id;
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // SKUs are queried whatever the setup result code; loadAllSKUs checks isReady and
                // shows a toast when the client is not connected.
                loadAllSKUs(skuList);

            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(GameListActivity.this, "Billing Service Disconnected");
            }
        });
    }

    private void loadAllSKUs(List<String> skuList) {

        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // Process the result.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null && skuDetailsList.size() > 0) {
                        // Only the first returned SKU is bought, and its id is kept in product_id.
                        product_id = skuDetailsList.get(0).getSku();
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        int responseCode = billingClient.launchBillingFlow(GameListActivity.this, flowParams).getResponseCode();

                    } else {
                        // An error or empty SKU list ends the purchase, so the dialog's ongoing
                        // flag is cleared.
                        dialogFragment.isPurchaseOngoing = false;
                    }
                }
            });
        } else {
            Utility.getInstance().showCustomToast(this, "Billing Client Not Ready");
        }
    }

    // purchase events
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            // Ad-removal subscriptions are recognised from the first purchase only and handed to
            // BaseActivity; every other purchase is consumed here.
            if (purchases.get(0).getSku().equals("telretix_ad_remove_monthly")
                    || purchases.get(0).getSku().equals("telretix_ad_remove_yearly"))
                super.onPurchasesUpdated(billingResult, purchases);
            else {

                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            dialogFragment.isPurchaseOngoing = false;
            Utility.getInstance().showCustomToast(this, "Purchase Cancelled By User");
        } else {
            // Handle any other error codes.
            dialogFragment.isPurchaseOngoing = false;
            Utility.getInstance().showCustomToast(this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }

    /**
     * Consuming the purchase lets the same item be bought again; only a successful consume saves
     * the bought amount, with this activity passed to the helper as its listener.
     */
    void handlePurchase(final Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    BettingQuotaHelper bettingQuotaHelper = new BettingQuotaHelper(preference, GameListActivity.this);
                    // Saves with the item id and amount stored by setupBillingClientforQuota, plus
                    // the purchase's JSON.
                    bettingQuotaHelper.savePurchasedBettingItems(item_amount, item_id, purchase.getOriginalJson(), GameListActivity.this);
                } else {
                    dialogFragment.isPurchaseOngoing = false;
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);

    }

    @Override
    public void onQuotaReceived(String objectType, ArrayList<HashMap<String, Integer>> quotaHashMapList) {
        // Betting entries update the stock counts, and then a chance request follows, whose result
        // re-enters this method as "Chance".
        if (objectType.equalsIgnoreCase("Betting")) {
            for (HashMap<String, Integer> bItems : quotaHashMapList) {
                // The map values are boxed Integers, so the id is compared with equals against an
                // autoboxed 1 or 2.
                if (bItems.get("BettingItemsId").equals(1)) {
                    available_beer = bItems.get("TotalItemBets");
                } else if (bItems.get("BettingItemsId").equals(2)) {
                    available_soda = bItems.get("TotalItemBets");
                }
            }

            // An open purchase dialog means this refresh follows a purchase: the dialog is closed
            // and the check rerun without alerts, which then starts the game or asks for more.
            if (!fromGamePlay && dialogFragment.isVisible()) {
                dialogFragment.dismiss();
                checkForQuotaAndProceed(false);
            }
            // The return-from-game marker applies to just one stock result.
            fromGamePlay = false;

            BettingQuotaHelper bettingQuotaHelper = new BettingQuotaHelper(preference, GameListActivity.this);
            bettingQuotaHelper.getChanceFromServer(this);

        } else if (objectType.equalsIgnoreCase("Chance")) {
                try {
                    for (HashMap<String, Integer> cItems : quotaHashMapList) {
                        // When several chance entries arrive, the last one's total is kept; a
                        // failure is only logged.
                        total_chances = cItems.get("TotalItemBets");
                    }
                }catch (Exception e){Log.e("onQuotaReceived:Chance", e.toString());}

        }

    }

    /**
     * Set by setupBillingClientforQuota and read once the purchase has been consumed.
     */
    private int item_id = 0;
    private int item_amount = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Marks the return from a played game, so the stock refresh started by onStart
                // skips the purchase dialog handling.
                fromGamePlay= true;
                boolean hasBackPressed = data.getBooleanExtra("hasBackPressed", false);
            }
        }
    }

    @Override
    public void onQuotaPurchaseSuccess(boolean isSuccess) {
        // A saved purchase clears the ongoing flag and refreshes stock, which leads to
        // onQuotaReceived rerunning the quota check.
        if (isSuccess) {
            dialogFragment.isPurchaseOngoing = false;
            refreshStock();
        }
    }
}
