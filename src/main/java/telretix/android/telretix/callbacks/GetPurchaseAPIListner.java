package telretix.android.telretix.callbacks;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for the purchase api response.
 */
public interface GetPurchaseAPIListner {

	/**
	 * Reports only whether the purchase api call succeeded.
	 */
	void onPurchaseSuccess(boolean isSuccess);

}
