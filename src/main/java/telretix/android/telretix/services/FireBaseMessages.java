/*
 * Receives Firebase Cloud Messaging callbacks for the app. New registration tokens are pushed to
 * the app's server and to Firebase, then stored in preferences. Each incoming message is either
 * passed to the parent chat messaging service or turned into a local notification.
 * onMessageReceived picks the notification type from the data payload and hands it to
 * createNotification. For the two invite types that method builds a tap intent and delegates to
 * makeNotification; otherwise it builds a plain notification itself. Both paths call createChannel
 * before posting, and every notification posted here uses id 0.
 */
package telretix.android.telretix.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.ralsara.telretix.R;

import telretix.android.telretix.activity.FriendRequestActivity;
import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.Map;

import org.chat21.android.notifications.ChatFirebaseMessagingService;
import org.json.JSONObject;

/**
 * Implements ServerResponseListener so it can be passed as the callback for the token upload in
 * onNewToken; its callbacks do nothing.
 */
public class FireBaseMessages extends ChatFirebaseMessagingService implements ServerResponseListener {

    /**
     * Used as both the id and the visible name of the notification channel; the default branch of
     * createNotification passes the same text as a literal, so the two must stay equal.
     */
    private static final String CHANNEL_TELRETIX  = "App updates";

    private static final String TAG = "MyAndroidFCMService";

    @Override
    public void onNewToken(String s) {
        // The parent chat service receives the new token before the app's own handling.
        super.onNewToken(s);

        SharedPreference preference =
        new SharedPreference(this);

        // Passes this service as the callback, so the server's reply reaches the empty onSuccess
        // and onError methods below and has no effect.
        Utility.getInstance().sendTokenToServer(getApplicationContext(), s,this);
        Utility.getInstance().sendTokenToFirebase(getApplicationContext(), s);

        // The token is cached only after both uploads are started; the uploads use the token
        // argument directly, not this stored value.
        preference.setRefreshedToken(s);



    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String text = "";
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // the last value of the data payload decides the notification type
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                text = entry.getValue();
            }

        }
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // body is null for data-only messages and is then passed on as null notification text.
        String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;

        if (remoteMessage.getData()!=null) {
            // A non-empty channel_type key marks a chat message: it goes to the parent chat
            // service and no notification is built here.
            if (!TextUtils.isEmpty(remoteMessage.getData().get("channel_type"))) {
                Log.d(TAG, "Notification Message transferring to chat "+body);
                super.onMessageReceived(remoteMessage);
                return;
            }
            // text is still the empty string when the data payload is empty, which sends it to the
            // default branch of createNotification.
            createNotification(body, text, remoteMessage.getData());
        } else {
            createNotification(body, text, null);
        }


    }


    private void createNotification(String msgBody, String text, Map<String, String> data) {
        Uri defaultSoundUri;NotificationCompat.Builder notificationBuilder;
        NotificationManager notificationManager;
        Log.e("messageFor", text+"**");
        // Only the exact values InviteQuiz and InviteFriend get a tap target; any other value,
        // including the empty string, falls to the default branch.
        switch (text) {
            case "InviteQuiz": {
                Intent intent = new Intent(this, GameListActivity.class);
                // Opens the game list preset to the Recreational game type.
                intent.putExtra("game_type", "Recreational");
                // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP
                // removes any activities above an existing instance on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Both invite branches use request code 0, and FLAG_ONE_SHOT lets the pending
                // intent be sent only once.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT);
                makeNotification(msgBody, pendingIntent);
                break;
            }
            case "InviteFriend": {
                Intent intent = new Intent(this, FriendRequestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT);
                makeNotification(msgBody,pendingIntent);
                break;
            }
            default:
                Log.e("text", "notification should reach here......");
                //notification default
                defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // Unlike the invite branches, no content intent is set, so tapping only dismisses
                // the notification through setAutoCancel.
                notificationBuilder = new NotificationCompat.Builder(this, "App updates")
                        .setSmallIcon(R.drawable.splash_logo)
                        .setContentText(msgBody)
                        .setAutoCancel(true);
                notificationBuilder.setSound(defaultSoundUri);
                // The title comes from sender_fullname in the data payload; when that key is
                // missing the title is null, and the app name is used only when there is no data
                // map.
                if (data != null)
                    notificationBuilder.setContentTitle(data.get("sender_fullname"));
                else
                    notificationBuilder.setContentTitle(getString(com.flipkart.chatheads.R.string.app_name));

                notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // On Android 8.0 and later a notification is not shown unless its channel exists,
                // so the channel is ensured before notify.
                createChannel(notificationManager);
                // Id 0 means each new notification replaces the one already shown by this service.
                notificationManager.notify(0, notificationBuilder.build());
        }
    }

    private void createChannel(NotificationManager notificationManager) {
        // Channels exist only from API 26; older versions ignore the channel id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create the NotificationChannel
            CharSequence name = CHANNEL_TELRETIX;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this before every notification keeps a single channel.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_TELRETIX, name, importance);

            notificationManager.createNotificationChannel(mChannel);

        }
    }

    @Override
    public void onSuccess(JSONObject object) {

    }

    @Override
    public void onSuccess(JSONObject object, int flag) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Shared by both invite branches: uses the app name as the title, attaches the tap intent,
     * ensures the channel and posts under id 0.
     */
    private void makeNotification(String msgBody, PendingIntent pendingIntent){
        NotificationManager notificationManager;
        NotificationCompat.Builder notificationBuilder;
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_TELRETIX)
                .setSmallIcon(R.drawable.splash_logo)
                .setContentTitle(getString(com.flipkart.chatheads.R.string.app_name))
                .setContentText(msgBody)
                .setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(notificationManager);
        notificationManager.notify(0, notificationBuilder.build());
    }




}
