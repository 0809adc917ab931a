package telretix.android.telretix.callbacks;

import telretix.android.telretix.models.GameListData;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for handling click events.
 */
public interface PlayClickListener {

	/**
	 * The difficulty flag travels with the chosen game data.
	 */
	void onPlayClick(GameListData gameListData, boolean isDynamicDefficulty);

}
