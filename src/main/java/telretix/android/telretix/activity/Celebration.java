/*
 * Shows a celebration screen that closes itself after ten seconds, reporting RESULT_CANCELED with
 * an empty Intent to the caller.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsara.telretix.R;

import telretix.android.telretix.utilities.Utility;

public class Celebration extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setContentView(R.layout.activity_celebration);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The result is set before finish so the caller receives it when this screen
                    // closes on its own.
                    setResult(RESULT_CANCELED,new Intent());
                    finish();
                }
            }, 10000);
        }
        catch (Exception e)
        {
            // An exception from inflating the layout skips the timed close, so the screen stays
            // open after the toast.
            Utility.getInstance().showCustomToast(this,e.toString());
        }
    }
}
