package telretix.android.telretix.callbacks;

import java.util.ArrayList;

/**
 * Purpose- This class is responsible for acting as a listener and delegate of the invite click listener from the list to the parent activity.
 */

public interface InviteClickListener {
    /**
     * Takes a list, so one call can carry several players.
     */
    void onInviteClick(ArrayList<String> player);
}
