package telretix.android.telretix.callbacks;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for handling click events.
 */
public interface ClickListener {

	/**
	 * Only the position is passed, so the listener must look up the item.
	 */
	void onClick(int position);

}
