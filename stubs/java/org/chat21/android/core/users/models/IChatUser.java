/* Stand-in for the chat21 Android SDK's chat user interface. */
package org.chat21.android.core.users.models;

public interface IChatUser {
    String getId();

    void setId(String id);

    String getEmail();

    void setEmail(String email);

    String getFullName();

    void setFullName(String fullName);

    String getProfilePictureUrl();

    void setProfilePictureUrl(String profilePictureUrl);
}
