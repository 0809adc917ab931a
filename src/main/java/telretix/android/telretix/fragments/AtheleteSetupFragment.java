/*
 * A setup screen whose single image opens AthleteSignupActivity and finishes the host activity, so
 * the host is no longer in the back stack behind signup.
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

import telretix.android.telretix.activity.AthleteSignupActivity;

public class AtheleteSetupFragment extends Fragment {

    private View view;

    ImageView signup;

    public AtheleteSetupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_athelete_setup, container, false);
        initViews();
        return view;
    }

    /**
     * Must run after onCreateView inflates the view field, because it looks the button up in that
     * view. The lambda parameter shadows the field, and neither is used in the body.
     */
    private void initViews() {
        signup = view.findViewById(R.id.athlete_signup_page);
        signup.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AthleteSignupActivity.class));
            getActivity().finish();
        });
    }


}
