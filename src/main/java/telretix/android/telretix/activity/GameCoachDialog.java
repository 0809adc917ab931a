/*
 * A full-screen dialog that plays a one-shot frame animation together with a raw sound clip, and
 * releases the player when it stops. It cannot be cancelled, so neither back nor an outside touch
 * closes it. The header close, divider and title views from the layout are hidden.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;

public class GameCoachDialog extends Dialog {

    private MediaPlayer mediaPlayer;
    /**
     * Stored for MediaPlayer.create in startPlayer.
     */
    private Context context;

    public GameCoachDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        GameApplication.getInstance().trackScreenView("dg_coach", getOwnerActivity());
        setContentView(R.layout.dialog_coach);
        findViewById(R.id.frame_header_close).setVisibility(View.GONE);
        findViewById(R.id.view_div).setVisibility(View.GONE);
        TextView titleTV = (TextView) findViewById(R.id.cross_title);
        titleTV.setVisibility(View.GONE);
        // The animation and the sound start together, right after the content view is set.
        startImageAnimation();
        startPlayer(R.raw.coach);
    }

    private void startPlayer(int id) {
        mediaPlayer = MediaPlayer.create(context, id);
        mediaPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPlayer();
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            // release frees the player's resources, and nulling the field makes a second stop do
            // nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    private void startImageAnimation() {
        ImageView img = (ImageView) findViewById(R.id.coach_img);
        img.setBackgroundResource(R.drawable.coach_anim);
        AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
        // One-shot mode plays the frames once and stays on the last frame.
        frameAnimation.setOneShot(true);
        frameAnimation.start();
    }


}
