package telretix.android.telretix.utilities;

import java.util.HashMap;

import telretix.android.telretix.models.AthleteFilter;

/**
 * App-wide constants and the little shared state the athlete list keeps between screens.
 */
public class Const {

    /**
     * Athlete-list filters by position: 0 Gender, 1 Sports, 2 Region, 3 Favorite. Filled by
     * AthleteListActivity and changed in place by the filter adapters, so the selection survives
     * the filter dialog.
     */
    public static HashMap<Integer, AthleteFilter> FILTER_MAP = new HashMap<>();

    /**
     * Volley socket timeout in milliseconds, used for every server call.
     */
    public static int MY_SOCKET_TIMEOUT = 30000;

    /**
     * Sent as SavedAddress with a card payment: the billing address is kept on the server.
     */
    public static boolean SAVE_ADDRESS = true;

    /**
     * True while the athlete list shows a filtered result, false for the full list.
     */
    public static boolean isFromFilter = false;
}
