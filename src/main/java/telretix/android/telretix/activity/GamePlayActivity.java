/*
 * Runs one timed multiple-choice quiz session. It waits for the scheduled start, using network
 * time when a start time is set, and may show a full-screen ad. It then steps through questions
 * read from the local database, each driven by the inner MyCountDownTimer. Each timer's
 * constructor renders the next question through setQuestionModel and setOptionsData, and its tick
 * loop updates the countdown and calls finishTimerNew at zero, which starts the next timer or
 * submits the stored answers. Server replies come back through onSuccess, keyed by request type (1
 * submit, 2 quiz validity, 3 leaderboard), and end in the leaderboard screen. A separate path
 * sells ad-removal subscriptions through the billing client.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.PopupClickListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.AnswerData;
import telretix.android.telretix.models.GameData;
import telretix.android.telretix.models.OptionData;
import telretix.android.telretix.models.QuestionData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.DateFormating;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SntpClient;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.chat_groups.models.ChatGroup;
import org.chat21.android.core.chat_groups.syncronizers.GroupsSyncronizer;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the callback target for the quiz server requests, for the billing purchase updates and
 * for the purchase-sync result. gameType 0 is a recreational game and 1 a competitive one, which
 * changes how the quiz starts and whether the mid-quiz attempt check applies.
 */
public class GamePlayActivity extends AppCompatActivity implements ServerResponseListener, View.OnClickListener, PurchasesUpdatedListener, GetPurchaseAPIListner {
    /**
     * Overlay with an animated image and a message, shown while a scheduled game has not yet
     * started.
     */
    private View waitView;
    private ImageView iv_closead, iv_soda, iv_beer;
    private static final String TAG = GamePlayActivity.class.getCanonicalName();
    private InterstitialAd mInterstitialAd;
    private TextView tvset_beer_amt, tvset_soda_amt, tvset_chance_amt;
    private TextView game_point, tv_question, game_time_remain;
    private RelativeLayout game_time_remain_layout;
    private ImageView play_imaImageView, iv_chance, imPlay;
    private ProgressWheel game_progressWheel;
    /**
     * Holds the runnable that calls startQuiz at the scheduled moment. It is created anew in
     * setQuiz and its callbacks are dropped in onDestroy.
     */
    private Handler handler;
    /**
     * Carries the quiz-validity check, the rule-dialog timeout and the delayed leaderboard
     * request; onDestroy removes all of them at once.
     */
    private final Handler delayHandler = new Handler();
    private LinearLayout ll_option_layout;
    private LayoutInflater layoutInflater;
    private ArrayList<QuestionData> questionDataArrayList;
    /**
     * Holds the option row and number view of the current question's correct answer, replaced for
     * each question in setOptionsData.
     */
    private ArrayList<Object> correctLayout;
    private AnimationDrawable frameAnimation;
    /**
     * TOTAL_QUESTION_TIME is the per-question countdown in ms, including a 3 s lead-in.
     * QUESTION_REPEAT_COUNT is the zero-based index of the current question. INCREMENT_PROGRESS is
     * the share of 360 per second, TOTAL_PROGRESS the running amount passed to the wheel, and
     * TIME_TO_ANSWER the seconds elapsed since the options appeared.
     */
    private int TOTAL_QUESTION_TIME = 0, QUESTION_REPEAT_COUNT = 0, INCREMENT_PROGRESS = 0,
            TOTAL_PROGRESS = 0, TIME_TO_ANSWER = 0;
    private MyCountDownTimer myCountDownTimer;
    private Runnable runnable;
    private int gameType = 0;
    /**
     * Counts the questions that received a first tap; the competitive checkpoint in finishTimerNew
     * needs at least 3.
     */
    private int attempt_count = 0;
    /**
     * Cleared when the server reports the quiz no longer valid; setData then starts no timer.
     */
    private boolean isQuizValid = true;
    /**
     * Set once the quiz begins, so onResume stops re-showing the wait overlay.
     */
    private boolean isQuizStart = false;
    /**
     * Set on a correct tap; while true, every further tap on the current question is ignored.
     */
    private boolean tappedCorrectAnsw;
    private int right_question_count = 0;
    private MediaPlayer mediaPlayer;
    private GameCoachDialog gameCoachDialog;
    private GameFinishDialog gameFinishDialog;
    private GameRuleDialog gameRuleDialog;
    private BreakDialog breakDialog;
    /**
     * False while paused; the timer stops counting and option taps are ignored.
     */
    private boolean isGamePlaying = true;
    private GameData gameData;
    String betting_beer = "", betting_soda = "";
    private SharedPreference preference;
    /**
     * Remaining paid retries, read from the intent; a retry spends one unless the chance
     * subscription is active.
     */
    int total_chance = 0;
    private GroupsSyncronizer chatGroupsSynchronizer;
    ChatGroup group = null;
    /**
     * currentTime is the network-corrected clock at launch, and diff is the ms left until the
     * scheduled start.
     */
    private long currentTime, diff;
    private String surveyId;
    private boolean IsPlayServayGameStatus;
    private BillingClient billingClient;
    /**
     * SKU chosen in the product dialog, sent with the purchase details to the server.
     */
    private String product_id = "";
    private boolean interstitialAdClosed = false;
    /**
     * True for an owner-started game with no start time; ad callbacks then start the quiz instead
     * of a handler.
     */
    private boolean isSinglePlayer = false;
    /**
     * Number of retries taken this game, reported as UsedChances on submission.
     */
    private int used_chance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        preference = new SharedPreference(this);
        // Created here so showInterstitialAd can load into it later; the listener is attached at
        // load time.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_adid_game_start));
        // The chat group synchroniser must be available, otherwise the activity shows a toast and
        // closes before reading any game data.
        try {
            chatGroupsSynchronizer = ChatManager.getInstance().getGroupsSyncronizer();
        } catch (Exception e) {
            Utility.getInstance().showCustomToast(GamePlayActivity.this, "Chat Configuration Failed");
            finish();
            return;
        }

        // Without extras or game data no view is set up and nothing is scheduled.
        if (getIntent().getExtras() != null) {
            gameType = getIntent().getIntExtra("game_type", 0);
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            gameData = (GameData) bundle.getSerializable("bundle_data");

            if (gameData != null) {
                // A start time of -1 marks a game that starts on demand rather than at a set
                // moment.
                long start_time=gameData.getQuizStartTime();

                // Must exist before initViews, because the quiz may start from there and
                // setOptionsData writes into it.
                correctLayout = new ArrayList<>();
                // set all views
                initViews();
                // Only scheduled games show the waiting message with the formatted start time.
                if(start_time!=-1) {
                    showWaitDialog("Please wait, Da'Game will start at " + DateFormating.formatSmall(start_time) + ".");
                }
            }
        }
    }

    /**
     * Hides the wait dialog and starts the quiz: setData for a recreational game, the rule dialog
     * for a competitive one.
     */
    private void startQuiz() {
        // isQuizStart is set before the first timer so a later onResume does not bring the overlay
        // back.
        hideWaitDialog();
        isQuizStart = true;
        if (gameType == 0) {
            // recreational game
            setData();
        } else {
            // competitive game
            setRuleDialog();
        }
    }

    /**
     * Loads a full-screen ad and shows it as soon as it loads; if a single-player load fails, the quiz starts at once.
     */
    private void showInterstitialAd(){

        // Load an ad into the Interstitial ad object.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad at once on load. For multiplayer games the quiz start stays with
                // the handler posted in setQuiz.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Logger.getInstance().LogE("ad load failed", errorCode.getMessage());
                // Single-player games have no timed start, so a failed ad must start the quiz here
                // or it would never begin.
                if (isSinglePlayer) {
                    startQuiz();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // Closing the ad is the single-player start signal; other games ignore it and wait
                // for the handler.
                if(isSinglePlayer) {
                    Logger.getInstance().LogV("setquiz", "handler hit");
                    startQuiz();
                }

            }
        });
    }

    /**
     * show wait for instruction dialog on screen
     */
    private void showWaitDialog(String message) {
        waitView.setVisibility(View.VISIBLE);
        ((TextView) waitView.findViewById(R.id.progress_msg)).setText("" + message);
        ImageView imageView = (ImageView) waitView.findViewById(R.id.progress_image);
        // Restarts the frame animation each time the overlay is shown, including repeats from
        // onResume.
        imageView.setBackgroundResource(R.drawable.play_anim);
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getBackground();
        frameAnimation.start();
    }

    /**
     * hide wait for instruction dialog
     */
    private void hideWaitDialog() {
        waitView.setVisibility(View.GONE);
        // Also clears any progress dialog shown through Utility, such as the one raised while
        // submitting.
        Utility.getInstance().hideProgressDialog();
    }

    /**
     * Binds the views, fills in the betting and chance indicators, and wires the header buttons.
     * calculateTimeInterval runs last because it may start the quiz, which needs every view bound.
     */
    private void initViews() {
        waitView = findViewById(R.id.waitstart);
        iv_closead = findViewById(R.id.iv_closead);
        iv_beer = findViewById(R.id.iv_beer);
        iv_soda = findViewById(R.id.iv_soda);
        // On-demand games show the pause header and play icon; scheduled games hide the pause
        // header.
        if (gameData.getQuizStartTime() == -1) {
            findViewById(R.id.frame_header_close).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_close).setVisibility(View.GONE);
            imPlay = (ImageView) findViewById(R.id.iv_play);
            imPlay.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.frame_header_close).setVisibility(View.GONE);
        }
        findViewById(R.id.back_button).setVisibility(View.VISIBLE);
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.cross_title)).setText("Play Game");
        game_point = (TextView) findViewById(R.id.game_point);
        game_point.setText("Points: 0");
        tv_question = (TextView) findViewById(R.id.game_play_question);
        ll_option_layout = (LinearLayout) findViewById(R.id.game_play_ll_options);
        play_imaImageView = (ImageView) findViewById(R.id.game_play_imageView);
        game_progressWheel = (ProgressWheel) findViewById(R.id.game_progressWheel);
        game_time_remain = (TextView) findViewById(R.id.game_time_remain);
        game_time_remain_layout = (RelativeLayout) findViewById(R.id.game_time_remain_layout);
        tvset_beer_amt = (TextView) findViewById(R.id.tvset_beer_amt);
        tvset_soda_amt = (TextView) findViewById(R.id.tvset_soda_amt);
        tvset_chance_amt = (TextView) findViewById(R.id.tvset_chance_amt);

        // An absent betting extra (competitive games pass none) reads as "", which hides its row.
        betting_beer = getIntent().getExtras().getString("BETTING_BEER", "");
        betting_soda = getIntent().getExtras().getString("BETTING_SODA", "");
        total_chance = getIntent().getIntExtra("CHANCES", 0);
        tvset_beer_amt.setText(betting_beer);
        tvset_soda_amt.setText(betting_soda);
        // Each drink row is hidden on its own, so a game may show beer, soda, both or neither.
        if (betting_soda.equals("0") || betting_soda.equals("")) {
            hideBetting("Soda");
        }
        if (betting_beer.equals("0") || betting_beer.equals("")) {
            hideBetting("Beer");
        }
        showChances();

        // for game break
        findViewById(R.id.header_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the quiz has not started yet
                if (myCountDownTimer == null) {
                    return;
                }
                if (isGamePlaying) {
                    myCountDownTimer.Stop();
                    isGamePlaying = false;
                    imPlay.setImageResource(R.drawable.play);
                } else {
                    myCountDownTimer.Start();
                    isGamePlaying = true;
                    imPlay.setImageResource(R.drawable.paush);
                }
            }
        });
        findViewById(R.id.iv_closead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseAdDialog();
            }
        });
        startImageAnimation();
        calculateTimeInterval();
        initChatView();
    }

    /**
     * A chance subscription shows the unlimited label instead of a count; option taps use the same
     * preference to skip spending chances.
     */
    private void showChances() {
        boolean isSubscribe = preference.getChanceSubStatus();
        if (isSubscribe) {
            tvset_chance_amt.setText(getString(R.string.unlimited_chance));
        } else {
            tvset_chance_amt.setText(getString(R.string.balance_chance) + total_chance);
        }
    }

    /**
     * Any key other than "Beer" or "Soda" leaves both rows unchanged.
     */
    private void hideBetting(String key) {
        if (key.equals("Beer")) {
            tvset_beer_amt.setVisibility(View.GONE);
            iv_beer.setVisibility(View.GONE);
        } else if (key.equals("Soda")) {
            tvset_soda_amt.setVisibility(View.GONE);
            iv_soda.setVisibility(View.GONE);
        }
    }

    /**
     * set up container for displaying group chat fact
     */
    private void setupChatContainer() {
        // Looks up the chat group whose id is the quiz id, but only when the synchroniser already
        // holds groups; otherwise group stays null.
        List<ChatGroup> groups = chatGroupsSynchronizer.getChatGroups();

        if (gameData != null && groups != null && groups.size() != 0) {
            group = chatGroupsSynchronizer.getById(String.valueOf(gameData.getQuizID()));
        }
    }

    /**
     * this method will calculate the time interval between current time and setTime
     */
    private void calculateTimeInterval() {
        // Owner-started on-demand games skip the clock check and start after 1 ms. A -1 start time
        // for a non-owner falls through, gives a negative diff, and so ends in the late message.
        final long setTime = gameData.getQuizStartTime();
        if (setTime == -1 && gameData.isOwner()) {
            isSinglePlayer=true;
            setQuiz(1);
            return;
        }
        // The network time request blocks, so it runs off the main thread; onPostExecute then
        // schedules on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                SntpClient sntpClient = new SntpClient();
                if (sntpClient.requestTime("time.google.com", 10000)) {
                    // Advances the network time by the time elapsed since its reference point,
                    // giving the current network time even if the device clock is wrong. When the
                    // request fails within 10 s, the device clock is used.
                    currentTime = sntpClient.getNtpTime() + SystemClock.elapsedRealtime() - sntpClient.getNtpTimeReference();
                } else {
                    currentTime = System.currentTimeMillis();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // For example, a start 10 min away gives diff = 600000 ms.
                diff = setTime - currentTime;
                Log.v("Difference", "" + diff);
                isQuizStart = false;
                if (diff > 0) {
                    // Competitive games more than 4 min out also get a validity check 4 min before
                    // the start. For diff = 600000 the check fires after 600000 - 240000 = 360000
                    // ms.
                    if(diff > 4 * 60 * 1000 && gameType==1){
                        int quizCheckTime=(int) diff-(4*60*1000);
                        Log.v("Quiz Check Time", "" + quizCheckTime);
                        setQuiz(diff);
                        setQuizValidity(quizCheckTime);
                    }
                    else{
                        setQuiz(diff);
                    }
                } else {
                    // A start time already passed closes the screen instead of starting the quiz.
                    hideWaitDialog();
                    Utility.getInstance().showCustomToast(GamePlayActivity.this, "You are late to join the Da'Game");
                    finish();
                }
            }
        }.execute();
    }

    /**
     * schedules the start of the quiz after the given time interval
     *
     * @param diff a long value which will show the difference between current time and start time of quiz
     */
    private void setQuiz(long diff) {
        // Single player with ads: no handler is posted, so the quiz starts from onAdClosed or onAdFailedToLoad.
        if (isSinglePlayer && !preference.getAdStatus()) {
           showInterstitialAd();
        }
        else if(diff / 1000 > 60 && !preference.getAdStatus()){
            showInterstitialAd();
            Logger.getInstance().LogV("setquiz", "setting handler at diff " + diff);
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    Logger.getInstance().LogV("setquiz", "handler hit");
                    startQuiz();
                }
            };
            handler.postDelayed(runnable, diff);
        }else {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    Logger.getInstance().LogV("setquiz", "handler hit");
                    startQuiz();
                }
            };
            handler.postDelayed(runnable, diff);
        }
    }

    /**
     * Posts the server check on delayHandler so onDestroy cancels it if the screen closes first.
     */
    private void setQuizValidity(long diff){
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hitServerIsQuizValid();
            }
        },diff);
    }

    /**
     * Request type 2 routes the reply to parseQuizValid. Without a network connection only a toast
     * is shown and the quiz goes ahead as still valid.
     */
    private void hitServerIsQuizValid(){
        // get internet connection status
        boolean isConnected = Utility.getInstance().isNetworkConnected(this);

        if (isConnected) {
            String url = "https://api.quizserver.example/Webservice/GameService.svc/CheckQuizStatus/" + gameData.getQuizID();
            ServerRequest request = new ServerRequest(this, url, 2, this);
            request.executeToServer();
        } else {
            hideWaitDialog();
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Runs for the whole activity and is stopped in onDestroy through frameAnimation.
     */
    private void startImageAnimation() {
        play_imaImageView.setBackgroundResource(R.drawable.play_anim);
        frameAnimation = (AnimationDrawable) play_imaImageView.getBackground();
        frameAnimation.start();
    }

    /**
     * Shows the coach dialog for 4 s. After a break it moves to the next question with a fresh
     * timer; otherwise it hands over to the rule dialog.
     */
    private void setCoachDialog(final boolean isBreakTime) {
        gameCoachDialog = new GameCoachDialog(this);
        showMyDialog(gameCoachDialog);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gameCoachDialog != null && gameCoachDialog.isShowing()) {
                    gameCoachDialog.dismiss();
                }
                if (isBreakTime) {
                    // The index is advanced here rather than in finishTimerNew, since this path
                    // replaces setQuestionCount.
                    QUESTION_REPEAT_COUNT++;
                    myCountDownTimer = new MyCountDownTimer(TOTAL_QUESTION_TIME, 1000);
                    myCountDownTimer.Start();
                } else {
                    setRuleDialog();
                }
            }
        }, 4000);
    }

    /**
     * Shows the rules for 12 s, then setData loads the questions. The timeout runs on delayHandler
     * so onDestroy cancels it.
     */
    private void setRuleDialog() {
        gameRuleDialog = new GameRuleDialog(this);
        gameRuleDialog.show();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gameRuleDialog != null && gameRuleDialog.isShowing()) {
                    gameRuleDialog.dismiss();
                }
                setData();
            }
        }, 12000);
    }

    /**
     * Shows the break dialog for 4 s and then chains into the coach dialog, which resumes the
     * questions.
     */
    private void setBreakDialog() {
        breakDialog = new BreakDialog(this);
        breakDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (breakDialog != null && breakDialog.isShowing()) {
                    breakDialog.dismiss();
                }
                setCoachDialog(true);
            }
        }, 4000);
    }

    /**
     * create questions and its options from DB and add these views to main container
     */
    private void setData() {
        // A quiz cancelled by the validity check never reaches here with a timer.
        if (isQuizValid) {
            // Integer share of a full turn per second. For a 10 s limit this gives 36, and 7 s
            // gives 51, so the total stops short of 360 when the limit does not divide it.
            INCREMENT_PROGRESS = 360 / gameData.getQuestionTimeLimit();

            TOTAL_QUESTION_TIME = gameData.getQuestionTimeLimit();
            // this time limit added for animation timer
            TOTAL_QUESTION_TIME = TOTAL_QUESTION_TIME + 3;
            // countdown in millies second
            TOTAL_QUESTION_TIME = TOTAL_QUESTION_TIME * 1000;

            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            questionDataArrayList = GameApplication.getDbHelper().getQuestionFromDB();

            // An empty or missing question list leaves the screen at the start with no timer.
            if (questionDataArrayList != null && questionDataArrayList.size() > 0) {
                // The constructor renders question 0 before Start lets the tick loop count.
                myCountDownTimer = new MyCountDownTimer(TOTAL_QUESTION_TIME, 1000);
                myCountDownTimer.Start();
            }
        }
    }

    /**
     * Per-option state of the current question, indexed by option position: 0 not tried, 1
     * correct, 2 wrong. setQuestionModel resets it to four zeros for each question.
     */
    int[] pos_array = null;

    /**
     * Builds one tappable row per option of the question. The first tap on a question inserts an
     * answer record; each later tap spends a chance and updates that record.
     */
    private LinearLayout setOptionsData(final int Q_ID, final String correctAnswer, final int Q_NO) {
        final ArrayList<OptionData> optionDataArrayList = GameApplication.getDbHelper().getOptionFromDB(Q_ID);
        LinearLayout optionLayout = new LinearLayout(GamePlayActivity.this);
        optionLayout.setOrientation(LinearLayout.VERTICAL);
        // Reset per question, so the first tap on each question takes the insert branch.
        isClicked = false;
        if (optionDataArrayList != null && optionDataArrayList.size() > 0) {
            for (int i = 0; i < optionDataArrayList.size(); i++) {
                View layout_option = layoutInflater.inflate(R.layout.layout_option_inflate, null);
                final TextView option_count = (TextView) layout_option.findViewById(R.id.option_count);
                final TextView option = (TextView) layout_option.findViewById(R.id.option_name);
                final LinearLayout linearLayout = (LinearLayout) layout_option.findViewById(R.id.option_layout);
                option_count.setText("" + Utility.getInstance().getOptionNumbering(i + 1));
                option.setText(optionDataArrayList.get(i).getOption() + "");
                option.setTag(R.id.option_position, i);
                // Matching is case-insensitive on the option text, so the correct answer is found
                // by text, not by id.
                if (optionDataArrayList.get(i).getOption().equalsIgnoreCase(correctAnswer)) {
                    correctLayout.clear();
                    correctLayout.add(linearLayout);
                    correctLayout.add(option_count);
                }
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps count only while the game is running and no correct option has been
                        // chosen yet.
                        if (!tappedCorrectAnsw && isGamePlaying) {

                            int tag = (int) option.getTag(R.id.option_position);
                            // An option already marked wrong cannot be tapped again, so a retry
                            // never spends a chance twice on it.
                            if (pos_array[tag] != 2) {
                                if (!isClicked) {
                                    isClicked = true;

                                    AnswerData answerData = new AnswerData();
                                    int pos = (int) option.getTag(R.id.option_position);
                                    answerData.setOptionID(optionDataArrayList.get(pos).getOptionID());
                                    answerData.setQuestionID(optionDataArrayList.get(pos).getQuestionID());
                                    answerData.setQNo(Q_NO);
                                    answerData.setOption("");

                                    // Releases the sound of any earlier tap before playing the new
                                    // one.
                                    stopPlayer();
                                    if (optionDataArrayList.get(pos).getOption().equalsIgnoreCase(correctAnswer)) {
                                        tappedCorrectAnsw = true;
                                        right_question_count++;
                                        startPlayer(R.raw.right);
                                        linearLayout.setBackgroundResource(R.drawable.rounded_bg_option_right_selected);
                                        option_count.setTextColor(getResources().getColor(R.color.green_code));
                                        answerData.setIsCorrectFlag(1);
                                        game_point.setText("Points: " + right_question_count);
                                        pos_array[pos] = 1;
                                    } else {
                                        pos_array[pos] = 2;
                                        startPlayer(R.raw.wrong);
                                        // The reminder about chances appears at most once per
                                        // game, on the first wrong answer while chances remain.
                                        if (!availablechanceshown && total_chance > 0) {
                                            Utility.getInstance().showCustomToastShort(GamePlayActivity.this, getString(R.string.use_chance));
                                            availablechanceshown = true;
                                        }
                                        linearLayout.setBackgroundResource(R.drawable.rounded_bg_option_wrong_selected);
                                        option_count.setTextColor(getResources().getColor(R.color.red_color));
                                        answerData.setIsCorrectFlag(0);
                                    }
                                    // save answer data to db
                                    answerData.setTimeToAnswer(TIME_TO_ANSWER);
                                    setAnswerInDB(answerData);
                                    // Only first taps count, so retries never add to the
                                    // checkpoint total.
                                    attempt_count++;
                                } else {
                                    // Retries need a chance left or an active subscription; the
                                    // subscription never lowers the count.
                                    if (total_chance > 0 || preference.getChanceSubStatus()) {
                                        if (!preference.getChanceSubStatus()) {
                                            total_chance--;
                                            tvset_chance_amt.setText(getString(R.string.balance_chance) + total_chance);
                                        }
                                        used_chance++;
                                        AnswerData answerData = new AnswerData();
                                        int pos = (int) option.getTag(R.id.option_position);
                                        answerData.setOptionID(optionDataArrayList.get(pos).getOptionID());
                                        answerData.setQuestionID(optionDataArrayList.get(pos).getQuestionID());
                                        answerData.setQNo(Q_NO);
                                        answerData.setOption("");

                                        stopPlayer();
                                        if (optionDataArrayList.get(pos).getOption().equalsIgnoreCase(correctAnswer)) {
                                            // A question scores at most one point, even when
                                            // reached through a retry.
                                            if (!tappedCorrectAnsw) {
                                                right_question_count++;
                                            }
                                            tappedCorrectAnsw = true;
                                            startPlayer(R.raw.right);
                                            linearLayout.setBackgroundResource(R.drawable.rounded_bg_option_right_selected);
                                            option_count.setTextColor(getResources().getColor(R.color.green_code));
                                            answerData.setIsCorrectFlag(1);
                                            game_point.setText("Points: " + right_question_count);
                                            pos_array[pos] = 1;
                                        } else {
                                            startPlayer(R.raw.wrong);
                                            linearLayout.setBackgroundResource(R.drawable.rounded_bg_option_wrong_selected);
                                            option_count.setTextColor(getResources().getColor(R.color.red_color));
                                            answerData.setIsCorrectFlag(0);
                                        }
                                        // update answer data in db
                                        answerData.setTimeToAnswer(TIME_TO_ANSWER);
                                        // Overwrites the record inserted by the first tap, so the
                                        // submitted answer is the last one tried.
                                        updateAnswerInDB(answerData);
                                        pos_array[pos] = 2;
                                    } else {
                                        Utility.getInstance().showCustomToastShort(GamePlayActivity.this, getString(R.string.no_chance_left));
                                    }
                                }
                            }
                        }
                    }
                });
                optionLayout.addView(layout_option);
            }
        }
        // Returned to setQuestionModel, which places it in the options container.
        return optionLayout;
    }

    /**
     * insert answer data to db
     *
     * @param answerData object of AnswerData Class
     */
    private void setAnswerInDB(AnswerData answerData) {
        // Answers are kept locally and read back in submitAnswerToServer after the last question.
        GameApplication.getDbHelper().insertAnswerData(answerData);
    }

    /**
     * update answer data to db
     *
     * @param answerData object of AnswerData Class
     */
    private void updateAnswerInDB(AnswerData answerData) {
        GameApplication.getDbHelper().updateAnswerData(answerData);
    }

    @Override
    public void onSuccess(JSONObject object, int type) {
        // Empty or null replies are ignored, so a failed submit leaves the progress dialog and the
        // screen as they are.
        if (object != null && object.length() > 0) {
            // Type 1 is the answer submission, 2 the validity check and 3 the leaderboard, as
            // passed to each ServerRequest.
            if (type == 1) {
                hideWaitDialog();
                parseData(object.toString());
            } else if (type == 2) {
                parseQuizValid(object.toString());
            } else if (type == 3) {
                parseLeaderBoard(object.toString());
            }
        }
    }

    @Override
    public void onError(String error) {
        hideWaitDialog();
    }

    /**
     * Always dismisses the finish dialog first. A success opens the leaderboard with the raw JSON
     * and the survey details taken from the submit reply; otherwise it shows the server message
     * and closes.
     */
    private void parseLeaderBoard(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("Message");
            boolean isSuccess = jsonObject.optBoolean("IsSuccess");
            if (gameFinishDialog != null && gameFinishDialog.isShowing()) {
                gameFinishDialog.dismiss();
            }
            if (isSuccess) {
                Intent intent = new Intent(this, LeaderBoardActivity.class);
                intent.putExtra("json", result);
                intent.putExtra("game_type", gameType);
                intent.putExtra("SURVEYQUIZID", surveyId);
                intent.putExtra("IsPlayServayGameStatus", IsPlayServayGameStatus);
                startActivity(intent);
                finish();
            } else {
                Utility.getInstance().showCustomToast(this, "" + message);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing IsSuccess reads as false, which also cancels the quiz.
     */
    private void parseQuizValid(String result){
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("Message");
            // Clearing this before setData runs means no question timer is started.
            isQuizValid = jsonObject.optBoolean("IsSuccess");
            if(!isQuizValid){
                hideWaitDialog();
                Utility.getInstance().showCustomDialog(this, "" + message, false, new PopupClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * parse json data from server
     *
     * @param result json response
     */
    private void parseData(String result) {
        try {
            // Single-player games go straight to the leaderboard; scheduled games first show the
            // finish dialog with the submit result.
            if (gameData.getQuizStartTime() == -1) {
                // get leader board data from server in case of single player
                getLeaderBoardFromServer();
            } else {
                JSONObject jsonObject = new JSONObject(result);
                String message = jsonObject.optString("Message");
                boolean isSuccess = jsonObject.optBoolean("IsSuccess");
                // Kept for the leaderboard screen, which receives them in parseLeaderBoard.
                surveyId = jsonObject.optString("QuizID");
                IsPlayServayGameStatus = jsonObject.optBoolean("IsPlayServayGameStatus");
                gameFinishDialog = new GameFinishDialog(this, isSuccess, message);
                showMyDialog(gameFinishDialog);
                // Waits 30 s before asking for the leaderboard; a single-player game asks at once.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLeaderBoardFromServer();
                    }
                }, 30 * 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request type 3 routes the reply to parseLeaderBoard. Without a network connection only a
     * toast is shown, and the finish dialog stays up.
     */
    private void getLeaderBoardFromServer(){
        // get internet connection status
        boolean isConnected = Utility.getInstance().isNetworkConnected(this);

        if (isConnected) {
            // json string
            String json_params = GlobalMethods.createQuizQuestions(preference.getUserID(), gameData.getQuizID());

            String url = "https://api.quizserver.example/Webservice/GameService.svc/GetLeaderBoard";
            ServerRequest request = new ServerRequest(this, url, json_params, 3, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Called when a question's countdown reaches zero. Clearing the field also ends the old
     * timer's tick loop. The index is then either advanced through setQuestionCount or the answers
     * are submitted after the last question.
     */
    private void finishTimerNew() {
        if (myCountDownTimer != null) {
            myCountDownTimer.Stop();
            myCountDownTimer = null;
            if (QUESTION_REPEAT_COUNT != (questionDataArrayList.size() - 1)) {
                // Competitive games have a checkpoint at the fifth question from the end. With 10
                // questions that is index 5, the sixth question, and the player must have answered
                // at least 3 questions by then or the game ends.
                if (QUESTION_REPEAT_COUNT == (questionDataArrayList.size() - 5) && gameType == 1) {
                    if (attempt_count >= 3) {
                        setQuestionCount();
                    } else {
                        Utility.getInstance().showCustomDialog(this, "Sorry we did'nt get response from your side so we have to quit the Da'Game right now..", false, new PopupClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                finish();
                            }
                        });
                    }
                } else {
                    setQuestionCount();
                }
            } else {
                // this condition for last question
                submitAnswerToServer();
            }
        }
    }

    /**
     * The index must advance before the new timer, because its constructor renders the question at
     * QUESTION_REPEAT_COUNT.
     */
    private void setQuestionCount() {
        QUESTION_REPEAT_COUNT++;
        myCountDownTimer = new MyCountDownTimer(TOTAL_QUESTION_TIME, 1000);
        myCountDownTimer.Start();
    }

    /**
     * Sends every stored answer with request type 1. Without a network connection only a toast is
     * shown and nothing is resent.
     */
    private void submitAnswerToServer() {
        ArrayList<AnswerData> answerData = GameApplication.getDbHelper().getAnswerFromDB();
        boolean isConnected = Utility.getInstance().isNetworkConnected(this);

        if (isConnected) {
            // show progress dialog
            Utility.getInstance().showProgressDialog(this);

            String json_string = getJsonForSubmitQuiz(answerData,used_chance);
            Logger.getInstance().LogV("Json", "" + json_string);
            String url = "https://api.quizserver.example/Webservice/GameService.svc/SubmitAnswer";
            ServerRequest request = new ServerRequest(this, url, json_string, 1, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Builds the submission body: the user id, one object per answer with a boolean correctness
     * flag, the quiz id and the retry count. GameType is sent as "Recreational" for every game,
     * and a JSON failure returns an empty string.
     */
    private String getJsonForSubmitQuiz(ArrayList<AnswerData> answerData,int used_chance) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject obj_user = new JSONObject();
            obj_user.put("UserID", "" + preference.getUserID());
            jsonObject.put("UserInfo", obj_user);
            JSONArray array = new JSONArray();
            for (int i = 0; i < answerData.size(); i++) {
                AnswerData data = answerData.get(i);
                JSONObject object = new JSONObject();
                object.put("OptionID", data.getOptionID());
                object.put("QuestionID", data.getQuestionID());
                object.put("QNo", data.getQNo());
                object.put("TimeToAnswer", data.getTimeToAnswer());
                if (data.getIsCorrectFlag() == 1) {
                    object.put("IsCorrectFlag", true);
                } else {
                    object.put("IsCorrectFlag", false);
                }
                array.put(object);
            }
            jsonObject.put("QuizAnswers", array);
            jsonObject.put("GameType", "Recreational");
            jsonObject.put("QuizID", "" + gameData.getQuizID());
            jsonObject.put("UsedChances",used_chance);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Creates a new player per sound; callers release the previous one through stopPlayer first.
     */
    private void startPlayer(int id) {
        mediaPlayer = MediaPlayer.create(this, id);
        mediaPlayer.start();
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Prepares the question at QUESTION_REPEAT_COUNT. It resets the per-question state, shows the
     * full time limit, and adds the options hidden until the timer reaches the visible window.
     */
    private void setQuestionModel() {
        pos_array = new int[]{0, 0, 0, 0};
        tappedCorrectAnsw = false;
        TIME_TO_ANSWER = 0;
        stopPlayer(); // for right and wrong
        startPlayer(R.raw.next);
        // Pads single-digit limits, so 7 shows as "00:07".
        game_time_remain.setText("00:" + (gameData.getQuestionTimeLimit() < 10 ? "0" : "") + gameData.getQuestionTimeLimit());
        // The wheel's first visible tick moves by one increment, and each later tick by one more.
        TOTAL_PROGRESS = INCREMENT_PROGRESS;
        game_progressWheel.incrementProgress(0);
        tv_question.setText("Q" + (QUESTION_REPEAT_COUNT + 1) + ". " + questionDataArrayList.get(QUESTION_REPEAT_COUNT).getQuestion());
        ll_option_layout.removeAllViews();
        ll_option_layout.addView(setOptionsData(questionDataArrayList.get(QUESTION_REPEAT_COUNT).getQuestionID(),
                questionDataArrayList.get(QUESTION_REPEAT_COUNT).getAnswer(), questionDataArrayList.get(QUESTION_REPEAT_COUNT).getQuestion_no()));
        // Options stay hidden during the 3 s lead-in; the timer shows them when the remaining
        // seconds equal the limit.
        ll_option_layout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending quiz start so a closed screen does not start the quiz.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        delayHandler.removeCallbacksAndMessages(null);
        stopPlayer();
        // Clearing the field makes the timer's next tick find itself replaced, so it stops
        // rescheduling.
        if (myCountDownTimer != null) {
            myCountDownTimer.Stop();
            myCountDownTimer = null;
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
    }

    // in-app billing implementation
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Each successful purchase is sent to the server with the chosen SKU; the result comes
        // back to onPurchaseSuccess.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // send details to server
                new SyncPurchaseDetail(preference, this).sendAdPurchaseDetailsToServer(purchase.getOriginalJson(), product_id, GamePlayActivity.this);
            }
        }
        //user cancel purchase
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(this, "Purchase Cancelled By User");
        } else {
            Utility.getInstance().showCustomToast(this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onPurchaseSuccess(boolean response) {
        // Marks ads as removed and refreshes the banner, which then hides the banner and its close
        // icon.
        if (response) {
            preference.setAdStatus(true);
            checkForAdRemovePurchaseStatus();
        }
    }

    /**
     * Loads the banner only when ad removal is not owned. The close icon, which opens the
     * subscription offer, appears only after an ad loads.
     */
    private void checkForAdRemovePurchaseStatus() {
        // add banner ad
        AdView adView = findViewById(R.id.adView);
        boolean isPurchased = preference.getAdStatus();
        if (!isPurchased) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    iv_closead.setVisibility(View.VISIBLE);
                }
            });
        } else {
            adView.setVisibility(View.GONE);
            iv_closead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        showConfirmExitDialog();
    }

    /**
     * Prevents showing a dialog on an activity that is already closing, which would fail.
     */
    private void showMyDialog(Dialog dialog) {
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void onStart() {
        // Runs on every start, so a purchase made elsewhere hides the ads on return.
        checkForAdRemovePurchaseStatus();
        boolean isSubscribe = preference.getChanceSubStatus();

        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (gameType == 0) {
            // log screen view
            GameApplication.getInstance().trackScreenView("dg_play_recreational", this);
        } else {
            // log screen view
            GameApplication.getInstance().trackScreenView("dg_play_competitive", this);
        }

        if (gameData != null) {
            long setTime = gameData.getQuizStartTime();
            // Brings the wait overlay back after a return from the background until the scheduled
            // quiz starts, unless a progress dialog is already up.
            if (setTime != -1 && !isQuizStart && !Utility.getInstance().isProgressDialogVisible(this)) {
                showWaitDialog("Please wait, Da'Game will start at " + DateFormating.formatSmall(setTime) + ".");
            }
        }
    }

    @Override
    protected void onStop() {
        // The client exists only after the subscription offer was opened.
        if(billingClient!=null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        // Pauses or resumes the countdown through the same running flag as the header toggle.
        if (view.getId() == R.id.iv_play) {
            if (isGamePlaying) {
                myCountDownTimer.Stop();
                isGamePlaying = false;
                imPlay.setImageResource(R.drawable.paush);
            } else {
                myCountDownTimer.Start();
                isGamePlaying = true;
                imPlay.setImageResource(R.drawable.play);
            }
        }
    }

    /**
     * Ensures the chance reminder is shown once per game.
     */
    private boolean availablechanceshown = false;

    // popup confirmation to permit user to exit
    private void showConfirmExitDialog() {
        Log.d(TAG, "showConfirmExitDialog");

        new AlertDialog.Builder(GamePlayActivity.this)
                .setTitle(getString(R.string.exit_dialog_title))
                .setMessage(getString(R.string.exit_dialog_message))
                .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent data = new Intent();
                        // Tells the calling screen that the player left by going back.
                        data.putExtra("hasBackPressed", true);

                        setResult(RESULT_OK, data);
                        finish();

                    }
                })
                .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set by the first tap on each question and reset in setOptionsData.
     */
    private boolean isClicked = false;

    /**
     * Offers ad removal. On yes it connects to billing with the monthly and yearly subscription
     * SKUs.
     */
    public void showCloseAdDialog() {
        new AlertDialog.Builder(GamePlayActivity.this)
                .setTitle(getString(R.string.closead_dialog_title))
                .setMessage(getString(R.string.closead_dialog_message))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        List<String> list = new ArrayList<>();
                        list.add("telretix_ad_remove_monthly");
                        list.add("telretix_ad_remove_yearly");
                        setupBillingClient(list);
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

    public void setupBillingClient(List<String> list) {
        // Purchase results for this client arrive in onPurchasesUpdated, since the activity is its
        // listener.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Goes on to the SKU query whatever the setup result; loadAllSKUs checks isReady
                // before querying.
                loadAllSKUs(list);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(GamePlayActivity.this, "Billing Service Disconnected");
            }
        });
    }

    private void loadAllSKUs(List<String> list) {
        // Queries the SKUs as subscriptions; the dialog opens only for an OK reply with at least
        // one product.
        if (billingClient.isReady()) {
            // For Subscription
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(list)
                    .setType(BillingClient.SkuType.SUBS).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
						if (list != null && list.size() > 0) {
                            showProductList(list);
						}
                    }
                }
            });
        } else {
            Utility.getInstance().showCustomToast(this, "Billing Client Not Ready");
        }
    }

    /**
     * Lists the products as radio buttons, labelling index 0 as monthly and any later one as
     * yearly, with the store price. The first one is preselected.
     */
    private void showProductList(List<SkuDetails> skuDetailsList) {
        String[] plantitle = new String[]{"Monthly Subscription", "Yearly Subscription"};

        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_all_subscription_list);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final RadioGroup rgProducts = (RadioGroup) dialog.findViewById(R.id.rgProducts);
        final TextView proceedTv = (TextView) dialog.findViewById(R.id.tvBuyNow);
        final TextView cancelTv = (TextView) dialog.findViewById(R.id.tvCancel);
        for (int i = 0; i < skuDetailsList.size(); i++) {
            RadioButton rbProduct = new RadioButton(this);
            rbProduct.setBackgroundColor(getResources().getColor(org.chat21.android.R.color.bg_grey));
            rbProduct.setTextColor(getResources().getColor(org.chat21.android.R.color.blue));
            rbProduct.setPadding(30, 40, 30, 40);
            RadioGroup.LayoutParams layoutParams1 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.setMargins(0, 20, 0, 20);
            layoutParams1.width = RadioGroup.LayoutParams.MATCH_PARENT;
            layoutParams1.height = RadioGroup.LayoutParams.WRAP_CONTENT;
            rbProduct.setLayoutParams(layoutParams1);
            rbProduct.setTextSize(20);
            String priceDuration = "";
            if (i == 0) {
                priceDuration = "per month";
            } else {
                priceDuration = "per year";
            }

            rbProduct.setText(plantitle[i] + "\n" + "Price- " + skuDetailsList.get(i).getPrice() + " " + priceDuration);
            rgProducts.addView(rbProduct);
        }

        // Preselecting the first product means a selection always exists when Buy Now is tapped.
        rgProducts.check(((RadioButton) rgProducts.getChildAt(0)).getId());
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        proceedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int productSelectedId = rgProducts.getCheckedRadioButtonId();
                final RadioButton radioButton = (RadioButton) rgProducts.findViewById(productSelectedId);
                // The button's position in the group matches its index in skuDetailsList, since
                // buttons were added in list order.
                int selectedPlanValue = rgProducts.indexOfChild(radioButton);

                if (selectedPlanValue >= 0) {
                    dialog.dismiss();
                    // Stored before the flow starts so onPurchasesUpdated can send it with the
                    // purchase.
                    product_id = skuDetailsList.get(selectedPlanValue).getSku();
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(selectedPlanValue))
                            .build();
                    int responseCode = billingClient.launchBillingFlow(GamePlayActivity.this, billingFlowParams).getResponseCode();
                } else {
                    Utility.getInstance().showCustomToast(GamePlayActivity.this, "Please Select One");
                }
            }
        });
        dialog.show();
    }

    private void initChatView() {
    }
    // handler for countdown timer
    public class MyCountDownTimer {
        private long millisInFuture, countDownInterval;
        private boolean status;

        /**
         * Renders the next question and starts the tick loop in a stopped state; callers must call
         * Start to begin the countdown.
         */
        public MyCountDownTimer(long millisecondsDuration, long opttime) {
            this.millisInFuture = millisecondsDuration;
            countDownInterval = opttime;
            status = false;
            setQuestionModel();
            Initialize();
        }

        public void Stop() {
            status = false;
        }

        public long getCurrentTime() {
            return millisInFuture;
        }

        public void Start() {
            status = true;
        }

        /**
         * Each tick reads the remaining whole seconds before subtracting. With 13000 ms the ticks
         * see 13 to 1 and then 0 ms, which ends the question.
         */
        public void Initialize() {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int time_to_decrease = (int) millisInFuture / 1000;
                    if (status) {
                        // A finished countdown clears the wheel and hands over to finishTimerNew
                        // without rescheduling.
                        if (millisInFuture <= 0) {
                            game_progressWheel.incrementProgress(-TOTAL_PROGRESS);
                            finishTimerNew();
                        } else {
                            // Options appear on the first tick inside the visible window, after
                            // the lead-in ticks.
                            if (time_to_decrease == gameData.getQuestionTimeLimit()) {
                                ll_option_layout.setVisibility(View.VISIBLE);
                            }
                            // Lead-in ticks above the limit change neither the displayed time nor
                            // the wheel.
                            if (time_to_decrease <= gameData.getQuestionTimeLimit()) {
                                game_time_remain.setText("00:" + (time_to_decrease < 10 ? "0" : "") + time_to_decrease);
                                game_progressWheel.incrementProgress(-TOTAL_PROGRESS);
                                TOTAL_PROGRESS = TOTAL_PROGRESS + INCREMENT_PROGRESS;
                            }
                            // During the lead-in this is negative (for example 10 - 13 = -3), but
                            // options are hidden then, so no answer records it.
                            TIME_TO_ANSWER = gameData.getQuestionTimeLimit() - time_to_decrease;
                            millisInFuture -= countDownInterval;
                            handler.postDelayed(this, countDownInterval);
                        }
                    } else if (myCountDownTimer == MyCountDownTimer.this) {
                        handler.postDelayed(this, countDownInterval);
                    }
                }
            }, countDownInterval);
        }
    }

    @Override
    public void onSuccess(JSONObject response) {

    }
}
