package unnamed;

import android.content.Intent;

/**
 * Intents to the screens around collexions.
 */
public interface CollexionIntents {
    Intent createHelpIntent(int accountId);

    Intent createSettingsIntent(int accountId);

    Intent createUpgradeIntent(int accountId, String collexionId);

    /** The collexion's own screen, that its link opens. */
    Intent createLinkIntent(int accountId, String collexionId);

    /** The collexion's own screen, opened from its menu. */
    Intent createOpenIntent(int accountId, String collexionId);

    /** The crop screen for a photo picked as a collexion's banner. */
    Intent createPickerIntent(int accountId, BannerPhoto photo);
}
