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
	 * @param responseCode - response code returned by the server
	 */
	void onSuccess(JSONObject object, int responseCode);

	/**
	 * This will be invoked in case of failure.
	 */
	void onError(String message);
}
