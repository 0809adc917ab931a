/*
 * A full-screen result dialog that cannot be cancelled. It shows a message with a success or
 * failure image and green or red text, picked by the isSubmitted flag passed to the constructor.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.utilities.Utility;

public class GameFinishDialog extends Dialog {

    private boolean isSubmitted;
    private TextView tv_message;
    private ImageView success_image;
    private Context context;
    private String message;

    public GameFinishDialog(Context context, boolean isSubmitted, String message) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        this.isSubmitted = isSubmitted;
        this.message = message;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The window background is replaced with the popup drawable before the layout is inflated.
        getWindow().setBackgroundDrawable(Utility.getInstance().getDrawable(context, R.drawable.popup_bg));
        setContentView(R.layout.dialog_game_finish);
        tv_message = (TextView) findViewById(R.id.answer_submit_message);

        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to setText.
        tv_message.setText(message + "");

        success_image = (ImageView) findViewById(R.id.success_image);
        // true selects the success image with green text, and false selects the failure image with
        // red text.
        if (isSubmitted) {
            success_image.setImageResource(R.drawable.success);
            tv_message.setTextColor(context.getResources().getColor(R.color.green_code));
        } else {
            success_image.setImageResource(R.drawable.failure);
            tv_message.setTextColor(context.getResources().getColor(R.color.red_color));
        }

    }


}
