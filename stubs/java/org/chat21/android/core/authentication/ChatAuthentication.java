/*
 * Stand-in for the chat21 Android SDK (org.chat21.android.core.authentication.ChatAuthentication):
 * e-mail/password sign-in through the FirebaseAuth stand-in. On success the chat user's record at
 * apps/<tenant>/contacts/<uid> is read (and created from the e-mail if missing) and handed to the
 * callback on the main looper.
 */
package org.chat21.android.core.authentication;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.chat21.android.core.ChatManager;
import org.chat21.android.core.users.models.ChatUser;
import org.chat21.android.core.users.models.IChatUser;
import org.chat21.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ChatAuthentication {

    public interface OnChatLoginCallback {
        void onChatLoginSuccess(IChatUser currentUser);

        void onChatLoginError(Exception e);
    }

    public interface OnChatLogoutCallback {
        void onChatLogoutSuccess();

        void onChatLogoutError(Exception e);
    }

    private static ChatAuthentication instance;
    private String tenant;

    private ChatAuthentication() {
    }

    public static synchronized ChatAuthentication getInstance() {
        if (instance == null) {
            instance = new ChatAuthentication();
        }
        return instance;
    }

    public FirebaseAuth getFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public void signInWithEmailAndPassword(Activity activity, String email, String password,
                                           final OnChatLoginCallback callback) {
        getFirebaseAuth().signInWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                callback.onChatLoginError(task.getException());
                return;
            }
            final FirebaseUser user = task.getResult().getUser();
            final DatabaseReference contact = contacts().child(user.getUid());
            contact.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    Map<String, Object> record = asMap(snapshot.getValue());
                    if (record == null) {
                        record = new HashMap<>();
                        record.put("uid", user.getUid());
                        record.put("email", user.getEmail());
                        record.put("firstname", user.getEmail().split("@")[0]);
                        record.put("lastname", "");
                        record.put("imageurl", "");
                        record.put("timestamp", System.currentTimeMillis());
                        contact.setValue(record);
                    }
                    ChatUser chatUser = new ChatUser();
                    chatUser.setId(user.getUid());
                    chatUser.setEmail(user.getEmail());
                    chatUser.setFullName((text(record.get("firstname")) + " " + text(record.get("lastname"))).trim());
                    chatUser.setProfilePictureUrl(text(record.get("imageurl")));
                    callback.onChatLoginSuccess(chatUser);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    callback.onChatLoginError(error.toException());
                }
            });
        });
    }

    public void signOut(String appId, final OnChatLogoutCallback callback) {
        getFirebaseAuth().signOut();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onChatLogoutSuccess);
        }
    }

    /** Writes the name and picture into the signed-in user's contact record. */
    public void updateUserProfile(String displayName, Uri photoUri) {
        FirebaseUser user = getFirebaseAuth().getCurrentUser();
        if (user == null) {
            return;
        }
        DatabaseReference contact = contacts().child(user.getUid());
        contact.child("firstname").setValue(displayName);
        contact.child("imageurl").setValue(photoUri == null ? null : photoUri.toString());
    }

    private DatabaseReference contacts() {
        String appId = StringUtils.isValid(tenant) ? tenant : ChatManager.Configuration.appId;
        String url = ChatManager.Configuration.firebaseUrl;
        DatabaseReference root = StringUtils.isValid(url)
                ? FirebaseDatabase.getInstance().getReferenceFromUrl(url)
                : FirebaseDatabase.getInstance().getReference();
        return root.child("apps/" + appId + "/contacts");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
