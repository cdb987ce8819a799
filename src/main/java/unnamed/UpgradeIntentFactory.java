package unnamed;

import android.content.Intent;

/**
 * Builds the intent that the gateway opens, in takeout-only mode, for a Google+ web link that an
 * account opened (CallbackDispatcher case 18).
 */
public interface UpgradeIntentFactory {
    Intent createUpgradeIntent(int accountId, String url);
}
