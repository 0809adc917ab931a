/*
 * Groups a game-type string with a list of UserListData entries, and stores and returns that list
 * by reference, so callers share the same list.
 */
package telretix.android.telretix.models;

import java.util.ArrayList;

public class WinnerData {

    private String GameType;
    private ArrayList<UserListData> userListDataArrayList;

    public String getGameType() {
        return GameType;
    }

    public void setGameType(String gameType) {
        GameType = gameType;
    }

    public ArrayList<UserListData> getUserListDataArrayList() {
        return userListDataArrayList;
    }

    public void setUserListDataArrayList(ArrayList<UserListData> userListDataArrayList) {
        this.userListDataArrayList = userListDataArrayList;
    }
}
