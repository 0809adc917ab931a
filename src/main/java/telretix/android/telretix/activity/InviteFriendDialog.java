/*
 * Lists friends in a full-screen dialog and forwards the chosen identifiers to the caller. The
 * adapter receives this dialog as its InviteClickListener, so selection changes arrive in
 * onInviteClick, which replaces stringArrayList with a copy of the list it gets. Pressing the
 * invite row sends the current stringArrayList to the outer listener and closes the dialog. The
 * close icon only dismisses.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.InviteFriendsAdapter;
import telretix.android.telretix.callbacks.InviteClickListener;
import telretix.android.telretix.models.FriendListModel;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

public class InviteFriendDialog extends Dialog implements View.OnClickListener,InviteClickListener {
    private Context context;
    private ListView listView;
    private ArrayList<FriendListModel> friendListModels;
    private InviteFriendsAdapter inviteFriendsAdapter;
    private InviteClickListener inviteClickListener;
    /**
     * Identifiers forwarded on invite. It starts as the caller's list and is swapped for a fresh
     * copy on each adapter callback.
     */
    private ArrayList<String> stringArrayList;

    private TextView tv_title;

    public InviteFriendDialog(Context context,ArrayList<FriendListModel> friendListModels,ArrayList<String>stringArrayList, InviteClickListener inviteClickListener) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        this.context = context;
        this.friendListModels=friendListModels;
        this.inviteClickListener=inviteClickListener;
        this.stringArrayList=stringArrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(Utility.getInstance().getDrawable(context, R.drawable.popup_bg));
        setContentView(R.layout.invite_friend_dialog);
        initViews();
    }
/**
 * Must run after setContentView, since every lookup here reads from the inflated
 * invite_friend_dialog layout.
 */
private void initViews(){
    findViewById(R.id.new_game_ll_invite_friend).setOnClickListener(this);
    findViewById(R.id.iv_close).setOnClickListener(this);

    listView=findViewById(R.id.invite_friend_listview);
    tv_title = findViewById(R.id.add_friend_title);

    tv_title.setText(context.getResources().getString(R.string.invite_friend));
    setAdapter();

}

    private void setAdapter() {

        inviteFriendsAdapter = new InviteFriendsAdapter(context,friendListModels,stringArrayList,this);
        listView.setAdapter(inviteFriendsAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.new_game_ll_invite_friend) {
            // With no outer listener the selection is dropped, but the dialog still closes.
            if(inviteClickListener!=null)
                inviteClickListener.onInviteClick(stringArrayList);
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onInviteClick(ArrayList<String> stringArrayList) {
        // Copying into a new list means later changes the adapter makes to the list it passed in
        // do not alter what gets forwarded on invite.
        this.stringArrayList=new ArrayList<>();
        this.stringArrayList.addAll(stringArrayList);
    }
}
