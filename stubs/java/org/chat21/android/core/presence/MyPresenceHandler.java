/*
 * Stand-in for the chat21 Android SDK's presence of the logged user: connect() marks the user
 * online at apps/<appId>/presence/<uid> in the Firebase stand-in, dispose() marks it offline.
 */
package org.chat21.android.core.presence;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.chat21.android.core.ChatManager;
import org.chat21.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class MyPresenceHandler {
    private final String appId;
    private final String userId;
    private boolean connected;

    public MyPresenceHandler(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }

    public void connect() {
        connected = true;
        write(true);
    }

    public void dispose() {
        if (connected) {
            connected = false;
            write(false);
        }
    }

    private void write(boolean online) {
        if (userId == null) {
            return;
        }
        String url = ChatManager.Configuration.firebaseUrl;
        DatabaseReference root = StringUtils.isValid(url)
                ? FirebaseDatabase.getInstance().getReferenceFromUrl(url)
                : FirebaseDatabase.getInstance().getReference();
        Map<String, Object> presence = new HashMap<>();
        presence.put("online", online);
        presence.put("lastOnline", System.currentTimeMillis());
        root.child("apps/" + appId + "/presence/" + userId).setValue(presence);
    }
}
