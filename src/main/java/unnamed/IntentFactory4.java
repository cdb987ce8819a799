/*
 * Interface for building the intents of account-related screens, each for an int account and some
 * also taking an account name, a banner photo or two consent flags.
 */
package unnamed;

import android.content.Intent;

public interface IntentFactory4 {

    Intent createAddAccountIntent(int account, String accountName);

    Intent createHelpIntent(int account);

    Intent createLinkIntent(int account, BannerPhoto photo);

    Intent createSignOutIntent(int account);

    Intent createSignInIntent(int account, String accountName);

    Intent createSettingsIntent(int account, String accountName);

    Intent createUpgradeIntent(int account, String accountName);

    Intent createPickerIntent(int account, String accountName);

    Intent createConsentIntent(int account, boolean isFirstTime, boolean identityOnly);

    Intent createRecoveryIntent(int account, String accountName);

    Intent createVerifyIntent(int account, String accountName);
}
