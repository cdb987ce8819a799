package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * Shows the notice for an account whose domain has turned this app off.
 */
public interface DasherDisabledBridge {
    void showBridge(FragmentManager fragmentManager, int accountId);
}
