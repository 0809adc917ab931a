/*
 * Shows the organization setup screen with a single signup image. Tapping it opens the
 * organization signup activity and finishes the host activity. Because the host is finished, Back
 * from signup does not return to this screen.
 */
package telretix.android.telretix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.OrganizationSignupActivity;

/**
 * Fragment to initiate the Organization signup step.
 */
public class OrganizationSetupFragment extends Fragment {

    /**
     * Holds the inflated root so initViews can look up children after onCreateView has assigned
     * it.
     */
    private View v;
    private ImageView signup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_organization_setup, container, false);
        initViews();
        return v;
    }

    /**
     * API to initialize all the views in this fragment.
     */
    private void initViews() {
        signup = v.findViewById(R.id.org_signup);
        signup.setOnClickListener(view -> {
            // Start Organization signup flow
           startActivity(new Intent(getActivity(), OrganizationSignupActivity.class));
            // getActivity() is non-null here because the click can only arrive while the
            // fragment's view is attached.
            getActivity().finish();
        });
    }
}
