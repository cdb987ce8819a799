package unnamed;

import android.content.Intent;

/**
 * Makes the intent that starts a screen for an account.
 */
public interface IntentFactory5 {
    Intent createIntent(int accountId);
}
