package telretix.android.telretix.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.utilities.Utility;

/**
 * Contact screen opened from the drawer. Shows the support e-mail address and phone number from
 * the layout; tapping the address opens a mail app, tapping the number opens the dialer with it.
 */
public class ContactUs extends BaseActivity implements View.OnClickListener {

    private TextView tv_email, tv_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_contact);
        setTitle("Contact Us");
        tv_email = (TextView) findViewById(R.id.tv_email);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        // The taps are handled here, so any link handling from the layout is switched off first
        // (otherwise a tap would open two apps).
        tv_email.setMovementMethod(null);
        tv_phone.setMovementMethod(null);
        tv_email.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        try {
            if (id == R.id.tv_email) {
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + tv_email.getText().toString().trim()));
                startActivity(intent);
            } else if (id == R.id.tv_phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tv_phone.getText().toString().replace(" ", "")));
                startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Utility.getInstance().showCustomToast(this, "No app found to complete this action");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameApplication.getInstance().trackScreenView("dg_contact_us", ContactUs.this);
    }
}
