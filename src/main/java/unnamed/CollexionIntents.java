package unnamed;

import android.content.Intent;

/**
 * Intents to the screens around collexions.
 */
public interface CollexionIntents {
    Intent createHelpIntent(int accountId);

    Intent createSettingsIntent(int accountId);

    Intent createUpgradeIntent(int accountId, String collexionId);
}
