/*
 * Shows a full-screen break screen with a progress wheel and a seconds counter. On creation it
 * animates the wheel's progress property from 0 to 500 over eight seconds. It then runs
 * MyCountDownTimer, which ticks once a second on a Handler, writes the remaining seconds to the
 * text view and feeds growing amounts to the wheel. The timer shares TOTAL_PROGRESS and
 * INCREMENT_PROGRESS with the dialog and reads the views that initViews finds, so those views are
 * set before its first tick.
 */
package telretix.android.telretix.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.utilities.Utility;
import telretix.android.telretix.views.ProgressWheel;

public class BreakDialog extends Dialog {

    private TextView textView;
    private ProgressWheel progressWheel;
    private ObjectAnimator animation;
    /**
     * Amount passed to the wheel on the next tick; it grows by INCREMENT_PROGRESS after each tick.
     */
    private int TOTAL_PROGRESS = 0;
    private int INCREMENT_PROGRESS = 0;
    private Context context;

    public BreakDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(Utility.getInstance().getDrawable(context, R.drawable.popup_bg));
        setContentView(R.layout.dialog_break);
        initViews();

        INCREMENT_PROGRESS = 90;
        TOTAL_PROGRESS = INCREMENT_PROGRESS;
        // With 4000 ms and a 1000 ms interval, the ticks show 4, 3, 2 and 1 and pass 90, 180, 270
        // and 360 to the wheel. A fifth tick, with no time left, passes 450 and stops
        // rescheduling.
        new MyCountDownTimer(4000, 1000).Start();
    }

    private void initViews() {
        textView = (TextView) findViewById(R.id.break_second);
        progressWheel = (ProgressWheel) findViewById(R.id.break_progressWheel);
        startProgress();
    }

    private void startProgress() {

        animation = ObjectAnimator.ofInt (progressWheel, "progress", 0, 500); // animates progress from 0 to 500
        animation.setDuration (8000); //in milliseconds
        // Decelerating puts most of the 0-to-500 rise early in the eight seconds.
        animation.setInterpolator (new DecelerateInterpolator());
        animation.start ();
    }



    public class MyCountDownTimer {
        private long millisInFuture;
        private long countDownInterval;
        /**
         * Ticks count down only while this is true; Start must be called to leave the initial
         * false state.
         */
        private boolean status;

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            this.millisInFuture = millisInFuture;
            this.countDownInterval = countDownInterval;
            this.status = false;
            // Initialize schedules the first tick one interval later, so a Start called right
            // after construction on the same thread takes effect before that tick.
            Initialize();
        }

        public void Stop() {
            status = false;
        }

        public long  getCurrentTime() {
            return this.millisInFuture;
        }

        public void Start() {
            status = true;
        }

        public void Initialize() {
            // The no-argument Handler binds to the looper of the constructing thread, so every
            // tick runs on that thread.
            final Handler handler = new Handler();
            Log.v("status", "starting");
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Whole seconds left, truncated: 3000 ms gives 3.
                    final int seconds = (int) (millisInFuture / 1000);

                    if (status) {
                        // Final tick: no text update and no repost, so the chain of runnables ends
                        // here.
                        if (millisInFuture <= 0) {
                            progressWheel.incrementProgress(TOTAL_PROGRESS);
                            
                            Log.v("status", "done");
                        } else

                        {
                            textView.setText("" + seconds);
                            progressWheel.incrementProgress(TOTAL_PROGRESS);
                            TOTAL_PROGRESS = TOTAL_PROGRESS+INCREMENT_PROGRESS;
                            Log.v("status", Long.toString(seconds) + " seconds remain");
                            millisInFuture -= countDownInterval;
                            // Reposting this same runnable keeps a single chain of ticks alive.
                            handler.postDelayed(this, countDownInterval);
                        }
                    }
                    else {
                        Log.v("status", Long.toString(seconds) + " seconds remain and timer has stopped!");
                        // While stopped, the runnable keeps polling at the interval without using
                        // up time, so a later Start resumes the count where it paused.
                        handler.postDelayed(this, countDownInterval);
                    }
                }
            }, countDownInterval);
        }
    }
}
