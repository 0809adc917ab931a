package telretix.android.telretix.callbacks;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for the received quota and stock list.
 */
public interface GetStockListener {

	/**
	 * Each stock entry is a map with String keys and Integer values.
	 */
	void onQuotaReceived(String quotaType, ArrayList<HashMap<String, Integer>> stockArrayList);

}
