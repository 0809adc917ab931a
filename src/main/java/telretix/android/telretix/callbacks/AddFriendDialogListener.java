package telretix.android.telretix.callbacks;

/**
 * Purpose- This class is responsible for acting as a listener and delegate to click of the AddFriend dialog.
 */

public interface AddFriendDialogListener {

    /**
     * submit delivers the player; close carries no data.
     */
    public abstract void submit(String player);
    public abstract void close();
}
