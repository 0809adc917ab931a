/* Stand-in for the chat21 Android SDK's chat user. */
package org.chat21.android.core.users.models;

import java.io.Serializable;

public class ChatUser implements IChatUser, Serializable {
    private String id;
    private String email;
    private String fullName;
    private String profilePictureUrl;

    public ChatUser() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    @Override
    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    @Override
    public String toString() {
        return "ChatUser{id='" + id + "', email='" + email + "', fullName='" + fullName
                + "', profilePictureUrl='" + profilePictureUrl + "'}";
    }
}
