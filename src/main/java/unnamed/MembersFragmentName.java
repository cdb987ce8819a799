package unnamed;

import android.content.Intent;

/**
 * Makes the intents of a community's screens, as the app binds it: its members list (opened on a
 * tab) and its settings.
 */
public interface MembersFragmentName {
    Intent createIntent(int accountId, String squareId, int tab, String squareName);

    Intent newSettingsIntent(int accountId, String squareId);
}
