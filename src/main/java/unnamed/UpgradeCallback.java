package unnamed;

import android.os.Bundle;

/**
 * Hears the app-upgrade prompt's messages (MarketUpgradeListener is the app's one): a message
 * received, updated or removed, and the extras of the one that asks for the upgrade. They are the
 * upgrade dialog's MessageCallbacks (its buttons and its cancel).
 */
public interface UpgradeCallback extends MessageCallbacks {
    void onMessageReceived(String messageId);

    void onMessageUpdated(int code, String messageId);

    void onMessageRemoved(String messageId);

    void onMessageExtras(Bundle extras, String action);
}
