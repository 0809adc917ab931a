/*
 * Entry screen with three image buttons. The athlete and organization lists open on top of it and
 * return here on back, while the sign-up button opens the NIL setup screen.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralsara.telretix.R;

public class PreSignupActivity extends BaseActivity {

    private ImageView orgList, athleteList, signup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_pre_signup);
        setTitle("NIL Brand U");
        setViewsOnNILPresignup();
        orgList = findViewById(R.id.pre_signup_organization_list);
        athleteList = findViewById(R.id.pre_signup_athlete_list);
        signup = findViewById(R.id.signup_for_more);

        athleteList.setOnClickListener(view -> startActivity(new Intent(PreSignupActivity.this, AthleteListActivity.class)));
        orgList.setOnClickListener(view -> startActivity(new Intent(PreSignupActivity.this, OrganizationListActivity.class)));
        // This screen is finished after opening setup, so back from setup does not return here.
        signup.setOnClickListener(view -> {
            startActivity(new Intent(PreSignupActivity.this, NilBrandSetupActivity.class));
            finish();
        });
    }
}
