/*
 * Stand-in for the chat21 Android SDK (org.chat21.android.core.ChatManager): the started chat of
 * the logged user, on the Firebase stand-ins. getInstance() is null until start(...) and again
 * after dispose(). Building a Configuration fills its static appId / firebaseUrl.
 */
package org.chat21.android.core;

import android.content.Context;

import org.chat21.android.core.chat_groups.syncronizers.GroupsSyncronizer;
import org.chat21.android.core.messages.handlers.ConversationMessagesHandler;
import org.chat21.android.core.presence.MyPresenceHandler;
import org.chat21.android.core.users.models.IChatUser;

import java.util.HashMap;
import java.util.Map;

public class ChatManager {
    private static ChatManager instance;

    private final Context context;
    private final IChatUser loggedUser;
    private final MyPresenceHandler presenceHandler;
    private final GroupsSyncronizer groupsSyncronizer = new GroupsSyncronizer();
    private final Map<String, ConversationMessagesHandler> handlers = new HashMap<>();

    private ChatManager(Context context, IChatUser loggedUser) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.loggedUser = loggedUser;
        this.presenceHandler = new MyPresenceHandler(Configuration.appId, loggedUser.getId());
    }

    public static synchronized ChatManager getInstance() {
        return instance;
    }

    public static void start(Context context, IChatUser loggedUser) {
        start(context, null, loggedUser);
    }

    /** The configuration's values are already in the Configuration statics (set by build()). */
    public static synchronized void start(Context context, Configuration configuration, IChatUser loggedUser) {
        if (instance != null) {
            instance.presenceHandler.dispose();
        }
        instance = new ChatManager(context, loggedUser);
    }

    public void dispose() {
        presenceHandler.dispose();
        synchronized (ChatManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public MyPresenceHandler getMyPresenceHandler() {
        return presenceHandler;
    }

    public GroupsSyncronizer getGroupsSyncronizer() {
        return groupsSyncronizer;
    }

    public synchronized ConversationMessagesHandler getConversationMessagesHandler(IChatUser recipient) {
        ConversationMessagesHandler handler = handlers.get(recipient.getId());
        if (handler == null) {
            handler = new ConversationMessagesHandler(recipient);
            handlers.put(recipient.getId(), handler);
        }
        return handler;
    }

    /** The application context the chat was started with (used by ChatUI to open screens). */
    public Context getContext() {
        return context;
    }

    public static class Configuration {
        public static String appId;
        public static String firebaseUrl;
        public static String storageBucket;

        private Configuration() {
        }

        public static class Builder {
            private final String appId;
            private String firebaseUrl;
            private String storageBucket;

            public Builder(String appId) {
                this.appId = appId;
            }

            public Builder firebaseUrl(String firebaseUrl) {
                this.firebaseUrl = firebaseUrl;
                return this;
            }

            public Builder storageBucket(String storageBucket) {
                this.storageBucket = storageBucket;
                return this;
            }

            public Configuration build() {
                Configuration.appId = appId;
                Configuration.firebaseUrl = firebaseUrl;
                Configuration.storageBucket = storageBucket;
                return new Configuration();
            }
        }
    }
}
