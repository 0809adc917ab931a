/*
 * Stand-in for the chat21 Android SDK's group list of the logged user. Nothing in the app creates
 * groups, so the list stays empty.
 */
package org.chat21.android.core.chat_groups.syncronizers;

import org.chat21.android.core.chat_groups.models.ChatGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupsSyncronizer {
    private final List<ChatGroup> groups = new ArrayList<>();

    public List<ChatGroup> getChatGroups() {
        return new ArrayList<>(groups);
    }

    public ChatGroup getById(String groupId) {
        for (ChatGroup group : groups) {
            if (group.getGroupId().equals(groupId)) {
                return group;
            }
        }
        return null;
    }
}
