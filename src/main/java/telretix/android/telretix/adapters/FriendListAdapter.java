/*
 * Lists friends, each with a name and an avatar that Picasso loads, using whichever row layout the
 * caller passes in. When the layout is friendlist_card, each row also gets a chat button, shown
 * only if the friend has a chat id. A tap on that button first makes sure both storage permissions
 * are granted. It then tries to open the chat conversation directly and, if that throws, signs in
 * to chat with the stored email and password hash and opens the conversation once sign-in
 * succeeds.
 */
package telretix.android.telretix.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;
import com.squareup.picasso.Picasso;

import telretix.android.telretix.models.FriendListModel;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.authentication.ChatAuthentication;
import org.chat21.android.core.messages.handlers.ConversationMessagesHandler;
import org.chat21.android.core.users.models.IChatUser;
import org.chat21.android.ui.ChatUI;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {

    private ArrayList<FriendListModel> friendList;
    private Context mContext;
    private int resource;
    private boolean isChatAllowed;

    public FriendListAdapter(Context context, ArrayList<FriendListModel> friendList, int resource) {
        this.mContext = context;
        this.friendList = friendList;
        this.resource = resource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new ViewHolder(view, mContext, friendList);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            // Only the friendlist_card layout has a chat button. It is hidden when the friend's
            // chat id is empty or is the literal text "null".
            if (resource == R.layout.friendlist_card) {
                if (TextUtils.isEmpty(friendList.get(position).getChatUid()) || "null".equalsIgnoreCase(friendList.get(position).getChatUid())) {
                    holder.btChat.setVisibility(View.GONE);
                } else holder.btChat.setVisibility(View.VISIBLE);
            }

            holder.bindView(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, the same as an empty one.
        if (friendList == null)
            return 0;
        else if (friendList.size() == 0)
            return 0;
        else return friendList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is returned only when there are no rows; otherwise the default type is used.
        if(getItemCount()==0)
            return 1;
        else return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name = null;
        ImageView image = null;
        Button btChat;
        Context mContext;
        ArrayList<FriendListModel> myFriendList;


        public ViewHolder(View v, Context context, ArrayList<FriendListModel> myFriendList) {
            super(v);
            mContext = context;
            this.myFriendList = myFriendList;
            name = v.findViewById(R.id.tv_name);
            image = v.findViewById(R.id.iv_user);
            // The button is looked up and wired only for this layout. With other layouts btChat
            // stays null, which is why onBindViewHolder checks the layout before touching it.
            if (resource == R.layout.friendlist_card) {
                btChat = v.findViewById(R.id.bt_chat);
                btChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both read and write storage permissions must be granted. If either one
                        // is missing, both are requested with request code 123 through the context
                        // cast to Activity, and the tap does nothing more, so the user has to tap
                        // again after granting.
                        int storage_permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                        int storage_permission2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (storage_permission != PackageManager.PERMISSION_GRANTED ||
                                storage_permission2 != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) mContext,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    }, 123);
                        } else {

                            // The position is read when the tap happens, not when the holder is
                            // created, so it points at the row the holder shows now.
                            int position = getAdapterPosition();
                            String chatUid = friendList.get(position).getChatUid();
                            String userName = friendList.get(position).getFullName();

                            SharedPreference preference = new SharedPreference(mContext);
                            String email = preference.getEmailAddress();
                            String passHashKey = preference.getPasswordHash();


                            // The direct open is tried first. Any exception is taken to mean chat
                            // is not ready, and the code falls back to signing in and then opening
                            // the same conversation.
                            try {
                                ChatUI.getInstance().openConversationMessagesActivity(chatUid, userName);
                            } catch (Exception e) {
                                performChatLoginAndOpenConversation(email, passHashKey, chatUid, userName);
                            }
                        }
                    }
                });
            }

        }

        public void bindView(int pos) {
            FriendListModel friendListModel = friendList.get(pos);
            name.setText(friendListModel.getName());
            Picasso.get().load(friendListModel.getImage()).placeholder(R.drawable.placeholder_img).into(image);
        }
    }


    /**
     * Swaps in a new list reference and redraws every row; the holders read friendList from the
     * adapter, so they pick up the new list.
     */
    public void nofitfyUpdate(ArrayList<FriendListModel> friendListModels) {
        this.friendList = friendListModels;
        Log.e("Size *****", this.friendList.size() + "");
        notifyDataSetChanged();
    }

    /**
     * Try to make login with chat, if succeed open the conversation activity
     */
    private void performChatLoginAndOpenConversation(String email, String password, String recipient, String senderName) {
        // The context must be an Activity for this cast.
        ChatAuthentication.getInstance().signInWithEmailAndPassword((Activity)
                        mContext, email, password,
                // callback called when chat is logged in
                new ChatAuthentication.OnChatLoginCallback() {
                    @Override
                    public void onChatLoginSuccess(IChatUser iChatUser) {
                        Log.e("registration..", "chat login callback............");
                        Utility.getInstance().afterChatLoginSetup(mContext.getApplicationContext());
                        // starting chat manager
                        if (ChatManager.getInstance() == null)
                            ChatManager.start(mContext,iChatUser);

                        ConversationMessagesHandler messageHandler = ChatManager.getInstance().getConversationMessagesHandler(iChatUser);
                        Log.d("tttttt","adapter.... conversationMessagesHandler attached");
                        messageHandler.connect();
                        ChatUI.getInstance().openConversationMessagesActivity(recipient, senderName);

                    }

                    @Override
                    public void onChatLoginError(Exception e) {
                        Log.e("friendlist adapter ",
                                "chat error  = " + e);
                        // When sign-in fails, the user sees only a toast and no conversation
                        // opens.
                        Utility.getInstance().showCustomToast(mContext, mContext.getString(R.string.chat_login_error));
                    }
                });
    }
}
