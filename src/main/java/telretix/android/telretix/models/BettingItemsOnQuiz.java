/*
 * Pairs a betting item id with its total bet count, using plain getters and setters.
 */
package telretix.android.telretix.models;

import java.io.Serializable;

/**
 * Must stay Serializable because GameListData, itself Serializable, holds an ArrayList of these;
 * serializing that list needs every element to be Serializable.
 */
public class BettingItemsOnQuiz implements Serializable {
    private int BettingItemsId;
    private int TotalItemBets;

    public int getBettingItemsId() {
        return BettingItemsId;
    }

    public void setBettingItemsId(int bettingItemsId) {
        BettingItemsId = bettingItemsId;
    }

    public int getTotalItemBets() {
        return TotalItemBets;
    }

    public void setTotalItemBets(int totalItemBets) {
        TotalItemBets = totalItemBets;
    }
}
