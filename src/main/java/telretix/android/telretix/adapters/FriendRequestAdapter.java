/*
 * Shows incoming friend requests with accept and reject buttons and sends the chosen answer to the
 * server. Each row's buttons carry the requester's id as a tag, and the adapter itself handles
 * every button click. A click reads the tag into friendId, then hitForAcceptReq posts the user id,
 * the friend id and the answer code, showing a progress dialog meanwhile. When the reply arrives,
 * its message is shown and the hosting FriendRequestActivity is asked to refresh the list.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.FriendListModel;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendRequestAdapter extends RecyclerView.Adapter<FriendRequestAdapter.ViewHolder> implements View.OnClickListener, ServerResponseListener {

    private ArrayList<FriendListModel> friendList;
    private Context mContext;
    private int resource;
    /**
     * Shared by all rows. bindView leaves it set to the last row bound, and onClick overwrites it
     * with the clicked button's tag, so the request goes out for the row that was tapped.
     */
    private String friendId;
    private boolean status;
    private FriendRequestActivity activity;

    public FriendRequestAdapter(Context context, ArrayList<FriendListModel> friendList, int resource) {
        this.mContext = context;
        // The context must be a FriendRequestActivity, otherwise this cast throws
        // ClassCastException; the activity is needed later to call refreshList.
        activity = (FriendRequestActivity) context;
        this.friendList = friendList;
        this.resource = resource;
        Logger.getInstance().LogE("list size", " " + friendList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        // Listeners are attached once per created view, and the adapter handles the clicks itself,
        // telling the two buttons apart by view id in onClick.
        LinearLayout rejectBtn = view.findViewById(R.id.friend_req_reject);
        rejectBtn.setOnClickListener(FriendRequestAdapter.this);

        LinearLayout acceptBtn = view.findViewById(R.id.friend_req_accept);
        acceptBtn.setOnClickListener(FriendRequestAdapter.this);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            holder.bindView(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (friendList == null)
            return 0;
        else return friendList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == 0)
            return 1;
        else return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name = null;
        ImageView image = null;

        public ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.tv_name);
            image = v.findViewById(R.id.iv_user);
        }

        public void bindView(int pos) {
            FriendListModel friendListModel = friendList.get(pos);
            friendId = friendListModel.getId();
            // remember which request each row's buttons belong to
            itemView.findViewById(R.id.friend_req_reject).setTag(friendId);
            itemView.findViewById(R.id.friend_req_accept).setTag(friendId);
            Picasso.get().load(friendListModel.getImage()).placeholder(R.drawable.placeholder_img).into(image);
            name.setText(friendListModel.getName());
        }
    }


    public void nofitfyUpdate(ArrayList<FriendListModel> friendListModels) {
        this.friendList = friendListModels;
        Log.e("Size *****", this.friendList.size() + "");
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        // The tag is the friend id that bindView put on the button.
        if (view.getTag() instanceof String) {
            friendId = (String) view.getTag();
        }

        switch (view.getId()) {

            // The answer code is 2 for reject and 1 for accept; it is passed on to
            // GlobalMethods.getAcceptRejectRequestJson.
            case R.id.friend_req_reject:
                hitForAcceptReq(2);
                break;

            case R.id.friend_req_accept:
                hitForAcceptReq(1);
                break;
        }

    }

    /**
     * Without a network connection only a toast is shown and no request is sent. The progress
     * dialog opened here is hidden in onSuccess(JSONObject) or onError(String).
     */
    private void hitForAcceptReq(int accept) {

        if (Utility.getInstance().isNetworkConnected(mContext)) {
            Utility.getInstance().showProgressDialog(mContext);
            SharedPreference sharedPreference = new SharedPreference(mContext);
            // The body is built from the stored user id, the friend id taken from the clicked row,
            // and the answer code.
            String jsonReq = GlobalMethods.getAcceptRejectRequestJson(sharedPreference.getUserID(), friendId, accept);
            ServerRequest req = new ServerRequest(mContext, "https://api.sports-app.example/Webservice/GameService.svc/AcceptRejectFriendRequest", jsonReq, this);
            req.executeToServer();
        } else
            Utility.getInstance().showCustomToast(mContext, "You have lost connection with server. Please check your internet connection.");

    }

    @Override
    public void onSuccess(JSONObject response, int serviceType) {

    }

    @Override
    public void onSuccess(JSONObject response) {

        Utility.getInstance().hideProgressDialog();
        // The reply is parsed again from its string form and its Message is shown. If Message is
        // missing, the JSONException skips both the toast and refreshList.
        if (!TextUtils.isEmpty(response.toString())) {
            JSONObject json = null;
            try {
                json = new JSONObject(response.toString());
                String message = json.getString("Message");
                json.getBoolean("IsSuccess");
                Utility.getInstance().showCustomToast(mContext, message);

                activity.refreshList();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(String error) {

        // On an error only the progress dialog is hidden; the user gets no message.
        Utility.getInstance().hideProgressDialog();
    }
}
