package telretix.android.telretix.callbacks;

import android.app.Dialog;

/**
 * Purpose- This class is responsible for acting as a listener and delegate for handling click events.
 */
public interface PopupClickListener {

	/**
	 * The Dialog is passed in so the listener can dismiss it itself.
	 */
	void onClick(Dialog dialog);

}
