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

    /** The banner photo picker of a collexion. */
    Intent createAddAccountIntent(int accountId, String collexionId);

    /** The collexion's own screen, for a viewer who signs in to follow it. */
    Intent createSignInIntent(int accountId, String collexionId);

    /** The editor of a collexion, fetching it first. */
    Intent createSignOutIntent(int accountId, String collexionId);

    /** The followers of a collexion. */
    Intent createRecoveryIntent(int accountId, String collexionId);

    /** The screen that moves a post into a collexion. */
    Intent createVerifyIntent(int accountId, String postId);

    /** The share box for a new post, restricted as the flags say. */
    Intent createConsentIntent(int accountId, boolean isPublic, boolean isPublicCollexion);

    /** The crop screen for a photo picked as a collexion's banner. */
    Intent createPickerIntent(int accountId, BannerPhoto photo);
}
