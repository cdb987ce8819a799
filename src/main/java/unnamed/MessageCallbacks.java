/*
 * Listener for message events: received, updated with a category, removed, and extras delivered as
 * a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface MessageCallbacks {
    public void onMessageReceived(String action);

    public void onMessageUpdated(int category, String action);

    public void onMessageRemoved(String accountString);

    public void onMessageExtras(Bundle data, String accountString);
}
