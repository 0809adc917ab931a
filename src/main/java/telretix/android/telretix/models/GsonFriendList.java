/*
 * Holds one friend entry: a numeric friend ID, a user name and an image string, each read and
 * written through plain getters and setters that do no checks.
 */
package telretix.android.telretix.models;

public class GsonFriendList {
    private int FriendID;
    private String UserName;
    private String UserImage;

    public int getFriendID() {
        return FriendID;
    }

    public void setFriendID(int friendID) {
        this.FriendID = friendID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        this.UserImage = userImage;
    }
}
