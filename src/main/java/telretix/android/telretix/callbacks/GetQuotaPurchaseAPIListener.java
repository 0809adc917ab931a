package telretix.android.telretix.callbacks;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for the quota purchase api response.
 */
public interface GetQuotaPurchaseAPIListener {

	/**
	 * Reports only whether the quota purchase api call succeeded.
	 */
	void onQuotaPurchaseSuccess(boolean isSuccess);

}
