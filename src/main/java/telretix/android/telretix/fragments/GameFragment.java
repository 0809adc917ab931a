package telretix.android.telretix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.NewGameActivity;

/**
 * Games page of the recreational pager: one row opens the game list, the other starts a new game.
 */
public class GameFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_game, container, false);
		// The two rows keep no field and are matched by ID in onClick.
		view.findViewById(R.id.ll_game_list).setOnClickListener(this);
		view.findViewById(R.id.ll_new_game).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_new_game) {
			startActivity(new Intent(getActivity(), NewGameActivity.class));
		} else if (id == R.id.ll_game_list) {
			Intent intent = new Intent(getActivity(), GameListActivity.class);
			// Passes game_type "Recreational" to the game list screen, as FriendsFragment does.
			intent.putExtra("game_type", "Recreational");
			startActivity(intent);
		}
	}
}
