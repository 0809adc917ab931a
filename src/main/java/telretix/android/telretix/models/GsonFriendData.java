/*
 * Holds a success flag, a message and a list of GsonFriendList entries, with plain getters and
 * setters and no logic.
 */
package telretix.android.telretix.models;

import java.util.ArrayList;

public class GsonFriendData {
    private boolean IsSuccess;
    private String Message;
    private ArrayList<GsonFriendList> FriendList;

    /**
     * The list has no initializer, so this returns null until setFriendList is called; otherwise
     * it returns the stored list itself.
     */
    public ArrayList<GsonFriendList> getFriendList() {
        return FriendList;
    }

    public void setFriendList(ArrayList<GsonFriendList> friendList) {
        FriendList = friendList;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }
}
