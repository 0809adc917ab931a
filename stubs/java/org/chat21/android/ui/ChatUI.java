/*
 * Stand-in for the chat21 Android SDK (org.chat21.android.ui.ChatUI): opens a plain conversation
 * screen (ConversationStandInActivity) naming the recipient. Throws IllegalStateException while
 * the chat is not started (ChatManager.getInstance() == null).
 */
package org.chat21.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.chat21.android.core.ChatManager;

public class ChatUI {
    private static ChatUI instance;
    private Context context;
    private boolean groupsEnabled;

    private ChatUI() {
    }

    public static synchronized ChatUI getInstance() {
        if (instance == null) {
            instance = new ChatUI();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void enableGroups(boolean enabled) {
        this.groupsEnabled = enabled;
    }

    public void openConversationMessagesActivity(String recipientId, String recipientFullName) {
        ChatManager chatManager = ChatManager.getInstance();
        if (chatManager == null) {
            throw new IllegalStateException("ChatManager is not started");
        }
        Context from = context != null ? context : chatManager.getContext();
        Intent intent = new Intent(from, ConversationStandInActivity.class);
        intent.putExtra(ConversationStandInActivity.EXTRA_RECIPIENT_ID, recipientId);
        intent.putExtra(ConversationStandInActivity.EXTRA_RECIPIENT_FULL_NAME, recipientFullName);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
