/*
 * Displays a list of strings in a default-themed dialog, using a vertical RecyclerView backed by
 * InviteFriendExtraEmailAdpater. It reuses the invite_friend_extra_number_dialog layout, so the
 * recycler, close and done views come from that layout. The close icon and the done button both
 * only dismiss; nothing is returned to the caller.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.InviteFriendExtraEmailAdpater;

import java.util.ArrayList;

public class InviteFriendExtraEmailDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private ArrayList<String> contactListModelList;
    private InviteFriendExtraEmailAdpater inviteFriendExtraEmailAdpater;
    private RecyclerView recyclerView;

    public InviteFriendExtraEmailDialog(Context context, ArrayList<String> contactListModelList) {
        super(context);
        this.context=context;
        this.contactListModelList=contactListModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friend_extra_number_dialog);

        // initViews has to find the RecyclerView before the layout manager and adapter are
        // attached below.
        initViews();
        inviteFriendExtraEmailAdpater=new InviteFriendExtraEmailAdpater(contactListModelList,getContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(inviteFriendExtraEmailAdpater);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.invite_friend_recyclerview);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.done).setOnClickListener(this);
    }

    /**
     * Close and done behave the same; any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.done) {
            dismiss();
        }
    }
}
