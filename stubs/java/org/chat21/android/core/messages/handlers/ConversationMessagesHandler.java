/* Stand-in for the chat21 Android SDK's message handler of one conversation: connect() only marks it connected. */
package org.chat21.android.core.messages.handlers;

import org.chat21.android.core.users.models.IChatUser;

public class ConversationMessagesHandler {
    private final IChatUser recipient;
    private boolean connected;

    public ConversationMessagesHandler(IChatUser recipient) {
        this.recipient = recipient;
    }

    public void connect() {
        connected = true;
    }
}
