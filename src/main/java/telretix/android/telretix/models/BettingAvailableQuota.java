/*
 * Holds one betting item's id, name and available quota, with plain getters and setters; it is not
 * Serializable, unlike the other betting models.
 */
package telretix.android.telretix.models;

public class BettingAvailableQuota {
    private int BettingItemID;
    private String BettingItemName;
    /**
     * A plain int with no bounds check; it reads 0 until a setter assigns it, and negative values
     * are accepted.
     */
    private int AvailableQuota;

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

    public int getAvailableQuota() {
        return AvailableQuota;
    }

    public void setAvailableQuota(int availableQuota) {
        AvailableQuota = availableQuota;
    }
}
