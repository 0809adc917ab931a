package telretix.android.telretix.callbacks;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for chance purchase api response.
 */

public interface ChancePurchaseApiListener {

    /**
     * Reports the quantity together with the success flag of the chance purchase.
     */
    public abstract void onChancePurchaseSuccess(int quantity, boolean isSuccess);

}
