/*
 * Stand-in for the chat21 Android SDK's messaging service: a plain subclass of the served
 * FirebaseMessagingService. The chat stand-in shows no chat notifications, so incoming chat
 * messages and new tokens are only logged.
 */
package org.chat21.android.notifications;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ChatFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "ChatFirebaseMessaging";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "new token " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "chat message " + remoteMessage.getData());
    }
}
