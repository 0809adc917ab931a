/* Stand-in for the chat21 Android SDK's chat group model: an id and a name. */
package org.chat21.android.core.chat_groups.models;

public class ChatGroup {
    private final String groupId;
    private final String name;

    public ChatGroup(String groupId, String name) {
        this.groupId = groupId;
        this.name = name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }
}
