/*
 * Callback that reports a tapped game category together with its position.
 */
package telretix.android.telretix.callbacks;

import telretix.android.telretix.models.GameCategoryData;

public interface GameCategoryListener {
	void onCategoryClick(GameCategoryData categoryName, int position);
}
