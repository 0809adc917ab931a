/*
 * Holds a betting item's id, name and an int win/lose value, with plain getters and setters.
 */
package telretix.android.telretix.models;

import java.io.Serializable;

/**
 * Serializable lets it be put in Bundles or Intents with putSerializable. No serialVersionUID is
 * declared, so Java derives one from the class shape, and changing the fields changes that id.
 */
public class BettingItemWinLose implements Serializable {
    private int BettingItemID;
    private String BettingItemName;
    private int WinLoseBettingItem;

    public int getBettingItemID() {
        return BettingItemID;
    }

    public void setBettingItemID(int bettingItemID) {
        BettingItemID = bettingItemID;
    }

    public String getBettingItemName() {
        return BettingItemName;
    }

    public void setBettingItemName(String bettingItemName) {
        BettingItemName = bettingItemName;
    }

    public int getWinLoseBettingItem() {
        return WinLoseBettingItem;
    }

    public void setWinLoseBettingItem(int winLoseBettingItem) {
        WinLoseBettingItem = winLoseBettingItem;
    }
}
