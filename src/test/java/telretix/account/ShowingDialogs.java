package telretix.account;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

/** The dialogs on screen, not only the latest one shown (a progress dialog may have come and gone over another). */
final class ShowingDialogs {
    private ShowingDialogs() {
    }

    /** The showing dialog that holds the view with this id, or null. */
    static Dialog with(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }
}
