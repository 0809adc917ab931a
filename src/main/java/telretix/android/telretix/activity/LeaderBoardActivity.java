/*
 * Shows the end-of-game leaderboard from a JSON string passed in the launching intent, sorts the
 * participants by points and reports the result to the server. If the current user tops the board
 * with positive points, it first marks the game as won and opens the celebration screen. It also
 * runs the ad flow: a banner and an interstitial are shown unless the stored ad status says ads
 * were removed. The close-ad button leads through a confirmation dialog, a billing connection, a
 * subscription picker and a purchase. A successful purchase is synced to the server, and its
 * callback sets the ad status and hides the ads.
 */
package telretix.android.telretix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.LeaderBoardAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.BettingItemWinLose;
import telretix.android.telretix.models.LeaderBoardData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the listener for clicks, server responses, billing purchase updates and the
 * purchase-sync result, so every one of those callbacks lands on this instance.
 */
public class LeaderBoardActivity extends Activity implements View.OnClickListener, ServerResponseListener, PurchasesUpdatedListener, GetPurchaseAPIListner {
    private ListView listView;
    /**
     * Read from the intent; 0 is treated as the recreational game, and any other value enables the
     * survey button and the competitive screen name.
     */
    private int gameType;
    private String json, surveyId;
    /**
     * Set from the "QuizID" field while parsing the leaderboard JSON, and sent back in the
     * trophy-history request, so parsing must run before hitServer.
     */
    private int quizId = 0;
    private InterstitialAd mInterstitialAd;
    private SharedPreference preference;
    private ImageView iv_closead;
    private boolean isHitServer;
    /**
     * True only when the current user is first after sorting and has more than zero points; it
     * becomes the "IsWon" value sent to the server.
     */
    private boolean isWon;
    private BillingClient billingClient;
    /**
     * Holds the SKU of the subscription chosen in the picker, so the purchase callback can send it
     * along with the purchase JSON.
     */
    private String product_id = "";
    /**
     * Bundle.getBoolean returns false when the key is missing, so the field's default of true is
     * replaced by false in that case, which shows the survey button for non-zero game types;
     * celebrationShowed is set once the celebration screen returns.
     */
    private boolean IsPlayServayGameStatus = true, celebrationShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_adid_game_end));
        isHitServer = false;
        isWon = false;
        // Views, preferences and the list are set up only when the intent carries a non-empty
        // "json" extra; onStart later uses the preference and close-ad view that initViews
        // creates.
        if (getIntent().getExtras() != null) {
            json = getIntent().getExtras().getString("json");
            gameType = getIntent().getExtras().getInt("game_type");
            surveyId = getIntent().getExtras().getString("SURVEYQUIZID");
            IsPlayServayGameStatus = getIntent().getExtras().getBoolean("IsPlayServayGameStatus");
            if (json != null && json.length() > 0) {
                initViews();
            }
        }
    }

    /**
     * Requests a fresh interstitial and shows it as soon as it reports loaded; a failed load is
     * only logged, so the screen stays usable without the ad.
     */
    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
                                          @Override
                                          public void onAdLoaded() {
                                              // Code to be executed when an ad finishes loading.
                                              if (mInterstitialAd.isLoaded()) {
                                                  mInterstitialAd.show();
                                              }
                                          }

                                          @Override
                                          public void onAdFailedToLoad(LoadAdError errorCode) {
                                              // Code to be executed when an ad request fails.
                                              Logger.getInstance().LogE("ad load failed", errorCode.getMessage());
                                          }

                                          @Override
                                          public void onAdOpened() {
                                          }

                                          @Override
                                          public void onAdLeftApplication() {
                                          }

                                          @Override
                                          public void onAdClosed() {
                                          }

                                          @Override
                                          public void onAdClicked() {
                                          }
                                      }

        );
    }

    /**
     * Reads the stored ad-removal flag: when it is false, the banner loads and the close-ad button
     * appears only once the banner has loaded; when it is true, the banner and button are hidden.
     * It runs on every onStart and again after a purchase succeeds.
     */
    private void checkForAdRemovePurchaseStatus() {
        AdView adView = findViewById(R.id.adView);
        if (!preference.getAdStatus()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    iv_closead.setVisibility(View.VISIBLE);
                }
            });

            // Skips the full-screen ad once the celebration screen has come back, so the two do
            // not follow each other.
            if (!celebrationShowed) {
                showInterstitialAd();
            }
        } else {
            adView.setVisibility(View.GONE);
            iv_closead.setVisibility(View.GONE);
        }
    }

    private void closeInterstitialAd() {
        if (mInterstitialAd.isLoaded()) {
            KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            dispatchKeyEvent(key);
        }
    }

    /**
     * Wires the buttons, sets the header title and then fills the list, which in turn may start
     * the celebration screen and the server call.
     */
    private void initViews() {
        preference = new SharedPreference(this);
        findViewById(R.id.frame_header_close).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.cross_title)).setText("Game Leaderboard");
        listView = (ListView) findViewById(R.id.leaderboard_listview);
        findViewById(R.id.leaderboard_back).setOnClickListener(this);
        findViewById(R.id.leaderboard_over_game).setOnClickListener(this);
        iv_closead = findViewById(R.id.iv_closead);
        iv_closead.setOnClickListener(this);

        // The survey button appears only for a non-zero game type whose survey status flag is
        // false; otherwise it stays in the state the layout gives it.
        if (gameType != 0) {
            if (!IsPlayServayGameStatus) {
                findViewById(R.id.leaderboard_survey_game).setVisibility(View.VISIBLE);
                findViewById(R.id.leaderboard_survey_game).setOnClickListener(this);
            }
        }

        setAdapter();
    }

    /**
     * Sends the trophy-history record for this game, showing a progress dialog that each server
     * callback hides; without a network connection it only shows a toast and sends nothing.
     */
    private void hitServer() {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            JSONObject jsonObject = new JSONObject();
            try {
                // "IsDraw" is always true here, while "IsWon" carries the result worked out in
                // setAdapter.
                jsonObject.put("IsDraw", true);
                jsonObject.put("IsWon", isWon);
                jsonObject.put("QuizID", quizId);
                // The stored user ID is a string and must hold a decimal integer, since the server
                // field is sent as a number.
                jsonObject.put("UserID", Integer.parseInt(new SharedPreference(this).getUserID()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json = jsonObject.toString();
            // Request code 1 tags this call; every response path below just hides the progress
            // dialog, so nothing is read from the reply.
            new ServerRequest(this, "https://api.example/Webservice/GameService.svc/TrophyHistory", json,
                    1,
                    this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Builds the participant list from the intent JSON and attaches it to the list view when it is
     * not empty. With at least two participants it sorts by points, decides whether the user won,
     * and reports to the server; a single participant is shown but never reported.
     */
    private void setAdapter() {
        ArrayList<LeaderBoardData> list = getLeaderBoardList(json);
        if (list != null) {
            if (list.size() > 0) {
                LeaderBoardAdapter adapter = new LeaderBoardAdapter(this, list);
                listView.setAdapter(adapter);
            }
        }
        if (list != null) {
            if (list.size() > 1) {
                // Highest points first
                Collections.sort(list, new Comparator<LeaderBoardData>() {
                    @Override
                    public int compare(LeaderBoardData o1, LeaderBoardData o2) {

                        // Points are parsed as integers each time, so every participant's "Points"
                        // string must be a decimal integer. Returning 1 when o1 has fewer points
                        // puts higher scores first: for 40 and 75, 75 sorts ahead.
                        if (Integer.parseInt(o1.getPoints()) < Integer.parseInt(o2.getPoints())) {
                            return 1;
                        } else if (Integer.parseInt(o1.getPoints()) > Integer.parseInt(o2.getPoints())) {
                            return -1;
                        } else {
                            int x = Integer.parseInt(o1.getPoints());
                            int y = Integer.parseInt(o2.getPoints());
                            return 0;
                        }

                    }
                });
                // The user IDs are compared ignoring case. Only the top entry after sorting
                // counts, so in a tie the win goes to whichever tied entry sorts first, and 0
                // points never counts as a win.
                if (list.get(0).getUserID().equalsIgnoreCase(new SharedPreference(this).getUserID())) {
                    if (Integer.parseInt(list.get(0).getPoints()) > 0) {
                        isHitServer = true;
                        isWon = true;
                        Intent intent = new Intent(this, Celebration.class);
                        // Request code 1009 is matched in onActivityResult to note that the
                        // celebration has been shown.
                        startActivityForResult(intent, 1009);
                    }
                }
                // Runs whether or not the user won, so every game with two or more participants is
                // reported, with IsWon false unless set above.
                hitServer();
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the celebration screen, whatever its result code, marks it as shown;
        // this suppresses the interstitial on later onStart calls.
        if (requestCode == 1009) {
            celebrationShowed = true;
        }
    }

    /**
     * Never returns null: a parse failure or a false "IsSuccess" yields an empty list. When
     * "IsSuccess" is false, the server's "Message" is shown as a toast.
     */
    private ArrayList<LeaderBoardData> getLeaderBoardList(String json) {
        ArrayList<LeaderBoardData> list = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            String message = object.optString("Message");
            Boolean isSuccess = object.optBoolean("IsSuccess");
            if (isSuccess) {
                // getInt throws when "QuizID" is missing or not numeric; the catch below then
                // returns whatever participants were added, which is none at this point.
                quizId = object.getInt("QuizID");
                JSONArray array = object.optJSONArray("ParticipantsScore");
                if (array != null) {
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.optJSONObject(i);
                            LeaderBoardData data = new LeaderBoardData();
                            // optString gives an empty string for a missing field, so a
                            // participant without "Points" has "" stored and later fails integer
                            // parsing in the sort.
                            String participantId = obj.optString("ParticipantID");
                            String name = obj.optString("ParticipantName");
                            String imageURL = obj.optString("ParticipantImage");
                            String userID = obj.optString("UserID");
                            String points = obj.optString("Points");
                            data.setParticipantID(participantId);
                            data.setParticipantName(name);
                            data.setParticipantImage(imageURL);
                            data.setUserID(userID);
                            data.setPoints(points);

                            // Per-item win/lose entries are attached only when the array exists
                            // and is non-empty, so the participant otherwise keeps whatever its
                            // model holds by default.
                            JSONArray bettingItemsArray = obj.optJSONArray("BettingItemWinLose");
                            if (bettingItemsArray != null) {
                                if (bettingItemsArray.length() > 0) {
                                    ArrayList<BettingItemWinLose> bettingList = new ArrayList<>();
                                    for (int j = 0; j < bettingItemsArray.length(); j++) {
                                        JSONObject bObj = bettingItemsArray.optJSONObject(j);
                                        BettingItemWinLose winLose = new BettingItemWinLose();
                                        winLose.setBettingItemID(bObj.optInt("BettingItemsId"));
                                        winLose.setBettingItemName(bObj.optString("BettingItemName"));
                                        winLose.setWinLoseBettingItem(bObj.optInt("WinLoseBettingItem"));
                                        bettingList.add(winLose);
                                    }
                                    data.setBettingItemWinLoses(bettingList);
                                }
                            }

                            list.add(data);
                        }
                    }
                }
            } else {
                Utility.getInstance().showCustomToast(this, message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leaderboard_back:
                // Going back opens the game list with the string "Recreational" as its game type
                // and closes this screen; each navigation button likewise finishes the
                // leaderboard.
                Intent intent = new Intent(this, GameListActivity.class);
                intent.putExtra("game_type", "Recreational");
                startActivity(intent);
                finish();
                break;
            case R.id.leaderboard_survey_game:
                Intent surveyintent = new Intent(this, SurveyActivity.class);
                surveyintent.putExtra("SURVEYQUIZID", surveyId);
                startActivity(surveyintent);
                finish();
                break;
            case R.id.leaderboard_over_game:
                startActivity(new Intent(this, NewGameActivity.class));
                finish();
                break;
            case R.id.iv_closead:
                showCloseAdDialog();
                break;
        }
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart, and relies on initViews having created the preference and
        // close-ad view.
        checkForAdRemovePurchaseStatus();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Releases the billing connection when the screen leaves view; a new client is built each
        // time the close-ad dialog is confirmed.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen-view tracking uses the recreational name for game type 0 and the competitive name
        // for every other value.
        if (gameType == 0) {
            GameApplication.getInstance().trackScreenView("dg_recreational_scoreboard", this);
        } else {
            GameApplication.getInstance().trackScreenView("dg_competitive_scoreboard", this);
        }
    }

    /**
     * All three server callbacks only dismiss the progress dialog opened in hitServer.
     */
    @Override
    public void onSuccess(JSONObject result) {
        Utility.getInstance().hideProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject result, int code) {
        Utility.getInstance().hideProgressDialog();
    }

    @Override
    public void onError(String error) {
        Utility.getInstance().hideProgressDialog();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Each successful purchase is sent to the server with the SKU last picked in the dialog,
        // and the result comes back through onPurchaseSuccess. A cancel or any other code only
        // shows a toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                SyncPurchaseDetail syncPurchaseDetail = new SyncPurchaseDetail(preference, this);
                syncPurchaseDetail.sendAdPurchaseDetailsToServer(purchase.getOriginalJson(), product_id, LeaderBoardActivity.this);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Utility.getInstance().showCustomToast(this,"Purchase Cancelled By User");
        } else {
            // Handle any other error codes.
            Utility.getInstance().showCustomToast(this,"Purchase Failed:"+billingResult.getDebugMessage());
        }
    }

    private void showCloseAdDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.closead_dialog_title))
                .setMessage(getString(R.string.closead_dialog_message))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // continue with Close AD
                        dialog.dismiss();
                        // The two subscription SKUs are queried in this order, and showProductList
                        // labels the first returned item monthly and the rest yearly.
                        List<String> skuList = new ArrayList<>();
                        skuList.add("telretix_ad_remove_monthly");
                        skuList.add("telretix_ad_remove_yearly");

                        setupBillingClient(skuList);
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void setupBillingClient(List<String> skuList) {
        // Pending purchases are enabled and this activity is the purchase listener, so completed
        // buys arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Loads the SKUs whatever the setup result code is; loadAllSKUs then checks
                // isReady before querying.
                loadAllSKUs(skuList);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(LeaderBoardActivity.this,"Billing Service Disconnected");
            }
        });
    }

    private void loadAllSKUs(List<String> skuList) {
        // Queries the SKUs as subscriptions and opens the picker only when the query is OK and
        // returns at least one item; an empty or failed result shows nothing.
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult,
                                                 List<SkuDetails> skuDetailsList) {
                    // Process the result.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null && skuDetailsList.size() > 0) {

                        showProductList(skuDetailsList);

                    }
                }
            });
        } else {
            Utility.getInstance().showCustomToast(this,"Billing Client Not Ready");
        }
    }

    private void showProductList(List<SkuDetails> skuDetailsList) {
        // Labels are paired with SKU results by index, so they rely on the results coming back in
        // the monthly-then-yearly order.
        String[] subscriptionArr = {"Monthly Subscription",
                "Yearly Subscription"};

        Dialog dialogProducts = new Dialog(this);
        dialogProducts.setCancelable(false);
        dialogProducts.setContentView(R.layout.dialog_all_subscription_list);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogProducts.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogProducts.getWindow().setAttributes(lp);
        // setLayout runs after the attributes are applied, so the dialog ends up as wide as its
        // parent and as tall as its content.
        dialogProducts.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final RadioGroup radioGroup = dialogProducts.findViewById(R.id.rgProducts);
        final TextView btnProceed = dialogProducts.findViewById(R.id.tvBuyNow);
        final TextView btnCancel = dialogProducts.findViewById(R.id.tvCancel);

        for (int i = 0; i < skuDetailsList.size(); i++) {
            RadioButton button = new RadioButton(this);
            button.setBackgroundColor(getResources().getColor(org.chat21.android.R.color.bg_grey));
            button.setTextColor(getResources().getColor(org.chat21.android.R.color.blue));
            button.setPadding(30, 40, 30, 40);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 20, 0, 20);
            layoutParams.width = RadioGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = RadioGroup.LayoutParams.WRAP_CONTENT;
            button.setLayoutParams(layoutParams);
            button.setTextSize(20);

            String duration = "";
            // The first button says "per month" and every later one says "per year".
            if (i == 0) {
                duration = "per month";
            } else {
                duration = "per year";
            }

            button.setText(subscriptionArr[i] + "\n" + "Price- " + skuDetailsList.get(i).getPrice() + " " + duration);
            radioGroup.addView(button);
        }
        // The first option is checked up front, so Buy Now has a selection unless the user clears
        // it.
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        radioGroup.check(radioButton.getId());

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogProducts.dismiss();
            }
        });

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked button's index in the group is also its index in skuDetailsList,
                // since the buttons were added in list order; with nothing checked the index is -1
                // and a toast asks for a choice.
                RadioButton checkedRadioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                int id = radioGroup.indexOfChild(checkedRadioButton);
                if (id >= 0) {
                    dialogProducts.dismiss();
                    // Stored before launching the flow, because onPurchasesUpdated reads it when
                    // the purchase completes.
                    product_id = skuDetailsList.get(id).getSku();
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(id)).build();

                    // Launch the billing flow
                    BillingResult billingResult = billingClient.launchBillingFlow(LeaderBoardActivity.this, billingFlowParams);

                    int responseCode = billingResult.getResponseCode();
                } else {
                    Utility.getInstance().showCustomToast(LeaderBoardActivity.this, "Please Select One");
                }
            }
        });

        dialogProducts.show();
    }

    @Override
    public void onPurchaseSuccess(boolean purchaseSuccess) {
        if (purchaseSuccess) {
            // Saves the ad-removal flag first, so the recheck below hides the banner and close-ad
            // button.
            preference.setAdStatus(true);
            checkForAdRemovePurchaseStatus();
        }
    }
}
