package telretix.android.telretix.callbacks;

import org.json.JSONObject;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for a common response listener.
 */

public interface ServerResponseListener {
	/**
	 * This will be invoked in case of success of certain task executed with async.
	 */
	void onSuccess(JSONObject result);

	/**
	 * This will be invoked in case of successfull completion of certain event.
	 *
	 * @param requestId - the request id the caller gave to ServerRequest, passed back unchanged
	 */
	void onSuccess(JSONObject object, int requestId);

	/**
	 * This will be invoked in case of failure.
	 */
	void onError(String message);
}
