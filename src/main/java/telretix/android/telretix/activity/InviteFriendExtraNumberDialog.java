/*
 * Shows SectionModel entries through SectionAdapter in a vertical RecyclerView inside a
 * default-themed dialog. Its layout is the same as the extra-email dialog's, and likewise close
 * and done both just dismiss without reporting anything back.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.adapters.SectionAdapter;
import telretix.android.telretix.models.SectionModel;

import java.util.ArrayList;

public class InviteFriendExtraNumberDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private ArrayList<SectionModel> contactListModelList;
    private SectionAdapter sectionAdapter;
    private RecyclerView recyclerView;

    /**
     * The list is kept by reference and given to SectionAdapter in onCreate; nothing here notifies
     * the adapter of later changes to it.
     */
    public InviteFriendExtraNumberDialog(Context context,ArrayList<SectionModel> contactListModelList) {
        super(context);
        this.context=context;
        this.contactListModelList=contactListModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friend_extra_number_dialog);
        // initViews sets recyclerView, which the next lines need to be non-null.
        initViews();
        sectionAdapter=new SectionAdapter(context,contactListModelList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(sectionAdapter);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.invite_friend_recyclerview);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.done).setOnClickListener(this);
    }

    /**
     * Both buttons end in dismiss; no selection is passed on.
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
