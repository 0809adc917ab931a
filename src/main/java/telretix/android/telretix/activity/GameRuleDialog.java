/*
 * Full-screen dialog that cannot be cancelled, showing a looping frame animation above a list of
 * fixed game rules, filled as soon as it is created.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.RuleAdapter;
import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

/**
 * This is a custom dialog class which shows the game rule using the custom
 * layout.
 *
 */
public class GameRuleDialog extends Dialog {

    private ListView rule_listView;
    private ImageView imageView;
    private AnimationDrawable frameAnimation;
    private Context context;

    /**
     * This constructor method instantiate the custom dialog.
     *
     * @param context The context of class from which this dialog will be called.
     */
    public GameRuleDialog(Context context) {
        // Uses the platform black theme without a title bar, so the dialog covers the whole
        // screen.
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither outside touches nor the back key dismiss this dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The window background is replaced with the popup drawable.
        getWindow().setBackgroundDrawable(Utility.getInstance().getDrawable(context, R.drawable.popup_bg));
        GameApplication.getInstance().trackScreenView("dg_game_rule", getOwnerActivity());
        setContentView(R.layout.dialog_rule);
        startImageAnimation();
    }

    /**
     * Must run after setContentView, because every view it looks up comes from the rule layout.
     */
    private void startImageAnimation() {
        findViewById(R.id.frame_header_close).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.cross_title)).setText("Game Rule");
        rule_listView = (ListView) findViewById(R.id.rule_listView);
        imageView = (ImageView) findViewById(R.id.rule_image);
        imageView.setBackgroundResource(R.drawable.referee_anim);
        // The background set from the animation resource is cast to AnimationDrawable so its
        // frames can be started.
        frameAnimation = (AnimationDrawable) imageView.getBackground();
        frameAnimation.start();
        setGameRule();
    }

    /**
     * The rules are fixed strings shown in this order by RuleAdapter; changing them needs no other
     * code.
     */
    private void setGameRule() {
        ArrayList<String> rules = new ArrayList<>();
        rules.add("Each player must be at least 18 years old to play. ");
        rules.add("To compete, each player will play against a minimum of 23 players and a maximum of 29, answering " +
                "the same 30 questions at the same time.");
        rules.add("The first respondent, with the correct answer, wins that particular question, as well as points towards " +
                "the final points at the end of the sequence.");
        rules.add("The session winner for that day, with the most points in the shortest amount of time, will be declared " +
                "the daily winner for that given day.");
        rules.add("A competitor can compete and win as many times as they like in a day, for the session prize.");
        rules.add("A player can win multiple daily/weekly/monthly winner positions, thereby reducing the number of " +
                "players competing for the pertinent prize.");
        rules.add("The 7 daily winners (for a one week session at a time) will complete against each other for the weekly " +
                "prize.");
        rules.add("4 weekly prize winners will compete against another for a monthly prize.");
        rules.add("6 " +
                "monthly prize winners will compete for a bi-annual prize.");
        rules.add("2 bi-annual winners will compete for the annual prize.");
        rules.add("Participants will simultaneously view and be required to answer the series of 30 sports related " +
                "questions.");
        rules.add("Each participant must attempt to answer at least 3 questions by the 25th question, to remain in the " +
                "game.");
        RuleAdapter adapter = new RuleAdapter(context, rules);
        rule_listView.setAdapter(adapter);
    }
}
