package telretix.android.telretix.callbacks;

import telretix.android.telretix.models.Defficulty;

/**
 * Purpose- This class is responsible for acting as a delegate on selection of a difficulty.
 */

public interface DefficultyListener {
	/**
	 * Delivers the selected Defficulty, even though the method is named onCategoryClick.
	 */
	void onCategoryClick(Defficulty defficulty);
}
