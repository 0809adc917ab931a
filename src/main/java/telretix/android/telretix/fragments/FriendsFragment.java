/*
 * A friends hub whose tap targets either open AddFriendDialog or start activities: the friend
 * list, friend requests, pending requests, a new game, or the game list. The add-friend dialog is
 * shown on the host activity's support fragment manager, which is captured in onActivityCreated.
 * The game list is the only launch that carries an extra, with "game_type" set to "Recreational".
 */
package telretix.android.telretix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.FriendListActivity;
import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.activity.NewGameActivity;
import telretix.android.telretix.activity.PendingRequests;

public class FriendsFragment extends Fragment implements View.OnClickListener {
	private ImageView ivAddFriend, ivFirendList, ivFirendRequest, ivPendingRequest;
	/**
	 * Set from the host activity in onActivityCreated. addFriendClick depends on it, so the dialog
	 * can only be shown after that callback.
	 */
	private FragmentManager fManager;
	protected String friendString;
	/**
	 * Holds the most recent add-friend dialog; each click replaces it with a new one.
	 */
	protected AddFriendDialog dialog;
	private View view;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Uses the activity's fragment manager rather than a child manager, so the dialog belongs
		// to the activity.
		fManager = getActivity().getSupportFragmentManager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		view = inflater.inflate(R.layout.fragment_friends, container, false);
		ivAddFriend = view.findViewById(R.id.iv_add_friend);
		ivFirendList = view.findViewById(R.id.iv_friend_list);
		ivFirendRequest = view.findViewById(R.id.iv_friend_request);
		ivPendingRequest = view.findViewById(R.id.iv_pending_request);
		// These two rows only get listeners and are not kept in fields.
		view.findViewById(R.id.ll_new_game).setOnClickListener(this);
		view.findViewById(R.id.ll_game_list).setOnClickListener(this);

		//Listener
		ivAddFriend.setOnClickListener(this);
		ivFirendRequest.setOnClickListener(this);
		ivFirendList.setOnClickListener(this);
		ivPendingRequest.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_add_friend:
				addFriendClick();
				break;
			case R.id.iv_friend_list:
				friendListClick();
				break;
			case R.id.iv_pending_request:
				pendingRequestclick();
				break;
			case R.id.iv_friend_request:
				friendRequestclick();
				break;
			case R.id.ll_new_game:
				startActivity(new Intent(getActivity(), NewGameActivity.class));
				break;
			case R.id.ll_game_list:
				Intent intent = new Intent(getActivity(), GameListActivity.class);
				intent.putExtra("game_type", "Recreational");
				startActivity(intent);
				break;
		}
	}

	private void addFriendClick() {
		// Passes the context to the one-argument constructor, and tags the dialog with its class
		// name.
		dialog = new AddFriendDialog(getContext());
		dialog.show(fManager, AddFriendDialog.class.getName());
	}

	private void friendListClick() {
		startActivity(new Intent(getActivity(), FriendListActivity.class));
	}

	private void pendingRequestclick() {
		startActivity(new Intent(getActivity(), PendingRequests.class));
	}

	private void friendRequestclick(){
		startActivity(new Intent(getActivity(), FriendRequestActivity.class));
	}
}
