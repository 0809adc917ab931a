/*
 * Stand-in for the chat21 Android SDK's token refresh task: there is no messaging backend here,
 * so execute() only logs. The app saves tokens itself (FireBaseMessages.onNewToken).
 */
package org.chat21.android.core.authentication.task;

import android.util.Log;

public class RefreshFirebaseInstanceIdTask {
    public void execute() {
        Log.d("RefreshFirebaseInstanceIdTask", "stand-in: no instance id to refresh");
    }
}
